// Stand-in for the lumensoft KS toolkit (not served): signing with a stored certificate by its folder
// and password. Returns the signature length, or the toolkit's negative code (-1001 wrong password).
package com.lumensoft.ks;

import java.io.File;

public class KSKoscom {

	public static int koscomSign(byte[] out, byte[] in, String path, String password) {
		try {
			byte[] key = KSStore.decryptKey(KSStore.read(new File(path, KSStore.SIGN_KEY)), password.getBytes("UTF-8"));
			return KSStore.sign(out, in, key);
		} catch (KSException e) {
			return e.errorCode;
		} catch (Exception e) {
			return -1;
		}
	}

	public static int koscomBriefSign(byte[] out, byte[] in, String path, String password) {
		return koscomSign(out, in, path, password);
	}

	public static byte[] getPubKey(String path) throws KSException {
		return new KSCertificate(KSStore.read(new File(path, KSStore.SIGN_CERT)), path).x509.getPublicKey().getEncoded();
	}
}
