// Stand-in for the lumensoft KS toolkit (not served): an X.509 signing certificate of the store,
// parsed from its DER bytes, with the folder it was loaded from.
package com.lumensoft.ks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public class KSCertificate {
	private final byte[] der;
	private final String path;
	final X509Certificate x509;

	public KSCertificate(byte[] der, String path) throws KSException {
		if (der == null) {
			throw new KSException(-4001);
		}
		try {
			x509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
		} catch (Exception e) {
			throw new KSException(-213);
		}
		this.der = der.clone();
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public boolean isKeyFileExist() {
		return path != null && new File(path, KSStore.SIGN_KEY).exists();
	}

	public String getSubjectDn() {
		return x509.getSubjectX500Principal().getName();
	}

	public String getIssuerDn() {
		return x509.getIssuerX500Principal().getName();
	}

	public String getIssuerName() {
		return rdn(getIssuerDn(), "CN");
	}

	public String getIssuerOrg() {
		return rdn(getIssuerDn(), "O");
	}

	// The first certificate-policy OID (extension 2.5.29.32), "" when the certificate has none.
	public String getPolicy() {
		byte[] ext = x509.getExtensionValue("2.5.29.32");
		if (ext == null) {
			return "";
		}
		for (int i = 0; i + 1 < ext.length; i++) {
			if (ext[i] == 0x06) {
				int len = ext[i + 1];
				if (len > 0 && i + 2 + len <= ext.length) {
					return oid(ext, i + 2, len);
				}
			}
		}
		return "";
	}

	public String getExpiredTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(x509.getNotAfter());
	}

	// 0 while valid, 1 once expired.
	public int isExpiredTime() {
		return new Date().after(x509.getNotAfter()) ? 1 : 0;
	}

	public byte[] getCertByteArray() {
		return der.clone();
	}

	public String getSerialNumberInt() throws KSException {
		return x509.getSerialNumber().toString();
	}

	static String rdn(String dn, String type) {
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

	private static String oid(byte[] b, int off, int len) {
		StringBuilder sb = new StringBuilder();
		int first = b[off] & 0xff;
		sb.append(first / 40).append('.').append(first % 40);
		long value = 0;
		for (int i = off + 1; i < off + len; i++) {
			value = (value << 7) | (b[i] & 0x7f);
			if ((b[i] & 0x80) == 0) {
				sb.append('.').append(value);
				value = 0;
			}
		}
		return sb.toString();
	}
}
