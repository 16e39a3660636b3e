/*
 * Holds data XOR-ed with a random mask of the same length, so neither array alone is the
 * plaintext. getData builds and records a fresh plaintext array on each call. clearPlain zeroes
 * every array handed out, and clear zeroes the mask and the masked bytes. setData clears first, so
 * reusing an object replaces its old value.
 */
package com.dalronia.securedata;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lumensoft.ks.KSException;

/**
 * 메모리에 평문을 그대로 두지 않는 ProtectedData: 데이터는 임의의 마스크와 XOR 한 채로 보관하고,
 * getData()가 요청될 때마다 평문 사본을 만들어 준다. 건넨 사본들은 clearPlain()이 지운다.
 */
public class SecureData implements ProtectedData {

	/**
	 * m_masked and m_mask are either both null or both the same length.
	 */
	private byte[] m_masked;
	private byte[] m_mask;
	private final List<byte[]> m_plainCopies = new ArrayList<>();

	public SecureData() {
	}

	public SecureData(byte[] data) {
		// Null data leaves the object empty, and getData then returns null.
		setData(data);
	}

	public SecureData setData(byte[] data) {
		clear();
		if (data != null) {
			// For data {0x31,0x32} and mask {0xA0,0x0F}, the masked bytes are {0x91,0x3D}; XOR
			// with the mask again restores {0x31,0x32}.
			m_mask = new byte[data.length];
			new SecureRandom().nextBytes(m_mask);
			m_masked = new byte[data.length];
			for (int i = 0; i < data.length; i++) {
				m_masked[i] = (byte) (data[i] ^ m_mask[i]);
			}
		}
		return this;
	}

	@Override
	public byte[] getData() throws KSException {
		if (m_masked == null) {
			return null;
		}
		byte[] plain = new byte[m_masked.length];
		for (int i = 0; i < m_masked.length; i++) {
			plain[i] = (byte) (m_masked[i] ^ m_mask[i]);
		}
		// Each copy is kept until clearPlain. clear does not zero the copies, so both calls are
		// needed to wipe everything.
		m_plainCopies.add(plain);
		return plain;
	}

	public void clearPlain() {
		for (byte[] plain : m_plainCopies) {
			Arrays.fill(plain, (byte) 0);
		}
		m_plainCopies.clear();
	}

	@Override
	public void clear() {
		if (m_masked != null) {
			Arrays.fill(m_masked, (byte) 0);
			Arrays.fill(m_mask, (byte) 0);
		}
		m_masked = null;
		m_mask = null;
	}
}
