// Stand-in for the yettiesoft cloud-certificate client (not served): a certificate handed out by the
// client; its key and secret come wrapped by the caller's data protector.
package com.yettiesoft.cloud.models;

public class ExportedCertificate {
	private byte[] certificate;
	private byte[] key;
	private byte[] secret;
	private byte[] kmCertificate;
	private byte[] kmKey;

	public byte[] getCertificate() { return certificate; }
	public byte[] getKey() { return key; }
	public byte[] getSecret() { return secret; }
	public byte[] getKmCertificate() { return kmCertificate; }
	public byte[] getKmKey() { return kmKey; }
}
