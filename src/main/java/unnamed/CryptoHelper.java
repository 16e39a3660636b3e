/*
 * Generates AES keys and encrypts or decrypts UTF-8 text with them, with the IV carried ahead of
 * the ciphertext; keys and texts are Base64 without line breaks.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 암복호화: 키는 Base64 로 적은 16바이트, 암호문은 Base64(IV 16바이트 + AES/CBC/PKCS5 결과).
 * 실패하면 null 을 돌려준다.
 */
public class CryptoHelper {

	public String generateKey() throws Exception {
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		// 128 bits give 16 key bytes, 24 Base64 characters; failures here throw rather than return
		// null.
		generator.init(128);
		return Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
	}

	public String encrypt(String key, String data) {
		try {
			byte[] iv = new byte[16];
			// A fresh random IV per call makes two encryptions of one text differ; 5 text bytes
			// pad to one 16-byte block, giving 32 bytes and 44 characters.
			new SecureRandom().nextBytes(iv);
			byte[] body = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes("UTF-8"));
			byte[] out = new byte[iv.length + body.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(body, 0, out, iv.length, body.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}

	public String decrypt(String key, String data) {
		try {
			byte[] in = Base64.decode(data, Base64.NO_WRAP);
			byte[] iv = new byte[16];
			// Input shorter than 16 bytes fails this copy, so decrypt returns null.
			System.arraycopy(in, 0, iv, 0, 16);
			return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in, 16, in.length - 16), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	private Cipher cipher(int mode, String key, byte[] iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), new IvParameterSpec(iv));
		return cipher;
	}
}
