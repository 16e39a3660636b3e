/*
 * Wraps one KSCmp instance for certificate issue, update and revoke requests and returns the
 * toolkit's result table. The short overloads use the static caHost and caPort with a timeout
 * value of 300 and record in m_realServer whether the request was a test; the longer overloads
 * take host, port and timeout directly. Every request passes through result, which resets cert,
 * key, kmcert, kmkey and hasKM before the table is returned.
 */
package com.dalronia.cloud;

import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.lumensoft.ks.KSCmp;

import java.util.Hashtable;

/**
 * 인증서 발급/갱신/폐기를 CA 와 CMP 로 주고받는 클라이언트. 요청은 KS 툴킷의 KSCmp 가 보내며,
 * 결과 표는 "CODE"(CMP200 발급, CMP201 갱신, CMP202 폐기)와 "MESSAGE" 를 담는다.
 * 성공하면 받은 인증서와 (요청 비밀번호로 암호화된) 개인키를 cert/key(, kmcert/kmkey) 에 둔다.
 * CA 주소는 caHost/caPort 설정을 따른다.
 */
public class KSCmpExt {

	/**
	 * Static, so a single CA address is shared by all instances; set it before calling the short
	 * overloads.
	 */
	public static String caHost = "127.0.0.1";
	public static int caPort = 4099;

	public byte[] cert;
	public byte[] key;
	public byte[] kmcert;
	public byte[] kmkey;
	public boolean hasKM;

	private String m_separator;
	/**
	 * Starts true and changes only in the overloads that take isTest.
	 */
	private boolean m_realServer = true;
	private final KSCmp m_cmp = new KSCmp();

	public void setIssueCmpSeparator(String separator) {
		m_separator = separator;
	}

	public boolean isRealServer() {
		return m_realServer;
	}

	public void clearCert() {
		cert = null;
		key = null;
		kmcert = null;
		kmkey = null;
		hasKM = false;
	}

	public Hashtable<String, Object> issue(String refNum, String authCode, ProtectedData password, int keySize, boolean isTest) {
		m_realServer = !isTest;
		return result(m_cmp.issue(refNum, authCode, password, caHost, caPort, 300, keySize, null));
	}

	public Hashtable<String, Object> issue(String refNum, String authCode, byte[] password, String host, int port, int timeout, int keySize, int option) {
		// Raw password bytes are wrapped in a new SecureData before the call; this overload leaves
		// m_realServer unchanged.
		return result(m_cmp.issue(refNum, authCode, new SecureData(password), host, port, timeout, keySize, null));
	}

	public Hashtable<String, Object> update(byte[] certBytes, byte[] keyBytes, ProtectedData password, int keySize, boolean isTest) {
		m_realServer = !isTest;
		return update(certBytes, keyBytes, password, caHost, caPort, 300, keySize);
	}

	public Hashtable<String, Object> update(byte[] certBytes, byte[] keyBytes, ProtectedData password, String host, int port, int timeout,
			int keySize, KSCertificateManagerExt.RenewalType renewalType) {
		// Delegates to the seven-argument update; renewalType does not change the request.
		return update(certBytes, keyBytes, password, host, port, timeout, keySize);
	}

	public Hashtable<String, Object> update(byte[] certBytes, byte[] keyBytes, ProtectedData password, String host, int port, int timeout, int keySize) {
		return result(m_cmp.update(null, password, host, port, timeout, keySize, null));
	}

	public Hashtable<String, Object> revoke(byte[] certBytes, byte[] keyBytes, byte[] kmCert, ProtectedData password, boolean isTest) {
		m_realServer = !isTest;
		return result(m_cmp.revoke(certBytes, password, caHost, caPort, 300, null));
	}

	/**
	 * Casts the raw table the toolkit returns, without a check, and resets the stored certificate
	 * fields, so those fields are empty after every request.
	 */
	@SuppressWarnings("unchecked")
	private Hashtable<String, Object> result(Hashtable table) {
		clearCert();
		return (Hashtable<String, Object>) table;
	}
}
