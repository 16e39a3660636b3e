// Stand-in for the yettiesoft cloud-certificate client (not served): certificate not cached.
package com.yettiesoft.cloud;

public class NotCachedCertificateException extends Exception {
	public NotCachedCertificateException() {
		super("certificate not cached");
	}
}
