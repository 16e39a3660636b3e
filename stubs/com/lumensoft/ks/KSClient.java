// Stand-in for the lumensoft KS toolkit (not served): the session crypto of the trading channel.
// keyInit() gives the client's key block, keyFinal(serverBlock) derives the session key from both
// blocks (SHA-256), and encrypt/decrypt use AES-CBC under it with a random IV in front.
package com.lumensoft.ks;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KSClient {
	private byte[] clientBlock;
	private SecretKeySpec sessionKey;

	public byte[] keyInit() throws KSException {
		clientBlock = new byte[32];
		new SecureRandom().nextBytes(clientBlock);
		sessionKey = null;
		return clientBlock.clone();
	}

	// 0 once the session key is set; -1 without a client block or server block.
	public int keyFinal(byte[] serverBlock) {
		if (clientBlock == null || serverBlock == null || serverBlock.length == 0) {
			return -1;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(clientBlock);
			md.update(serverBlock);
			sessionKey = new SecretKeySpec(Arrays.copyOf(md.digest(), 16), "AES");
			return 0;
		} catch (Exception e) {
			return -1;
		}
	}

	public byte[] encrypt(byte[] data) {
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] body = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
			byte[] out = new byte[16 + body.length];
			System.arraycopy(iv, 0, out, 0, 16);
			System.arraycopy(body, 0, out, 16, body.length);
			return out;
		} catch (KSException e) {
			throw e;
		} catch (Exception e) {
			throw new KSException(-1);
		}
	}

	public byte[] decrypt(byte[] data) {
		try {
			return cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16);
		} catch (KSException e) {
			throw e;
		} catch (Exception e) {
			throw new KSException(-1);
		}
	}

	private Cipher cipher(int mode, byte[] iv) throws Exception {
		if (sessionKey == null) {
			throw new KSException(-1);
		}
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, sessionKey, new IvParameterSpec(iv));
		return cipher;
	}
}
