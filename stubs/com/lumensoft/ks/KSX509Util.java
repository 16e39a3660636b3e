// Stand-in for the lumensoft KS toolkit (not served): the public key of a DER certificate.
package com.lumensoft.ks;

public class KSX509Util {
	private final KSCertificate cert;

	public KSX509Util(byte[] der) throws KSException {
		cert = new KSCertificate(der, null);
	}

	public byte[] getSubjectPublicKey_ByteArray() throws KSException {
		return cert.x509.getPublicKey().getEncoded();
	}
}
