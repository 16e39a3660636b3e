// Stand-in for the yettiesoft cloud-certificate client (not served). Its licence check always refuses
// (init throws InvalidLicenseException, whatever the flag says), and a client whose licence was refused
// answers every later call with that refusal: through the call's error callback, or by throwing
// InvalidLicenseException where the call declares it. A call that has neither holds nothing: no
// certificate listed or cached, no device id.
package com.yettiesoft.cloud;

import android.content.Context;

import com.yettiesoft.cloud.models.AquireAcceptanceUserInfo;
import com.yettiesoft.cloud.models.CertificateInfo;
import com.yettiesoft.cloud.models.DelegationCertHistory;
import com.yettiesoft.cloud.models.ExportedCertificate;
import com.yettiesoft.cloud.models.NationData;

import java.util.Date;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class Client {
	public interface Delegate {
	}

	public interface UserInfoAcceptor {
		void consume(String name, String phone, Date birth, String nation, boolean agree);
	}

	public void init(Context context, boolean isLicenseByPass) throws InvalidLicenseException {
		throw new InvalidLicenseException();
	}

	private static void refused(Consumer<Exception> error) {
		error.accept(new InvalidLicenseException());
	}

	public void setDelegate(Delegate delegate) {
	}

	public static void setUseUcpid(boolean use) {
	}

	public String setExtraConnectionInfo(String json) {
		return null;
	}

	public String getCurrentDeviceId() {
		return null;
	}

	public void isValidPin(byte[] pin) throws InvalidPinException {
	}

	public CertificateInfo[] getCertificateListInfoCache() {
		return new CertificateInfo[0];
	}

	public CertificateInfo[] getCertificateListInfoCachePersonalOnly() {
		return new CertificateInfo[0];
	}

	public ExportedCertificate[] getCachedCertificate(String[] ids, byte[] pin, SecureDataInterface protector)
			throws NotCachedCertificateException, IncorrectPasscodeException, InvalidCertificateException {
		throw new NotCachedCertificateException();
	}

	public byte[] getCachedCertBinary(String[] ids) throws NotCachedCertificateException {
		throw new NotCachedCertificateException();
	}

	public void importCertificate(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, byte[] keyPassword, byte[] newPasscode,
			Runnable success, Consumer<Exception> error) { refused(error); }
	public void getCertificateListInfo(BiConsumer<CertificateInfo[], Boolean> success, Consumer<Exception> error) { refused(error); }
	public void getCertificateListInfoPersonalOnly(BiConsumer<CertificateInfo[], Boolean> success, Consumer<Exception> error) { refused(error); }
	public void getCertificate(String[] ids, byte[] pin, SecureDataInterface protector,
			BiConsumer<ExportedCertificate[], Boolean> success, Consumer<Exception> error) { refused(error); }
	public void getAcceptanceCert(String[] ids, byte[] pin, SecureDataInterface protector,
			BiConsumer<ExportedCertificate[], Boolean> success, Consumer<Exception> error) { refused(error); }
	public void exportCertificate(String[] ids, byte[] passcode, byte[] password,
			BiConsumer<ExportedCertificate[], Boolean> success, Consumer<Exception> error) { refused(error); }
	public void changePin(String[] ids, byte[] oldPin, byte[] newPin, Runnable success, Consumer<Exception> error) { refused(error); }
	public void deleteCertificate(String[] ids, Runnable success, Consumer<Exception> error) { refused(error); }
	public void unlockCertificate(String[] ids, Runnable success, Consumer<Exception> error) { refused(error); }
	public void connect(Runnable connected, Consumer<Exception> error) { refused(error); }
	public void getDelegationCertList(Consumer<CertificateInfo[]> success, Consumer<Exception> error) { refused(error); }
	public void getAcceptanceCertList(Consumer<CertificateInfo[]> success, Consumer<Exception> error) { refused(error); }
	public void reqDelegationCert(String[] ids, byte[] pin, SecureDataInterface protector, AquireAcceptanceUserInfo userInfo,
			Runnable success, Consumer<Exception> error) { refused(error); }
	public void acceptanceCert(String[] ids, byte[] pin, SecureDataInterface protector, Consumer<Boolean> success,
			Consumer<Exception> error) { refused(error); }
	public void cancelAcceptanceCert(String[] ids, Runnable success, Consumer<Exception> error) { refused(error); }
	public void delAcceptanceCert(String[] ids, Runnable success, Consumer<Exception> error) { refused(error); }
	public void getDelegationCertHistory(String[] ids, Consumer<DelegationCertHistory[]> success, Consumer<Exception> error) { refused(error); }
	public void disconnectDelegation(String id, String[] ids, Runnable success, Consumer<Exception> error) { refused(error); }
	public void setBillTrail(boolean reissue, int type, String id, int count, Runnable success, Consumer<Exception> error) { refused(error); }
	public void setBillTrailWithAcceptanceCert(boolean reissue, int type, String id, int count, Runnable success, Consumer<Exception> error) { refused(error); }
	public void getNationCodeList(Consumer<NationData[]> success, Consumer<Exception> error) { refused(error); }
}
