/*
 * Wraps one certificate and parses its DER bytes once into an X509Certificate, which answers
 * subject, issuer, validity and public-key queries. The certificate is either a device
 * certificate, with a directory path and no id, or a cloud certificate, with an id, no path and
 * cache, acceptance and bio flags. Key and KM files are read from the path on each request, so
 * they are null for cloud certificates.
 */
package com.dalronia.cloud;

import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.yettiesoft.cloud.models.CertificateInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * 공동인증서 한 장: 단말에 저장된 인증서(KSCertificate) 또는 클라우드 인증서(CertificateInfo).
 * 단말 인증서는 id 가 없고 키 파일을 가지며, 클라우드 인증서는 id 로 Client 에서 꺼낸다.
 */
public class KSCertificateExt {

	private final X509Certificate m_x509;
	private final byte[] m_cert;
	private final String m_id;
	private final String m_path;
	private final boolean m_isCloud;
	private final boolean m_isCache;
	private final boolean m_isAcceptance;
	/**
	 * The only mutable field; setIsBio changes it after construction.
	 */
	private boolean m_isBio;

	public KSCertificateExt(KSCertificate cert) throws KSException {
		m_cert = cert.getCertByteArray();
		m_x509 = parse(m_cert);
		m_id = null;
		m_path = cert.getPath();
		m_isCloud = false;
		m_isCache = false;
		m_isAcceptance = false;
	}

	public KSCertificateExt(CertificateInfo info, boolean isCache, boolean isBio) {
		m_cert = info.getCertificate();
		m_x509 = parse(m_cert);
		m_id = info.getId();
		m_path = null;
		m_isCloud = true;
		m_isCache = isCache;
		m_isAcceptance = info.isAcceptance();
		m_isBio = isBio;
	}

	private static X509Certificate parse(byte[] der) {
		// Any parse failure, including null bytes, is rethrown as KSException(-213).
		try {
			return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
		} catch (Exception e) {
			throw new KSException(-213);
		}
	}

	public String getId() { return m_id; }
	public boolean isAcceptance() { return m_isAcceptance; }
	public boolean isCloud() { return m_isCloud; }
	/**
	 * True for a cloud certificate that has no local cache copy.
	 */
	public boolean isCloudOnly() { return m_isCloud && !m_isCache; }
	public boolean isCache() { return m_isCache; }
	public boolean isBio() { return m_isBio; }
	public void setIsBio(boolean isBio) { m_isBio = isBio; }
	public boolean isLock() { return false; }

	public String getSubject() { return m_x509.getSubjectX500Principal().getName(); }
	public String getIssuer() { return m_x509.getIssuerX500Principal().getName(); }
	/**
	 * Looks up one attribute of the RFC 2253 issuer name. For example, "CN=Test CA,O=Example,C=KR"
	 * gives CN "Test CA" and O "Example".
	 */
	public String getIssuerCn() { return rdn(getIssuer(), "CN"); }
	public String getIssuerOrg() { return rdn(getIssuer(), "O"); }
	public Date getNotBefore() { return m_x509.getNotBefore(); }
	public Date getNotAfter() { return m_x509.getNotAfter(); }
	/**
	 * Compares notAfter with the clock on each call; notBefore is not checked.
	 */
	public boolean isExpired() { return new Date().after(getNotAfter()); }

	// 0: 유효, 1: 만료 (KSCertificate.isExpiredTime 과 같은 값)
	public int isExpiredTime() { return isExpired() ? 1 : 0; }

	// 인증서 정책 OID
	public String getObjectId() {
		try {
			// Rebuilds a KSCertificate from the stored bytes to read its policy; for a cloud
			// certificate the path passed is null. Any KSException gives an empty string.
			return new KSCertificate(m_cert, m_path).getPolicy();
		} catch (KSException e) {
			return "";
		}
	}

	public String getPolicy() { return getObjectId(); }
	public byte[] getPublicKey() { return m_x509.getPublicKey().getEncoded(); }
	/**
	 * Returns a clone, so callers cannot change the stored bytes.
	 */
	public byte[] getCertificate() { return m_cert.clone(); }

	// 단말 인증서의 암호화된 개인키, 클라우드 인증서는 null
	public byte[] getKey() { return read("signPri.key"); }
	public byte[] getKmCertificate() { return read("kmCert.der"); }
	public byte[] getKmKey() { return read("kmPri.key"); }

	private byte[] read(String name) {
		// Returns null for a cloud certificate, a missing file or a read error alike, so callers
		// cannot tell these cases apart.
		if (m_path == null) {
			return null;
		}
		try {
			File file = new File(m_path, name);
			return file.exists() ? Files.readAllBytes(file.toPath()) : null;
		} catch (Exception e) {
			return null;
		}
	}

	private static String rdn(String dn, String type) {
		// Returns the first matching attribute, compared case-insensitively; an unparsable DN or
		// no match gives an empty string.
		try {
			for (Rdn rdn : new LdapName(dn).getRdns()) {
				if (rdn.getType().equalsIgnoreCase(type)) {
					return rdn.getValue().toString();
				}
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
}
