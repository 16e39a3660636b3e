// Stand-in for the yettiesoft cloud-certificate client (not served). There is no cloud server here:
// the client keeps the certificates put into it (importCertificate) in memory, starting empty, checks
// PINs against what it keeps, and reports every call that needs the server through the error callback.
// Its licence check always refuses (init throws InvalidLicenseException), whatever the flag says.
package com.yettiesoft.cloud;

import android.content.Context;

import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSPkcs8Util;
import com.yettiesoft.cloud.models.AquireAcceptanceUserInfo;
import com.yettiesoft.cloud.models.CertificateInfo;
import com.yettiesoft.cloud.models.DelegationCertHistory;
import com.yettiesoft.cloud.models.ExportedCertificate;
import com.yettiesoft.cloud.models.NationData;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class Client {
	public interface Delegate {
	}

	public interface UserInfoAcceptor {
		void consume(String name, String phone, Date birth, String nation, boolean agree);
	}

	static final int PIN_LOCK_COUNT = 5;
	private static boolean useUcpid;

	private static final class Stored {
		String id;
		byte[] cert, key, secret, kmCert, kmKey, pin;
		Date downloaded;
		boolean cached;
		int failures;
	}

	private final Map<String, Stored> store = new LinkedHashMap<>();
	private final String deviceId = UUID.randomUUID().toString();
	private Delegate delegate;
	private String extraConnectionInfo;

	public void init(Context context, boolean isLicenseByPass) throws InvalidLicenseException {
		throw new InvalidLicenseException();
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	public static void setUseUcpid(boolean use) {
		useUcpid = use;
	}

	public String setExtraConnectionInfo(String json) {
		String previous = extraConnectionInfo;
		extraConnectionInfo = json;
		return previous;
	}

	public String getCurrentDeviceId() {
		return deviceId;
	}

	// PIN rules: six digits, no digit three times in a row, no run of three consecutive digits.
	public void isValidPin(byte[] pin) throws InvalidPinException {
		if (pin == null || pin.length != 6) {
			throw new InvalidPinException(10001);
		}
		for (byte b : pin) {
			if (b < '0' || b > '9') {
				throw new InvalidPinException(10001);
			}
		}
		for (int i = 2; i < pin.length; i++) {
			if (pin[i] == pin[i - 1] && pin[i] == pin[i - 2]) {
				throw new InvalidPinException(10002);
			}
			if ((pin[i] - pin[i - 1] == 1 && pin[i - 1] - pin[i - 2] == 1)
					|| (pin[i] - pin[i - 1] == -1 && pin[i - 1] - pin[i - 2] == -1)) {
				throw new InvalidPinException(10003);
			}
		}
	}

	// Puts a certificate in: its key must open with keyPassword; it is then kept under newPasscode.
	public void importCertificate(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, byte[] keyPassword, byte[] newPasscode,
			Runnable success, Consumer<Exception> error) {
		try {
			new KSPkcs8Util().getDecryptedPrivateKey(key, keyPassword);
			Stored s = new Stored();
			s.id = hex(MessageDigest.getInstance("SHA-256").digest(cert)).substring(0, 20);
			s.cert = cert.clone();
			s.key = key.clone();
			s.secret = keyPassword.clone();
			s.kmCert = kmCert;
			s.kmKey = kmKey;
			s.pin = newPasscode.clone();
			s.downloaded = new Date();
			store.put(s.id, s);
			success.run();
		} catch (KSException e) {
			error.accept(new IncorrectPasscodeException());
		} catch (Exception e) {
			error.accept(e);
		}
	}

	public void getCertificateListInfo(BiConsumer<CertificateInfo[], Boolean> success, Consumer<Exception> error) {
		success.accept(infos(false), false);
	}

	public void getCertificateListInfoPersonalOnly(BiConsumer<CertificateInfo[], Boolean> success, Consumer<Exception> error) {
		success.accept(infos(false), false);
	}

	public CertificateInfo[] getCertificateListInfoCache() {
		return infos(true);
	}

	public CertificateInfo[] getCertificateListInfoCachePersonalOnly() {
		return infos(true);
	}

	public void getCertificate(String[] ids, byte[] pin, SecureDataInterface protector,
			BiConsumer<ExportedCertificate[], Boolean> success, Consumer<Exception> error) {
		try {
			ExportedCertificate[] out = export(ids, pin, protector);
			for (String id : ids) {
				store.get(id).cached = true;
			}
			success.accept(out, false);
		} catch (Exception e) {
			error.accept(e);
		}
	}

	public void getAcceptanceCert(String[] ids, byte[] pin, SecureDataInterface protector,
			BiConsumer<ExportedCertificate[], Boolean> success, Consumer<Exception> error) {
		error.accept(new UseAcceptanceCertException());
	}

	public ExportedCertificate[] getCachedCertificate(String[] ids, byte[] pin, SecureDataInterface protector)
			throws NotCachedCertificateException, IncorrectPasscodeException, InvalidCertificateException {
		for (String id : ids) {
			Stored s = store.get(id);
			if (s == null || !s.cached) {
				throw new NotCachedCertificateException();
			}
		}
		try {
			return export(ids, pin, protector);
		} catch (IncorrectPasscodeException e) {
			throw e;
		} catch (Exception e) {
			throw new InvalidCertificateException(e.getMessage());
		}
	}

	public byte[] getCachedCertBinary(String[] ids) throws NotCachedCertificateException {
		Stored s = store.get(ids[0]);
		if (s == null || !s.cached) {
			throw new NotCachedCertificateException();
		}
		return s.cert.clone();
	}

	public void exportCertificate(String[] ids, byte[] passcode, byte[] password,
			BiConsumer<ExportedCertificate[], Boolean> success, Consumer<Exception> error) {
		try {
			Stored s = checked(ids[0], passcode);
			byte[] key = new KSPkcs8Util().changedPwdPrivateKey(s.key, s.secret, password);
			success.accept(new ExportedCertificate[]{new ExportedCertificate(s.cert, key, password, s.kmCert, s.kmKey)}, false);
		} catch (Exception e) {
			error.accept(e);
		}
	}

	public void changePin(String[] ids, byte[] oldPin, byte[] newPin, Runnable success, Consumer<Exception> error) {
		try {
			checked(ids[0], oldPin).pin = newPin.clone();
			success.run();
		} catch (Exception e) {
			error.accept(e);
		}
	}

	public void deleteCertificate(String[] ids, Runnable success, Consumer<Exception> error) {
		for (String id : ids) {
			store.remove(id);
		}
		success.run();
	}

	public void unlockCertificate(String[] ids, Runnable success, Consumer<Exception> error) {
		for (String id : ids) {
			Stored s = store.get(id);
			if (s != null) {
				s.failures = 0;
			}
		}
		success.run();
	}

	public void connect(Runnable connected, Consumer<Exception> error) {
		error.accept(noServer());
	}

	public void getDelegationCertList(Consumer<CertificateInfo[]> success, Consumer<Exception> error) { error.accept(noServer()); }
	public void getAcceptanceCertList(Consumer<CertificateInfo[]> success, Consumer<Exception> error) { error.accept(noServer()); }
	public void reqDelegationCert(String[] ids, byte[] pin, SecureDataInterface protector, AquireAcceptanceUserInfo userInfo,
			Runnable success, Consumer<Exception> error) { error.accept(noServer()); }
	public void acceptanceCert(String[] ids, byte[] pin, SecureDataInterface protector, Consumer<Boolean> success,
			Consumer<Exception> error) { error.accept(noServer()); }
	public void cancelAcceptanceCert(String[] ids, Runnable success, Consumer<Exception> error) { error.accept(noServer()); }
	public void delAcceptanceCert(String[] ids, Runnable success, Consumer<Exception> error) { error.accept(noServer()); }
	public void getDelegationCertHistory(String[] ids, Consumer<DelegationCertHistory[]> success, Consumer<Exception> error) { error.accept(noServer()); }
	public void disconnectDelegation(String id, String[] ids, Runnable success, Consumer<Exception> error) { error.accept(noServer()); }
	public void setBillTrail(boolean reissue, int type, String id, int count, Runnable success, Consumer<Exception> error) { error.accept(noServer()); }
	public void setBillTrailWithAcceptanceCert(boolean reissue, int type, String id, int count, Runnable success, Consumer<Exception> error) { error.accept(noServer()); }
	public void getNationCodeList(Consumer<NationData[]> success, Consumer<Exception> error) { error.accept(noServer()); }

	private static IOException noServer() {
		return new IOException("no cloud server");
	}

	private CertificateInfo[] infos(boolean cachedOnly) {
		List<CertificateInfo> list = new ArrayList<>();
		for (Stored s : store.values()) {
			if (!cachedOnly || s.cached) {
				list.add(new CertificateInfo(s.id, s.cert, s.downloaded, false));
			}
		}
		return list.toArray(new CertificateInfo[0]);
	}

	// A wrong PIN counts towards the lock; the fifth locks the certificate (cloud code 5180).
	private Stored checked(String id, byte[] pin) throws Exception {
		Stored s = store.get(id);
		if (s == null) {
			throw new InvalidCertificateException(id);
		}
		if (s.failures >= PIN_LOCK_COUNT) {
			throw new CloudAPIException(5180, "PIN locked");
		}
		if (!Arrays.equals(s.pin, pin)) {
			s.failures++;
			throw new IncorrectPasscodeException();
		}
		s.failures = 0;
		return s;
	}

	private ExportedCertificate[] export(String[] ids, byte[] pin, SecureDataInterface protector) throws Exception {
		ExportedCertificate[] out = new ExportedCertificate[ids.length];
		for (int i = 0; i < ids.length; i++) {
			Stored s = checked(ids[i], pin);
			out[i] = new ExportedCertificate(s.cert, protector.wrap(s.key), protector.wrap(s.secret), s.kmCert, s.kmKey);
		}
		return out;
	}

	private static String hex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
