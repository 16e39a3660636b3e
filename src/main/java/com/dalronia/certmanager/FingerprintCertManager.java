/*
 * Keeps each certificate's password, encrypted with an AES key, in a private preferences file
 * keyed by the certificate's directory path, and signs with it after a fingerprint match or inside
 * the auto-sign window. saveCertAndKey test-signs with the password before storing it.
 * koscomBriefSign runs FingerprintManager.authenticate and, on a match, stamps m_lastAuthTime and
 * signs through sign(). The *_Auto methods skip the prompt while the time since m_lastAuthTime is
 * within the interval. Every outcome passes through setError, so getLastErrorCode and
 * getLastErrorString describe the most recent call that recorded one.
 */
package com.dalronia.certmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Base64;

import com.dalronia.securedata.ProtectedData;
import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSKoscom;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 지문으로 보호하는 공동인증서 관리자. 등록(saveCertAndKey)한 인증서의 비밀번호를 앱 전용 키로 암호화해
 * 보관하고, 지문 인증(FingerprintManager)이 성공하면 그 비밀번호로 서명한다. 자동 서명이 켜져 있으면
 * 마지막 지문 인증 뒤 autoSignInterval 초 동안은 다시 묻지 않고 서명한다.
 * 결과 코드: 256 등록된 인증서로 서명함, -3003 등록되지 않은 인증서, -3004 서명 실패, -3005 지문 재인증 필요,
 * -3006 비밀번호 불일치, -5004 지문 하드웨어 없음, -5005 등록된 지문 없음.
 */
public class FingerprintCertManager {

	public enum OPERATION {
		REGIST_CERT, KOSCOM_BRIEF_SIGN
	}

	public interface Callback {
		void onAuthenticationError(int errorCode, CharSequence errString);

		void onAuthenticationHelp(int helpCode, CharSequence helpString);

		void onAuthenticationSucceeded(OPERATION operation, int errorCode, byte[] certData);

		void onAuthenticationFailed();
	}

	public static final int SIGNED = 256;
	public static final int E_NOT_REGISTERED = -3003;
	public static final int E_SIGN_FAIL = -3004;
	public static final int E_NEED_AUTH = -3005;
	public static final int E_WRONG_PASSWORD = -3006;
	public static final int E_NO_HARDWARE = -5004;
	public static final int E_NOT_ENROLLED = -5005;

	/**
	 * Each password is stored under "cert:" plus the certificate path, next to the single "secret"
	 * entry that holds the Base64 AES key. getCertifcateList relies on the prefix to tell the two
	 * kinds of entry apart.
	 */
	private static final String PREF_NAME = "fingerprint_cert";
	private static final String KEY_SECRET = "secret";
	private static final String PREFIX_CERT = "cert:";

	private final Context m_context;
	private final SharedPreferences m_pref;
	private Callback m_callback;
	/**
	 * Auto-sign state. m_lastAuthTime is set by a fingerprint match or a successful registration,
	 * and autoSign compares the time since then with m_autoSignInterval seconds.
	 */
	private boolean m_autoSign;
	private int m_autoSignInterval;
	private long m_lastAuthTime;
	/**
	 * Result of the most recent call that recorded one; it is written only through setError.
	 */
	private int m_lastErrorCode;
	private String m_lastErrorString = "";

	public FingerprintCertManager(Context context) {
		// Holds the application context so the manager keeps no reference to the caller's
		// activity.
		m_context = context.getApplicationContext();
		m_pref = m_context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Returns 0 when hardware and an enrolled fingerprint both exist. The hardware check comes
	 * first, so a device without a sensor reports -5004 and never -5005.
	 */
	public int init() {
		FingerprintManager fpm = m_context.getSystemService(FingerprintManager.class);
		if (fpm == null || !fpm.isHardwareDetected()) {
			return setError(E_NO_HARDWARE, "fingerprint hardware not found");
		}
		if (!fpm.hasEnrolledFingerprints()) {
			return setError(E_NOT_ENROLLED, "no fingerprint enrolled");
		}
		return setError(0, "");
	}

	public void setAutoSign(boolean autoSign) {
		m_autoSign = autoSign;
	}

	/**
	 * The value is in seconds. With the default 0, autoSign asks for authentication again as soon
	 * as one millisecond has passed.
	 */
	public void setAutoSignInterval(int seconds) {
		m_autoSignInterval = seconds;
	}

	public void setFingerprintCertManagerCallback(Callback callback) {
		m_callback = callback;
	}

	public int getLastErrorCode() {
		return m_lastErrorCode;
	}

	public String getLastErrorString() {
		return m_lastErrorString;
	}

	// 등록된 인증서 목록 (인증서 폴더가 남아 있는 것만)
	public Vector getCertifcateList() {
		Vector<KSCertificate> list = new Vector<>();
		// Each "cert:" key gives a directory path, and the certificate is rebuilt from
		// signCert.der in it. For example, key "cert:/data/npki/A" reads
		// /data/npki/A/signCert.der. The list follows the order of getAll().
		for (Map.Entry<String, ?> entry : m_pref.getAll().entrySet()) {
			if (entry.getKey().startsWith(PREFIX_CERT)) {
				String path = entry.getKey().substring(PREFIX_CERT.length());
				try {
					list.add(new KSCertificate(java.nio.file.Files.readAllBytes(new java.io.File(path, "signCert.der").toPath()), path));
				} catch (Exception e) {
					// 지워진 인증서는 목록에서 빠진다
				}
			}
		}
		return list;
	}

	// 비밀번호가 인증서 키를 여는지 확인한 뒤 보관한다. 0 이상이면 성공.
	public Integer saveCertAndKey(KSCertificate cert, ProtectedData password) {
		try {
			// Test-signs a single zero byte into a 512-byte buffer with the given password. A
			// negative toolkit result, or a password whose getData returned null, means the key
			// does not open, and nothing is stored.
			byte[] pwd = password.getData();
			byte[] probe = new byte[512];
			if (pwd == null || KSKoscom.koscomSign(probe, new byte[]{0}, cert.getPath(), new String(pwd, "UTF-8")) < 0) {
				return setError(E_WRONG_PASSWORD, "certificate password does not open the key");
			}
			// Encrypts the password with a fresh IV and overwrites any earlier entry for the same
			// path; commit writes it synchronously.
			m_pref.edit().putString(PREFIX_CERT + cert.getPath(), seal(pwd)).commit();
			// Registration counts as an authentication, so auto-sign works right after it, within
			// the interval.
			m_lastAuthTime = System.currentTimeMillis();
			return setError(0, "");
		} catch (Exception e) {
			// Errors from encryption, encoding or the toolkit become E_SIGN_FAIL with the
			// exception message; String.valueOf turns a null message into "null".
			return setError(E_SIGN_FAIL, String.valueOf(e.getMessage()));
		}
	}

	public Integer deleteCertAndKey(KSCertificate cert) {
		// Removes only the stored password; the shared AES key and the certificate files stay.
		// This method always returns 0 and leaves the last error as it was.
		m_pref.edit().remove(PREFIX_CERT + cert.getPath()).commit();
		return 0;
	}

	public byte[] getPublicKey(KSCertificate cert) {
		try {
			return KSKoscom.getPubKey(cert.getPath());
		} catch (KSException e) {
			// A toolkit error's own code becomes the last error, and null is returned.
			setError(e.errorCode, e.getMessage());
			return null;
		}
	}

	// 자동 서명: 마지막 지문 인증이 autoSignInterval 안이면 지문을 묻지 않고 서명한다.
	public byte[] koscomSign_Auto(KSCertificate cert, byte[] data) {
		return autoSign(cert, data);
	}

	public byte[] koscomBriefSign_Auto(KSCertificate cert, byte[] data) {
		// Behaves the same as koscomSign_Auto. Both go through autoSign, which returns null with
		// E_NEED_AUTH once the window has closed.
		return autoSign(cert, data);
	}

	// 지문 인증을 시작하고, 성공하면 등록된 인증서는 서명 결과(256)를, 등록 전 인증서는 -3003 을 콜백으로 알린다.
	public void koscomBriefSign(final KSCertificate cert, final byte[] data) {
		FingerprintManager fpm = m_context.getSystemService(FingerprintManager.class);
		// Only hardware is checked here, not enrolled fingerprints. Without hardware the callback
		// gets the platform's HW_UNAVAILABLE code, while getLastErrorCode holds -5004.
		if (fpm == null || !fpm.isHardwareDetected()) {
			setError(E_NO_HARDWARE, "fingerprint hardware not found");
			if (m_callback != null) {
				m_callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, m_lastErrorString);
			}
			return;
		}
		// No CryptoObject is passed, so the fingerprint match alone gates signing; the stored
		// password is decrypted afterwards with the stored key. The null handler leaves the choice
		// of callback thread to the platform default.
		fpm.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				if (m_callback != null) m_callback.onAuthenticationError(errorCode, errString);
			}

			@Override
			public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
				if (m_callback != null) m_callback.onAuthenticationHelp(helpCode, helpString);
			}

			@Override
			public void onAuthenticationFailed() {
				if (m_callback != null) m_callback.onAuthenticationFailed();
			}

			@Override
			public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
				// The timestamp is set before the registration check, so a match for an
				// unregistered certificate also opens the auto-sign window.
				m_lastAuthTime = System.currentTimeMillis();
				if (!m_pref.contains(PREFIX_CERT + cert.getPath())) {
					setError(E_NOT_REGISTERED, "certificate not registered");
					// An unregistered certificate is reported as a REGIST_CERT success with code
					// -3003 and null data.
					if (m_callback != null) m_callback.onAuthenticationSucceeded(OPERATION.REGIST_CERT, E_NOT_REGISTERED, null);
					return;
				}
				byte[] signature = sign(cert, data);
				if (m_callback != null) {
					// The code is SIGNED (256) when a signature exists; otherwise it is the code
					// sign stored through setError, such as -3004.
					m_callback.onAuthenticationSucceeded(OPERATION.KOSCOM_BRIEF_SIGN, signature == null ? m_lastErrorCode : SIGNED, signature);
				}
			}
		}, null);
	}

	private byte[] autoSign(KSCertificate cert, byte[] data) {
		// Signing needs auto-sign switched on and no more than the interval elapsed. With an
		// interval of 30 and the last match 25 s ago, the test 25000 > 30000 is false, so it
		// signs. The 1000L keeps the product in long arithmetic.
		if (!m_autoSign || System.currentTimeMillis() - m_lastAuthTime > m_autoSignInterval * 1000L) {
			setError(E_NEED_AUTH, "fingerprint authentication needed");
			return null;
		}
		return sign(cert, data);
	}

	private byte[] sign(KSCertificate cert, byte[] data) {
		String sealed = m_pref.getString(PREFIX_CERT + cert.getPath(), null);
		if (sealed == null) {
			setError(E_NOT_REGISTERED, "certificate not registered");
			return null;
		}
		try {
			// The buffer is the input length plus 4096 bytes. The toolkit returns either the
			// signature length written into it or a negative error, and the copy below trims the
			// buffer to that length.
			byte[] out = new byte[data.length + 4096];
			int len = KSKoscom.koscomBriefSign(out, data, cert.getPath(), new String(unseal(sealed), "UTF-8"));
			if (len < 0) {
				setError(E_SIGN_FAIL, "signing failed " + len);
				return null;
			}
			byte[] signature = new byte[len];
			System.arraycopy(out, 0, signature, 0, len);
			setError(0, "");
			return signature;
		} catch (Exception e) {
			setError(E_SIGN_FAIL, String.valueOf(e.getMessage()));
			return null;
		}
	}

	/**
	 * Records the code and message and returns the code, so callers can write return
	 * setError(...).
	 */
	private int setError(int code, String message) {
		m_lastErrorCode = code;
		m_lastErrorString = message;
		return code;
	}

	// 앱 전용 AES 키 (처음 쓸 때 만들어 보관)
	private SecretKeySpec secret() throws Exception {
		// The key is created on first use and stored as Base64 in the same preferences. If the
		// "secret" entry is replaced or removed, every stored password fails to decrypt, and sign
		// reports E_SIGN_FAIL.
		String stored = m_pref.getString(KEY_SECRET, null);
		if (stored == null) {
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(128);
			stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
			m_pref.edit().putString(KEY_SECRET, stored).commit();
		}
		return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
	}

	private String seal(byte[] plain) throws Exception {
		// The output is Base64 of a 12-byte random IV, then the GCM ciphertext and its 16-byte
		// tag. For example, an 8-byte password gives 12 + 8 + 16 = 36 bytes, which is 48 Base64
		// characters.
		byte[] iv = new byte[12];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, secret(), new GCMParameterSpec(128, iv));
		byte[] body = cipher.doFinal(plain);
		byte[] out = new byte[12 + body.length];
		System.arraycopy(iv, 0, out, 0, 12);
		System.arraycopy(body, 0, out, 12, body.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	private byte[] unseal(String sealed) throws Exception {
		// Takes the IV from the first 12 bytes and decrypts the rest. A changed value or a
		// different key makes doFinal throw.
		byte[] in = Base64.decode(sealed, Base64.NO_WRAP);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, secret(), new GCMParameterSpec(128, in, 0, 12));
		return cipher.doFinal(in, 12, in.length - 12);
	}
}
