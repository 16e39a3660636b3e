// Stand-in for the Samsung Pass SDK (not served): a certificate operation failed.
package com.samsung.android.authfw.pass.sdk;

public class PassCertificateException extends Exception {
	public PassCertificateException(String message) {
		super(message);
	}
}
