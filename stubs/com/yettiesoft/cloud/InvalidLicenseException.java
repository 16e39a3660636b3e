// Stand-in for the yettiesoft cloud-certificate client (not served): the client's licence check refused.
package com.yettiesoft.cloud;

public class InvalidLicenseException extends Exception {
	public InvalidLicenseException() {
		super("the client's licence check refused");
	}
}
