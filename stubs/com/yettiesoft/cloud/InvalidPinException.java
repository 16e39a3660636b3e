// Stand-in for the yettiesoft cloud-certificate client (not served): a PIN that breaks the PIN rules
// (10001 not six digits, 10002 three identical digits, 10003 three consecutive digits).
package com.yettiesoft.cloud;

public class InvalidPinException extends Exception {
	private final int code;

	public InvalidPinException(int code) {
		super("invalid PIN " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
