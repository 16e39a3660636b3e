// Stand-in for the yettiesoft cloud-certificate client (not served): a certificate handed out by the
// client; its key and secret come wrapped by the caller's data protector.
package com.yettiesoft.cloud.models;

public class ExportedCertificate {
	private final byte[] certificate;
	private final byte[] key;
	private final byte[] secret;
	private final byte[] kmCertificate;
	private final byte[] kmKey;

	public ExportedCertificate(byte[] certificate, byte[] key, byte[] secret, byte[] kmCertificate, byte[] kmKey) {
		this.certificate = certificate;
		this.key = key;
		this.secret = secret;
		this.kmCertificate = kmCertificate;
		this.kmKey = kmKey;
	}

	public byte[] getCertificate() { return certificate; }
	public byte[] getKey() { return key; }
	public byte[] getSecret() { return secret; }
	public byte[] getKmCertificate() { return kmCertificate; }
	public byte[] getKmKey() { return kmKey; }
}
