// Stand-in for the SignGate openews toolkit (not served): a parsed X.509 certificate.
package com.sg.openews.api.key;

import java.security.cert.X509Certificate;

public class SGCertificate {
	private final X509Certificate x509;

	SGCertificate(X509Certificate x509) {
		this.x509 = x509;
	}

	public String getSubjectDN() {
		return x509.getSubjectX500Principal().getName();
	}
}
