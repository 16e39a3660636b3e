/*
 * Manages the user's stored signing certificates and fingerprint-bound copies of them, and reports
 * outcomes back to the app through App's MPCommon sender. Password and DN checks pick a
 * certificate and save its index, DN and encoded password in static fields; getCertSign and the
 * fingerprint checks read these later. Fingerprint operations run through a FingerprintCertManager
 * whose result arrives later in showResult, handled according to the mode kept in
 * m_strReturnValue. Certificate copying is a two-step exchange over the KSICRProtocol in m_Icrp:
 * requestCertConfirmNumber or exportCertificate creates it, importCertificate reads its reply, and
 * worker threads post numeric codes to m_handler. Issuing and renewal go through KSCmp or CMPUtil,
 * partly on AsyncTasks that report through the same sender.
 */
package com.evladex.herosw.mtsmainframe.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Complex.CIndicator;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.kica.android.util.CMPUtil;
import com.kica.android.util.CertSet;
import com.kica.android.util.CertinfoList;
import com.kica.android.vo.CertPath;
import com.lumensoft.icrp.KSICRProtocol;
import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSCertificateLoader;
import com.lumensoft.ks.KSCertificateManager;
import com.lumensoft.ks.KSClient;
import com.lumensoft.ks.KSCmp;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSKoscom;
import com.sg.openews.api.cmp.CMPConnection;
import com.sg.openews.api.cmp.CMPException;
import com.sg.openews.api.cmp.UserInfo;
import com.sg.openews.api.crypto.SGFile;
import com.sg.openews.api.exception.SGCryptoException;
import com.sg.openews.api.key.SGCertificate;
import com.sg.openews.api.key.SGCertificateFactory;
import com.sg.openews.api.key.SGKeyPair;
import com.sg.openews.api.key.SGKeyPairGenerator;
import com.dalronia.certmanager.FingerprintCertManager;
import com.dalronia.securedata.SecureData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.TaskLauncher;
import unnamed.MethodDispatcher;
import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringCodec;
import unnamed.AppLog;
import unnamed.StringDecoder;
import unnamed.DispatchHelper;

/**
 * Most state is per instance, but the s_ fields are static, so a certificate chosen through one
 * instance is the one every other instance signs with.
 */
public class CertificationManager {

	public Thread m_CopyThread;
	/**
	 * Result code and message of the confirm-number request, written by the worker thread in
	 * requestCertConfirmNumber; handler code 3 sends m_MessageR1 as its failure text.
	 */
	public String m_CodeR1 = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
	public String m_MessageR1 = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

	/**
	 * Session client created by initCert; initSessionKey, finalSessionKey, certEncryptPacket and
	 * certDecryptPacket all call this one instance, so initCert has to run before any of them.
	 */
	public KSClient m_pKSC = null;
	/**
	 * Cached user certificate list, filled by loadUserCertificateList the first time an
	 * index-based method finds it null; only loadUserCertificateList replaces it, so later
	 * index-based calls keep addressing the same list.
	 */
	public Vector m_userCerts;

	/**
	 * Public key of the certificate used by the last getCertSign(byte[], boolean) that got past
	 * signing; set to null when KSKoscom cannot read it.
	 */
	public byte[] s_PublicKey;

	/**
	 * Result code and message of the reply read in importCertificate; handler code 4 sends
	 * messageR2 as its failure text.
	 */
	public String codeR2 = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
	public String messageR2 = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
	/**
	 * Subject DN and policy of the certificate saved by importCertificate, or a fallback value
	 * when the saved bytes cannot be parsed into a KSCertificate.
	 */
	public String copiedCertDn = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
	public String copiedCertPolicy = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

	public KSCertificate copiedCert;
	/**
	 * Value read from the confirm-number reply; handler code 1 passes it to the sender together
	 * with CERT_CONFIRM_NUMBER_SUCCESS.
	 */
	public String m_UserRandomNumber;

	/**
	 * Result kinds passed to sendCertificationCopyResult; they are separate from the what codes
	 * posted to m_handler, which the handler maps onto these values.
	 */
	public static final int CERT_CONFIRM_NUMBER_FAIL = 0; // 인증번호 복사 실패
	public static final int CERT_CONFIRM_NUMBER_SUCCESS = 1; // 인증번호 복사 성공
	public static final int CERT_COPY_FAIL = 2; // 복사 실패
	public static final int CERT_COPY_SUCCESS = 3; // 복사 성공
	/**
	 * Sent by the onPostExecute of both issuing AsyncTasks, whatever text their background step
	 * produced.
	 */
	public static final int NOTIFY_CERT_ISSUE_NEW_SUCCESS = 5;

	/**
	 * addUserFingerprint, deleteUserFingerprint and deleteUserFingerprintDN return E_FINGER_FAIL
	 * or E_FINGER_SUCCESS.
	 */
	public static final int E_FINGER_FAIL = -1;
	public static final int E_FINGER_SUCCESS = 1;
	public static final int E_FINGER_NO_SUPPORT_OS = -1001;
	public static final int E_FINGER_NO_SUPPORT_DEVICE = -1002;
	public static final int E_FINGER_LOGIN_BY_FINGERPRINT = -2001;
	public static final int E_FINGER_FAIL_ETC = -9000;

	/**
	 * Mode markers stored in m_strReturnValue by addUserFingerprint and checkUserFingerprint;
	 * showResult compares the stored mode against them to choose how to handle the callback.
	 */
	public static final String STR_FINGER_ADD = StringDecoder.decode(303217517, new byte[] {  }, -1790082742, false);
	public static final String STR_FINGER_CHECK = StringDecoder.decode(new byte[] {  }, -1539491187, 1262588464, false);

	public static final String CODE_SUCC_R1 = StringDecoder.decode(new byte[] {  }, 921758154, -373640432, false);
	public static final String CODE_SUCC_R2 = StringDecoder.decode(new byte[] {  }, 119455735, 1912011558, 1779243695, false);
	public static final String CODE_SUCC_R2_KM = StringDecoder.decode(new byte[] {  }, -1833947509, -2111781745, -2099336046, 830001697, false);
	public static final String CODE_FAIL_NULL_CERT = StringDecoder.decode(-1805945363, -1565049530, -471252183, -579160286, new byte[] {  }, false);

	/**
	 * Fingerprint certificate manager. The Context constructor leaves it null, and
	 * certManagerProcessLogout replaces it with a fresh instance and reads its init code again.
	 */
	public FingerprintCertManager m_FCM;

	public Context m_context;

	public Handler m_handler;
	/**
	 * Index into m_FCM's certificate list, set by checkUserFingerprint, showResult or
	 * deleteUserFingerprintDN. checkCertDN, checkCertInfo and getCertSign only go on when it
	 * equals the index found again for the DN.
	 */
	public int m_iFingerSelectIndex;
	public int m_nResultCode;

	/**
	 * Init result of m_FCM; -5004 or -5005 make getFingerprintCertCount report zero and
	 * checkUserFingerprint return false.
	 */
	public int m_FCMErrorCode;

	/**
	 * setCertInfo writes all three static fields together. The password is held only in
	 * StringCodec-encoded form and is decoded on read by getCertPasswd.
	 */
	public static String s_strCertDN;
	public static String s_strCertPasswd;
	public static int s_nCertIndex;
	public String m_strRelaySvrIP;
	public int m_nRelaySvrPort;
	public String m_code;
	/**
	 * Mode of the pending fingerprint operation. It is set to STR_FINGER_ADD or STR_FINGER_CHECK
	 * before the dialog opens and read by showResult when the result arrives.
	 */
	public String m_strReturnValue;

	/**
	 * Raw certificate and key bytes: exportCertificate fills them for sending, and
	 * importCertificate fills them from the reply before saving.
	 */
	public byte[] userCertByte;
	public byte[] userKeyByte;
	public byte[] userKmCertByte;
	public byte[] userKmKeyByte;

	/**
	 * Copy session shared by the request methods and importCertificate, which reads the reply of
	 * whichever session was created last.
	 */
	public KSICRProtocol m_Icrp;

	//****************************************************
	//** 사용자 정책
	//****************************************************
	public boolean m_bUserFingerprintUse;
	
	/**
	 * Builds a manager without a fingerprint manager; m_FCM stays null until
	 * certManagerProcessLogout runs, which checkUserFingerprint, addUserFingerprint and
	 * checkAvailableFingerprintService call.
	 */
	public CertificationManager(Context context) {
		m_context = App.getInstance().getMainActivityContext();

		m_strRelaySvrIP = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
		m_nRelaySvrPort = 0;
		m_code = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
		m_strReturnValue = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		m_bUserFingerprintUse = false;

		// The Handler is bound to the looper of the thread running the constructor, so messages
		// posted by the worker threads are handled on that thread; on a thread with no looper, new
		// Handler() throws.
		initHandler();
		
		// Lifts StrictMode checks for the calling thread, so synchronous calls such as
		// requestCertReCreation and requestCertReCreationKica can do network and file work on it
		// without StrictMode penalties.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * Unlike the Context constructor, this one creates and configures the fingerprint manager
	 * straight away: auto-sign on and the main activity's dialog fragment as callback.
	 * certManagerProcessLogout repeats the same setup.
	 */
	public CertificationManager() {
		m_FCM = null;

		m_context = App.getInstance().getMainActivityContext();

		m_FCM = new FingerprintCertManager(m_context);
		// Kept so that getFingerprintCertCount, checkUserFingerprint and
		// checkAvailableFingerprintService can see an unusable fingerprint service.
		m_FCMErrorCode = m_FCM.init();
		m_FCM.setAutoSign(true);
		m_FCM.setAutoSignInterval(86400);

		m_FCM.setFingerprintCertManagerCallback(App.getMainActivity().getFingerprintDialogFragment());

		m_strRelaySvrIP = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
		m_nRelaySvrPort = 0;
		m_code = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
		m_strReturnValue = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		m_bUserFingerprintUse = false;

		initHandler();
		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * Reloads the certificate list from storage on every call and keeps only entries that pass
	 * FilterByExpiredTime. A KSException is logged and becomes null, which callers treat as a
	 * failed lookup. m_userCerts comes from the main activity's loader instead, so an index is
	 * only meaningful for the list it came from.
	 */
	private Vector _getUserCertificateList() {
		Vector certList;
		try {
			KSCertificateManager.libInitialize(App.getInstance().getMainActivityContext());
			certList = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(App.getInstance().getMainActivityContext()));
		} catch (KSException e) {
			TaskLauncher.invoke(e, TaskLauncher.codeLogKsException, new Object[0]);
			certList = null;
		}
		return certList;
	}

	/**
	 * Maps the what codes posted by the worker threads to sendCertificationCopyResult calls. Code
	 * 1 is confirm success with the random number and 6 is confirm failure. Code 2 is copy success
	 * with the DN in msg.obj; 3 and 4 are copy failure with the stored R1 or R2 message; 5 and 8
	 * are copy failure with fixed texts. Other codes are ignored.
	 */
	private void initHandler() {
		m_handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {

					// Posted by importCertificate after a save; msg.obj carries copiedCertDn.
					case 2: {
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_SUCCESS, (String)msg.obj);
						break;
					}
					case 3: {
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, m_MessageR1);
						break;
					}
					case 4: {
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, messageR2);
						break;
					}
					case 6: {
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_CONFIRM_NUMBER_FAIL, null); // 인증번호 복사 실패
						break;
					}
					case 8:
					{
						String errMsg = StringDecoder.decode(1225622137, -619004398, new byte[] {  }, 1941427198, 583063834, false);
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, errMsg);
						break;
					}
					// Posted by requestCertConfirmNumber when the R1 code equals its success
					// value; m_UserRandomNumber was written on the worker thread before the post,
					// so it is already set here.
					case 1: {
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_CONFIRM_NUMBER_SUCCESS, m_UserRandomNumber); // 인증번호 복사 성공
						m_handler.sendMessage(m_handler.obtainMessage(10));

						break;
					}
					// Posted by importCertificate when saveCertAndKey throws IOException.
					case 5: {
						String msgGWCert = StringDecoder.decode(-484418738, new byte[] {  }, -1202352939, 446693671, 2566686, false);
						App.getInstance().getMPCommon().sendCertificationCopyResult(CERT_COPY_FAIL, msgGWCert);
						break;
					}
					default:
						break;
				}
			}
		};
	}

	/**
	 * Starts the first copy step on a new thread and returns at once; the outcome arrives only
	 * through m_handler. The arguments are stored in fields because the worker reads them from
	 * there, so a second call made before the first thread runs changes what that thread uses.
	 */
	public void requestCertConfirmNumber(String ip, int port, String code) {
		m_strRelaySvrIP = ip;
		m_nRelaySvrPort = port;
		m_code = code;
		(new Thread(new Runnable() {
			public void run() {

				// The bytes of the code string become the PIN handed to the protocol object.
				byte[] PIN = (byte[]) CallDispatcher.invoke(m_code, CallDispatcher.codeToBytes, new Object[0]);

				Hashtable hashtable = new Hashtable();
				// Replaces m_Icrp, so a later importCertificate reads the reply of this session.
				m_Icrp = new KSICRProtocol(m_strRelaySvrIP, m_nRelaySvrPort, PIN);

				hashtable = (Hashtable) DispatchHelper.invoke(m_Icrp, DispatchHelper.codeRequestConfirmNumber, new Object[0]);

				String key = StringDecoder.decode(-81723552, new byte[] {  }, -284944416, 1860319683, false);
				// Three reply entries are read by fixed keys: the result code, its message and the
				// random number later passed to the sender.
				m_CodeR1 = (String) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });

				key = StringDecoder.decode(1373858498, 389043637, -1568246178, new byte[] {  }, false);
				m_MessageR1 = (String) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });

				key = StringDecoder.decode(-1652678765, 1113094182, -1678644934, new byte[] {  }, 1272731422, false);
				m_UserRandomNumber = (String) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });

				String r1Success = StringDecoder.decode(427868915, -4798391, new byte[] {  }, false);
				// The success value posts 1, a second known code posts 6, which reports failure
				// without a message, and any other code posts 3, which reports m_MessageR1.
				if ((Boolean) CallDispatcher.invoke(m_CodeR1, CallDispatcher.codeEquals, new Object[] { r1Success }))
					DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 1 }) });
				else if ((Boolean) CallDispatcher.invoke(m_CodeR1, CallDispatcher.codeEquals, new Object[] {
						StringDecoder.decode(1620733164, -1321073741, new byte[] {  }, -780175564, 1444447245, false) }))
					DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 6 }) });
				else
					DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 3 }) });
			}
		})).start();

	}

	/**
	 * Starts the session key exchange on m_pKSC and returns the bytes keyInit produces, or null on
	 * KSException. Only KSException is caught, so a call before initCert lets the
	 * NullPointerException escape.
	 */
	public byte[] initSessionKey() {

		try {
			return m_pKSC.keyInit();
		} catch (KSException e) {
		}
		return null;
	}

	/**
	 * Encrypts with the session state held in m_pKSC; any exception, including a null client,
	 * yields null.
	 */
	public byte[] certEncryptPacket(byte[] pbBuffer) {
		byte[] pbEncBuffer = null;

		try {
			pbEncBuffer = m_pKSC.encrypt(pbBuffer);
		} catch (Exception e) {
		}

		return pbEncBuffer;
	}

	/**
	 * Hands the peer's bytes to keyFinal and returns its code; -1 stands for any exception.
	 */
	public int finalSessionKey(byte[] pbBuffer) {
		int nRV = -1;
		try {
			nRV = m_pKSC.keyFinal(pbBuffer);
		} catch (Exception e) {
		}

		return nRV;

	}

	public byte[] certDecryptPacket(byte[] pbBuffer) {
		byte[] pbEncBuffer = null;

		try {
			pbEncBuffer = m_pKSC.decrypt(pbBuffer);
		} catch (Exception e) {
		}

		return pbEncBuffer;
	}

	/**
	 * Creates a new KSClient, dropping session state from an earlier one; the return value is 0 in
	 * every case.
	 */
	public int initCert() {
		m_pKSC = new KSClient();
		return 0;
	}

	/**
	 * Delegates to checkUserFingerprint with no extra steps.
	 */
	public boolean checkUserFingerprintInLogin() {

		return checkUserFingerprint();
	}

	/**
	 * Starts a fingerprint check for the selected certificate and returns true once the dialog and
	 * registration call have been issued. The pass or fail comes later through showResult in
	 * STR_FINGER_CHECK mode. m_FCM is rebuilt first, so the error code and certificate count
	 * tested here are fresh.
	 */
	public boolean checkUserFingerprint() {
		boolean bRV = false;
		Vector certList = null;

		certManagerProcessLogout();

		// Returns false early when the fingerprint service reported one of these init codes or
		// holds no registered certificate.
		if ((m_FCMErrorCode == -5004) || (m_FCMErrorCode == -5005) || getFingerprintCertCount() <= 0)
			return false;

		// With a selected DN, the matching fingerprint entry is used; with none, the first entry,
		// index 0, is assumed.
		if ((CertificationManager.s_strCertDN != null) && ((Integer) CallDispatcher.invoke(CertificationManager.s_strCertDN, CallDispatcher.codeLength, new Object[0])).intValue() > 0)
			m_iFingerSelectIndex = getFingerCertIndexBySubDN(CertificationManager.s_strCertDN);
		else
			m_iFingerSelectIndex = 0;

		// The selected certificate is not registered for fingerprint use.
		if (m_iFingerSelectIndex < 0)
			return false;

		if (m_FCM != null) {
			certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
			KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(m_iFingerSelectIndex) });
			// The mode is set before the dialog opens so that the callback into showResult is
			// handled as a check.
			m_strReturnValue = STR_FINGER_CHECK;
			App.getMainActivity().showFragmentDialog((String) MethodDispatcher.invoke(FingerprintCertManager.OPERATION.KOSCOM_BRIEF_SIGN, MethodDispatcher.codeOperation, new Object[0]));

			// The same fixed text is used as data to sign here, in checkCertDN, in checkCertInfo
			// and in addUserFingerprint.
			byte[] dataToSign = (byte[]) CallDispatcher.invoke(StringDecoder.decode(new byte[] {  }, -778250777, 1028225639, 389246044, false), CallDispatcher.codeToBytes, new Object[0]);
			MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeRegisterCert, new Object[]{cert, dataToSign});

			bRV = true;
		}

		return bRV;
	}

	/**
	 * Changes the password of the certificate at nSelectCert in m_userCerts through the static
	 * codeChangePassword call; a result of 0 is success. When no list can be loaded, the path
	 * keeps its initial StringDecoder value and is still passed on.
	 */
	public boolean changeCertPassword(int nSelectCert, String szOldPass, String szNewPass) {
		int nRV = -1;

		String certPath = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		Vector certList = null;

		if (m_userCerts == null)
			loadUserCertificateList();

		certList = m_userCerts;
		KSCertificate userCert = null;
		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });

			certPath = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPath, new Object[0]);
		}

		nRV = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.codeChangePassword, new Object[] { certPath, szOldPass, szNewPass });

		if (nRV == 0)
			return true;

		return false;
	}

	/**
	 * Deletes the certificate at nSelectCert. When codeIsValid reports false, it returns true
	 * without any delete call. Otherwise codeDeleteCert must return 1 for success, unlike
	 * changeCertPassword, where 0 means success.
	 */
	public boolean deleteCert(int nSelectCert) {
		int nRV = -1;

		String certPath = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		Vector certList = null;

		if (m_userCerts == null)
			loadUserCertificateList();

		certList = m_userCerts;
		KSCertificate userCert = null;
		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });

			certPath = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPath, new Object[0]);

			userCert = (KSCertificate) MethodDispatcher.invoke(m_userCerts, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });
		}

		if (!(Boolean) MethodDispatcher.invoke(userCert, MethodDispatcher.codeIsValid, new Object[0]))
			return true;

		nRV = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.codeDeleteCert, new Object[] { certPath });

		if (nRV == 1)
			return true;

		return false;
	}

	/**
	 * Records the chosen certificate for later signing. Both strings are cleared first, so a null
	 * argument leaves its field null instead of keeping an earlier value. The DN is held as a new
	 * String and the password only in StringCodec-encoded form.
	 */
	public void setCertInfo(int nIndex, String strDN, String strPasswd) {
		s_strCertDN = null;
		s_strCertPasswd = null;

		if (strDN != null)
			s_strCertDN = new String(strDN);

		if (strPasswd != null)
			s_strCertPasswd = StringCodec.encode(strPasswd);

		s_nCertIndex = nIndex;
	}

	/**
	 * Replaces only the stored password and leaves DN and index unchanged. addUserFingerprint uses
	 * it to hold the value that showResult later wraps in SecureData.
	 */
	public void setCertPassword(String 	strPasswd) {
		s_strCertPasswd = null;

		if (strPasswd != null)
			s_strCertPasswd = StringCodec.encode(strPasswd);
	}

	/**
	 * Loads m_userCerts on first use; returns 0 when no list could be loaded.
	 */
	public int getCertCount() {
		if (m_userCerts == null)
			loadUserCertificateList();

		if (m_userCerts != null) {
			int nCnt = (Integer) MethodDispatcher.invoke(m_userCerts, MethodDispatcher.codeSize, new Object[0]);

			return nCnt;
		}

		return 0;
	}

	public int getCertIndex() {
		return s_nCertIndex;
	}

	public String getCertDN() {
		return s_strCertDN;
	}

	/**
	 * Reverses the encoding applied in setCertInfo and setCertPassword.
	 */
	public String getCertPasswd() {
		return StringCodec.decode(s_strCertPasswd);
	}

	/**
	 * Like the other index getters, it reads m_userCerts; with no list it returns the initial
	 * StringDecoder value instead of null.
	 */
	public String getCertIssuer(int nIndex) {
		String strIssuer = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
		Vector certList = null;

		if (m_userCerts == null)
			loadUserCertificateList();

		certList = m_userCerts;

		if (certList != null) {
			KSCertificate userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nIndex) });
			strIssuer = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetIssuer, new Object[0]);
		}

		return strIssuer;
	}

	public String getCertIssuerName(int nIndex) {
		String strIssuerName = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
		Vector certList = null;
		if (m_userCerts == null)
			loadUserCertificateList();

		certList = m_userCerts;

		if (certList != null) {
			KSCertificate userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nIndex) });
			strIssuerName = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetIssuerName, new Object[0]);
		}

		return strIssuerName;
	}

	/**
	 * Fingerprint-only DN check. It returns -1 when fingerprints are off or the DN does not map to
	 * m_iFingerSelectIndex, and -2 when that certificate fails codeIsValid. It returns 1 when
	 * signing the fixed text gives a non-null result. With fingerprints off, no password path
	 * exists here, so the result is -1.
	 */
	public int checkCertDN(String strDN) {
		int nRV = -1;

		if (m_bUserFingerprintUse) {
			if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(strDN))
				return -1;

			if (m_FCM != null) {
				Vector certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
				KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(m_iFingerSelectIndex) });

				boolean bRv = (Boolean) MethodDispatcher.invoke(cert, MethodDispatcher.codeIsValid, new Object[0]);
				if (!bRv)
					return -2;

				// / 서명
				byte[] pbSignData = (byte[]) CallDispatcher.invoke(StringDecoder.decode(new byte[] {  }, -778250777, 1028225639, 389246044, false), CallDispatcher.codeToBytes, new Object[0]);
				byte[] bSign = (byte[]) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeFingerprintSign, new Object[] { cert, pbSignData });

				if (bSign != null && bSign.length >= 0)
					nRV = 1;
			}
		}

		return nRV;
	}

	/**
	 * Checks strPasswd against the certificate at nCertIndex in m_userCerts and returns the
	 * codeVerifySign result unchanged. The call gets a zero-filled 4096-byte input, a 2-byte
	 * buffer, the certificate path and the password. A missing certificate or password gives -1,
	 * and a certificate failing codeIsValid gives -2.
	 */
	public int checkCertPasswd(int nCertIndex, String strPasswd) {
		KSCertificate userCert;

		int nRV = -1;

		if (m_userCerts == null)
			loadUserCertificateList();

		Vector certList = m_userCerts;

		if (certList != null)
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nCertIndex) });
		else
			userCert = null;

		if (userCert == null)
			return -1;

		boolean bRv = (Boolean) MethodDispatcher.invoke(userCert, MethodDispatcher.codeIsValid, new Object[0]);
		if (!bRv)
			return -2;

		if (strPasswd == null)
			return -1;

		byte[] signature = new byte[2];
		byte[] inData = new byte[4096];
		String certPath = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPath, new Object[0]);

		nRV = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.codeVerifySign, new Object[] { inData, signature, certPath, strPasswd });

		return nRV;
	}

	/**
	 * Takes the list from the main activity rather than from _getUserCertificateList, so no expiry
	 * filter is applied here.
	 */
	public void loadUserCertificateList() {
		m_userCerts = App.getInstance().getMainActivityContext().getUserCertificateList();
	}

	/**
	 * Verifies a DN and password pair. On success it records them through setCertInfo and returns
	 * the certificate's index in the expiry-filtered list from _getUserCertificateList; every
	 * failure returns -1. DN matching lowercases and trims both sides, so a stored " CN=A,O=B"
	 * matches a given "cn=a,o=b ".
	 */
	public int checkCertInfo(String strDN, String strPasswd) {
		if (strDN == null || strPasswd == null)
			return -1;

		Vector certList;

		try {
			certList = _getUserCertificateList();
		} catch (Exception e) {
			return -1;
		} catch (OutOfMemoryError e) {
			return -1;
		}

		if (certList == null)
			return -1;

		int nSelectCert = -1;
		try {
			// Stops at the first match. An exception while reading subjects, for example a null
			// DN, resets the result to not found.
			for (int i = 0; i < certList.size(); i++) {
				KSCertificate tmpCert = (KSCertificate) certList.elementAt(i);
				String strSubject = tmpCert.getSubjectDn().toLowerCase().trim();
				if (strSubject.equals(strDN.toLowerCase().trim())) {
					nSelectCert = i;
					break;
				}
			}
		} catch (Exception e) {
			nSelectCert = -1;
		}

		if (nSelectCert < 0)
			return -1;

		if (nSelectCert >= (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]))
			return -1;

		// In fingerprint mode the password is not tested: a non-null fingerprint signature over
		// the fixed text is required instead. The entry must be the one an earlier
		// checkUserFingerprint chose for this DN.
		if (m_bUserFingerprintUse) {
			if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(strDN))
				return -1;

			if (m_FCM == null)
				return -1;

			Vector certListF = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
			KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certListF, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(m_iFingerSelectIndex) });
			// / 서명
			byte[] pbSignData = (byte[]) CallDispatcher.invoke(StringDecoder.decode(new byte[] {  }, -778250777, 1028225639, 389246044, false), CallDispatcher.codeToBytes, new Object[0]);
			byte[] bSign = (byte[]) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeFingerprintSign, new Object[] { cert, pbSignData });
			if (bSign == null || bSign.length < 0)
				return -1;

		} else {

			// Password mode needs a positive codeVerifySign result; 0 or below fails.
			KSCertificate userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });

			byte[] signature = new byte[2];
			byte[] inData = new byte[4096];
			String certPath = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPath, new Object[0]);
			int nRV = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.codeVerifySign, new Object[] { inData, signature, certPath, strPasswd });
			if (nRV <= 0)
				return -1;
		}

		// Records the DN, so getCertSign later finds the certificate again by DN rather than by
		// the stored index.
		setCertInfo(nSelectCert, strDN, strPasswd);
		return nSelectCert;
	}

	/**
	 * Returns null, not the StringDecoder default, when there is no certificate to read.
	 */
	public String getCertPath(int nCertIndex) {
		KSCertificate userCert;

		if (m_userCerts == null)
			loadUserCertificateList();

		Vector certList = m_userCerts;

		if (certList != null)
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nCertIndex) });
		else
			userCert = null;

		if (userCert == null)
			return null;

		return (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPath, new Object[0]);
	}

	public String getCertPolicy(int nCertIndex) {
		String strCertPolicy = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		if (m_userCerts == null)
			loadUserCertificateList();

		Vector certList = m_userCerts;
		KSCertificate userCert;

		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nCertIndex) });
			strCertPolicy = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPolicy, new Object[0]);
		}

		return strCertPolicy;
	}

	public String getCertExpiredTime(int nCertIndex) {

		String strExpiredTime = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		if (m_userCerts == null)
			loadUserCertificateList();

		Vector certList = m_userCerts;
		KSCertificate userCert;
		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nCertIndex) });

			strExpiredTime = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetExpiredTime, new Object[0]);
		}

		return strExpiredTime;
	}

	/**
	 * Returns the codeIsExpired result, or 0 when no list is loaded.
	 */
	public int isCertExpiredTime(int nCertIndex) {
		int bExpiredTime = 0;

		if (m_userCerts == null)
			loadUserCertificateList();

		Vector certList = m_userCerts;
		KSCertificate userCert;
		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nCertIndex) });

			bExpiredTime = (Integer) MethodDispatcher.invoke(userCert, MethodDispatcher.codeIsExpired, new Object[0]);
		}

		return bExpiredTime;
	}

	/**
	 * Only meaningful after getCertSign(byte[], boolean), which sets s_PublicKey as a side effect.
	 */
	public byte[] getCertPublicKey() {
		return s_PublicKey;
	}

	public String getCertSubjectDn(int nCertIndex) {
		String strSubjectDn = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		if (m_userCerts == null)
			loadUserCertificateList();

		Vector certList = m_userCerts;
		KSCertificate userCert;
		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nCertIndex) });

			strSubjectDn = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetSubjectDn, new Object[0]);
		}

		return strSubjectDn;
	}

	/**
	 * Signs or verifies inData with the certificate recorded by setCertInfo and returns the result
	 * bytes, or null on any failure. bPri chooses the operation. True calls codeSignBytes, or
	 * codeKoscomSign in fingerprint mode; false calls codeVerifySign, or codeFingerprintSign. Both
	 * modes also update s_PublicKey.
	 */
	public byte[] getCertSign(byte[] inData, boolean bPri) {
		byte[] signature;
		if (!m_bUserFingerprintUse) {
			// Fixed-size output buffer; the result is cut down to the length the library reports.
			signature = new byte[4096];

			if (s_strCertPasswd == null)
				return null;

			Vector certList;
			try {
				certList = _getUserCertificateList();
			} catch (Exception e) {
				return null;
			} catch (OutOfMemoryError e) {
				return null;
			}

			if (certList == null)
				return null;

			int nSelectCert = -1;
			// A recorded DN takes precedence over s_nCertIndex; the match is the same lowercased,
			// trimmed comparison used in checkCertInfo.
			if (s_strCertDN != null) {
				try {
					for (int i = 0; i < certList.size(); i++) {
						KSCertificate tmpCert = (KSCertificate) certList.elementAt(i);
						String strSubject = tmpCert.getSubjectDn().toLowerCase().trim();
						String strDNCmp = s_strCertDN.toLowerCase().trim();
						if (strSubject.equals(strDNCmp)) {
							nSelectCert = i;
							break;
						}
					}
				} catch (Exception e) {
				}

				if (nSelectCert < 0)
					return null;
			} else {
				// Without a DN, the stored index is used and must lie in 0 to size-1; with 3
				// certificates, an index of 3 or -1 returns null.
				nSelectCert = s_nCertIndex;

				int nCertCount = (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]);

				if (nSelectCert < 0 || nSelectCert >= nCertCount)
					return null;
			}

			KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });
			String pri_cert_file = "";
			String strPassword = "";
			boolean bSign = bPri;
			int nRv = 0;
			if (bSign) {
				pri_cert_file = (String) MethodDispatcher.invoke(cert, MethodDispatcher.codeGetPath, new Object[0]);
				strPassword = getCertPasswd();

				nRv = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.codeSignBytes, new Object[] { signature, inData, pri_cert_file, strPassword });
			} else {
				pri_cert_file = (String) MethodDispatcher.invoke(cert, MethodDispatcher.codeGetPath, new Object[0]);
				strPassword = getCertPasswd();

				nRv = (Integer) MethodDispatcher.invoke(null, MethodDispatcher.codeVerifySign, new Object[] { signature, inData, pri_cert_file, strPassword });
			}

			// The library returns the number of bytes written; 0 or a negative code means failure.
			if (nRv <= 0) {
				return null;
			}

			try {
				s_PublicKey = KSKoscom.getPubKey(cert.getPath());
			} catch (KSException e) {
				s_PublicKey = null;
			}

			// Copies only the written bytes: a result of 256 gives a 256-byte array taken from the
			// 4096-byte buffer.
			int nReadSize = nRv;
			byte[] certSignature = new byte[nReadSize];
			MethodDispatcher.invoke(null, MethodDispatcher.codeArrayCopy, new Object[] { signature, Integer.valueOf(0), certSignature, Integer.valueOf(0), Integer.valueOf(nReadSize) });

			return certSignature;
		} else {
			// / 지문인증서
			if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(s_strCertDN))
				return null;

			// Fingerprint mode: the recorded DN must still map to the entry chosen earlier,
			// otherwise null is returned, and no password is read.
			Vector certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
			KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(m_iFingerSelectIndex) });

			boolean bPrivate = bPri;
			byte[] bSign;
			if (bPrivate)
				bSign = (byte[]) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeKoscomSign, new Object[] { cert, inData });
			else
				bSign = (byte[]) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeFingerprintSign, new Object[] { cert, inData });

			// The public key comes from m_FCM for the fingerprint entry and replaces any key left
			// by an earlier password signature.
			s_PublicKey = (byte[]) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codePublicKey, new Object[] { cert });

			return bSign;
		}
	}

	/**
	 * Signs strOrg with the certificate at nSelectCert and returns the codeDecodeBytes form of the
	 * signature as a String; returns null when the certificate list cannot be loaded. Fingerprint
	 * mode ignores nSelectCert and strPasswd and signs with the entry at m_iFingerSelectIndex
	 * through koscomSign_Auto.
	 */
	public String getCertSign(int nSelectCert, String strPasswd, String strOrg) {
		byte[] bSign = new byte[4096];
		Vector certList = null;

		try {
			certList = _getUserCertificateList();
		} catch (OutOfMemoryError e) {
			ReflectionBridge.invoke(e, ReflectionBridge.codeLogOutOfMemory, new Object[0]);
			return null;
		}  catch (Exception e) {
			CallDispatcher.invoke(e, CallDispatcher.codeLogException, new Object[0]);
			return null;
		}

		if (certList == null)
			return null;

		try {
			if (m_bUserFingerprintUse) {
				if (m_iFingerSelectIndex != getFingerCertIndexBySubDN(s_strCertDN))
					return null;

				KSCertificate cert = (KSCertificate) m_FCM.getCertifcateList().get(m_iFingerSelectIndex);

				bSign = m_FCM.koscomSign_Auto(cert, strOrg.getBytes(StringDecoder.decode(new byte[] {  }, -1905066610, -952453667, -2027443843, false)));
			} else {
				KSCertificate tmpCert = (KSCertificate) certList.elementAt(nSelectCert);

				int result = KSKoscom.koscomSign(bSign, strOrg.getBytes(StringDecoder.decode(new byte[] {  }, -1905066610, -952453667, -2027443843, false)), tmpCert.getPath(), strPasswd);
				// A negative signing result returns the StringDecoder constant rather than null,
				// so this method has two different failure values.
				if (result < 0) {
					return StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
				}
				// Only the signature bytes written are encoded.
				bSign = java.util.Arrays.copyOf(bSign, result);
			}
		} catch (UnsupportedEncodingException e) {
			// The charset lookup fails before any signing call, so the method goes on to encode
			// bSign while it is still the untouched 4096-byte buffer.
			CallDispatcher.invoke(e, CallDispatcher.codeGetBytesFailed, new Object[0]);
		}

		// Both modes end here: the signature and 0 go to codeDecodeBytes, and the String is built
		// from that whole result.
		byte[] resultData = (byte[]) MethodDispatcher.invoke(null, MethodDispatcher.codeDecodeBytes, new Object[] { bSign, Integer.valueOf(0) });

		String result = new String(resultData, 0, resultData.length);
		return result;
	}

	/**
	 * Gets a random value from the certificate at nSelectCert with strPasswd through
	 * codeGetRandomValue and returns it in the same codeDecodeBytes String form as getCertSign. A
	 * failed list load is only logged, so certList can be null when the index lookup runs.
	 */
	public String getRandomValueFromCert(String StringRan, int nSelectCert, String strPasswd) {
		Vector certList = null;

		try {
			certList = _getUserCertificateList();
		} catch (Exception e) {
			CallDispatcher.invoke(e, CallDispatcher.codeLogException, new Object[0]);
		} catch (OutOfMemoryError e) {
			ReflectionBridge.invoke(e, ReflectionBridge.codeLogOutOfMemory, new Object[0]);
		}
		KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });

		byte[] bRandom = (byte[]) MethodDispatcher.invoke(null, MethodDispatcher.codeGetRandomValue, new Object[] { cert, strPasswd });

		byte[] resultData = (byte[]) MethodDispatcher.invoke(null, MethodDispatcher.codeDecodeBytes, new Object[] { bRandom, Integer.valueOf(0) });

		String result = new String(resultData, 0, resultData.length);

		return result;
	}

	/**
	 * Receives the result of a fingerprint operation and sends a number to sendFingerprintResult,
	 * handling it according to m_strReturnValue. In add mode, nResult -3003 registers the selected
	 * certificate with m_FCM and reports 1 when addCert returns 0 or more, otherwise -1. In check
	 * mode, 256 or -3003 report 1 and any other value reports -1. In any other mode nothing is
	 * sent.
	 */
	public void showResult(int nResult, byte[] pDataOut) {
		int nRV = -1;

		if ((Boolean) CallDispatcher.invoke(m_strReturnValue, CallDispatcher.codeEquals, new Object[] { STR_FINGER_ADD })) {
			if (nResult == -3003) {
				if (m_userCerts == null)
					loadUserCertificateList();

				Vector certList = m_userCerts;
				KSCertificate userCert;
				if (certList != null)
					userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(s_nCertIndex) });
				else
					userCert = null;

				// Looks up the fingerprint index for the certificate at s_nCertIndex before
				// addCert runs, so it reflects m_FCM's list as it stood at that point.
				m_iFingerSelectIndex = getFingerCertIndexBySubDN((String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetSubjectDn, new Object[0]));
				
				// The decoded stored password is wrapped in SecureData for addCert and cleared
				// afterwards, whether or not registration succeeded.
				SecureData sd = new SecureData();
				byte[] signData = (byte[]) CallDispatcher.invoke(getCertPasswd(), CallDispatcher.codeToBytes, new Object[0]);
				DispatchHelper.invoke(sd, DispatchHelper.codeSetData, new Object[] { signData });

				if ((Integer) DispatchHelper.invoke(m_FCM, DispatchHelper.codeAddCert, new Object[] { userCert, sd }) >= 0) {
					// On success this DN becomes the selected DN, so later lookups through
					// getFingerCertIndexBySubDN find the new entry.
					CertificationManager.s_strCertDN = (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetSubjectDn, new Object[0]);
					nRV = 1;
				}

				DispatchHelper.invoke(sd, DispatchHelper.codeClearData, new Object[0]);
			}
			StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false) });
			sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppendInt, new Object[] { nRV });
			App.getInstance().getMPCommon().sendFingerprintResult((String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
		} else {
			if (!(Boolean) CallDispatcher.invoke(m_strReturnValue, CallDispatcher.codeEquals, new Object[] { STR_FINGER_CHECK }))
				return;

			// For example, nResult 256 reports 1 and nResult -1 reports -1, because nRV is never
			// changed in this branch.
			int nCheckResult = (nResult == 256 || nResult == -3003) ? 1 : nRV;
			StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false) });
			sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppendInt, new Object[] { nCheckResult });
			App.getInstance().getMPCommon().sendFingerprintResult((String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
		}
	}

	/**
	 * Writes one log line under the shared tag, built from fixed pieces and z, and returns
	 * nothing; the other cloud_ methods follow the same pattern for their own arguments.
	 */
	public void cloud_boolvoid1(boolean z) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(800421860, -1128345069, -761169134, new byte[] {  }, 1279949465, false) });
		sb = (StringBuilder) TaskLauncher.invoke(sb, TaskLauncher.codeAppendBoolean, new Object[] { z });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-98581741, new byte[] {  }, -1516144254, 718157314, 638572180, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
	}

	/**
	 * Returns true for every input after logging.
	 */
	public boolean cloud_intbool1(int i) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(1274611209, 2145162714, -1886247437, new byte[] {  }, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppendInt, new Object[] { i });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-2003467347, new byte[] {  }, -1700947613, 1374680010, -325722499, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
		return true;
	}

	/**
	 * Returns a fixed StringDecoder value that does not depend on i.
	 */
	public String cloud_intstr1(int i) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-1979814676, 185725542, 479694937, new byte[] {  }, -618479900, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppendInt, new Object[] { i });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-1048188895, 144045422, new byte[] {  }, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
		return StringDecoder.decode(1411976500, new byte[] {  }, 1286217157, false);
	}

	public void cloud_intvoid1(int i) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(1114328081, 805454357, -1388323620, new byte[] {  }, 67167333, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppendInt, new Object[] { i });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-98581741, new byte[] {  }, -1516144254, 718157314, 638572180, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
	}

	/**
	 * Returns 77 for every input after logging s between fixed pieces.
	 */
	public int cloud_strint1(String s) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-694977393, -569418376, new byte[] {  }, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { s });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-225670300, 695788627, 292467731, new byte[] {  }, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
		return 77;
	}

	/**
	 * Returns 66 for every input after logging both strings between fixed pieces.
	 */
	public int cloud_strstrint1(String s, String s1) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(new byte[] {  }, -2090129320, 260339681, 304547455, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { s });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(1306645170, new byte[] {  }, -1461762241, 1113947567, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { s1 });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(959244974, new byte[] {  }, -1134262912, -914443479, -494994672, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
		return 66;
	}

	public void cloud_strvoid1(String s) {
		String tag = StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false);
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(706796694, 1325751992, new byte[] {  }, false) });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { s });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-98581741, new byte[] {  }, -1516144254, 718157314, 638572180, false) });
		AppLog.log(tag, (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]));
	}

	public void cloud_void1() {
		AppLog.log(StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false),
				StringDecoder.decode(-972600279, -1798366146, new byte[] {  }, 1579141404, -1241762840, false));
	}

	/**
	 * Returns 99 after logging a fixed message.
	 */
	public int cloud_voidint1() {
		AppLog.log(StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false),
				StringDecoder.decode(-220950757, -1920176854, 631823194, -597975107, new byte[] {  }, false));
		return 99;
	}

	/**
	 * Returns a fixed StringDecoder value after logging a fixed message.
	 */
	public String cloud_voidstr1() {
		AppLog.log(StringDecoder.decode(513378392, new byte[] {  }, -936355672, 1862113697, 1880587953, false),
				StringDecoder.decode(new byte[] {  }, -2087694713, -1006715702, false));
		return StringDecoder.decode(-314403721, -265356263, new byte[] {  }, -1218385324, -1109818399, false);
	}
	
	/**
	 * Renews the certificate at nSelectCert synchronously through KSCmp and returns the reply's
	 * code and message joined by a fixed separator. strRefNum is wrapped in SecureData and sent
	 * with the certificate path, address, port, the literals 300 and 256, and m_context. A failed
	 * list load is only logged, leaving certList null for the lookup.
	 */
	public String requestCertReCreation(String strRefNum, int nSelectCert, String strCertCopyIP, int nCertCopyPort) {

		KSCmp objCMP = new KSCmp();
		Vector certList = null;

		try {
			certList = _getUserCertificateList();
		} catch (Exception e) {
			CallDispatcher.invoke(e, CallDispatcher.codeLogException, new Object[0]);
		} catch (OutOfMemoryError e) {
			ReflectionBridge.invoke(e, ReflectionBridge.codeLogOutOfMemory, new Object[0]);
		}
		KSCertificate userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });

		Hashtable hashtableResult = new Hashtable();

		SecureData p = new SecureData((byte[]) CallDispatcher.invoke(strRefNum, CallDispatcher.codeToBytes, new Object[0]));

		hashtableResult = (Hashtable) MethodDispatcher.invoke(objCMP, MethodDispatcher.codeRenewCert, new Object[] { (String) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetPath, new Object[0]), p, strCertCopyIP, nCertCopyPort, 300, 256, m_context });

		// Same reply keys and separator as exportCertificate, so both return the code, a fixed
		// separator and then the message.
		String strCode = (String) MethodDispatcher.invoke(hashtableResult, MethodDispatcher.codeHashGet, new Object[] { StringDecoder.decode(-790428644, -1230790933, 681666361, 70617674, new byte[] {  }, false) });
		String strMessage = (String) MethodDispatcher.invoke(hashtableResult, MethodDispatcher.codeHashGet, new Object[] { StringDecoder.decode(-347929312, new byte[] {  }, -1164852099, 283875615, false) });

		StringBuilder errorMessage = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { strCode });
		errorMessage = (StringBuilder) CallDispatcher.invoke(errorMessage, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(1575525024, 350491011, new byte[] {  }, false) });
		errorMessage = (StringBuilder) CallDispatcher.invoke(errorMessage, CallDispatcher.codeAppend, new Object[] { strMessage });

		return errorMessage.toString();
	}

	/**
	 * Issues a new certificate on an AsyncTask and returns a StringDecoder constant at once. The
	 * real outcome, success or error text, reaches the app only through onPostExecute, which sends
	 * the text from doInBackground with NOTIFY_CERT_ISSUE_NEW_SUCCESS.
	 */
	public String requestCertCreation(String refNum, String authCode, String password,
			String strCertIP, int nPort) {

		
		new AsyncTask<String, Void, String>() {
			public CIndicator indi;
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				indi = new CIndicator(m_context);
				indi.initComponent(-99, 0);
				indi.showIndicatorON(true);
				indi.setCompText(StringDecoder.decode(new byte[] {  }, 1373356500, -59446008, false));
			}

			@Override
			protected String doInBackground(String... params) {
				KSCmp objCMP = new KSCmp();
				
				Hashtable hashtableResult = new Hashtable();

				// The password reaches the issuing call wrapped in SecureData rather than as a
				// String.
				SecureData p = new SecureData((byte[]) CallDispatcher.invoke(password, CallDispatcher.codeToBytes, new Object[0]));

				hashtableResult = (Hashtable) DispatchHelper.invoke(objCMP, DispatchHelper.codeIssueCert, new Object[]{refNum, authCode, p, strCertIP, nPort, 300, 256, m_context});

				// The returned text is the code, a fixed separator and the message from the
				// issuing reply.
				String strCode = (String) MethodDispatcher.invoke(hashtableResult, MethodDispatcher.codeHashGet, new Object[] { StringDecoder.decode(new byte[] {  }, -1825379460, 636532002, 61559212, -1981856542, false) });
				String strMessage = (String) MethodDispatcher.invoke(hashtableResult, MethodDispatcher.codeHashGet, new Object[] { StringDecoder.decode(479391640, 1383188732, new byte[] {  }, false) });

				StringBuilder resultMessage = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { strCode });
				resultMessage = (StringBuilder) CallDispatcher.invoke(resultMessage, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-917900908, new byte[] {  }, -1548495610, 2024661734, 2094101372, false) });
				resultMessage = (StringBuilder) CallDispatcher.invoke(resultMessage, CallDispatcher.codeAppend, new Object[] { strMessage });

				return resultMessage.toString();
			}

			@Override
			protected void onPostExecute(String result) {
				indi.hiddenIndicator();
				App.getInstance().getMPCommon().sendCertificationCopyResult(NOTIFY_CERT_ISSUE_NEW_SUCCESS, result);
			}
		}.execute(new String[0]);
		return StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
	}

	/**
	 * Issues or recovers a certificate through CMPUtil on an AsyncTask: an action equal to a fixed
	 * value selects doInitialize, and any other value selects doRecovery. Like
	 * requestCertCreation, it returns a constant at once and reports the doInBackground text,
	 * success or error, with NOTIFY_CERT_ISSUE_NEW_SUCCESS.
	 */
	public String requestCertCreationKica(String refNum, String authCode, String password,
										  String strCertIP, int nPort, String action) {

		new AsyncTask<String, Void, String>() {
			public CIndicator indi;
			// Default result, replaced by a success text or by an error prefix plus the formatted
			// exception message.
			public String strResult = StringDecoder.decode(new byte[0], 1063846303, -476624849, false);
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				indi = new CIndicator(m_context);
				indi.initComponent(-99, 0);
				indi.showIndicatorON(true);
				indi.setCompText(StringDecoder.decode(-312909130, new byte[] {  }, 995573647, -1364017819, -219773699, false));
			}

			@Override
			protected String doInBackground(String... params) {
				CMPConnection con = new CMPConnection(strCertIP, nPort);
				UserInfo userInfo = new UserInfo();
				
				DispatchHelper.invoke(userInfo, DispatchHelper.codeSetRefNum, new Object[]{refNum});
				DispatchHelper.invoke(userInfo, DispatchHelper.codeSetAuthCode, new Object[]{authCode});
				MethodDispatcher.invoke(userInfo, MethodDispatcher.codeSetInfoString, new Object[]{StringDecoder.decode(new byte[0], 1063846303, -476624849, false)});
				MethodDispatcher.invoke(null, MethodDispatcher.codeInitProvider, new Object[0]);

				// Two 2048-bit key pairs are generated: one from a generator set up with 0, stored
				// as the signing key, and one set up with 1, stored as the km key.
				SGKeyPairGenerator keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(null, MethodDispatcher.codeNewGenerator, new Object[] { Integer.valueOf(0) });
				keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeInitGenerator, new Object[] { Integer.valueOf(0), Integer.valueOf(2048), null });
				SGKeyPair signKeyPair = (SGKeyPair) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeGenerateKeyPair, new Object[0]);
				MethodDispatcher.invoke(userInfo, MethodDispatcher.codeSetSignKey, new Object[] { signKeyPair });

				keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(null, MethodDispatcher.codeNewGenerator, new Object[] { Integer.valueOf(0) });
				keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeInitGenerator, new Object[] { Integer.valueOf(1), Integer.valueOf(2048), null });
				SGKeyPair kmKeyPair = (SGKeyPair) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeGenerateKeyPair, new Object[0]);
				MethodDispatcher.invoke(userInfo, MethodDispatcher.codeSetKmKey, new Object[] { kmKeyPair });

				DispatchHelper.invoke(userInfo, DispatchHelper.codeSetPassword, new Object[]{password});

				CMPUtil cmpUtil = null;
				// Above API level 29, CMPUtil receives the main activity context; on 29 and below
				// it receives the static CertPath.certpath value.
				if (Build.VERSION.SDK_INT > 29) {
					cmpUtil = new CMPUtil(con, App.getInstance().getMainActivityContext());
				} else {
					cmpUtil = new CMPUtil(con, CertPath.certpath);
				}
				try {
					// If action is null, equals throws inside this try, which lands in the generic
					// Exception branch and becomes an error text.
					if(action.equals(StringDecoder.decode(173574552, new byte[] {  }, 1181588882, 277854363, -45671690, false)))
					{
						cmpUtil.doInitialize(userInfo);
						strResult = StringDecoder.decode(1381524581, new byte[] {	}, 1499170891, false);
					}
					else
					{
						cmpUtil.doRecovery(userInfo);
						strResult = StringDecoder.decode(861945455, -1629976273, 1406430002, new byte[] {	}, 2129399851, false);
					}
				} catch (CMPException e) {
					// Each failure type produces the same fixed prefix followed by the formatted
					// exception message, so the task always returns text instead of throwing these
					// exceptions.
					StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-1137841394, new byte[] {  }, 1974845200, 1994033333, false) });
					String strMessage = (String) DispatchHelper.invoke(null, DispatchHelper.codeFormatMessage, new Object[] { (String) MethodDispatcher.invoke(e, MethodDispatcher.codeGetCmpMessage, new Object[0]) });
					sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { strMessage });
					strResult = (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]);
				} catch (IOException e) {
					StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-1137841394, new byte[] {  }, 1974845200, 1994033333, false) });
					String strMessage = (String) DispatchHelper.invoke(null, DispatchHelper.codeFormatMessage, new Object[] { (String) CallDispatcher.invoke(e, CallDispatcher.codeIoMessage, new Object[0]) });
					sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { strMessage });
					strResult = (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]);
				} catch (Exception e) {
					StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-1137841394, new byte[] {  }, 1974845200, 1994033333, false) });
					String strMessage = (String) DispatchHelper.invoke(null, DispatchHelper.codeFormatMessage, new Object[] { (String) CallDispatcher.invoke(e, CallDispatcher.codeGetMessage, new Object[0]) });
					sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { strMessage });
					strResult = (String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0]);
				}

				return strResult;
			}

			@Override
			protected void onPostExecute(String result) {
				indi.hiddenIndicator();

				App.getInstance().getMPCommon().sendCertificationCopyResult(NOTIFY_CERT_ISSUE_NEW_SUCCESS, result);
			}
		}.execute(new String[0]);
		return StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);
	}

	/**
	 * Renews an existing certificate synchronously through CMPUtil.doUpdate and returns a success
	 * text or the failing exception's message. nSelectCert indexes the CertinfoList built here,
	 * not m_userCerts or the filtered KS list. Certificate and signing key are read from files
	 * named by the certificate path plus fixed suffixes, and so are the km certificate and key
	 * when that file exists.
	 */
	public String requestCertReCreationKica(String password, int nSelectCert, String strCertIP, int nCertCopyPort) {

		String strResult = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		CMPConnection con = new CMPConnection(strCertIP, nCertCopyPort);
		CertinfoList certInfoList = new CertinfoList();
		MethodDispatcher.invoke(certInfoList, MethodDispatcher.codeSetCertList, new Object[] { StringDecoder.decode(-210230935, new byte[] {  }, -696011052, false) });

		ArrayList<CertSet> certInfos;

		// Above API level 29 the list is tied to the main activity context; otherwise
		// codeLoadCertList fills it.
		if (Build.VERSION.SDK_INT > 29) {
			MainStartActivity context = App.getInstance().getMainActivityContext();
			MethodDispatcher.invoke(certInfoList, MethodDispatcher.codeSetContext, new Object[] {context});
		} else {
			MethodDispatcher.invoke(certInfoList, MethodDispatcher.codeLoadCertList, new Object[0]);
		}

		certInfos = (ArrayList<CertSet>) MethodDispatcher.invoke(certInfoList, MethodDispatcher.codeGetCertificates, new Object[0]);
		String strCertPath = (String) MethodDispatcher.invoke((CertSet) CallDispatcher.invoke(certInfos, CallDispatcher.codeListGet, new Object[] { Integer.valueOf(nSelectCert) }),
				MethodDispatcher.codeGetCertPath, new Object[0]);

		SGCertificate cert = null;
		// A read or parse failure is logged and leaves cert null.
		try {
			cert = SGCertificateFactory.getInstance().generateCertificate(SGFile.readBytes(strCertPath + StringDecoder.decode(new byte[] {  }, -45879516, -328174043, -1410859078, false)));
		} catch (SGCryptoException e) {

			TaskLauncher.invoke(e, TaskLauncher.codeLogCryptoError, new Object[0]);
			cert = null;
		} catch (IOException e) {

			ReflectionBridge.invoke(e, ReflectionBridge.codeLogIo, new Object[0]);
			cert = null;
		}

		String subject = (String) MethodDispatcher.invoke(cert, MethodDispatcher.codeGetCertAlias, new Object[0]);
		String aliDn64 = (String) MethodDispatcher.invoke(null, MethodDispatcher.codeGetBase64, new Object[] { subject });
		UserInfo userInfo = new UserInfo();
		MethodDispatcher.invoke(userInfo, MethodDispatcher.codeSetInfoString, new Object[] { StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false) });
		MethodDispatcher.invoke(null, MethodDispatcher.codeInitProvider, new Object[0]);

		SGKeyPairGenerator keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(null, MethodDispatcher.codeNewGenerator, new Object[] { Integer.valueOf(0) });
		keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeInitGenerator, new Object[] { Integer.valueOf(0), Integer.valueOf(2048), null });
		SGKeyPair signKeyPair = (SGKeyPair) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeGenerateKeyPair, new Object[0]);
		MethodDispatcher.invoke(userInfo, MethodDispatcher.codeSetSignKey, new Object[] { signKeyPair });

		// A new km key pair is set only when the km certificate file exists; the load below checks
		// the same path, so the new km key comes with the stored km certificate and key.
		StringBuilder sb = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { strCertPath });
		sb = (StringBuilder) CallDispatcher.invoke(sb, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(-1105121662, 1335259927, -1770629399, -1838651360, new byte[] {  }, false) });
		boolean bChk = (Boolean) ReflectionBridge.invoke(new File((String) CallDispatcher.invoke(sb, CallDispatcher.codeToString, new Object[0])), ReflectionBridge.codeFileExists, new Object[0]);
		if (bChk) {
			keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(null, MethodDispatcher.codeNewGenerator, new Object[] { Integer.valueOf(0) });
			keyGen = (SGKeyPairGenerator) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeInitGenerator, new Object[] { Integer.valueOf(1), Integer.valueOf(2048), null });
			SGKeyPair kmKeyPair = (SGKeyPair) MethodDispatcher.invoke(keyGen, MethodDispatcher.codeGenerateKeyPair, new Object[0]);
			MethodDispatcher.invoke(userInfo, MethodDispatcher.codeSetKmKey, new Object[] { kmKeyPair });
		}

		CMPUtil cmpUtil = null;
		if (Build.VERSION.SDK_INT > 29) {
			cmpUtil = new CMPUtil(con, App.getInstance().getMainActivityContext());
		} else {
			cmpUtil = new CMPUtil(con, CertPath.certpath);
		}

		// Password and stored signing credentials are loaded before the update; any failure here
		// returns the exception message at once, and doUpdate is not called.
		try {
			userInfo.setPassword(password);
			userInfo.setSignCert(SGFile.readBytes(strCertPath + StringDecoder.decode(new byte[] {  }, -45879516, -328174043, -1410859078, false)));
			userInfo.setSignPriKey(SGFile.readBytes(strCertPath + StringDecoder.decode(-1762616738, -168226094, new byte[] {  }, -2131261349, 1248028739, false)), password);

			String strKmCertPath = strCertPath + StringDecoder.decode(-1105121662, 1335259927, -1770629399, -1838651360, new byte[] {  }, false);
			File fp = new File(strKmCertPath);
			if (fp.exists()) {
				userInfo.setKmCert(SGFile.readBytes(strCertPath + StringDecoder.decode(-1105121662, 1335259927, -1770629399, -1838651360, new byte[] {  }, false)));
				userInfo.setKmPriKey(SGFile.readBytes(strCertPath + StringDecoder.decode(-1573648313, -1791966094, new byte[] {  }, false)), password);
			}
		}

		catch (Exception e) {
			return (String) CallDispatcher.invoke(e, CallDispatcher.codeGetMessage, new Object[0]);
		}
		// Each failure returns its own message directly; only a finished update returns the fixed
		// success text.
		try {
			cmpUtil.doUpdate(userInfo);
			strResult = StringDecoder.decode(-1391395231, 917317697, 1393432974, new byte[] {  }, false);
		} catch (CMPException e) {
			return (String) MethodDispatcher.invoke(e, MethodDispatcher.codeGetCmpMessage, new Object[0]);
		} catch (IOException e) {
			return (String) CallDispatcher.invoke(e, CallDispatcher.codeIoMessage, new Object[0]);
		} catch (Exception e) {
			return (String) CallDispatcher.invoke(e, CallDispatcher.codeGetMessage, new Object[0]);
		}

		return strResult;
	}

	/**
	 * Only drops the reference; nothing here interrupts or waits for the thread.
	 */
	public void setCertCopyThreadStop() {
		if (m_CopyThread == null)
			return;

		m_CopyThread = null;

	}

	public boolean getFingerprintUse() {
		return m_bUserFingerprintUse;
	}

	/**
	 * Switches checkCertInfo, checkCertDN and both getCertSign overloads between fingerprint
	 * signing through m_FCM and password signing of the stored certificate files.
	 */
	public void setFingerprintUse(boolean bUse) {
		m_bUserFingerprintUse = bUse;
	}

	public void fingerPrintCheckFinish() {
		App.getInstance().getMPCommon().setFingerPrintAuth();

	}

	/**
	 * Rebuilds m_FCM when it is null, so the returned init code comes from a real init attempt;
	 * with m_FCM already set, the code from the last init is returned.
	 */
	public int checkAvailableFingerprintService() {
		if (m_FCM == null)
			certManagerProcessLogout();

		return m_FCMErrorCode;

	}

	/**
	 * Sends a fixed StringDecoder text through the same sendFingerprintResult channel that
	 * showResult uses for its numeric results.
	 */
	public void cancelFingerprintAuthentication() {
		App.getInstance().getMPCommon().sendFingerprintResult(StringDecoder.decode(new byte[] {  }, -1568039528, 203404891, 2028612221, 1786782043, false));
	}
	
	/**
	 * Replaces the fingerprint manager with a fresh instance, set up like the no-argument
	 * constructor. The init code goes to m_FCMErrorCode, auto-sign is turned on with interval
	 * 86400, and the main activity's dialog fragment becomes the callback.
	 */
	public void certManagerProcessLogout() {
		m_FCM = null;
		m_FCM = new FingerprintCertManager(m_context);
		m_FCMErrorCode = (Integer) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeInit, new Object[0]);
		MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeSetAutoSign, new Object[] { true });
		MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeSetAutoSignInterval, new Object[] { 86400 });
		MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeSetCallback, new Object[] { App.getMainActivity().getFingerprintDialogFragment() });
		
	}
	
	/**
	 * Registers the certificate at s_nCertIndex for fingerprint use. m_FCM is rebuilt first, so
	 * the null check below always passes. empn is stored as the certificate password, all existing
	 * entries are removed, STR_FINGER_ADD mode is set and registration starts. E_FINGER_SUCCESS
	 * only means the dialog was started; showResult later adds the certificate and reports the
	 * real outcome.
	 */
	public int addUserFingerprint(String empn) {

		int nRV = E_FINGER_FAIL;

		Vector certList = null;

		certManagerProcessLogout();

		if (m_userCerts == null)
			loadUserCertificateList();

		certList = m_userCerts;
		KSCertificate userCert = null;
		if (certList != null) {
			userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(s_nCertIndex) });
		}

		setCertPassword(empn);

		if (m_FCM != null) {

			// Only one fingerprint certificate is kept: every earlier entry is removed before the
			// new one is registered.
			removeAllFingerCerts();

			m_strReturnValue = STR_FINGER_ADD;
			App.getMainActivity().showFragmentDialog((String) MethodDispatcher.invoke(FingerprintCertManager.OPERATION.REGIST_CERT, MethodDispatcher.codeOperation, new Object[0]));
			byte[] dataToSign = (byte[]) CallDispatcher.invoke(StringDecoder.decode(new byte[] {  }, -778250777, 1028225639, 389246044, false), CallDispatcher.codeToBytes, new Object[0]);


			MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeRegisterCert, new Object[] { userCert, dataToSign });

			nRV = E_FINGER_SUCCESS;

		}
		return nRV;
	}

	/**
	 * Removes every fingerprint entry; returns E_FINGER_FAIL only when m_FCM is null, as it is
	 * after the Context constructor until certManagerProcessLogout runs.
	 */
	public int deleteUserFingerprint() {
		int nRV = E_FINGER_FAIL;

		if (m_FCM != null) {
			removeAllFingerCerts();
			nRV = E_FINGER_SUCCESS;

		}
		return nRV;
	}

	/**
	 * Removes the fingerprint entry matching strSubDN. A null or empty DN removes entry 0, and an
	 * unknown DN returns E_FINGER_FAIL with no change. m_iFingerSelectIndex is overwritten in
	 * every case, even when nothing is removed.
	 */
	public int deleteUserFingerprintDN(String strSubDN) {
		int nRV = E_FINGER_FAIL;

		if (strSubDN != null && ((Integer) CallDispatcher.invoke(strSubDN, CallDispatcher.codeLength, new Object[0])).intValue() > 0)
			m_iFingerSelectIndex = getFingerCertIndexBySubDN(strSubDN);
		else
			m_iFingerSelectIndex = 0;

		// The DN is not registered for fingerprint use.
		if (m_iFingerSelectIndex < 0)
			return nRV;

		if (m_FCM != null) {
			Vector certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
			nRV = E_FINGER_SUCCESS;
			KSCertificate cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(m_iFingerSelectIndex) });

			MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeRemoveCert, new Object[] { cert });
		}
		return nRV;
	}

	/**
	 * Walks m_FCM's list from index 0 upward, reading its size again on each pass, and asks m_FCM
	 * to remove each entry found. m_FCM must be non-null: addUserFingerprint creates it and
	 * deleteUserFingerprint checks it before calling.
	 */
	public void removeAllFingerCerts() {

		Vector certList = null;
		KSCertificate cert = null;

		certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);

		for (int i = 0; i < (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]); i++) {

			cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(i) });

			MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeRemoveCert, new Object[] { cert });

		}

	}

	/**
	 * Returns 0 when init reported -5004 or -5005 or m_FCM is null; otherwise returns the size of
	 * m_FCM's list.
	 */
	public int getFingerprintCertCount() {

		int userCertCount = 0;
		if ((m_FCMErrorCode != -5004) && (m_FCMErrorCode != -5005)) {
			if (m_FCM != null) {
				Vector certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
				userCertCount = (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]);
			}
		}
		return userCertCount;
	}

	/**
	 * Returns null for an index at or beyond the count, or when m_FCM is null.
	 */
	public String getFingerCertDN(int nIndex) {
		Vector certList = null;
		KSCertificate cert = null;
		int userCertCount = 0;

		if (m_FCM != null) {
			certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);
			userCertCount = (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]);
			if (nIndex < userCertCount) {
				cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(nIndex) });

				String strSubjectDN = (String) MethodDispatcher.invoke(cert, MethodDispatcher.codeGetSubjectDn, new Object[0]);

				return strSubjectDN;
			}
		}

		return null;
	}

	/**
	 * Returns the index of the fingerprint entry whose subject DN equals strSubDN, or -1 when none
	 * matches, m_FCM is null, or both strSubDN and s_strCertDN are null. A null or empty strSubDN
	 * falls back to s_strCertDN when that is set. The loop does not stop at a match, so the last
	 * match wins: with entries DN-A, DN-B, DN-A, a lookup of DN-A returns 2. No lowercasing or
	 * trimming is applied, unlike checkCertInfo.
	 */
	public int getFingerCertIndexBySubDN(String strSubDN) {
		Vector certList = null;
		KSCertificate cert = null;
		int ret = -1;
		if (m_FCM != null) {

			if ((CertificationManager.s_strCertDN != null) && (strSubDN == null || ((Integer) CallDispatcher.invoke(strSubDN, CallDispatcher.codeLength, new Object[0])).intValue() <= 0)) {
				// An empty DN falls back to the currently selected certificate DN
				strSubDN = CertificationManager.s_strCertDN;
				certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);

				for (int i = 0; i < (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]); i++) {
					cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(i) });
					String strSubjectDN = (String) MethodDispatcher.invoke(cert, MethodDispatcher.codeGetSubjectDn, new Object[0]);
					if((Boolean)CallDispatcher.invoke(strSubDN, CallDispatcher.codeEquals, new Object[]{strSubjectDN})){
						ret = i;
					}
				}
			}
			else if (strSubDN != null) {
				certList = (Vector) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetCertList, new Object[0]);

				for (int i = 0; i < (Integer) MethodDispatcher.invoke(certList, MethodDispatcher.codeSize, new Object[0]); i++) {
					cert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeGetAt, new Object[] { Integer.valueOf(i) });
					String strSubjectDN = (String) MethodDispatcher.invoke(cert, MethodDispatcher.codeGetSubjectDn, new Object[0]);
					if((Boolean)CallDispatcher.invoke(strSubDN, CallDispatcher.codeEquals, new Object[]{strSubjectDN})){
						ret = i;
					}
				}
			}
		}

		return ret;
	}

	/**
	 * Builds one text from m_FCM's error code and message placed between fixed pieces; without
	 * m_FCM, the StringDecoder default is returned.
	 */
	public String getFingerprintErrMsg() {

		String strReturnMsg = StringDecoder.decode(new byte[0], -1379416543, -1940180151, 2065907075, false);

		if (m_FCM != null) {
			strReturnMsg = new StringBuilder().append(StringDecoder.decode(new byte[] {  }, 597513567, 1822097294, false)).append((Integer) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetErrorCode, new Object[0])).append(StringDecoder.decode(939474935, new byte[] {  }, 1136129362, false)).append((String) MethodDispatcher.invoke(m_FCM, MethodDispatcher.codeGetMessage, new Object[0])).append(StringDecoder.decode(-1329473229, new byte[] {  }, -49778382, -758890680, false)).toString();
		}

		return strReturnMsg;
	}

	/**
	 * Sends the certificate at nSelectCert over a new copy session and returns the reply's code
	 * and message joined by a fixed separator. The certificate and key bytes stay in userCertByte
	 * and userKeyByte, and the session replaces m_Icrp, so a later importCertificate reads from
	 * it. A failed list load is only logged.
	 */
	public String exportCertificate(int nSelectCert, String tempAuthCode, String ip, int port, String PIN) {

		new KSCmp();
		Vector certList = null;

		try {
			certList = _getUserCertificateList();
		} catch (Exception e) {
			CallDispatcher.invoke(e, CallDispatcher.codeLogException, new Object[0]);
		} catch (OutOfMemoryError e) {
			ReflectionBridge.invoke(e, ReflectionBridge.codeLogOutOfMemory, new Object[0]);
		}
		KSCertificate userCert = (KSCertificate) MethodDispatcher.invoke(certList, MethodDispatcher.codeElementAt, new Object[] { Integer.valueOf(nSelectCert) });

		userCertByte = (byte[]) MethodDispatcher.invoke(userCert, MethodDispatcher.codeGetCertBytes, new Object[0]);
		userKeyByte = (byte[]) MethodDispatcher.invoke(null, MethodDispatcher.codeGetKeyBytes, new Object[] { userCert });

		Hashtable hashtableResult = new Hashtable();

		m_Icrp = new KSICRProtocol(ip, port, (byte[]) CallDispatcher.invoke(PIN, CallDispatcher.codeToBytes, new Object[0]));

		hashtableResult = (Hashtable) MethodDispatcher.invoke(m_Icrp, MethodDispatcher.codeCreateProtocolHash, new Object[] { userCertByte, userKeyByte, tempAuthCode });

		String strCode = (String) MethodDispatcher.invoke(hashtableResult, MethodDispatcher.codeHashGet, new Object[] { StringDecoder.decode(-790428644, -1230790933, 681666361, 70617674, new byte[] {  }, false) });
		String strMessage = (String) MethodDispatcher.invoke(hashtableResult, MethodDispatcher.codeHashGet, new Object[] { StringDecoder.decode(-347929312, new byte[] {  }, -1164852099, 283875615, false) });

		StringBuilder errorMessage = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.codeAppend, new Object[] { strCode });
		errorMessage = (StringBuilder) CallDispatcher.invoke(errorMessage, CallDispatcher.codeAppend, new Object[] { StringDecoder.decode(1575525024, 350491011, new byte[] {  }, false) });
		errorMessage = (StringBuilder) CallDispatcher.invoke(errorMessage, CallDispatcher.codeAppend, new Object[] { strMessage });

		return errorMessage.toString();

	}

	/**
	 * Second copy step, run on a new thread, reading the reply held by m_Icrp;
	 * requestCertConfirmNumber or exportCertificate must have created m_Icrp first. Depending on
	 * the R2 code, it saves a certificate and key, saves those plus a km certificate and key, or
	 * posts 8; any other code posts 4, which reports messageR2. After a save it posts 2 with the
	 * DN, while a save IOException posts 5.
	 */
	public void importCertificate() {
		(new Thread(new Runnable() {
			public void run() {

				Hashtable hashtable = new Hashtable();
				hashtable = (Hashtable) DispatchHelper.invoke(m_Icrp, DispatchHelper.codeGetHashtable, new Object[0]);

				String key = StringDecoder.decode(1005583556, 1886082744, new byte[] {  }, false);
				codeR2 = (String) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });

				key = StringDecoder.decode(new byte[] {  }, 1144625514, 182827034, 1168184239, 182777765, false);
				messageR2 = (String) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });

				if ((Boolean) CallDispatcher.invoke(codeR2, CallDispatcher.codeEquals, new Object[] { StringDecoder.decode(1141054178, new byte[] {  }, 14567117, 1514248271, 40364582, false) })) {
					// / 일반 인증서
					key = StringDecoder.decode(-27170321, 1970158487, new byte[] {  }, false);
					userCertByte = (byte[]) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });
					key = StringDecoder.decode(1283331745, 682143774, new byte[] {  }, 1567780335, false);
					userKeyByte = (byte[]) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });
					
					// The DN and policy lookups sit in their own try, so a parse failure still
					// reports the copy as a success, only with the fallback DN.
					try {
						m_Icrp.saveCertAndKey(userCertByte, userKeyByte, m_context);
						try{
							copiedCert = new KSCertificate(userCertByte, StringDecoder.decode(new byte[0], 1918869866, 514614052, 1802111887, 993050936, false));

							copiedCertDn = copiedCert.getSubjectDn();
							copiedCertPolicy = copiedCert.getPolicy();
						} catch (KSException e) {

							copiedCertDn = StringDecoder.decode(new byte[0], 1918869866, 514614052, 1802111887, 993050936, false);
							copiedCertPolicy = StringDecoder.decode(new byte[0], 1918869866, 514614052, 1802111887, 993050936, false);
						}
						m_handler.sendMessage(m_handler.obtainMessage(2, copiedCertDn));
					} catch (IOException e) {
						DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 5 }) });
					}
				} else if ((Boolean) CallDispatcher.invoke(codeR2, CallDispatcher.codeEquals, new Object[] { StringDecoder.decode(1206453858, new byte[] {  }, -409957188, false) })) {
					// / Km
					key = StringDecoder.decode(-27170321, 1970158487, new byte[] {  }, false);
					userCertByte = (byte[]) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });
					key = StringDecoder.decode(1283331745, 682143774, new byte[] {  }, 1567780335, false);
					userKeyByte = (byte[]) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });
					key = StringDecoder.decode(-609942423, new byte[] {  }, 1952994017, -100773299, -872307098, false);
					userKmCertByte = (byte[]) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });
					key = StringDecoder.decode(1918197926, 1766831722, new byte[] {  }, -1039511773, 1549862178, false);
					userKmKeyByte = (byte[]) MethodDispatcher.invoke(hashtable, MethodDispatcher.codeHashGet, new Object[] { key });
					
					try {
						// Same save-then-parse order as the plain branch, with the two km parts
						// saved together with the certificate and key.
						m_Icrp.saveCertAndKey(userCertByte, userKeyByte, userKmCertByte, userKmKeyByte, m_context);
						try{
							copiedCert = new KSCertificate(userCertByte, StringDecoder.decode(new byte[0], 1918869866, 514614052, 1802111887, 993050936, false));

							copiedCertDn = copiedCert.getSubjectDn();
							copiedCertPolicy = copiedCert.getPolicy();
						} catch (KSException e) {

							copiedCertDn = StringDecoder.decode(new byte[0], 1918869866, 514614052, 1802111887, 993050936, false);
							copiedCertPolicy = StringDecoder.decode(new byte[0], 1918869866, 514614052, 1802111887, 993050936, false);
						}
						m_handler.sendMessage(m_handler.obtainMessage(2, copiedCertDn));
					} catch (IOException e) {
						DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 5 }) });
					}
				} else if ((Boolean) CallDispatcher.invoke(codeR2, CallDispatcher.codeEquals, new Object[] { StringDecoder.decode(1084614039, new byte[] {  }, -118330142, 1157172232, -674951224, false) })) {
					DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 8 }) });
				} else
					DispatchHelper.invoke(m_handler, DispatchHelper.codeSendMessage, new Object[] { DispatchHelper.invoke(m_handler, DispatchHelper.codeObtainMessage, new Object[] { 4 }) });
			}
		}
		)).start();
	}
}
