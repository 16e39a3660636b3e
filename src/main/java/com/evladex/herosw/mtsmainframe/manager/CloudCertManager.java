/*
 * Forwards core requests to the cloud certificate toolkit and reports each outcome later through
 * the MP common object. Most requests first pass ready(), which runs the license check on first
 * use and retries it on later calls until it succeeds. Several values persist between calls: the
 * selected certificate id and PIN, set by registerCertificate and read by signing, PIN change,
 * export and verification; the lazily built Bio helper; and the phone-number proof transaction.
 * Comma-separated id lists produce one result per id.
 */
package com.evladex.herosw.mtsmainframe.manager;

import androidx.fragment.app.FragmentActivity;

import com.dalronia.cloud.Bio;
import com.dalronia.cloud.KSCertificateExt;
import com.dalronia.cloud.KSCertificateManagerExt;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.evladex.herosw.App;
import com.yettiesoft.cloud.InvalidLicenseException;
import com.yettiesoft.cloud.PhoneNumberProofTransaction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 클라우드 공동인증서 관리자: 코어의 요청을 KSCertificateManagerExt(클라우드 Client 와 KS 툴킷)와
 * Bio(생체 PIN)에 넘기고, 결과를 JSON 으로 코어에 돌려준다 (sendCloudResultSuccess / Failure).
 * JSON: {"op": 요청 이름, "code": 0 또는 오류 코드, "data" 또는 "message"}.
 * 클라우드 Client 는 라이선스를 확인한 뒤에만 쓸 수 있다 (init). 확인이 거절되면 모든 요청이 그 거절로 끝난다.
 */
public class CloudCertManager {

	// 생체 인증을 띄울 화면 (BioBridgeActivity)
	public static FragmentActivity bioActivity;

	private final KSCertificateManagerExt m_manager = new KSCertificateManagerExt();
	private Bio m_bio;
	/**
	 * Becomes true only after init succeeds.
	 */
	private boolean m_ready;
	private boolean m_cloudLogin;
	/**
	 * The selected certificate and its PIN. deleteAccount clears both.
	 */
	private String m_certId;
	private ProtectedData m_pin;
	private PhoneNumberProofTransaction m_transaction;

	// 클라우드 Client 준비 (라이선스 확인). 거절되면 그 결과를 코어에 알리고 false.
	private boolean ready(String op) {
		// A refused license leaves m_ready false, so the next request retries init and reports the
		// refusal again.
		if (!m_ready) {
			try {
				m_manager.init(App.getInstance(), false);
				m_ready = true;
			} catch (InvalidLicenseException e) {
				fail(op, -1, e.toString());
			}
		}
		return m_ready;
	}

	private Bio bio() {
		// Built once the screen is available; later changes to bioActivity do not rebuild it.
		if (m_bio == null && bioActivity != null) {
			m_bio = new Bio(bioActivity, m_manager);
			m_bio.setCallback(new Bio.Callback() {
				public void onAuthenticationError(int errorCode, CharSequence errString) {
					fail("bio", errorCode, errString == null ? null : errString.toString());
				}

				public void onAuthenticationFailed() {
					fail("bio", -1, "authentication failed");
				}

				// Reports only the operation name; protectedData is not passed on.
				public void onAuthenticationSucceeded(Bio.OPERATION operation, int errorCode, ProtectedData protectedData) {
					ok("bio", operation.name());
				}
			});
		}
		return m_bio;
	}

	private static void ok(String op, Object data) {
		App.getInstance().getMPCommon().sendCloudResultSuccess(json(op, 0, "data", data));
	}

	private static void fail(String op, int code, Object message) {
		App.getInstance().getMPCommon().sendCloudResultFailure(json(op, code, "message", message));
	}

	private static void fail(String op, Exception e) {
		fail(op, -1, e == null ? null : e.toString());
	}

	/**
	 * Example: json("checkConnect", 0, "data", null) gives
	 * {"op":"checkConnect","code":0,"data":null}. JSONObject.NULL keeps the key present, whereas
	 * putting a plain null would remove it.
	 */
	private static String json(String op, int code, String key, Object value) {
		JSONObject json = new JSONObject();
		try {
			json.put("op", op);
			json.put("code", code);
			json.put(key, value == null ? JSONObject.NULL : value);
		} catch (JSONException e) {
			// a plain put cannot fail
		}
		return json.toString();
	}

	private static JSONArray toJson(List<KSCertificateExt> certs) {
		JSONArray array = new JSONArray();
		for (KSCertificateExt cert : certs) {
			JSONObject item = new JSONObject();
			try {
				item.put("id", cert.getId() == null ? JSONObject.NULL : cert.getId());
				item.put("subject", cert.getSubject());
				item.put("issuer", cert.getIssuerCn());
				// Expiry is written as epoch milliseconds.
				item.put("notAfter", cert.getNotAfter().getTime());
				item.put("cloud", cert.isCloud());
				item.put("bio", cert.isBio());
			} catch (JSONException e) {
				// a plain put cannot fail
			}
			array.put(item);
		}
		return array;
	}

	private KSCertificateExt find(String id) {
		for (KSCertificateExt cert : m_manager.certs) {
			// A null id never matches.
			if (id != null && id.equals(cert.getId())) {
				return cert;
			}
		}
		return null;
	}

	private void onTable(String op, Hashtable<String, Object> result) {
		Object code = result.get("CODE");
		// Counts as success only when CODE starts with CMP2. A missing code is reported as a
		// failure with the text null:<message>.
		if (code != null && String.valueOf(code).startsWith("CMP2")) {
			ok(op, String.valueOf(result.get("MESSAGE")));
		} else {
			fail(op, -1, code + ":" + result.get("MESSAGE"));
		}
	}

	// ---- 로그인, 서명
	public boolean getCloudLogin() {
		return m_cloudLogin;
	}

	public void setCloudLogin(boolean login) {
		m_cloudLogin = login;
	}

	// 선택된 클라우드 인증서로 로그인 데이터를 서명한다 (캐시된 키)
	public byte[] getCertsign(byte[] data, boolean mode, boolean cache) {
		// Returns null without any report when no certificate or PIN has been selected; only a
		// license refusal or a signing exception is reported.
		if (!ready("getCertsign") || m_certId == null || m_pin == null) {
			return null;
		}
		try {
			return m_manager.CMSSignCache(m_certId, data, new SecureData(m_pin.getData()));
		} catch (Exception e) {
			fail("getCertsign", e);
			return null;
		}
	}

	// 인증서를 고르고 PIN 을 확인해 둔다
	public void registerCertificate(String certInfo, String pass, String rQuery) {
		if (!ready("registerCertificate")) return;
		final SecureData pin = new SecureData(pass.getBytes());
		// The id and PIN are stored only inside the success callback, so a wrong password leaves
		// the previous selection unchanged.
		m_manager.checkPwd(certInfo, pin, () -> {
			m_certId = certInfo;
			m_pin = new SecureData(pass.getBytes());
			ok("registerCertificate", certInfo);
		}, e -> fail("registerCertificate", e));
	}

	public void changeCertificatePin(String idList, String pin, String rQuery) {
		if (!ready("changeCertificatePin")) return;
		// Each id gets its own change and its own result; the stored PIN is replaced only for the
		// selected certificate.
		for (final String id : idList.split(",")) {
			m_manager.changePwd(id, m_pin, new SecureData(pin.getBytes()), () -> {
				if (id.equals(m_certId)) m_pin = new SecureData(pin.getBytes());
				ok("changeCertificatePin", id);
			}, e -> fail("changeCertificatePin", e));
		}
	}

	public boolean isBio(String certInfo) {
		Bio bio = bio();
		// False while no biometric screen is available.
		return bio != null && bio.isBio(certInfo);
	}

	public void cmpClear() {
		m_manager.cmpClear();
	}

	public void getAutoConnectInfo() {
		if (!ready("getAutoConnectInfo")) return;
		Bio bio = bio();
		// Reports 0 when there is no Bio helper.
		ok("getAutoConnectInfo", bio == null ? 0 : bio.getRemainTimeOfAutoAuthInterval());
	}

	public void setUserInfoAcceptor(String cert, String text, String file, String fidoSec, boolean agree) {
		if (!ready("setUserInfoAcceptor")) return;
		m_manager.reqDelegationCert(new String[]{cert}, text.getBytes(), null, () -> ok("setUserInfoAcceptor", cert),
				e -> fail("setUserInfoAcceptor", e));
	}

	public void deleteAutoConnect(String id) {
		// Reports nothing by itself; the outcome depends on Bio.
		removeBioCloud(id);
	}

	public void getBioCloud(String enable, String scancnt) {
		if (!ready("getBioCloud")) return;
		Bio bio = bio();
		if (bio == null || m_certId == null) {
			fail("getBioCloud", -1, "no certificate or no biometric screen");
			return;
		}
		bio.getBioCloud(m_certId, Bio.OPERATION.CMSSIGN);
	}

	public void unlockCertificate(String pwd) {
		if (!ready("unlockCertificate")) return;
		m_manager.unlockCertificate(m_certId, () -> ok("unlockCertificate", m_certId), e -> fail("unlockCertificate", e));
	}

	public void deleteCertificate(String idList) {
		if (!ready("deleteCertificate")) return;
		for (final String id : idList.split(",")) {
			m_manager.deleteCert(id, () -> ok("deleteCertificate", id), e -> fail("deleteCertificate", e));
		}
	}

	public void deleteAccount() {
		if (!ready("deleteAccount")) return;
		// pending starts at 1 so that the loop cannot reach zero early. Each cloud certificate
		// adds one, each callback takes one away, and the decrement after the loop removes the
		// starting one. Example: two certificates whose callbacks run later: 1, 2, 3, then 2 after
		// the loop, then 1 and 0 in the callbacks, and the ok is sent once. The first error
		// reports and blocks ok.
		final AtomicInteger pending = new AtomicInteger(1);
		final AtomicBoolean failed = new AtomicBoolean(false);
		for (KSCertificateExt cert : m_manager.certs) {
			if (cert.isCloud()) {
				pending.incrementAndGet();
				m_manager.deleteCert(cert.getId(), () -> {
					if (pending.decrementAndGet() == 0 && !failed.get()) ok("deleteAccount", null);
				}, e -> {
					if (!failed.getAndSet(true)) fail("deleteAccount", e);
					pending.decrementAndGet();
				});
			}
		}
		// The selection is cleared immediately, before the deletions finish.
		m_certId = null;
		m_pin = null;
		if (pending.decrementAndGet() == 0 && !failed.get()) ok("deleteAccount", null);
	}

	public void checkConnect() {
		if (!ready("checkConnect")) return;
		m_manager.client.connect(() -> ok("checkConnect", null), e -> fail("checkConnect", e));
	}

	public int isCLCertExpiredTime(String certInfo) {
		KSCertificateExt cert = find(certInfo);
		// -1 for an unknown id; otherwise the toolkit's value.
		return cert == null ? -1 : cert.isExpiredTime();
	}

	public void updateCloud(String certInfo, String cmp, boolean omhsm) {
		if (!ready("updateCloud")) return;
		// The returned table is judged by onTable.
		m_manager.updateCloud(certInfo, m_pin, 0, omhsm, r -> onTable("updateCloud", r));
	}

	// 단말 인증서로 서명: tsId 를 tsPw 로 연 선택 인증서로 서명한다
	public void localSign(String tsAddress, String tsId, String tsPw) {
		if (!ready("localSign")) return;
		m_manager.koscomCMSSign(m_certId, tsId.getBytes(), new SecureData(tsPw.getBytes()),
				sig -> ok("localSign", android.util.Base64.encodeToString(sig, android.util.Base64.NO_WRAP)), e -> fail("localSign", e));
	}

	// 본인 확인: vid 로 선택 인증서의 소유자를 확인한다
	public void checkCertificate(String userdn, String vid) {
		if (!ready("checkCertificate")) return;
		m_manager.selfUserVerify(m_certId, new SecureData(vid.getBytes()), m_pin, () -> ok("checkCertificate", userdn),
				e -> fail("checkCertificate", e));
	}

	public void getUserCertificateListLocal() {
		if (!ready("getUserCertificateListLocal")) return;
		m_manager.getUserCertificateListLocal(l -> ok("getUserCertificateListLocal", toJson(l)), e -> fail("getUserCertificateListLocal", e));
	}

	public void getUserCertificateListCloud() {
		if (!ready("getUserCertificateListCloud")) return;
		m_manager.getUserCertificateListCloud(l -> ok("getUserCertificateListCloud", toJson(l)), e -> fail("getUserCertificateListCloud", e));
	}

	public void getUserCertificateListAll() {
		if (!ready("getUserCertificateListAll")) return;
		m_manager.getUserCertificateListAll(l -> ok("getUserCertificateListAll", toJson(l)), e -> fail("getUserCertificateListAll", e));
	}

	public void loadCLCertificateList(String info) {
		// Results come back under the op getUserCertificateListCloud, not under this method's
		// name.
		getUserCertificateListCloud();
	}

	public void getCertificateListInfoCache() {
		if (!ready("getCertificateListInfoCache")) return;
		// Only the list is reported; the cache date is dropped.
		m_manager.getCertificateListInfoCache(false, (l, date) -> ok("getCertificateListInfoCache", toJson(l)),
				e -> fail("getCertificateListInfoCache", e));
	}

	public void setExtraConnectionInfo(String json) {
		if (!ready("setExtraConnectionInfo")) return;
		m_manager.client.setExtraConnectionInfo(json);
	}

	public void getCertificateHistory() {
		if (!ready("getCertificateHistory")) return;
		// Reports the number of history entries, not the entries themselves.
		m_manager.getDelegationCertHistory(m_certId, h -> ok("getCertificateHistory", h.length), e -> fail("getCertificateHistory", e));
	}

	// ---- 전화번호 확인 (MO)
	public void scheduleMoTransaction() {
		if (!ready("scheduleMoTransaction")) return;
		if (m_transaction == null) {
			fail("scheduleMoTransaction", -1, "no phone-number proof started");
			return;
		}
		// Commits and then reports the transaction status by name.
		m_transaction.commit();
		ok("scheduleMoTransaction", m_transaction.getStatus().name());
	}

	public void transactionResume() {
		if (m_transaction != null) m_transaction.resume();
	}

	public void cancelMoTransaction() {
		if (m_transaction != null) m_transaction.cancel();
	}

	public String accessTransaction(int gwType) {
		// An empty string when no transaction exists.
		return m_transaction == null ? "" : m_transaction.getStatus().name();
	}

	// ---- 발급, 내보내기
	public boolean saveCertLocal(String excludeSubjectDN) {
		// False without a stored PIN, and no report is sent.
		return m_pin != null && m_manager.saveCertLocal(m_pin);
	}

	public void getNationCodeList() {
		if (!ready("getNationCodeList")) return;
		m_manager.getNationCodeList(n -> ok("getNationCodeList", n.length), e -> fail("getNationCodeList", e));
	}

	public void issueCloud(String context, String certInfo, String autoConnPin, boolean autoConn) {
		if (!ready("issueCloud")) return;
		m_manager.issueCloud(certInfo, context, new SecureData(autoConnPin.getBytes()), 365, true, r -> onTable("issueCloud", r));
	}

	/**
	 * Parses the issued certificate bytes as X.509 and returns the subject DN in RFC 2253 form.
	 * Any failure, including the case where no certificate has been issued, yields an empty
	 * string.
	 */
	public String getIssuedCertDN() {
		try {
			X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(m_manager.getIssuedCert()));
			return cert.getSubjectX500Principal().getName();
		} catch (Exception e) {
			return "";
		}
	}

	public void cloudSign(String context, String auth, String tsAddress, String tsId, boolean omHsm, String data) {
		if (!ready("cloudSign")) return;
		m_manager.CMSSign(m_certId, data.getBytes(), new SecureData(auth.getBytes()),
				sig -> ok("cloudSign", android.util.Base64.encodeToString(sig, android.util.Base64.NO_WRAP)), e -> fail("cloudSign", e));
	}

	public void exportCLCertificate(String idList, String hsmIn, String hsmType) {
		if (!ready("exportCLCertificate")) return;
		// Only the first id is exported: "a,b" exports a.
		m_manager.exportCertificate(idList.split(",")[0], m_pin, new SecureData(hsmIn.getBytes()),
				(certs, fromServer) -> ok("exportCLCertificate", certs.length), e -> fail("exportCLCertificate", e));
	}

	// ---- 생체 PIN
	public void autoAuthBio() {
		Bio bio = bio();
		if (bio != null) bio.setAutoAuth(true);
	}

	public void addBioCloud(String id, String pw) {
		if (!ready("addBioCloud")) return;
		Bio bio = bio();
		if (bio == null) {
			fail("addBioCloud", -1, "no biometric screen");
			return;
		}
		bio.addBioCloud(id, new SecureData(pw.getBytes()));
	}

	public void removeBioCloud(String id) {
		Bio bio = bio();
		if (bio != null) bio.removeBioCloud(id);
	}

	public String getRemainTimeOfAutoAuthInterval() {
		Bio bio = bio();
		return String.valueOf(bio == null ? 0 : bio.getRemainTimeOfAutoAuthInterval());
	}

	// ---- 기타
	public String getCurrentDeviceId() {
		if (!ready("getCurrentDeviceId")) return "";
		return m_manager.client.getCurrentDeviceId();
	}

	public String getUrlForConditionsOfUse() {
		return m_manager.dDayServerURL == null ? "" : m_manager.dDayServerURL;
	}

	public void setAgreeForConditionsOfUse(String lang, String nationCode) {
		if (!ready("setAgreeForConditionsOfUse")) return;
		// Reports success without calling the toolkit.
		ok("setAgreeForConditionsOfUse", nationCode);
	}

	public void disconnectCloud() {
		if (!ready("disconnectCloud")) return;
		// Clears the login flag before the toolkit state, then reports.
		m_cloudLogin = false;
		m_manager.cmpClear();
		ok("disconnectCloud", null);
	}

	// 서명 형태로 이름 붙은 코어 호출: 인증서 관리자의 같은 이름 호출로 넘긴다
	private CertificationManager certManager() {
		// Looked up through the main activity on every call, so a main activity must already be
		// registered with App.
		return App.getMainActivity().getMobilePlatformNative().getCertificationManager();
	}

	/**
	 * Each of these forwards to the method with the same name on the certification manager and
	 * returns its value unchanged.
	 */
	public int cloud_voidint1() { return certManager().cloud_voidint1(); }
	public int cloud_strint1(String id) { return certManager().cloud_strint1(id); }
	public String cloud_voidstr1() { return certManager().cloud_voidstr1(); }
	public String cloud_intstr1(int idx) { return certManager().cloud_intstr1(idx); }
	public boolean cloud_intbool1(int idx) { return certManager().cloud_intbool1(idx); }
	public void cloud_void1() { certManager().cloud_void1(); }
	public void cloud_boolvoid1(boolean st) { certManager().cloud_boolvoid1(st); }
	public void cloud_intvoid1(int re) { certManager().cloud_intvoid1(re); }
	public void cloud_strvoid1(String str) { certManager().cloud_strvoid1(str); }
	public int cloud_strstrint1(String id, String cl) { return certManager().cloud_strstrint1(id, cl); }
}
