// Stand-in for the SignGate openews toolkit (not served): parses DER certificates.
package com.sg.openews.api.key;

import com.sg.openews.api.exception.SGCryptoException;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SGCertificateFactory {
	public static SGCertificateFactory getInstance() {
		return new SGCertificateFactory();
	}

	public SGCertificate generateCertificate(byte[] der) throws SGCryptoException {
		try {
			return new SGCertificate((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der)));
		} catch (Exception e) {
			throw new SGCryptoException("not a certificate: " + e.getMessage());
		}
	}
}
