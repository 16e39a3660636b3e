// Stand-in for the KICA certificate utilities (not served): one certificate folder.
package com.kica.android.util;

public class CertSet {
	private final String certPath;

	public CertSet(String certPath) {
		this.certPath = certPath;
	}

	public String getCertPath() {
		return certPath;
	}
}
