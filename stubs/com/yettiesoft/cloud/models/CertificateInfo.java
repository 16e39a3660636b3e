// Stand-in for the yettiesoft cloud-certificate client (not served): what the cloud lists of one
// certificate it keeps.
package com.yettiesoft.cloud.models;

import java.util.Date;

public class CertificateInfo {
	private String id;
	private byte[] certificate;
	private Date downloadDate;
	private boolean acceptance;

	public String getId() { return id; }
	public byte[] getCertificate() { return certificate; }
	public Date getDownloadDate() { return downloadDate; }
	public boolean isAcceptance() { return acceptance; }
}
