// Stand-in for the yettiesoft cloud-certificate client (not served): wrong passcode.
package com.yettiesoft.cloud;

public class IncorrectPasscodeException extends Exception {
	public IncorrectPasscodeException() {
		super("wrong passcode");
	}

	public IncorrectPasscodeException(String message) {
		super(message);
	}
}
