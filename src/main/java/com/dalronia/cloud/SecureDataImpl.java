/*
 * Implements SecureDataInterface with an AES-128 key that is generated in the constructor and held
 * only in memory. Data wrapped by one instance can therefore be unwrapped only by that same
 * instance, and only while the process lives. wrap returns a 12-byte random IV followed by the GCM
 * ciphertext and tag, and getData reverses it. Both return null instead of throwing on null input
 * or any cipher error.
 */
package com.dalronia.cloud;

import com.yettiesoft.cloud.SecureDataInterface;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * 클라우드 Client 가 내주는 키와 비밀값을 감싸고 푸는 보관함. 감싸기는 이 인스턴스만 아는 AES 키로 한다
 * (iv 12바이트 + AES/GCM), 같은 인스턴스로만 풀 수 있으며 풀 수 없으면 null 이다.
 */
public class SecureDataImpl implements SecureDataInterface {

	private final SecretKey key;

	public SecureDataImpl() {
		try {
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			generator.init(128);
			key = generator.generateKey();
		} catch (Exception e) {
			// Construction fails outright if AES is unavailable, because the final key field must
			// be assigned.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public byte[] wrap(byte[] plain) {
		if (plain == null) {
			return null;
		}
		try {
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
			// The output is 12 + plaintext + 16 bytes; for example, a 6-byte PIN becomes 34 bytes.
			byte[] body = cipher.doFinal(plain);
			byte[] out = new byte[12 + body.length];
			System.arraycopy(iv, 0, out, 0, 12);
			System.arraycopy(body, 0, out, 12, body.length);
			return out;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public byte[] getData(byte[] wrapped) {
		// Input shorter than the 12-byte IV cannot be split and is rejected here. Input of 12 to
		// 27 bytes passes this check but fails the tag check in doFinal, which also yields null.
		if (wrapped == null || wrapped.length < 12) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, wrapped, 0, 12));
			return cipher.doFinal(wrapped, 12, wrapped.length - 12);
		} catch (Exception e) {
			return null;
		}
	}
}
