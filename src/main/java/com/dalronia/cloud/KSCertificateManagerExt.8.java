package com.dalronia.cloud;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSNative;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.IncorrectPasscodeException;
import com.yettiesoft.cloud.InvalidCertificateException;
import com.yettiesoft.cloud.NotCachedCertificateException;
import com.yettiesoft.cloud.models.ExportedCertificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * KSCertManager Extension
 */
public class KSCertificateManagerExt {
	/**
	 * Every signing method fetches cached certificates through this client and checks ids against
	 * certs. Both are public, and certs can be replaced or edited by callers.
	 */
	public final Client client = new Client();

	public List<KSCertificateExt> certs = new ArrayList<>();
	/**
	 * This single instance is shared by all signing calls on this manager, and it is used both to
	 * fetch cached certificates and to read the exported key and secret.
	 */
	private SecureDataImpl secureData = new SecureDataImpl();

	/**
	 * 발급자공통이름을 필터링한다.
	 * 
	 * @param org
	 *            필터가 적용될 대상 인증서 목록
	 * @param filter
	 *            발급자공통이름 필터 문자열
	 * @return 필터를 통과한 인증서들
	 * @throws KSException
	 */
	public static List<KSCertificateExt> cnCertFilter(List<KSCertificateExt> org, String filter) throws KSException {
		List<KSCertificateExt> dest = new ArrayList<>();

		// Unlike the Iterable overloads, this List overload returns the input list itself, not a
		// copy, when the filter is null or empty, so every certificate passes. An empty filter in
		// the Iterable overloads passes nothing.
		if (filter == null || filter.equals("")) {
			return org;
		}

		// Trailing empty tokens are dropped by split, so "|" and "||" give zero tokens and an
		// empty result. A leading "|" keeps an empty token, which matches only an empty issuer CN.
		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		// A certificate is added once for each token it matches, so the filter "ca|CA" adds a
		// matching certificate twice. Input order is kept.
		for (int i = 0; i < org.size(); i++) {
			KSCertificateExt cert = org.get(i);
			for (int j = 0; j < str.length; j++) {
				if (cert.getIssuerCn().equalsIgnoreCase(str[j])) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	public static Iterable<KSCertificateExt> cnCertFilter(Iterable<KSCertificateExt> org, String filter) {
		List<KSCertificateExt> dest = new ArrayList<>();

		// A null or empty filter yields an empty list here, the opposite of the List overload.
		// Callers relying on "no filter means all" must use the other overload.
		if ("".equals(filter)) {
			return dest;
		}

		if (filter == null) {
			return dest;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (KSCertificateExt cert : org) {
			for (String s : str) {
				if (cert.getIssuerCn().equalsIgnoreCase(s)) {
					dest.add(cert);
				}
			}
		}

		return dest;
	}

	/**
	 * 발급자 필터를 적용한다.
	 * 
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            발급자 필터 문자열
	 * @return 필터를 통과한 인증서들
	 */

	public static Iterable<KSCertificateExt> issuerCertFilter(Iterable<KSCertificateExt> org, String filter) {
		List<KSCertificateExt> dest = new ArrayList<>();

		if ("".equals(filter)) {
			return dest;
		}

		if (filter == null) {
			return dest;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (KSCertificateExt cert : org) {
			for (String s : str) {
				// This compares the full issuer string, whereas cnCertFilter compares only the
				// issuer CN.
				if (cert.getIssuer().equalsIgnoreCase(s)) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 발급자 필터를 적용한다.
	 * 
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            발급자 필터 문자열
	 * @return 필터를 통과한 인증서들
	 * @throws KSException
	 */
	public static Vector<KSCertificateExt> issuerCertFilter(Vector<KSCertificateExt> org, String filter)
			throws KSException {
		Vector<KSCertificateExt> dest = new Vector<>();

		// A null or empty filter returns the same Vector instance that was passed in. Changes to
		// the result also change the input.
		if (filter == null || filter.equals("")) {
			return org;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (int i = 0; i < org.size(); i++) {
			KSCertificateExt cert = org.get(i);
			for (int j = 0; j < str.length; j++) {
				if (cert.getIssuer().equalsIgnoreCase(str[j])) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 닷 포멧의 Object ID에 대해 필터링을 수행한다.
	 * String 형식의 필터 문자열을 '|'로 분할하여 검사한다.
	 *
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            필터 문자열
	 * @return 필터를 통과한 인증서들
	 */
	public static Iterable<KSCertificateExt> policyOidCertFilter(Iterable<KSCertificateExt> org, String filter) {
		List<KSCertificateExt> dest = new ArrayList<>();

		if ("".equals(filter)) {
			return dest;
		}

		if (filter == null) {
			return dest;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (KSCertificateExt cert : org) {
			for (String s : str) {
				// Object ids are compared case-insensitively against each '|'-separated token,
				// with the same duplicate behaviour as the issuer filters.
				if (cert.getObjectId().equalsIgnoreCase(s)) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 닷 포멧의 Object ID에 대해 필터링을 수행한다.
	 * String 형식의 필터 문자열을 '|'로 분할하여 검사한다.
	 *
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            필터 문자열
	 * @return 필터를 통과한 인증서들
	 */
	public static Vector<KSCertificateExt> policyOidCertFilter(Vector<KSCertificateExt> org, String filter)
			throws KSException {
		Vector<KSCertificateExt> dest = new Vector<>();

		// As in the other Vector filters, a null or empty filter returns the input Vector itself
		// rather than a new one.
		if (filter == null || filter.equals("")) {
			return org;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (int i = 0; i < org.size(); i++) {
			KSCertificateExt cert = org.get(i);
			for (int j = 0; j < str.length; j++) {
				if (cert.getObjectId().equalsIgnoreCase(str[j])) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 현재 일자에 유효한 인증서들만을 목록에서 리턴한다.
	 *
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @return 필터를 통과한 인증서들
	 */
	public static Vector<KSCertificateExt> FilterByExpiredTime(Vector<KSCertificateExt> org) {
		Vector<KSCertificateExt> result = new Vector<>();

		// A null input yields an empty Vector, whereas the Iterable overload has no null check.
		if (org == null) {
			return result;
		}
		for (int i = 0; i < org.size(); i++) {
			// Expiry is decided by KSCertificateExt.isExpired(), so this method applies no date
			// logic of its own.
			if (!org.get(i).isExpired()) {
				result.add(org.get(i));
			}
		}
		return result;
	}

	/**
	 * A null argument throws NullPointerException from the for-each loop. The result is always a
	 * new list holding only certificates whose isExpired() is false.
	 */
	public static Iterable<KSCertificateExt> FilterByExpiredTime(Iterable<KSCertificateExt> org) {
		List<KSCertificateExt> result = new ArrayList<>();
		for (KSCertificateExt cert : org) {
			if (!cert.isExpired()) {
				result.add(cert);
			}
		}
		return result;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 CMS 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @return CMS 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] CMSSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		boolean isCert = false;

		// The id must appear in certs before the cache is consulted, so certs has to be filled
		// first. Entries with a null id are skipped, and duplicate ids are harmless because only
		// the flag is set.
		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		// An unknown id clears the passcode holder before throwing -4002, so the caller cannot
		// reuse it.
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		// From this point, protectedData is cleared right after the cache lookup, and also on the
		// unknown-id and not-cached paths before their exceptions are thrown.
		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			// Only one id is requested, so only element 0 of the result is used. The same
			// secureData instance is passed here and read below, so this call must come before the
			// key and secret are read.
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		// The exported key and secret are resolved through secureData and then handed to
		// decryptPriKey. A null private key is reported as -1001.
		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// The native signer writes into a caller-supplied buffer sized as the input plus 4096
		// bytes, and it returns the used length or a negative value on failure. For 100 bytes of
		// content the buffer is 4196 bytes, and a 1500-byte signature is copied out into a
		// 1500-byte array.
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().CMSSign(signedData, content, exportedCerts[0].getCertificate(),
				privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 CMS 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param dataVec
	 *            sign할 Byte배열의 Vector형태의 집합
	 * @return 인증서에 대한 Sign을 Vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> CMSMultiSignCache(String certId, Vector<byte[]> dataVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		Vector<byte[]> outVec = new Vector<>();
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// The passcode lookup and key decryption are done once and shared by every item. If any
		// item is null, -4001 is thrown and the signatures already made are dropped. An empty
		// vector still performs the lookup and returns an empty vector.
		for (byte[] content : dataVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().CMSSign(signedData, content, exportedCerts[0].getCertificate(),
					privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 Brief 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 인증서의 고유한 id값
	 * @param content
	 *            서명할 데이터
	 * @return 인증서에 대한 Brief Signature 값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] briefSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();
		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		// This value is passed to the native BriefSign call unchanged, and the multi-sign variant
		// passes the same value.
		int nHashBoolean = 20;

		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().BriefSign(signedData, content, exportedCerts[0].getCertificate(),
				privateKey, nHashBoolean);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 Brief 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param dataVec
	 *            서명할 데이터 목록
	 * @return 인증서에 대한 sign을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> briefMultiSignCache(String certId, Vector<byte[]> dataVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		Vector<byte[]> outVec = new Vector<>();
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();
		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// Each item is signed separately with the same certificate and key. The output keeps input
		// order with one signature per item, and any native failure aborts the whole batch with
		// -1101.
		for (byte[] content : dataVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			int nHashBoolean = 20;

			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().BriefSign(signedData, content, exportedCerts[0].getCertificate(),
					privateKey, nHashBoolean);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 KOSCOM CMS 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @return 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] koscomCMSSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().KoscomSign(signedData, content, exportedCerts[0].getCertificate(),
				privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 KOSCOM CMS 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param hashVec
	 *            서명할 데이터 목록
	 * @return 서명값을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> koscomCMSMultiSignCache(String certId, Vector<byte[]> hashVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		Vector<byte[]> outVec = new Vector<>();

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// Despite the parameter name, each element is handed to KoscomSign as content, exactly as
		// the data items are in the other multi-sign methods.
		for (byte[] content : hashVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().KoscomSign(signedData, content, exportedCerts[0].getCertificate(),
					privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 KOSCOM Brief 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @return 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] koscomBriefSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().KoscomBriefSign(signedData, content,
				exportedCerts[0].getCertificate(), privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 KOSCOM Brief 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param hashVec
	 *            서명할 데이터 목록
	 * @return 서명값을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> koscomBriefMultiSignCache(String certId, Vector<byte[]> hashVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		Vector<byte[]> outVec = new Vector<>();

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// A null element throws -4001, and signatures produced before it are not returned.
		for (byte[] content : hashVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().KoscomBriefSign(signedData, content,
					exportedCerts[0].getCertificate(), privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 해시 기반 CMS 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @param hash
	 *            서명에 함께 전달되는 해시 정보
	 * @return CMS 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] CMSSignHashCache(String certId, byte[] content, byte[] hash, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		// The buffer is sized from content alone, while hash is passed through to the native call
		// as given.
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().CMSSignHash(signedData, content, hash,
				exportedCerts[0].getCertificate(), privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 해시 기반 CMS 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param dataVec
	 *            서명할 데이터 목록
	 * @param hash
	 *            서명에 함께 전달되는 해시 정보
	 * @return CMS 서명값을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> CMSMultiSignHashCache(String certId, Vector<byte[]> dataVec, byte[] hash,
			ProtectedData protectedData) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		Vector<byte[]> outVec = new Vector<>();

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// The same hash array accompanies every item in the vector, and it is not varied per
		// element.
		for (byte[] content : dataVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().CMSSignHash(signedData, content, hash,
					exportedCerts[0].getCertificate(), privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}
}
