// Stand-in for the lumensoft KS toolkit (not served): opening and re-protecting an encrypted private key.
package com.lumensoft.ks;

import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class KSPkcs8Util {

	public byte[] getDecryptedPrivateKey(byte[] encKey, byte[] password) throws KSException {
		return KSStore.decryptKey(encKey, password);
	}

	public byte[] changedPwdPrivateKey(byte[] encKey, byte[] oldPassword, byte[] newPassword) throws KSException {
		return KSStore.encryptKey(KSStore.decryptKey(encKey, oldPassword), newPassword);
	}

	// The identity random kept with the key (a digest of the opened key), null when the key does not open.
	public byte[] getRandom(byte[] encKey, byte[] password) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(KSStore.decryptKey(encKey, password));
			byte[] random = new byte[20];
			System.arraycopy(digest, 0, random, 0, 20);
			return random;
		} catch (Exception e) {
			return null;
		}
	}

	// 0 when the certificate's subject-alternative-name extension holds SHA-256(SHA-256(input | random)),
	// the identity check of the certificate's owner; -1001 when the key does not open, -1 on a mismatch.
	public int selfUserByteVerify(byte[] cert, byte[] encKey, byte[] input, byte[] password) {
		byte[] random = getRandom(encKey, password);
		if (random == null || input == null) {
			return -1001;
		}
		try {
			X509Certificate x509 = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new java.io.ByteArrayInputStream(cert));
			byte[] ext = x509.getExtensionValue("2.5.29.17");
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(input);
			md.update(random);
			byte[] vid = MessageDigest.getInstance("SHA-256").digest(md.digest());
			return ext != null && indexOf(ext, vid) >= 0 ? 0 : -1;
		} catch (Exception e) {
			return -213;
		}
	}

	private static int indexOf(byte[] data, byte[] part) {
		outer:
		for (int i = 0; i + part.length <= data.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
