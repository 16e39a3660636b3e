// Stand-in for the Samsung Pass SDK (not served): a certificate the service keeps.
package com.samsung.android.authfw.pass.sdk.operation;

import java.security.cert.X509Certificate;

public class SCertificate {
	private final X509Certificate certificate;

	public SCertificate(X509Certificate certificate) {
		this.certificate = certificate;
	}

	public X509Certificate getCertificate() {
		return certificate;
	}
}
