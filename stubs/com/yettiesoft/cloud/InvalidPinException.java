// Stand-in for the yettiesoft cloud-certificate client (not served): a PIN that breaks the PIN rules,
// with the rule's code.
package com.yettiesoft.cloud;

public class InvalidPinException extends Exception {
	private int code;

	public int getCode() {
		return code;
	}
}
