// Stand-in for the yettiesoft cloud-certificate client (not served): what the cloud lists of one
// certificate it keeps.
package com.yettiesoft.cloud.models;

import java.util.Date;

public class CertificateInfo {
	private final String id;
	private final byte[] certificate;
	private final Date downloadDate;
	private final boolean acceptance;

	public CertificateInfo(String id, byte[] certificate, Date downloadDate, boolean acceptance) {
		this.id = id;
		this.certificate = certificate;
		this.downloadDate = downloadDate;
		this.acceptance = acceptance;
	}

	public String getId() { return id; }
	public byte[] getCertificate() { return certificate.clone(); }
	public Date getDownloadDate() { return downloadDate; }
	public boolean isAcceptance() { return acceptance; }
}
