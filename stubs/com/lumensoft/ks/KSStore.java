// Stand-in for the lumensoft KS toolkit (not served): the certificate store it keeps in the app's
// files (one folder per certificate with signCert.der / signPri.key and, when given, kmCert.der /
// kmPri.key), and the password protection of its private keys. It starts empty.
package com.lumensoft.ks;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class KSStore {
	static final String SIGN_CERT = "signCert.der";
	static final String SIGN_KEY = "signPri.key";
	static final String KM_CERT = "kmCert.der";
	static final String KM_KEY = "kmPri.key";

	static File root;

	private KSStore() {
	}

	static File root(Context context) {
		if (root == null && context != null) {
			root = new File(context.getApplicationContext().getFilesDir(), "NPKI");
		}
		root.mkdirs();
		return root;
	}

	static File folderFor(Context context, byte[] cert) {
		return new File(root(context), hex(digest(cert)).substring(0, 16));
	}

	static boolean save(Context context, byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey) {
		if (cert == null || key == null) {
			return false;
		}
		File dir = folderFor(context, cert);
		dir.mkdirs();
		try {
			Files.write(new File(dir, SIGN_CERT).toPath(), cert);
			Files.write(new File(dir, SIGN_KEY).toPath(), key);
			if (kmCert != null && kmKey != null) {
				Files.write(new File(dir, KM_CERT).toPath(), kmCert);
				Files.write(new File(dir, KM_KEY).toPath(), kmKey);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	static boolean delete(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return false;
		}
		for (File f : files) {
			f.delete();
		}
		return dir.delete();
	}

	static byte[] read(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new KSException(-4003);
		}
	}

	static byte[] digest(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (Exception e) {
			throw new KSException(e.getMessage());
		}
	}

	static String hex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	// Encrypted key file: salt(16) | iv(12) | AES-GCM(PBKDF2(password, salt), PKCS#8 key).
	static byte[] encryptKey(byte[] pkcs8, byte[] password) {
		try {
			SecureRandom random = new SecureRandom();
			byte[] salt = new byte[16];
			byte[] iv = new byte[12];
			random.nextBytes(salt);
			random.nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, passwordKey(password, salt), new GCMParameterSpec(128, iv));
			byte[] body = cipher.doFinal(pkcs8);
			byte[] out = new byte[28 + body.length];
			System.arraycopy(salt, 0, out, 0, 16);
			System.arraycopy(iv, 0, out, 16, 12);
			System.arraycopy(body, 0, out, 28, body.length);
			return out;
		} catch (Exception e) {
			throw new KSException(e.getMessage());
		}
	}

	// A wrong password or a damaged key is refused with -1001.
	static byte[] decryptKey(byte[] encKey, byte[] password) {
		if (encKey == null || password == null || encKey.length < 29) {
			throw new KSException(-1001);
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, passwordKey(password, Arrays.copyOfRange(encKey, 0, 16)),
					new GCMParameterSpec(128, Arrays.copyOfRange(encKey, 16, 28)));
			return cipher.doFinal(encKey, 28, encKey.length - 28);
		} catch (Exception e) {
			throw new KSException(-1001);
		}
	}

	private static SecretKeySpec passwordKey(byte[] password, byte[] salt) throws Exception {
		char[] chars = new String(password, "UTF-8").toCharArray();
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(chars, salt, 2048, 128)).getEncoded();
		return new SecretKeySpec(key, "AES");
	}

	static PrivateKey privateKey(byte[] pkcs8) throws Exception {
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
	}

	// Signs data with the private key; the signature goes into out and its length is returned, < 0 on failure.
	static int sign(byte[] out, byte[] data, byte[] pkcs8) {
		try {
			java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
			signature.initSign(privateKey(pkcs8));
			signature.update(data);
			byte[] sig = signature.sign();
			if (out.length < sig.length) {
				return -1;
			}
			System.arraycopy(sig, 0, out, 0, sig.length);
			return sig.length;
		} catch (Exception e) {
			return -1;
		}
	}
}
