// Stand-in for the yettiesoft cloud-certificate client (not served): an error with the cloud's code.
package com.yettiesoft.cloud;

public class CloudAPIException extends Exception {
	private int code;

	public int getCode() {
		return code;
	}
}
