// Stand-in for the lumensoft KS toolkit (not served): saving, deleting and re-protecting the
// certificates of the store.
package com.lumensoft.ks;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

public class KSCertificateManager {

	public static int libInitialize(Context context) {
		KSStore.root(context);
		return 0;
	}

	public static boolean saveCertAndKey(byte[] cert, byte[] key, Context context) {
		return KSStore.save(context, cert, key, null, null);
	}

	public static boolean saveCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context) {
		return KSStore.save(context, cert, key, kmCert, kmKey);
	}

	public static boolean deleteCertAndKey(byte[] cert, byte[] key, Context context) {
		return KSStore.delete(KSStore.folderFor(context, cert));
	}

	public static boolean deleteCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context) {
		return KSStore.delete(KSStore.folderFor(context, cert));
	}

	// 0 when the key was re-encrypted with the new password; the toolkit's error code otherwise.
	public static int changePwd(String path, String oldPassword, String newPassword) {
		try {
			File keyFile = new File(path, KSStore.SIGN_KEY);
			byte[] plain = KSStore.decryptKey(KSStore.read(keyFile), oldPassword.getBytes("UTF-8"));
			Files.write(keyFile.toPath(), KSStore.encryptKey(plain, newPassword.getBytes("UTF-8")));
			return 0;
		} catch (KSException e) {
			return e.errorCode;
		} catch (Exception e) {
			return -4003;
		}
	}

	// 1 when the certificate's folder was removed.
	public static int deleteCert(String path) {
		return KSStore.delete(new File(path)) ? 1 : 0;
	}

	public static byte[] getPri(KSCertificate cert) {
		return KSStore.read(new File(cert.getPath(), KSStore.SIGN_KEY));
	}

	// The identity random kept with the private key: a digest of the decrypted key.
	public static byte[] getRandom(KSCertificate cert, String password) {
		try {
			byte[] plain = KSStore.decryptKey(getPri(cert), password.getBytes("UTF-8"));
			byte[] random = new byte[20];
			System.arraycopy(MessageDigest.getInstance("SHA-256").digest(plain), 0, random, 0, 20);
			return random;
		} catch (KSException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}
}
