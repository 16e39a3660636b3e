// Stand-in for the yettiesoft cloud-certificate client (not served): an error with the cloud's code
// (5180: PIN locked).
package com.yettiesoft.cloud;

public class CloudAPIException extends Exception {
	private final int code;

	public CloudAPIException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
