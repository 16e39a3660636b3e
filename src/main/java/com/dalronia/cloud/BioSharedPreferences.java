/*
 * Stores, in a private preferences file, one Base64 value per cloud certificate id under "bio_"
 * plus the id, and one more value under "bio_crypto". init(Context) creates a single shared
 * instance; getInstance returns null until init has run.
 */
package com.dalronia.cloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;

import java.util.HashSet;
import java.util.Set;

/**
 * 생체 인증으로 보호하는 클라우드 인증서 PIN 저장소 (SharedPreferences).
 * 인증서 id 별로 암호화된 PIN 을, 그리고 생체 키 검증용 암호문(bioCrypto) 하나를 보관한다.
 */
public class BioSharedPreferences {

	private static final String PREF_NAME = "bio_cloud_npki";
	private static final String KEY_BIO_PREFIX = "bio_";
	private static final String KEY_CRYPTO = "bio_crypto";

	private static BioSharedPreferences s_instance;

	private final SharedPreferences m_pref;

	private BioSharedPreferences(Context context) {
		m_pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * synchronized so that concurrent first calls create only one instance; later calls ignore
	 * their context.
	 */
	public static synchronized void init(Context context) {
		if (s_instance == null) {
			s_instance = new BioSharedPreferences(context);
		}
	}

	public static BioSharedPreferences getInstance() {
		return s_instance;
	}

	public boolean hasBio(String id) {
		// A null id returns false without reading the preferences.
		return id != null && m_pref.contains(KEY_BIO_PREFIX + id);
	}

	public Set<String> getAllBioId() {
		Set<String> ids = new HashSet<>();
		for (String key : m_pref.getAll().keySet()) {
			if (key.startsWith(KEY_BIO_PREFIX)) {
				ids.add(key.substring(KEY_BIO_PREFIX.length()));
			}
		}
		return ids;
	}

	public void setBio(String id, byte[] pin) {
		// commit writes synchronously; its result is dropped here but returned by setBioCrypto.
		m_pref.edit().putString(KEY_BIO_PREFIX + id, Base64.encodeToString(pin, Base64.NO_WRAP)).commit();
	}

	public ProtectedData getBio(String id) {
		String value = m_pref.getString(KEY_BIO_PREFIX + id, null);
		// Wraps the decoded bytes in SecureData, which keeps them XOR-masked; returns null when
		// the id has no entry.
		return value == null ? null : new SecureData(Base64.decode(value, Base64.NO_WRAP));
	}

	public void removeBio(String id) {
		m_pref.edit().remove(KEY_BIO_PREFIX + id).commit();
	}

	public boolean setBioCrypto(byte[] crypto) {
		return m_pref.edit().putString(KEY_CRYPTO, Base64.encodeToString(crypto, Base64.NO_WRAP)).commit();
	}

	public byte[] getBioCrypto() {
		String value = m_pref.getString(KEY_CRYPTO, null);
		return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
	}
}
