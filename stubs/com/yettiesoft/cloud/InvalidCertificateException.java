// Stand-in for the yettiesoft cloud-certificate client (not served): invalid certificate.
package com.yettiesoft.cloud;

public class InvalidCertificateException extends Exception {
}
