// Stand-in for the yettiesoft cloud-certificate client (not served): wrong passcode.
package com.yettiesoft.cloud;

public class IncorrectPasscodeException extends Exception {
}
