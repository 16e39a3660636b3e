/*
 * Keeps one RSA key pair of its own and one server public key for the whole app, and turns strings
 * into Base64 RSA ciphertext and back. generateKeyPair must run before getPublicKeyAsBase64,
 * encryptWithPublicKey or decryptWithPrivateKey, and setServerPublicKey before
 * encryptWithRemoteKey; until then those methods return null.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 세션 키 교환용 RSA 키 관리: 앱의 키 쌍과 서버 공개키를 보관하고, 문자열을 RSA(PKCS#1) 로 암복호화한다.
 * 암호문과 공개키는 Base64 로 주고받으며, 실패하면 null 을 돌려준다.
 */
public class SessionKeyManager {

	private static SessionKeyManager s_instance;

	private KeyPair m_keyPair;
	private PublicKey m_serverPublicKey;

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized SessionKeyManager getInstance() {
		if (s_instance == null) {
			s_instance = new SessionKeyManager();
		}
		return s_instance;
	}

	public void generateKeyPair() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(2048);
			m_keyPair = generator.generateKeyPair();
		} catch (Exception e) {
			// A failed generation also drops any earlier pair.
			m_keyPair = null;
		}
	}

	public String getPublicKeyAsBase64() {
		return m_keyPair == null ? null : Base64.encodeToString(m_keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
	}

	public boolean setServerPublicKey(String base64) {
		try {
			// The field is assigned only after decoding succeeds, so a bad string returns false
			// and keeps the earlier server key.
			m_serverPublicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public String encryptWithPublicKey(String source) {
		return m_keyPair == null ? null : encrypt(m_keyPair.getPublic(), source);
	}

	public String encryptWithRemoteKey(String source) {
		return m_serverPublicKey == null ? null : encrypt(m_serverPublicKey, source);
	}

	public String decryptWithPrivateKey(String source) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, m_keyPair.getPrivate());
			return new String(cipher.doFinal(Base64.decode(source, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	private static String encrypt(PublicKey key, String source) {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// Under a 2048-bit key, PKCS#1 padding takes at most 245 bytes, so longer UTF-8 text
			// returns null; each result is 256 bytes, 344 Base64 characters.
			return Base64.encodeToString(cipher.doFinal(source.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			return null;
		}
	}
}
