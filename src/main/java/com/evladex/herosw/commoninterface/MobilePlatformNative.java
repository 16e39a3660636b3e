/*
 * Acts as the single bridge object through which the app's common layer reaches Android services
 * and its certificate, push, device and V3 helpers; most methods forward unchanged to one of the
 * managers held in fields, to the main activity, or to V3Interface. It also holds its own logic:
 * extracting zip archives with progress counters shared under m_lock, AES-GCM encryption with an
 * Android Keystore key cached in mCachedKey, sharing a screenshot to social or messaging apps,
 * parsing a push intent into menu ID and payload, decimal arithmetic, and OkHttp requests whose
 * callbacks are posted back to the main thread. initEncryptionKey must succeed before the GCM
 * methods return anything but null. The object must be built after the App's main activity context
 * is available, because the iris manager field is constructed with that context, and on a thread
 * with a Looper, because CoreNotiHandler binds to the constructing thread.
 */
package com.evladex.herosw.commoninterface;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Special.CJongmokCtrl;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.FacebookAuthActivity;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.UIRect;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.evladex.herosw.mtsmainframe.manager.CertificationManager;
import com.evladex.herosw.mtsmainframe.manager.CloudCertManager;
import com.evladex.herosw.mtsmainframe.manager.KezcCertificationManager;
import com.evladex.herosw.mtsmainframe.manager.PushNotiManager;
import com.evladex.herosw.mtsmainframe.storage.SharedPreference;
import com.evladex.herosw.mtsmainframe.v3.V3Interface;
import com.evladex.herosw.view.IrisCertificationManager;
import com.facebook.AccessToken;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.model.ImageInfo;
import com.kakao.sdk.link.model.ImageUploadResult;
import com.kakao.sdk.link.model.LinkResult;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.quarira.transkey.TransKeyActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.CryptoHelper;
import unnamed.SessionKeyManager;
import unnamed.StringDecoder;

public class MobilePlatformNative implements RealDataTimer.OnRealDataTimerListener {
	/**
	 * Keystore alias under which initEncryptionKey creates and later fetches the GCM secret key;
	 * every call reuses the same key once it exists.
	 */
	public static final String GD_KEY_ALIAS            = StringDecoder.decode(-1123860658, new byte[]{}, 2081602257, false);

	/**
	 * Sum of the stream sizes reported by available() for every archive opened by the unzip
	 * methods; reset only by unZipAssertFile and changed only while m_lock is held.
	 */
	public long m_nTotalFileSize;						/** 총 파일용량		 	 */
	/**
	 * Compressed bytes consumed so far across archives, measured as the drop in available()
	 * between zip entries; together with m_nTotalFileSize it gives the progress percentage.
	 */
	public long m_nTotalByteRead;						/** 총 읽은용량 	 	 */
	/**
	 * Number of archives still to be opened in the current unZipAssertFile run; each extraction
	 * thread decrements it once, and a percentage is only computed after it reaches 0.
	 */
	public int  m_nShowProcessingInfo                  = -1;     /** 프로세스 진행상황 */
	/**
	 * Guards the three progress fields above, which extraction threads update while other code may
	 * read them.
	 */
	public final Lock m_lock = new ReentrantLock();

	/**
	 * Menu ID taken from the most recent push payload in isPushGotoView; it keeps its previous
	 * value when a payload does not supply one.
	 */
	public String m_strMenuID                                  = StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false);

	/**
	 * Status code of the last HTTP response received by either OkHttp method; stays -1 until a
	 * response arrives, and network failures do not change it.
	 */
	public int mStatusCode                                     = -1;

	/**
	 * Key loaded by initEncryptionKey and read by encryptAES256GCM and decryptAES256GCM; volatile
	 * so a key set on one thread is seen by the others.
	 */
	public volatile SecretKey mCachedKey = null;

	/**
	 * One shared client for both OkHttp request methods: 20 seconds to connect, 40 seconds each
	 * for reading and writing.
	 */
	public final OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
			.readTimeout(40L, TimeUnit.SECONDS).writeTimeout(40L, TimeUnit.SECONDS).build();
	/**
	 * Bound to the main Looper so HTTP results, which arrive on OkHttp worker threads, are
	 * delivered to MPCommon on the UI thread.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Receives the messages queued by handleCoreNoti and passes each whole Message to
	 * MPCommon.notifyDataEvent, so the listener reads what, arg1 and obj itself.
	 */
	public class CoreNotiHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			App.getInstance().getMPCommon().notifyDataEvent(msg);
		}
	}
	/**
	 * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
	 * constructs this object, and that is the thread where core notifications are handled.
	 */
	public CoreNotiHandler m_coreNotiHandler                   = new CoreNotiHandler();

	//-----------------------------------------------------------------------------------------
	// Initialization/Instance Set/Get/Common-Method region
	//-----------------------------------------------------------------------------------------

	public CertificationManager m_certManager = new CertificationManager();
	public CertificationManager getCertificationManager() {
		return m_certManager;
	}

	public CloudCertManager m_cloudcertManager = new CloudCertManager();

	public PushNotiManager m_pushNotiManager = new PushNotiManager();
	public PushNotiManager getPushNotiManager() {
		return m_pushNotiManager;
	}

	public Util m_Util = new Util();
	public KezcCertificationManager m_kezcCertManager = new KezcCertificationManager();

	public KezcCertificationManager getKezcCertManager() {
		return m_kezcCertManager;
	}

	/**
	 * Constructed at field initialisation with the main activity context, so App must already hold
	 * that context when this object is created.
	 */
	public IrisCertificationManager m_irisCertManager = new IrisCertificationManager(App.getInstance().getMainActivityContext());

	/**
	 * Initialises the local certificate manager first, then the EZCert manager with the
	 * advertising-style device ID from getDeviceIDForEzcert.
	 */
	public void init() {
		m_certManager.initCert();
		m_kezcCertManager.initCert(getDeviceIDForEzcert());
	}

	public boolean isTablet() {
		return m_Util.isTablet();
	}

	/**
	 * Returns a new random UUID on every call; nothing is stored, so two calls never return the
	 * same value.
	 */
	public String getUUID() {
		return UUID.randomUUID().toString();
	}

	public String getMacAddress() {
		return App.getInstance().getDeviceManager().getMACAddress();
	}

	/**
	 * Packs wParam into what, lParam into arg1 and the byte payload into obj, then queues it; the
	 * call returns at once and the event is handled later on the handler's thread.
	 */
	public void handleCoreNoti(int wParam, int lParam, byte[] result) {
		Message msg = m_coreNotiHandler.obtainMessage();

		// message uid, wParam, lParam 설정
		msg.what = wParam;
		msg.arg1 = lParam;
		msg.obj = result;

		// Send the message using Handler
		m_coreNotiHandler.sendMessage(msg);
	}

	/**
	 * Returns true when the package is installed. Otherwise it starts an activity whose data is a
	 * decoded prefix joined to the package name, so the user can install it, and returns false.
	 */
	public boolean isInstallSnsPackage(String packageName) {
		if (chkAppInstalled(packageName) == false) {
			// App 설치 유도
			Intent intent = new Intent(StringDecoder.decode(1777385321, new byte[]{}, -410337827, false));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, -679261194, 1143069049, false) + packageName));
			App.getMainActivity().startActivity(intent);
			return false;
		}
		return true;
	}

	/**
	 * Tests whether strPath, after canonicalisation, starts with the canonical base. For example,
	 * base "/data/x/" and path "/data/x/../y" canonicalise to "/data/x" and "/data/y", so the
	 * result is false. An empty base is resolved as the current directory.
	 */
	private static boolean isInsideBase(String strBase, String strPath) throws IOException {
		String strCanonicalBase = new File(strBase.isEmpty() ? "." : strBase).getCanonicalPath();
		String strCanonicalPath = new File(strPath).getCanonicalPath();
		// getCanonicalPath drops a trailing separator, so it is put back when the caller's base
		// ended with one or was empty; the prefix test then compares whole directory names.
		if ((strBase.isEmpty() || strBase.endsWith(File.separator)) && !strCanonicalBase.endsWith(File.separator)) {
			strCanonicalBase += File.separator;
		}
		return strCanonicalPath.startsWith(strCanonicalBase);
	}

	/**
	 * The result of delete() is ignored, so a file that cannot be removed stays in place without
	 * any report.
	 */
	private void deleteSharedImageFile(String imageURI) {
		File file = new File(imageURI);
		if (file.exists() == true) {
			file.delete();
		}
	}

	public boolean checkUseLockScreen(){
		return false;
	}

	public boolean isExistConnectionService() {
		return false;
	}

	/**
	 * A null number does nothing. Otherwise a decoded URI prefix is joined to the number, and any
	 * exception from building or starting the intent is only printed.
	 */
	public void executeCall(String telnum) {
		if(telnum != null){
			try {
				String num = StringDecoder.decode(new byte[]{}, -1882137411, 829657167, -443520161, 1682685963, false) + telnum;

				App.getMainActivity().startActivity(new Intent(StringDecoder.decode(1295588509, new byte[]{}, -380964907, -1246317360, false), Uri.parse(num)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a missing package; that exception alone
	 * produces false, and other exceptions propagate.
	 */
	private boolean chkAppInstalled(String pkgNm) {
		boolean res;
		PackageManager pkgMgr = App.getInstance().getMainActivityContext().getPackageManager();
		try {
			pkgMgr.getPackageInfo(pkgNm, PackageManager.GET_ACTIVITIES);
			res = true;
		} catch (PackageManager.NameNotFoundException e) {
			res = false;
		}
		return res;
	}

	/**
	 * Unlike openWebUrl, this does not catch ActivityNotFoundException, so a device without a
	 * handler for the URL throws to the caller.
	 */
	public void gotoAppStore(String strUrl) {
		Intent intent = new Intent(StringDecoder.decode(1777385321, new byte[]{}, -410337827, false), Uri.parse(strUrl));
		App.getMainActivity().startActivity(intent);
	}

	public void openWebUrl(String strUrl) {
		try {
			Intent intent = new Intent(StringDecoder.decode(1777385321, new byte[]{}, -410337827, false));
			intent.setData(Uri.parse(strUrl));
			App.getInstance().getMainActivityContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds an intent whose data is a decoded prefix joined to the phone number and puts the
	 * message text in a decoded extra; when no activity can handle it, the method returns
	 * silently.
	 */
	public void sendSMS(String strPhoneNumber, String strMessage) {
		Intent intent = new Intent(StringDecoder.decode(1777385321, new byte[]{}, -410337827, false));
		intent.setData(Uri.parse(StringDecoder.decode(-2051210203, 607914946, -1799352509, new byte[]{}, -374720781, false) + strPhoneNumber));
		intent.putExtra(StringDecoder.decode(1551600029, 1444891242, -1745776149, new byte[]{}, 1052775560, false), strMessage);
		try {
			App.getMainActivity().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// The toast is shown only after startActivity succeeds, because the failure path returns
		// before this line.
		Context applicationContext = App.getInstance().getMainActivityContext().getApplicationContext();
		Toast.makeText(applicationContext, StringDecoder.decode(new byte[]{}, -966015600, 743444733, false), Toast.LENGTH_SHORT).show();
	}


//-----------------------------------------------------------------------------------------
// Transaction related region
//-----------------------------------------------------------------------------------------
public void fingerPrintCheckFinish(){
	m_certManager.fingerPrintCheckFinish();
}

    /**
     * 서버 전자서명.
     */
    public byte[] getCertSign(byte[] data, boolean mode) {
		// EZCert 등록인증서 로그인 체크
		if(m_kezcCertManager.getEzcertLoginUse()) {
			// Signature sources are checked in fixed priority: EZCert login first, then iris
			// (which needs both isIrisUse and getIrisLoginUse), then cloud login, and the local
			// certificate manager last.
			byte[] signData;
			// mode true selects the full EZCert signature and false the brief one; the iris, cloud
			// and local managers receive mode unchanged.
			if(mode) {
				signData = getFullSignEzcert(data);
			} else {
				signData = getBriefSignEzcert(data);
			}
			return signData;
		}
		// iris 등록인증서 로그인 체크
		else if(m_irisCertManager.isIrisUse() && m_irisCertManager.getIrisLoginUse()){
			byte[] signData = m_irisCertManager.getIrisCertSign(data, mode);
			return signData;
		}
		else if(m_cloudcertManager.getCloudLogin()){
			byte[] signData = m_cloudcertManager.getCertsign(data, mode, false);
			return signData;
		}
     else{
            byte[] signData = m_certManager.getCertSign(data, mode);
            return signData;
        }
    }

   
/**
 * Always returns 0 whatever the cloud manager does; only an exception thrown by the manager would
 * reach the caller.
 */
public int changeCertificatePin(String strIdList, String strPin, String rQuery) {
	m_cloudcertManager.changeCertificatePin(strIdList, strPin, rQuery);
	return 0;
}

public String getAppCrc(){
	return App.getInstance().getDeviceManager().getSHA1();
}
public String setAppCrc(int type, byte[] crcData) {
	return  App.getInstance().getDeviceManager().setCrc(type, crcData);
}

public String getAppVersion() {
	return StringDecoder.decode(-167740798, -540330589, new byte[]{}, -1174757127, 238314606, false);
}

/**
 * Returns true when the app's used heap, measured from maxMemory, exceeds a share of the current
 * heap size that depends on how large the heap is.
 */
public boolean checkFreeMemory(){
	long tot = (Runtime.getRuntime().totalMemory() / 1048576L );
	long   chk = 0;

	// All values are whole mebibytes after integer division. A heap of up to 32 MiB uses a 20%
	// threshold, up to 128 MiB uses 40%, and larger heaps use 60%; for example, tot 100 gives chk
	// 40.
	if(tot <= 32L ) {
		chk = (long) ( (double)tot * 0.2);
	}
	else if(tot <= 128L){
		chk = (long) ( (double)tot * 0.4);
	}
	else{
		chk = (long) ((double)tot * 0.6);
	}

	// maxMemory minus freeMemory, both in MiB, is compared with chk. For example, max 256 and free
	// 10 give 246, which is more than 40, so the result is true.
	return Runtime.getRuntime().maxMemory() / 1048576L - Runtime.getRuntime().freeMemory() / 1048576L > chk;
}

public void setEndCheckDefaultFiles(String strMsg) {
	App.getMainActivity().setEndCheckDefaultFiles(strMsg);
}

public void onV3Start() {
	App.getMainActivity().onV3Start();
}

public void openAppSettings(int nPollTime) {
	App.getMainActivity().openAppSettings(nPollTime);
}

/**
 * Action types 0 to 3 map to OTP register, request, PIN change and deregister; any other value
 * except 4 and 5 falls back to REQUEST_OTP. Types 4 and 5 return without calling the OTP request.
 */
public int requestMobileOTPAction(int nActionType, String[] param1, String[] param2) {
	boolean bPkgExist = false;

	BIOTPConstants.Action eAction = BIOTPConstants.Action.REG; //default
	String url = StringDecoder.decode(-1034119024, 132571893, 1413481866, new byte[]{}, false);

	switch (nActionType){
		case 0 : // OTP 등록
			eAction = BIOTPConstants.Action.REG;
			break;
		case 1 : // OTP 정보
			eAction = BIOTPConstants.Action.REQUEST_OTP;
			break;
		case 2 : // PIN 변경
			eAction = BIOTPConstants.Action.CHANGE_PIN;
			break;
		case 3 : // OTP 삭제
			eAction = BIOTPConstants.Action.DEREG;
			break;

		case 4 : // OTP 프로그램 설치 여부
			// Only this case checks whether the OTP package is installed; the result becomes 0
			// when installed and -1 when not, at the check just below.
			bPkgExist = chkAppInstalled(StringDecoder.decode(267107926, 1584047109, -968504826, new byte[]{}, 1916412671, false));
			break;
		case 5 : { // OTP 알리미 설치
			Uri marketUrl = Uri.parse(url);
			Intent marketIntent = new Intent(StringDecoder.decode(1777385321, new byte[]{}, -410337827, false), marketUrl);

			App.getMainActivity().startActivity(marketIntent);
			break;
		}
		default :
			eAction = BIOTPConstants.Action.REQUEST_OTP;
			break;
	}

	// Returns before param1 and param2 are read, so both arrays may be null for action types 4 and
	// 5.
	if(nActionType == 4){
		return bPkgExist ? 0 : -1;
	}
	else if( nActionType == 5 ){
		return 0;
	}


	// Pairs param1[i] with param2[i], so param2 must be at least as long as param1. A repeated key
	// keeps the last value.
	HashMap<String, String> dicParam = new HashMap<String, String>();
	for(int i = 0; i < param1.length; ++i){
		dicParam.put(param1[i], param2[i]);
	}

	return App.getMainActivity().doRequestMobileOTP( eAction, dicParam );
}

public long  getTotalMemory(){
	return Runtime.getRuntime().totalMemory();
}

public char getV3CheckStatus() {
	char ret = V3Interface.getV3CheckStatus(App.getInstance().getMainActivityContext());
	return ret;
}

public String getV3DBGB() {
	return StringDecoder.decode(-411695480, new byte[]{}, -1823611606, false);
}

public void installV3() {
	V3Interface.installV3(App.getInstance().getMainActivityContext());
}

public boolean isNeedUpdateV3() {
	return V3Interface.needUpdateV3(App.getInstance().getMainActivityContext());
}

/**
 * Extracts each named archive from the app's assets into the matching destination directory, one
 * thread per archive, waiting for each to finish before starting the next. An InterruptedException
 * from join propagates to the caller.
 */
public void unZipAssertFile(String _strOrgFileNames, String _strDesDirNames, String _strPrefixMsg) throws InterruptedException {

	// Names and destinations are split on the same decoded delimiter and paired by index, so the
	// destination list needs at least as many entries as the name list or indexing throws.
	String[] arrOrgFileNames = _strOrgFileNames.split(StringDecoder.decode(1546444726, -500042388, 1486476871, new byte[]{}, false));
	String[]  arrDesDirNames = _strDesDirNames.split(StringDecoder.decode(1546444726, -500042388, 1486476871, new byte[]{}, false));
	int       nCount         = arrOrgFileNames.length ;

	m_nTotalFileSize = 0;
	m_nTotalByteRead = 0;
	// The counter starts at the number of listed names. If any name is missing from the assets, it
	// never reaches 0 and the progress percentage stays at its default string.
	m_nShowProcessingInfo = nCount;


	for (int i = 0; i < nCount; ++i){
		try {
			// Lists the asset directory at the decoded path on every iteration; an IOException
			// from listing or opening skips that archive only.
			List<String> fileList = Arrays.asList(App.getMainActivity().getResources().getAssets()
					.list(StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false)));

			// An archive is extracted only when its name matches an entry in that asset directory
			// exactly.
			if (fileList.contains( arrOrgFileNames[i] ) == true )
			{
				Thread t = unZipAssertFileThread(arrOrgFileNames[i], arrDesDirNames[i], _strPrefixMsg);
				t.start();
				// join makes the extractions run strictly one after another, so the counter drops
				// in step and only the last archive reports a percentage.
				t.join();
			}

		} catch (IOException e) {
		}
	}
}

/**
 * Returns an unstarted thread that extracts one asset archive; the caller starts and joins it.
 * Every exception, including a rejected entry path, ends this archive's extraction after printing
 * the stack trace.
 */
public Thread unZipAssertFileThread(String _strOrgFileName, String _strDesDirName, String _strPrefixMsg) {
	return new Thread(new Runnable() {
		@Override
		public void run() {
			InputStream is = null;
			try {
				is = App.getMainActivity().getAssets().open(_strOrgFileName);
				ZipInputStream zis = new ZipInputStream(is);
				// available() on the asset stream is taken as the archive's total size, and its
				// decrease later measures how much compressed data has been consumed.
				int nAvailable = is.available();
				try {
					m_lock.lock();
					m_nTotalFileSize += (long) nAvailable;
					// Counts this archive as opened; when it becomes 0, this is the last archive
					// of the run and percentages start being computed.
					m_nShowProcessingInfo--;
				} finally {
					m_lock.unlock();
				}

				File desDir = new File(_strDesDirName);
				if (!desDir.isDirectory()) {
					// mkdir creates only the last path element, so the parent of the destination
					// directory must already exist.
					desDir.mkdir();
				}

				int nPrevRead = 0;
				ZipEntry entry;
				while ((entry = zis.getNextEntry()) != null) {
					// Bytes consumed since the archive was opened. For example, 1000 available at
					// the start and 700 left at the second entry gives nRead 300, and 300 minus
					// the previous entry's count is added to the total.
					int nRead = nAvailable - is.available();
					String strPercent = StringDecoder.decode(-616055179, -1814149551, -2074118256, new byte[0], 1373466708, false);
					try {
						m_lock.lock();
						m_nTotalByteRead += (long) (nRead - nPrevRead);
						// 마지막 파일 처리 중일 때만 진행률 계산
						if (m_nShowProcessingInfo == 0) {
							// Integer percentage of consumed bytes over the run's total; for
							// example, 500 read of 2000 gives 25.
							strPercent = String.valueOf(m_nTotalByteRead * 100L / m_nTotalFileSize);
						}
					} finally {
						m_lock.unlock();
					}
					String strMsg = _strPrefixMsg + StringDecoder.decode(new byte[]{}, 1357922404, -938431098, 1723019380, false) + strPercent
							+ StringDecoder.decode(1898591924, new byte[]{}, -30153508, 730011493, false);
					// Sends the progress text to the main activity from this worker thread before
					// each entry is written.
					App.getInstance().getMainActivityContext().setEndCheckDefaultFiles(strMsg);

					// Rejects any entry whose joined path canonicalises outside the destination;
					// the thrown IOException stops this archive, and entries already written stay
					// on disk.
					if (!isInsideBase(_strDesDirName, _strDesDirName + entry.getName())) {
						throw new IOException(entry.getName());
					}
					if (!entry.isDirectory()) {
						// The entry name is appended directly to the destination string, so
						// _strDesDirName must end with a path separator.
						File outFile = new File(_strDesDirName + entry.getName());
						if (outFile.exists()) {
							outFile.delete();
						}
						byte[] buffer = new byte[2048];
						FileOutputStream fos = new FileOutputStream(_strDesDirName + entry.getName(), false);
						// The buffered reader wraps the zip stream and is never closed, because
						// closing it would also close the zip stream needed for the next entry; it
						// reads until the current entry ends.
						BufferedInputStream bis = new BufferedInputStream(zis);
						BufferedOutputStream bos = new BufferedOutputStream(fos, 2048);
						int read;
						while ((read = bis.read(buffer, 0, 2048)) != -1) {
							bos.write(buffer, 0, read);
						}
						bos.flush();
						bos.close();
						fos.flush();
						fos.close();
						// Moves the zip stream past the rest of the current entry before
						// getNextEntry is called again.
						zis.closeEntry();
					} else {
						File subDir = new File(_strDesDirName + entry.getName());
						if (!subDir.isDirectory()) {
							// Directory entries are created one level at a time, so a nested
							// directory needs its parent to appear earlier in the archive.
							subDir.mkdir();
						}
					}
					// Remembers the consumed count so that only the difference is added at the
					// next entry.
					nPrevRead = nRead;
				}
				zis.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	});
}

/**
 * Extracts a zip file from the file system into a directory, returning 0 on success and -1 on any
 * exception. It adds to the shared totals without resetting them and never touches the archive
 * counter.
 */
public int androidExtractZipFile(String _strZipFile, String _strDesDir) {
	FileInputStream fis = null;
	try {
		fis = new FileInputStream(_strZipFile);
		ZipInputStream zis = new ZipInputStream(fis);
		int nAvailable = fis.available();
		try {
			m_lock.lock();
			// Totals from earlier runs are kept and added to, so any percentage derived from them
			// covers every archive since the last unZipAssertFile reset.
			m_nTotalFileSize += (long) nAvailable;
		} finally {
			m_lock.unlock();
		}

		String strDesDir = _strDesDir;
		int nPrevRead = 0;
		ZipEntry entry;
		while ((entry = zis.getNextEntry()) != null) {
			int nRead = nAvailable - fis.available();
			try {
				m_lock.lock();
				m_nTotalByteRead += (long) (nRead - nPrevRead);
			} finally {
				m_lock.unlock();
			}

			if (!entry.isDirectory()) {
				byte[] buffer = new byte[2048];
				// Cuts the destination to end just after the last occurrence of a decoded
				// delimiter; the result still ends with it, so later iterations leave it
				// unchanged. If the delimiter is absent, the destination becomes an empty string,
				// which isInsideBase resolves as the current directory.
				strDesDir = strDesDir.substring(0, strDesDir.lastIndexOf(StringDecoder.decode(90954664, -1705411180, -1836172710, new byte[]{}, false)) + 1);
				File desDir = new File(strDesDir);
				if (!desDir.isDirectory()) {
					desDir.mkdir();
				}

				String strOutPath = StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false);
				// An entry whose name equals a specific decoded value is written without its first
				// character; every other name is appended unchanged.
				if (entry.getName().equals(StringDecoder.decode(1078132703, 1094426516, -763784159, new byte[]{}, false))) {
					strOutPath = strDesDir + entry.getName().substring(1, entry.getName().length());
				} else {
					strOutPath = strDesDir + entry.getName();
				}
				// Any entry resolving outside the trimmed destination aborts the whole extraction,
				// which returns -1 through the catch below.
				if (!isInsideBase(strDesDir, strOutPath)) {
					throw new IOException(entry.getName());
				}

				File outFile = new File(strOutPath);
				if (outFile.exists()) {
					outFile.delete();
				}

				// Any existing file at the path was deleted just above, so each entry replaces the
				// previous file instead of being appended to it.
				FileOutputStream fos = new FileOutputStream(strOutPath);
				BufferedInputStream bis = new BufferedInputStream(zis);
				BufferedOutputStream bos = new BufferedOutputStream(fos, 2048);
				int read;
				while ((read = bis.read(buffer, 0, 2048)) != -1) {
					bos.write(buffer, 0, read);
				}
				bos.flush();
				bos.close();
				fos.flush();
				fos.close();
				zis.closeEntry();
			}
			nPrevRead = nRead;
		}
		zis.close();
		return 0;
	} catch (Exception e) {
		return -1;
	} finally {
		if (fis != null) {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}


/**
 * The string form passes the challenge straight to the EZCert manager with no format checks.
 */
public byte[] getBriefSignEzcert(String chalenge){
	return m_kezcCertManager.getBriefSignEzcert(chalenge);
}

/**
 * The byte form chooses between the fixed-encoding and string-based brief signatures. The string
 * is built with the platform default charset before any test, so a non-null challenge is required.
 */
public byte[] getBriefSignEzcert(byte[] chalenge){
	String strChal = new String(chalenge);

	// "01" 로 시작하고 7, 8번째 바이트가 "OB"/"ob" 인 경우 고정 인코딩 서명 사용
	if( chalenge != null && chalenge.length > 250 && chalenge[0] == 0x30 && chalenge[1] == 0x31 && (chalenge[6] == 0x4F || chalenge[6] == 0x6F)  && (chalenge[7] == 0x42 || chalenge[7] == 0x62) ){
		return m_kezcCertManager.getBriefSignEzcertFixedEncording(chalenge);
	}
	if (chalenge == null) {
		return m_kezcCertManager.getBriefSignEzcert(strChal);
	}
	// A challenge that fails the byte-pattern test above still uses the fixed-encoding signature
	// when its text contains a decoded marker; otherwise the string variant is used.
	if (!strChal.contains(StringDecoder.decode(1919967572, new byte[]{}, 520030132, false))) {
		return m_kezcCertManager.getBriefSignEzcert(strChal);
	}
	return m_kezcCertManager.getBriefSignEzcertFixedEncording(chalenge);
}

/**
 * The string form passes true as the second argument and the byte form below passes false; that
 * flag is the only difference between the two calls.
 */
public byte[] getFullSignEzcert(String chalenge){
	byte[] strResult = m_kezcCertManager.getFullSignEzcert(chalenge, true);
	return strResult;
}
/**
 * The bytes are turned into a String with the platform default charset before the manager is
 * called.
 */
public byte[] getFullSignEzcert(byte[] chalenge) {
	String strChal = new String(chalenge);
	byte[] strResult;
	strResult = m_kezcCertManager.getFullSignEzcert(strChal, false);
	return strResult;
}
/** @brief 전자서명 요청 (EUC-KR) */
public byte[] getFullSignEzcertEucKR(String chalenge){
	// Same call pattern as the string form of getFullSignEzcert, with the flag set to true, but
	// routed to the EUC-KR variant.
	byte[] strResult = m_kezcCertManager.getFullSignEzcertEucKR(chalenge, true);
	return strResult;
}


public byte[] certDecryptPacket(byte[] data){
	byte[] result = m_certManager.certDecryptPacket(data);
	return result;
}

public byte[] certEncryptPacket(byte[] data){
	return m_certManager.certEncryptPacket(data);
}

public byte[] initSessionKey(){
	return m_certManager.initSessionKey();
}

public int finalSessionKey(byte[] data){
	return m_certManager.finalSessionKey(data);
}

public String getEzcertCertPath(){
	return m_kezcCertManager.getEzcertCertPath();
}

public void setEzcertCertPath(String strPath){
	m_kezcCertManager.setEzcertCertPath(strPath);
}

// 지문 인증 에러 메세지
public String getFingerprintErrMsg(){
	return m_certManager.getFingerprintErrMsg();
}

public int deleteUserFingerprintDN(String _strSubDN){
	return m_certManager.deleteUserFingerprintDN(_strSubDN);
}

public int addUserFingerprint(String _strSubDN){
	return m_certManager.addUserFingerprint(_strSubDN);
}

public int deleteUserFingerprint(){
	return m_certManager.deleteUserFingerprint();
}

public boolean checkUserFingerprint(){
	return m_certManager.checkUserFingerprint();
}

public boolean checkUserFingerprintInLogin(){
	return m_certManager.checkUserFingerprintInLogin();
}

public String getFingerCertDN(int idx){
	return m_certManager.getFingerCertDN(idx);
}

public int getFingerCertIndexBySubDN(String subDN){
	return m_certManager.getFingerCertIndexBySubDN(subDN);
}

public int getFingerprintCertCount(){
	return m_certManager.getFingerprintCertCount();
}

/**
 * Supplies the device ID given to the EZCert manager in init.
 */
public String getDeviceIDForEzcert(){
	return App.getInstance().getDeviceManager().getmADID();
}
/**
 * The decoded initial value is always replaced by one of the two branches below.
 */
public String getDeviceID(){
	String deviceId = StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false);
	// From Android 10 (API 29) on, the ID comes from getUniqueIDMacAddress; earlier releases use
	// the device manager's device ID.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
		deviceId = getUniqueIDMacAddress();
	} else {
		deviceId = App.getInstance().getDeviceManager().getDeviceId();
	}
	return deviceId;
}
public String getDeviceName(){ return App.getInstance().getDeviceManager().getName();}
public String getOSVersionName(){ return Build.VERSION.RELEASE;}
public String getOSVersion(){ return App.getInstance().getDeviceManager().getVersion();}
public byte[] getOSVersionByte(){
	return App.getInstance().getDeviceManager().getVersionByte();
}
public String getCountry(){ return App.getInstance().getDeviceManager().getCountry();}
public String getSystemLanguage(){ return App.getInstance().getDeviceManager().getSystemLanguage();}
public String getTelephoneCompany(){ return App.getInstance().getDeviceManager().getTelephoneCompany();}
public String getIPAddress(){ return App.getInstance().getDeviceManager().getLocalIp();}
public String getPhoneNumber(){ return App.getInstance().getDeviceManager().getPhoneNumber(true);}
public String getUniqueIDMacAddress() {
	return App.getInstance().getDeviceManager().getUniqueIDMacAddress();
}

/**
 * Uses the same order as getCertSign without the cloud branch, so a cloud login still gets the
 * local certificate manager's public key.
 */
public byte[] getCertPublicKey(){
	byte[] binData;

	// EZCert 등록인증서 로그인 체크
	if(m_kezcCertManager.getEzcertLoginUse()) {
		binData = m_kezcCertManager.getPublicKey();
	}
	// iris 등록인증서 로그인 체크
	else if(m_irisCertManager.isIrisUse() && m_irisCertManager.getIrisLoginUse()){
		binData = m_irisCertManager.getIrisCertPublicKey();
	}
	else{
		binData = m_certManager.getCertPublicKey();
	}
	return binData;
}

public String getNewCombinedDeviceID(){
	return App.getInstance().getDeviceManager().getNewCombinedDeviceID();
}

public void requestCertConfirmNumber(String _strConfirmNumber, int _bRequest, String _strEmailAddress){
	m_certManager.requestCertConfirmNumber(_strConfirmNumber, _bRequest, _strEmailAddress);
}

public String requestCertCreation(String _strIdentify, String _strCrccgi, String _strAlias, String _strPassword, int _byReCreate){
	return m_certManager.requestCertCreation(_strIdentify, _strCrccgi, _strAlias, _strPassword, _byReCreate);
}
public String requestCertCreationKica(String _strIdentify, String _strBinPri, String _strBinPub, String _strAlias, int _nCAType, String _strPassword){
	return m_certManager.requestCertCreationKica(_strIdentify, _strBinPri, _strBinPub, _strAlias, _nCAType, _strPassword);
}
public String requestCertReCreation(String _strAlias, int _nAlgoType, String _pinNumber, int _certType){
	return m_certManager.requestCertReCreation(_strAlias, _nAlgoType, _pinNumber, _certType);
}
public String requestCertReCreationKica(String _strAlias, int _nAlgoType, String _pinNumber, int _certType){
	return m_certManager.requestCertReCreationKica(_strAlias, _nAlgoType, _pinNumber, _certType);
}
public boolean changeCertPassword(int nIndex, String pwdAfter, String subdn){
	return m_certManager.changeCertPassword(nIndex, pwdAfter, subdn);
}

public int checkAvailableFingerprintService(){
	return m_certManager.checkAvailableFingerprintService();
}


public void certManagerProcessLogout(){
	m_certManager.certManagerProcessLogout();
}

public int checkCertDN(String subDN){
	return m_certManager.checkCertDN(subDN);
}

public int checkCertInfo(String certInfo, String certPwd){
	return m_certManager.checkCertInfo(certInfo, certPwd);
}

public int checkCertPasswd(int idx, String pwd){
	return m_certManager.checkCertPasswd(idx, pwd);
}

public boolean deleteCert(int idx){
	return m_certManager.deleteCert(idx);
}

public int getCertCount(){
	return m_certManager.getCertCount();
}

public String getCertIssuer(int idx){
	return m_certManager.getCertIssuer(idx);
}

public String getCertPasswd(){
	return m_certManager.getCertPasswd();
}

public String getCertPath(int idx){
	return m_certManager.getCertPath(idx);
}

public String getCertPolicy(int idx){
	return m_certManager.getCertPolicy(idx);
}

public String getCertSubjectDn(int idx){
	return m_certManager.getCertSubjectDn(idx);
}

public String getRandomValueFromCert(String subDN, int idx, String pwd){
	return m_certManager.getRandomValueFromCert(subDN, idx, pwd);
}

public void importCertificate(){
	m_certManager.importCertificate();
}

public int isCertExpiredTime(int idx){
	return m_certManager.isCertExpiredTime(idx);
}

public void loadUserCertificateList(){
	m_certManager.loadUserCertificateList();
}

public void setCertCopyThreadStop(){
	m_certManager.setCertCopyThreadStop();
}

public void setCertInfo(int idx, String subDN, String pwd){
	m_certManager.setCertInfo(idx, subDN, pwd);
}

public void setCertPassword(String pwd){
	m_certManager.setCertPassword(pwd);
}

//-----------------------------------------------------------------------------------------
// OjsCloudCert Call related region
//-----------------------------------------------------------------------------------------

public boolean getCloudLogin() {
	return m_cloudcertManager.getCloudLogin();
}
public void setCloudLogin(boolean login) {
	m_cloudcertManager.setCloudLogin(login);
}
public boolean isBio(String certInfo) {
	return m_cloudcertManager.isBio(certInfo);
}
/**
 * Returns a constant 0 whatever the manager does, as do the other int wrappers in this region that
 * ignore the manager's result; only a thrown exception reaches the caller.
 */
public int cmpClear() {
	m_cloudcertManager.cmpClear();
	return 0;
}
public int registerCertificate(String certInfo, String pass, String rQuery) {
	m_cloudcertManager.registerCertificate(certInfo, pass, rQuery);
	return 0;
}
public int getAutoConnectInfo() {
	m_cloudcertManager.getAutoConnectInfo();
	return 0;
}
public int setUserInfoAcceptor(String cert, String text, String file, String strFidoSec, boolean bAgreeInfo){
	m_cloudcertManager.setUserInfoAcceptor(cert, text, file, strFidoSec, bAgreeInfo);
	return 0;
}

public int deleteAutoConnect(String aIndex) {
	m_cloudcertManager.deleteAutoConnect(aIndex);
	return 0;
}
public int getBioCloud(String enable, String scancnt) {
	m_cloudcertManager.getBioCloud(enable, scancnt);
	return 0;
}
public int unlockCertificate(String pwd) {
	m_cloudcertManager.unlockCertificate(pwd);
	return 0;
}
public int deleteCertificate(String idlist) {
	m_cloudcertManager.deleteCertificate(idlist);
	return 0;
}
public int deleteAccount() {
	m_cloudcertManager.deleteAccount();
	return 0;
}
public void checkConnect() {
	m_cloudcertManager.checkConnect();
}
public int isCLCertExpiredTime(String certInfo) {
	return m_cloudcertManager.isCLCertExpiredTime(certInfo);
}

public int updateCloud(String _strCertInfo, String _strCMP, boolean bOmhsm) {
	m_cloudcertManager.updateCloud(_strCertInfo, _strCMP, bOmhsm);
	return 0;
}

public void checkRegisterAuthAllType(){
	m_kezcCertManager.checkRegisterAuthAllType();
}
public String checkRegisteredAuthType(String authType){
	return m_kezcCertManager.checkRegisteredAuthType(authType);
}
public int localSign(String tsAddress, String tsId, String tsPw) {
	m_cloudcertManager.localSign(tsAddress, tsId, tsPw);
	return 0;
}
public int checkCertificate(String userdn, String vid){
	m_cloudcertManager.checkCertificate(userdn, vid);
	return 0;
}
public int getUserCertificateListLocal() {
	m_cloudcertManager.getUserCertificateListLocal();
	return 0;
}
public int setExtraConnectionInfo(String jsonInfo) {
	m_cloudcertManager.setExtraConnectionInfo(jsonInfo);
	return 0;
}
public int getCertificateHistory() {
	m_cloudcertManager.getCertificateHistory();
	return 0;
}
public int getCertificateListInfoCache() {
	m_cloudcertManager.getCertificateListInfoCache();
	return 0;
}
public int scheduleMoTransaction() {
	m_cloudcertManager.scheduleMoTransaction();
	return 0;
}
public int transactionResume() {
	m_cloudcertManager.transactionResume();
	return 0;
}
public int cancelMoTransaction() {
	m_cloudcertManager.cancelMoTransaction();
	return 0;
}

public boolean saveCertLocal(String strExcludeCertSubjectDN) {
	return m_cloudcertManager.saveCertLocal(strExcludeCertSubjectDN);
}

public int getNationCodeList() {
	m_cloudcertManager.getNationCodeList();
	return 0;
}
public int getUserCertificateListAll() {
	m_cloudcertManager.getUserCertificateListAll();
	return 0;
}
public int issueCloud(String context, String _cert_info, String _auto_conn_pin, boolean auto_conn) {
	m_cloudcertManager.issueCloud(context, _cert_info, _auto_conn_pin, auto_conn);
	return 0;
}
public String getIssuedCertDN() {
	return m_cloudcertManager.getIssuedCertDN();
}
public int cloudSign(String context, String auth, String tsAddress, String tsId, boolean bOmHsm, String strData) {
	m_cloudcertManager.cloudSign(context, auth, tsAddress, tsId, bOmHsm, strData);
	return 0;
}
public int getUserCertificateListCloud() {
	m_cloudcertManager.getUserCertificateListCloud();
	return 0;
}
public int exportCLCertificate(String idList, String hsmIn, String strHsmType) {
	m_cloudcertManager.exportCLCertificate( idList, hsmIn, strHsmType);
	return 0;
}
public int loadCLCertificateList(String strInfo) {
	m_cloudcertManager.loadCLCertificateList(strInfo);
	return 0;
}
public int autoAuthBio() {
	m_cloudcertManager.autoAuthBio();
	return 0;
}
public String accessTransaction(int gwType) {
	return m_cloudcertManager.accessTransaction(gwType);
}
public int cloud_voidint1() {
	return m_cloudcertManager.cloud_voidint1();
}
public int cloud_strint1(String id) {
	return m_cloudcertManager.cloud_strint1(id);
}
public String cloud_voidstr1() {
	return m_cloudcertManager.cloud_voidstr1();
}
public String cloud_intstr1(int idx) {
	return m_cloudcertManager.cloud_intstr1(idx);
}
public boolean cloud_intbool1(int idx) {
	return m_cloudcertManager.cloud_intbool1(idx);
}
public void cloud_void1() {
	m_cloudcertManager.cloud_void1();
}
public void cloud_boolvoid1(boolean st) {
	m_cloudcertManager.cloud_boolvoid1(st);
}
public void cloud_intvoid1(int re) {
	m_cloudcertManager.cloud_intvoid1(re);
}
public void cloud_strvoid1(String str) {
	m_cloudcertManager.cloud_strvoid1(str);
}
public int cloud_strstrint1(String id, String cl) {
	return m_cloudcertManager.cloud_strstrint1(id, cl);
}
public String getCurrentDeviceId() {
	return m_cloudcertManager.getCurrentDeviceId();
}
public String getRemainTimeOfAutoAuthInterval() {
	return m_cloudcertManager.getRemainTimeOfAutoAuthInterval();
}
public String getUrlForConditionsOfUse() {
	return m_cloudcertManager.getUrlForConditionsOfUse();
}
public int setAgreeForConditionsOfUse(String lang, String strNationCode) {
	m_cloudcertManager.setAgreeForConditionsOfUse(lang, strNationCode);
	return 0;
}
public int disconnectCloud() {
	m_cloudcertManager.disconnectCloud();
	return 0;
}

public void onPreLoginComplete() {
	App.getMainActivity().onPreLoginComplete();
}

public void onRealLoginComplete(int nLoginId) {
	App.getMainActivity().onRealLoginComplete(nLoginId);
}

public boolean isExistSDCard()
{
	return  m_pushNotiManager.isExistSDCard();
}

/**
 * The iris manager is a view and is attached to the main frame before the request, as in
 * unbindIrisCert and checkUserIris.
 */
public void requestCertCreationIris(String _strIdentify, String _strCrccgi, String _strAlias, int _bReCreate, String _strPassword) {
	App.getInstance().getMainActivityContext().getMainFrame().addView( m_irisCertManager );
	m_irisCertManager.requestCertCreationIris( _strIdentify , _strCrccgi , _strAlias, _bReCreate, _strPassword);
}

public boolean isDayFirstConnect() {
	return App.getMainActivity().isDayFirstConnect();
}

public boolean isStayingOver2HourOnAppPause() {
	return App.getMainActivity().isStayingOver2HourOnAppPause();
}

public void setStateStayingOver2HourOnAppPause(boolean bStaying) {
	App.getMainActivity().setStateStayingOver2HourOnAppPause(bStaying);
}

public boolean unbindIrisCert(){
	App.getInstance().getMainActivityContext().getMainFrame().addView( m_irisCertManager );
	return m_irisCertManager.unbindIrisCert();
}

public boolean deleteIrisCert(){
	return m_irisCertManager.deleteIrisCert();
}

public void onIrisIssueCert(){
	m_irisCertManager.onIrisIssueCert();
}

public boolean isIrisUse(){
	return m_irisCertManager.isIrisUse();
}

public void updateIrisCertificateList(){
	m_irisCertManager.updateIrisCertificateList();
}
public void updateSamsungPass()
{
	m_irisCertManager.updateSamsungPass();
}
public String getSSPSErrorMsg(){
	return m_irisCertManager.getSSPSErrorMsg();
}

public boolean initializeBiometric(){
	return m_irisCertManager.initializeBiometric();
}
/**
 * Expects the layout produced by encryptAES256GCM: a 12-byte IV followed by ciphertext and tag. It
 * returns null when no key is cached, when input is shorter than 28 bytes, or when decryption
 * fails; a null input throws inside the try and also returns null.
 */
public byte[] decryptAES256GCM(byte[] data) {
	byte[] result = null;

	try {
		// IV(12) + GCM 태그(16) 보다 짧으면 복호화하지 않음
		if (mCachedKey == null || data.length < 28 )
			return result;

		// The first 12 bytes are the IV.
		byte[] iv = new byte[12];
		System.arraycopy(data, 0, iv, 0, iv.length);

		// Everything after the IV, including the 16-byte tag at the end, goes to doFinal, which
		// verifies the tag as it decrypts.
		byte[] encryptedData = new byte[data.length - iv.length];
		System.arraycopy(data, iv.length, encryptedData, 0, encryptedData.length);

		Cipher cipher = Cipher.getInstance(StringDecoder.decode(-1272509314, new byte[]{}, -181816387, 1575419273, false));
		// A 128-bit tag length matches the 16 bytes allowed for in the length check above.
		cipher.init(Cipher.DECRYPT_MODE, mCachedKey, new GCMParameterSpec(128, iv));
		result = cipher.doFinal(encryptedData);
	} catch (Exception exception) {
		// Tag mismatches and other failures are only logged, and result stays null.
		AppLog.logError(StringDecoder.decode(-1644896243, 530077146, 1830242338, -1780406044, new byte[]{}, false),
				StringDecoder.decode(1435873015, 299736534, -1655972441, new byte[]{}, -1862180474, false) + exception.getMessage());
	}

	return result;
}

/**
 * Returns the IV followed by ciphertext and tag, or null when no key is cached or encryption
 * fails; decryptAES256GCM reads exactly 12 leading bytes as IV, so the two methods match when the
 * generated IV is 12 bytes long.
 */
public byte[] encryptAES256GCM(byte[] data){
	byte[] result = null;

	try {
		if (mCachedKey == null)
			return result;

		Cipher cipher = Cipher.getInstance(StringDecoder.decode(-1272509314, new byte[]{}, -181816387, 1575419273, false));
		// No IV is supplied, so the provider generates a fresh one on each call and getIV reads it
		// back.
		cipher.init(Cipher.ENCRYPT_MODE, mCachedKey);

		byte[] iv = cipher.getIV();
		byte[] encryptedData = cipher.doFinal(data);

		// Output layout: IV bytes first, then the doFinal output.
		result = new byte[iv.length + encryptedData.length];

		System.arraycopy(iv, 0, result, 0, iv.length);
		System.arraycopy(encryptedData, 0, result, iv.length, encryptedData.length);
	} catch (Exception exception) {
		AppLog.logError(StringDecoder.decode(-1644896243, 530077146, 1830242338, -1780406044, new byte[]{}, false),
				StringDecoder.decode(1378877123, -1531605074, new byte[]{}, false) + exception.getMessage());
	}

	return result;
}

/**
 * Loads or creates a 256-bit encrypt and decrypt key under GD_KEY_ALIAS in the decoded keystore
 * and caches it in mCachedKey. Returns true only when a key was cached; every exception is logged
 * and gives false.
 */
public boolean initEncryptionKey(){
	try {
		KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(2102407587, -406228793, new byte[]{}, 839842393, -1582353774, false));
		// load(null) initialises the platform keystore; it takes no file or password.
		keyStore.load(null);

		// A key is generated only when the alias is missing, so later calls keep using the same
		// key and data encrypted earlier can still be decrypted.
		if (!keyStore.containsAlias(GD_KEY_ALIAS)) {
			KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(968673289, 684278767, new byte[]{}, 1013414241, false),
					StringDecoder.decode(2102407587, -406228793, new byte[]{}, 839842393, -1582353774, false));

			KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(GD_KEY_ALIAS,
					KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
			specBuilder.setBlockModes(StringDecoder.decode(-1018886224, 1523947770, -440216546, new byte[]{}, false))
						.setEncryptionPaddings(StringDecoder.decode(new byte[]{}, -1757116906, 1049952995, false))
						.setKeySize(256);

			KeyGenParameterSpec keySpec = specBuilder.build();
			keyGenerator.init(keySpec);
			keyGenerator.generateKey();
		}

		KeyStore.Entry keyEntry = keyStore.getEntry(GD_KEY_ALIAS, null);
		// A missing entry or one that is not a secret key throws here, is caught below, and leaves
		// mCachedKey unchanged.
		mCachedKey = ((KeyStore.SecretKeyEntry)keyEntry).getSecretKey();

		return mCachedKey != null;
	} catch (Exception exception) {
		AppLog.logError(StringDecoder.decode(-1644896243, 530077146, 1830242338, -1780406044, new byte[]{}, false),
				StringDecoder.decode(new byte[]{}, 157892869, -2049793190, -1887884531, false) + exception.getMessage());
	}

	return false;
}

/**
 * Creates a new CryptoHelper each call and turns any result that Util.isInvalid rejects into null;
 * aes128Encrypt below follows the same rule.
 */
public String aes128Decrypt(String key, String data) {
	String res = new CryptoHelper().decrypt(key, data);
	if(Util.isInvalid(res))res = null;

	return res;
}

public String aes128Encrypt(String key, String data) {
	String res = new CryptoHelper().encrypt(key, data);
	if(Util.isInvalid(res))res = null;

	return res;
}

/**
 * Returns null when key generation throws.
 */
public String generateAESKey() {
	CryptoHelper cryptoHelper = new CryptoHelper();
	try {
		return cryptoHelper.generateKey();
	} catch (Exception e) {
		e.printStackTrace();
		return null;
	}
}

public void saveProgressFlag(){

}

public void setAlrimiProgressFlag(String strFlag){

}

public void startScrap(String seq_id, String page_num, String is_subscribe, int is_report, String license_key){
	App.getMainActivity().startScrap(seq_id, page_num, is_subscribe, is_report, license_key);
}

/**
 * Returns one decoded string when Wi-Fi, 3G or WiMAX is in use and another otherwise.
 */
public String getReachability(){
	if(Util.isUseWifi( App.getInstance().getMainActivityContext() ) || Util.isUse3G( App.getInstance().getMainActivityContext() ) || Util.isUseWimax( App.getInstance().getMainActivityContext() )){
		return StringDecoder.decode(new byte[]{}, -695354859, -120244568, false);
	}
	else{
		return StringDecoder.decode(381312096, 1519197919, new byte[]{}, 939850612, 191184971, false);
	}

}

public void startRotateAnimation(String key, View view, float rotateValue, float rotatePivotValueX, float  rotatePivotValueY)
{
	App.getMainActivity().getAnimationUtil().startRotateAnimation(key, view ,rotateValue ,rotatePivotValueX ,rotatePivotValueY);
}

public void startTranslateAnimation(String key, View view, int fromX, int fromY, int fromWidth, int fromHeight, int toX, int toY, int toWidth, int toHeight, float alphaValue)
{
	App.getMainActivity().getAnimationUtil().startTranslateAnimation(key, view ,new UIRect(fromX, fromY, fromWidth, fromHeight) ,new UIRect(toX, toY, toWidth, toHeight) ,alphaValue);
}

/**
 * Captures the current window as a PNG in the cache directory, then shares it in a way chosen by
 * packageName. Every Throwable on the calling thread is caught and printed, but errors inside the
 * asynchronous upload callbacks run outside this try.
 */
public void setSnsShare(String packageName, String title, String content, String imageURI, String appid)
{
	try{
		// The file name is fixed, so each call overwrites the previous capture.
		String FILE_URI = App.getMainActivity().getCacheDir().toString() + StringDecoder.decode(new byte[]{}, -1521571355, 1042529989, false);
		
		// The decor view's drawing cache is enabled only long enough to copy it into a new bitmap
		// and then disabled again.
		View rootView = App.getMainActivity().getWindow().getDecorView().getRootView();
		 // 캐시 접근을 허용한다.
		rootView.setDrawingCacheEnabled(true);
		// 캐시를 참조하여 비트맵을 만든다.
		Bitmap bm = Bitmap.createBitmap(rootView.getDrawingCache());

		// 캐시를 파기한다.
		rootView.setDrawingCacheEnabled(false);

		// Creates a second bitmap covering the full bounds of the first with no transform; this
		// copy is what gets written and shared.
		Bitmap rotatedImage = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight() );
		
		File sFile = new File (FILE_URI);
		FileOutputStream o = new FileOutputStream (sFile); 
		// PNG is lossless, so Android ignores the quality value of 100.
		rotatedImage.compress(Bitmap.CompressFormat.PNG, 100, o);
		
		o.flush();
		o.close();
		
		// This branch uploads the image to Kakao's server and sends a custom template built from
		// the uploaded image.
		if( packageName.equals(StringDecoder.decode(new byte[]{}, 323561397, 988853855, false)))
		{
			// When the app is missing, the capture is deleted and the install prompt from
			// isInstallSnsPackage is left to the user.
			if(isInstallSnsPackage(StringDecoder.decode(-1808913397, new byte[]{}, -694522060, 874647950, 1967975407, false)) == false)
			{
				deleteSharedImageFile(FILE_URI);
				return;
			}
			// Stops when the PNG was not actually written; the error is logged with the file path.
			if (!sFile.exists()) {
				AppLog.logError(StringDecoder.decode(-26519410, 1170502602, 486345338, -1464718672, new byte[]{}, false),
						StringDecoder.decode(-1010323850, new byte[]{}, -1420566056, -1073636449, -510019902, false) + FILE_URI);
				return;
			}
			// 카카오 서버에 이미지 업로드
			LinkClient.getInstance().uploadImage(sFile, (ImageUploadResult imageUploadResult, Throwable error) -> {
				if (error != null) {
					Log.e(StringDecoder.decode(-26519410, 1170502602, 486345338, -1464718672, new byte[]{}, false),
							StringDecoder.decode(new byte[]{}, -1546987404, 1339234140, false), error);
					deleteSharedImageFile(FILE_URI);
				} else if (imageUploadResult != null) {
					String imgURL = imageUploadResult.getInfos().getOriginal().getUrl();
					AppLog.logDebug(StringDecoder.decode(-26519410, 1170502602, 486345338, -1464718672, new byte[]{}, false),
							StringDecoder.decode(new byte[]{}, 410306953, 1874267788, false) + imgURL);
					// 업로드 후 원본 이미지 삭제
					deleteSharedImageFile(FILE_URI);

					// The template parameters carry the original image's width, height and URL
					// together with title, content and imageURI under decoded keys.
					ImageInfo info = imageUploadResult.getInfos().getOriginal();
					if (info != null) {
						HashMap<String, String> param = new HashMap<>();
						param.put(StringDecoder.decode(-1416626712, new byte[]{}, 122802999, -1213420305, 1575251848, false), String.valueOf(info.getWidth()));
						param.put(StringDecoder.decode(627747096, new byte[]{}, -1337372605, -597172915, false), String.valueOf(info.getHeight()));
						param.put(StringDecoder.decode(1339239612, new byte[]{}, 1349559101, false), info.getUrl().toString());
						param.put(StringDecoder.decode(new byte[]{}, -7495273, 1016613543, -644715506, -96908874, false), title);
						param.put(StringDecoder.decode(-1591980717, new byte[]{}, 524254493, 2060834066, 359576758, false), content);
						param.put(StringDecoder.decode(-2116666282, new byte[]{}, 291686324, false), imageURI);

						Activity mainActivity = App.getMainActivity();
						// The activity may have gone away while the upload ran, so the callback
						// returns without sending.
						if (mainActivity == null) {
							return null;
						}
						// appid must be a decimal long; it is parsed here inside the callback,
						// after the outer try has already returned.
						LinkClient.getInstance().customTemplate(mainActivity, Long.valueOf(appid).longValue(), param, (LinkResult linkResult, Throwable linkError) -> {
							if (linkError != null) {
								Log.e(StringDecoder.decode(-1739555593, new byte[]{}, -1344773434, false),
										StringDecoder.decode(new byte[]{}, 381627542, -1331906173, 655601001, false), linkError);
							} else if (linkResult != null) {
								AppLog.logDebug(StringDecoder.decode(-26519410, 1170502602, 486345338, -1464718672, new byte[]{}, false),
										StringDecoder.decode(new byte[]{}, -259317087, -2022802822, 1733165135, -548125768, false));
								mainActivity.startActivity(linkResult.getIntent());
							}
							// The SDK callbacks need a return value, so both lambdas return null.
							return null;
						});
					}
				}
				return null;
			});

		}
		else if (packageName.equals(StringDecoder.decode(1311658412, 756654750, -1929130372, -2112437283, new byte[]{}, false))) {
			// Counts as logged in only with a current token that has not expired.
			AccessToken accessToken = AccessToken.getCurrentAccessToken();
			boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

			Context mainContext = App.getMainActivity();

			if (mainContext == null)
				return;


			if (isLoggedIn) {
				// The file is deleted first because this branch shares the bitmap held in memory,
				// not the saved PNG.
				deleteSharedImageFile(FILE_URI);

				if(isInstallSnsPackage(StringDecoder.decode(new byte[]{}, -1252356225, -1476394442, -938412875, 168176542, false)) == false)
					return;
				
				SharePhoto photo = new SharePhoto.Builder()
						.setBitmap(rotatedImage)
						.build();

				SharePhotoContent photoContent = new SharePhotoContent.Builder()
						.addPhoto(photo)
						.build();
				ShareDialog shareDialog = new ShareDialog(App.getMainActivity());
				shareDialog.show(photoContent, ShareDialog.Mode.AUTOMATIC);
			} else {
				// Without a valid token, the login activity is opened and a toast is shown;
				// nothing is shared on this call.
				Intent loginIntent  = new Intent(mainContext, FacebookAuthActivity.class);
				mainContext.startActivity(loginIntent);

				Toast.makeText(mainContext, StringDecoder.decode(-508405605, -770375656, new byte[]{}, 605473771, 1848885697, false),
						Toast.LENGTH_LONG).show();
			}
				
		}
		else if( packageName.equals(StringDecoder.decode(92429350, 129695243, 1229368080, new byte[]{}, false)))
		{
			try {
				// The default SMS app's package, when there is one, targets the intent so no
				// chooser appears.
				String defaultSmsAppPackageName = Telephony.Sms.getDefaultSmsPackage(App.getMainActivity());

				Intent intent = new Intent(StringDecoder.decode(new byte[]{}, -1139639899, -1308835223, 927479488, -709567331, false));
				intent.setAction(StringDecoder.decode(new byte[]{}, -1139639899, -1308835223, 927479488, -709567331, false));
				// The PNG is copied into the media store and its content URI is attached, so the
				// receiving app does not need access to the cache file; insertImage throws
				// FileNotFoundException when the file is missing.
				intent.putExtra(StringDecoder.decode(new byte[]{}, 839481276, 325437795, -1266548141, 1153195144, false),
						Uri.parse(MediaStore.Images.Media.insertImage( App.getMainActivity().getContentResolver(), FILE_URI, title, content)));
				intent.putExtra(StringDecoder.decode(1964944235, 69265965, -1595787484, new byte[]{}, false), title);
				intent.putExtra(StringDecoder.decode(1551600029, 1444891242, -1745776149, new byte[]{}, 1052775560, false), content);
				intent.setType(StringDecoder.decode(-1106513756, new byte[]{}, 1872707748, 1562480795, 1107940184, false));
				if(defaultSmsAppPackageName != null) {
					intent.setPackage(defaultSmsAppPackageName);
				}
				// Request code 101 is used by all three media-store branches.
				App.getMainActivity()
				.startActivityForResult(intent,101);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

		}
		else if(packageName.equals(StringDecoder.decode(-1810276533, 2016735992, new byte[]{}, false)))
		{
			// This branch goes through a system chooser instead of a fixed package, and the text
			// is put in a different decoded extra than in the SMS branch.
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, -1139639899, -1308835223, 927479488, -709567331, false));
			try {
				intent.putExtra(StringDecoder.decode(new byte[]{}, 839481276, 325437795, -1266548141, 1153195144, false),
						Uri.parse(MediaStore.Images.Media.insertImage( App.getMainActivity().getContentResolver(), FILE_URI, title, content)));
				intent.putExtra(StringDecoder.decode(1964944235, 69265965, -1595787484, new byte[]{}, false), title);
				intent.putExtra(StringDecoder.decode(435478224, 1383707677, 375823585, 1260815033, new byte[]{}, false), content);
				intent.setType(StringDecoder.decode(-1106513756, new byte[]{}, 1872707748, 1562480795, 1107940184, false));
				Intent createIntent = Intent.createChooser(intent, StringDecoder.decode(-397853085, 545032023, new byte[]{}, -12088033, 1445856963, false));
				App.getMainActivity().startActivityForResult(createIntent,101);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		else if( packageName.toLowerCase().contains(StringDecoder.decode(-1079110680, 1985326659, 1123191155, new byte[]{}, false))
				|| packageName.toLowerCase().contains(StringDecoder.decode(-1602625887, -1263334283, new byte[]{}, false)))
		{
			// 패키지 설치 여부 판단하는 부분
			if(isInstallSnsPackage(packageName) == false)
			{
				// Any package name containing either decoded substring, case-insensitively, is
				// treated as a direct share target once it is installed.
				deleteSharedImageFile(FILE_URI);
				return;
			}
			
			// A package with no launchable activity gets nothing shared, and the capture file is
			// left in the cache.
			if(App.getMainActivity().getBaseContext().getPackageManager().getLaunchIntentForPackage(packageName) == null)
				return;
	
			Intent intent = new Intent();
			intent.setAction(StringDecoder.decode(new byte[]{}, -1139639899, -1308835223, 927479488, -709567331, false));
			intent.setPackage(packageName);

			try {
				intent.putExtra(StringDecoder.decode(new byte[]{}, 839481276, 325437795, -1266548141, 1153195144, false),
						Uri.parse(MediaStore.Images.Media.insertImage( App.getMainActivity().getContentResolver(), FILE_URI, title, content)));
				intent.putExtra(StringDecoder.decode(1964944235, 69265965, -1595787484, new byte[]{}, false), title);
				intent.putExtra(StringDecoder.decode(435478224, 1383707677, 375823585, 1260815033, new byte[]{}, false), content);
				intent.setType(StringDecoder.decode(-1106513756, new byte[]{}, 1872707748, 1562480795, 1107940184, false));
				App.getMainActivity().startActivityForResult(intent,101);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	catch (Throwable th) {
		// Catching Throwable means even errors such as running out of memory while building the
		// bitmap are only printed.
		th.printStackTrace();
	}
}

public void viewClosed(int viewid)
{
}

public String getV3LocalIPInfo()
{
	return App.getInstance().getDeviceManager().getV3LocalIPInfo();
}
public String getV3NetworkOperator()
{
	return App.getInstance().getDeviceManager().getV3NetworkOperator();
}

public String getV3EMPTY256()
{
	return App.getInstance().getDeviceManager().getV3Empty();
}

public String getV3DeviceID()
{
	return App.getInstance().getDeviceManager().getV3DeviceID();
}

public String getV3ModelName()
{
	return App.getInstance().getDeviceManager().getV3ModelName();
}

public String getV3OSVersion()
{
	return App.getInstance().getDeviceManager().getV3OSVersion();
}

public String getV3Proxy()
{
	return App.getInstance().getDeviceManager().getV3Proxy();
}

public String getV3Language()
{
	return App.getInstance().getDeviceManager().getV3Language();
}

public String getV3VPNTransport()
{
	return App.getInstance().getDeviceManager().getV3VPNTransport();
}

public String getV3SimState(){
	return App.getInstance().getDeviceManager().getV3SimState();
}

public String getV3IPInfo()
{
	return App.getInstance().getDeviceManager().getV3IPInfo();
}

public String getV3isRoaming()
{
	return App.getInstance().getDeviceManager().getV3isRoaming();
}

// ---------------------------------------------------------------------------
// #  IsRootingPhone
// ---------------------------------------------------------------------------
// #  기능 : 루팅 단말 체크
// #  parameter 		NONE
// #  retval    		NONE
// ---------------------------------------------------------------------------

public boolean isRootingPhone()
{
	return V3Interface.isRootingPhone();
}

public String getPushDeviceID()
{
	return m_pushNotiManager.getPushDeviceID();
}

public String getCombinedDeviceID() {
	return m_pushNotiManager.getCombinedDeviceID();
}

public void setPushDeviceID(String strDeviceID)
{
	m_pushNotiManager.setPushDeviceID(strDeviceID);
}

public String getFcmToken()
{
	return m_pushNotiManager.getFcmToken();
}

public void setFcmToken(String strFcmToken)
{
	m_pushNotiManager.setFcmToken(strFcmToken);
}


public String getAlrimiSettingInfo()
{
return m_pushNotiManager.getSetting();
}

public void setAlrimiSettingInfo( boolean  _bUse,  boolean _bUseSound){
	return;
}

public boolean getAlrimiNewInfo(){
	return  m_pushNotiManager.receiveAlrimiNewInfo();
}

public void clearAlrimiNewInfo(){
	m_pushNotiManager.sendAlrimiclearNewInfo();
}

public void setAlrimiInfo( int alrimiMsgCount,   String pushID,   String lastMsgID)
{
	return ;
}

/**
 * Decides whether the app should jump to a push-notification screen, storing the parsed menu ID
 * and payload in MPCommon on the way. Nothing happens unless the connection manager state equals
 * 3.
 */
public boolean isPushGotoView(boolean bCheckMsgID) {
	int connectionManagerState = App.getInstance().getMPCommon().getConnectionManagerState();
	if (connectionManagerState != 3) {
		return false;
	}

	// With bCheckMsgID, a push is handled only when its message ID differs from the saved one, so
	// the same intent cannot trigger twice; the notification flag in PushNotiManager is not
	// consulted on this path.
	if (bCheckMsgID) {
		Intent intent = App.getMainActivity().getIntent();
		if (intent.getBooleanExtra(StringDecoder.decode(1070661709, new byte[]{}, 1937213610, false), false)) {
			String strMsgID = App.getMainActivity().getIntent()
					.getStringExtra(StringDecoder.decode(-915869715, new byte[]{}, -554873269, 617776463, -1033077386, false));
			String strSavedMsgID = App.getMainActivity().getPushNotiManager().getSaveMsgID();
			// 이미 처리한 메시지가 아닌 경우에만 이동
			if (!strMsgID.equals(strSavedMsgID)) {
				String strPushData = App.getMainActivity().getIntent()
						.getStringExtra(StringDecoder.decode(1034600018, new byte[]{}, 547597561, false));
				PushNotiManager pushNotiManager = App.getMainActivity().getPushNotiManager();
				// The ID is saved before parsing, so a later call with the same intent is rejected
				// by the comparison above.
				pushNotiManager.setSaveMsgID(App.getMainActivity().getIntent()
						.getStringExtra(StringDecoder.decode(-915869715, new byte[]{}, -554873269, 617776463, -1033077386, false)));
				// This path sets the flag extra to false, while the unchecked path below removes
				// it; either way the flag test fails on the next call.
				App.getMainActivity().getIntent().putExtra(StringDecoder.decode(1070661709, new byte[]{}, 1937213610, false), false);
				if (strPushData != null) {
					// The payload is split on a decoded delimiter into fields.
					String[] arrPushData = strPushData.split(StringDecoder.decode(-2073716103, new byte[]{}, -980406951, false));
					// When the first field equals a decoded marker, a second field that is
					// non-null and differs from the decoded sentinel becomes the menu ID, and a
					// third such field replaces the payload; for fields [marker, 5, body], the
					// menu ID becomes 5 and the payload body.
					if (arrPushData[0].equals(StringDecoder.decode(-2116666282, new byte[]{}, 291686324, false))) {
						if (arrPushData.length > 1 && arrPushData[1] != null
								&& !arrPushData[1].equals(StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false))) {
							// When the second field is missing or equals the sentinel, m_strMenuID
							// keeps whatever an earlier push left there.
							m_strMenuID = arrPushData[1];
							if (arrPushData.length > 2 && arrPushData[2] != null
									&& !arrPushData[2].equals(StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false))) {
								strPushData = arrPushData[2];
							}
						}
					} else {
						// Any other first field sets a decoded default menu ID.
						m_strMenuID = StringDecoder.decode(1930258289, 459464068, new byte[]{}, -1106686155, false);
						if (arrPushData.length > 1) {
							// Only the first two fields are rejoined, so for fields [a, b, c] the
							// payload becomes a, delimiter, b, and c is dropped.
							strPushData = arrPushData[0] + StringDecoder.decode(-2073716103, new byte[]{}, -980406951, false) + arrPushData[1];
						}
					}
					// Util.parseInteger turns the stored menu ID into the number handed to
					// MPCommon together with the payload.
					int nMenuID = Util.parseInteger(m_strMenuID);
					App.getInstance().getMPCommon().setReceivedPushData(strPushData, nMenuID);
				}
				// Returns true for a new message ID even when the intent carried no payload.
				return true;
			}
		}
		return false;
	}

	// Without bCheckMsgID, any intent whose flag extra is set is handled again, with the same
	// parsing as above.
	Intent intent = App.getMainActivity().getIntent();
	if (intent.getBooleanExtra(StringDecoder.decode(1070661709, new byte[]{}, 1937213610, false), false)) {
		String strPushData = App.getMainActivity().getIntent()
				.getStringExtra(StringDecoder.decode(1034600018, new byte[]{}, 547597561, false));
		PushNotiManager pushNotiManager = App.getMainActivity().getPushNotiManager();
		pushNotiManager.setSaveMsgID(App.getMainActivity().getIntent()
				.getStringExtra(StringDecoder.decode(-915869715, new byte[]{}, -554873269, 617776463, -1033077386, false)));
		if (strPushData != null) {
			String[] arrPushData = strPushData.split(StringDecoder.decode(-2073716103, new byte[]{}, -980406951, false));
			if (arrPushData[0].equals(StringDecoder.decode(-2116666282, new byte[]{}, 291686324, false))) {
				if (arrPushData.length > 1 && arrPushData[1] != null
						&& !arrPushData[1].equals(StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false))) {
					m_strMenuID = arrPushData[1];
					if (arrPushData.length > 2 && arrPushData[2] != null
							&& !arrPushData[2].equals(StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false))) {
						strPushData = arrPushData[2];
					}
				}
			} else {
				m_strMenuID = StringDecoder.decode(1930258289, 459464068, new byte[]{}, -1106686155, false);
				if (arrPushData.length > 1) {
					strPushData = arrPushData[0] + StringDecoder.decode(-2073716103, new byte[]{}, -980406951, false) + arrPushData[1];
				}
			}
			int nMenuID = Util.parseInteger(m_strMenuID);
			App.getInstance().getMPCommon().setReceivedPushData(strPushData, nMenuID);
		}
		App.getMainActivity().getIntent().removeExtra(StringDecoder.decode(1070661709, new byte[]{}, 1937213610, false));
		return true;
	}
	// Falls back to the push manager's flag, which is cleared when read so it yields true only
	// once.
	if (App.getMainActivity().getPushNotiManager().getNotiFlag()) {
		App.getMainActivity().getPushNotiManager().setNotiFlag(false);
		return true;
	}
	return false;
}

public void setPushBindService(){
	return;
}
public void setPushUnBindService(){
	return;
}
public void startServiceLockScreen(){
	return;
}
public void stopServiceLockScreen(){return;}
public void saveSettingInfo(String strSettingInfo){return;}
public void reqToken(){return;}
public void loadDeviceID(){return;}
/**
 * Timer callback from RealDataTimer; every tick asks MPCommon to refresh real-time data.
 */
@Override
public void onUpdate(RealDataTimer timer) {
	App.getInstance().getMPCommon().updateRealtimeData();
}

public void setRealtimeTimerEvent(int time) {
	return;
}

/**
 * All the RSA methods below use the one SessionKeyManager instance returned by getInstance.
 */
public void generateRSAKeyPair() {
	SessionKeyManager.getInstance().generateKeyPair();
}

/**
 * Results that Util.isInvalid rejects become null, here and in the other RSA string methods.
 */
public String rsaEncryptUsingPublicKey(String source) {
	String res = SessionKeyManager.getInstance().encryptWithPublicKey(source);
	if(Util.isInvalid(res))res = null;

	return res;
}
public String rsaDecryptUsingPrivateKey(String source) {
	String res = SessionKeyManager.getInstance().decryptWithPrivateKey(source);
	if(Util.isInvalid(res))res = null;

	return res;
}

public String rsaEncryptUsingServerPublicKey(String source) {
	String res = SessionKeyManager.getInstance().encryptWithRemoteKey(source);
	if(Util.isInvalid(res))res = null;

	return res;
}

public String rsaGetPublicKeyAsBase64() {
	String res = SessionKeyManager.getInstance().getPublicKeyAsBase64();
	if(Util.isInvalid(res))res = null;

	return res;
}

public boolean rsaSetServerPublicKey(String source) {
	return SessionKeyManager.getInstance().setServerPublicKey(source);
}

public void sendiPhoneSMS(String p1, String p2){
}

public String getSha2Data(String data) {
	String res = Util.getSha2Data(data);
	return res;
}
public String getTodayDate() {
	return Util.getTodayDate();
}
/**
 * strValue1 and strValue2 are both parsed as doubles and passed in the order code, value2, value1,
 * which is the reverse of this method's parameter order.
 */
public String calcINT(String strType, String strValue1, String strValue2, String strCode) {
	double dValue1 = Util.parseDouble(strValue1);
	return CJongmokCtrl.calculateNumberSystemPrice(strType, strCode, Util.parseDouble(strValue2), dValue1);
}
/**
 * Adds, subtracts, multiplies or divides two decimal strings with BigDecimal and returns the
 * result as text; any failure, such as a bad number or division by zero, returns the decoded
 * default instead.
 */
public String calcurateNumber(String strOperator, String strValue1, String strValue2, int nScale, int nRoundMode) {
	String strResult = StringDecoder.decode(new byte[]{}, -695354859, -120244568, false);
	try {
		// A decoded substring is removed from both inputs before parsing.
		String strNum1 = strValue1.replace(StringDecoder.decode(1546444726, -500042388, 1486476871, new byte[]{}, false),
				StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false));
		String strNum2 = strValue2.replace(StringDecoder.decode(1546444726, -500042388, 1486476871, new byte[]{}, false),
				StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false));
		BigDecimal num1 = new BigDecimal(strNum1);
		BigDecimal num2 = new BigDecimal(strNum2);

		// 지원하지 않는 반올림 모드는 ROUND_HALF_UP 으로 처리
		int nMode;
		switch (nRoundMode) {
			// Supported round modes are 0 UP, 1 DOWN, 4 HALF_UP and 5 HALF_DOWN.
			case 0: nMode = BigDecimal.ROUND_UP; break;
			case 1: nMode = BigDecimal.ROUND_DOWN; break;
			case 4: nMode = BigDecimal.ROUND_HALF_UP; break;
			case 5: nMode = BigDecimal.ROUND_HALF_DOWN; break;
			default: nMode = BigDecimal.ROUND_HALF_UP; break;
		}

		BigDecimal result;
		if (strOperator.equals(StringDecoder.decode(84224031, 1681135693, new byte[]{}, 826674714, -1352253415, false))) {
			// Addition and subtraction keep BigDecimal's natural scale and ignore nScale and
			// nRoundMode.
			result = num1.add(num2);
		} else if (strOperator.equals(StringDecoder.decode(-1104067000, new byte[]{}, 368013628, false))) {
			result = num1.subtract(num2);
		} else if (strOperator.equals(StringDecoder.decode(-1198400143, -1787864316, -265651357, new byte[]{}, false))) {
			// Only multiplication applies the scale; for example, 1.25 times 2 is 2.50, and with
			// nScale 1 and mode 4 that becomes 2.5.
			result = num1.multiply(num2).setScale(nScale, nMode);
		} else {
			// Any operator matching none of the four decoded symbols returns the default
			// unchanged.
			if (!strOperator.equals(StringDecoder.decode(90954664, -1705411180, -1836172710, new byte[]{}, false))) {
				return strResult;
			}
			// For example, 10 divided by 3 with nScale 2 and nRoundMode 1 gives 3.33; a zero
			// divisor throws ArithmeticException, which is caught below.
			result = num1.divide(num2, nScale, nMode);
		}
		// String.valueOf uses BigDecimal.toString, which can give exponent form; for example,
		// 0.0000001 becomes 1E-7.
		strResult = String.valueOf(result);
	} catch (Exception e) {
	}
	return strResult;
}
public int addBioCloud(String id, String pw) {
	m_cloudcertManager.addBioCloud(id, pw);
	return 0;
}
public int removeBioCloud(String id) {
	m_cloudcertManager.removeBioCloud(id);
	return 0;
}
public boolean gotoAppLink(String package_name,  String activity_name,  String title,  String content){
	return App.getMainActivity().gotoAppLink(package_name,  activity_name,  title,  content);
}

public boolean gotoAppLink(String package_name,  String activity_name,  String uri_name,  String sort, String statedate, String enddate, String state,  String searchtext, String strctpv_type, int set_sank, int follow, int expand){
	return App.getMainActivity().gotoAppLink(  package_name,   activity_name,   uri_name,   sort,  statedate,  enddate,   state,   searchtext,  strctpv_type,  set_sank,  follow,  expand);
}
public void setFontSizeChange(int sortType, boolean checkYn)
{
	App.getMainActivity().setFontSizeChange(sortType, checkYn);

}

public void setScreenTurnOnAlways(boolean checkYn)
{
	App.getMainActivity().setScreenTurnOnAlways(checkYn);
}

public void setRotation(int nRotation)
{
	App.getMainActivity().setRotation(nRotation);
}

/**
 * Vibrates for 800 ms and plays the default notification ringtone, each only when requested and
 * when the service or ringtone is available.
 */
public void setVibrateSound(boolean isVibrate, boolean isSound){
	Vibrator vibrator = (Vibrator) App.getMainActivity().getSystemService(StringDecoder.decode(1647502236, 485961708, -1348285850, new byte[]{}, 1527906327, false));
	Uri notification = RingtoneManager.getActualDefaultRingtoneUri(App.getInstance().getMainActivityContext().getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION);
	Ringtone ringtone = RingtoneManager.getRingtone(App.getInstance().getMainActivityContext().getApplicationContext(), notification);

	if(vibrator != null && isVibrate) vibrator.vibrate(800L);
	if(notification != null && ringtone != null && isSound) ringtone.play();
}

public void setSSPSUserID(String strUserID){
	m_irisCertManager.setSSPSUserID(strUserID);
}

public String getSSPSAuthToken(){
	return m_irisCertManager.getSSPSAuthToken();
}

public String getSSPSAppID(){
	return m_irisCertManager.getSSPSAppID();
}

public String getSSPSAppHash(){
	return m_irisCertManager.getSSPSAppHash();
}

public int getSSPSErrorCode(){
	return m_irisCertManager.getSSPSErrorCode();
}
public String getIrisCertDN(){
	return m_irisCertManager.getIrisCertDN();
}

public boolean getIrisLoginUse() {
	return m_irisCertManager.getIrisLoginUse();
}
public void setIrisLoginUse(boolean irisLoginUse){
	m_irisCertManager.setIrisLoginUse(irisLoginUse);
}
public boolean getFingerprintUse(){
	return m_certManager.getFingerprintUse();
}
public void setFingerprintUse(boolean fingerUse){
	m_certManager.setFingerprintUse(fingerUse);
}
public int getCertIndex(){
	return m_certManager.getCertIndex();
}

public int getEzcertCertificateCount(){
	return m_kezcCertManager.getEzcertCertificateCount();
}

public void selectEzcertList(){
	m_kezcCertManager.selectEzcertList();
}

public void getEzcertInfo(String subDN, int index){
	m_kezcCertManager.getEzcertInfo(subDN, index);
}

public void setEzcertLoginUse(boolean ezcertLoginUse){
	m_kezcCertManager.setEzcertLoginUse(ezcertLoginUse);
}

public boolean getEzcertLoginUse(){
	return m_kezcCertManager.getEzcertLoginUse();
}
public void removeEzcert(){
	m_kezcCertManager.removeEzcert();
}

public void registerBiometric(){
	m_kezcCertManager.registerBiometric();
}

public void registerPattern(){
	m_kezcCertManager.registerPattern();
}

public void deregisterAuthEzcert(String authType){
	m_kezcCertManager.deregisterAuthEzcert(authType);
}

public void exportAuth(String authType, String data){
	m_kezcCertManager.exportAuth(authType, data);
}

public void getImportAuthCode(){
	m_kezcCertManager.getImportAuthCode();
}

public String getCertExpiredTime(int idx){
	return m_certManager.getCertExpiredTime(idx);
}

public String getCertIssuerName(int idx){
	return m_certManager.getCertIssuerName(idx);
}

public void issueCertWithPin(String strPin, String orgcode, String expire, String policy){
	m_kezcCertManager.issueCertWithPin(strPin, orgcode, expire, policy);
}
public void issueKCertWithPin(String strPin, String orgcode, String expire, String policy){
	m_kezcCertManager.issueKCertWithPin(strPin, orgcode, expire, policy);
}
/**
 * Base64-encodes the bytes of the string returned by Util.encryptAES using the platform charset;
 * NO_WRAP leaves out line breaks. On any exception, the decoded fallback string is returned.
 */
public String getEncryptAES(String key, String data){
	try{
		String enc_data = Util.encryptAES(key, data);
		// result is base64 encoded.
		return Base64.encodeToString(enc_data.getBytes(), Base64.NO_WRAP);
	}catch (Exception ee){
		ee.printStackTrace();
		return StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false);
	}
}

public void requestEzcertExport(String afterconfirmnum){
	m_kezcCertManager.requestEzcertExport(afterconfirmnum);
}
public void requestEzcertImport(String username){
	m_kezcCertManager.requestEzcertImport(username);
}

public void doAuthEzcert(String username, int index){
	m_kezcCertManager.doAuthEzcert(username, index);
}

public void updateCertSync()
{
	App.getMainActivity().UpdateCertSync();
}

public void setCertSyncBackup()
{
	App.getMainActivity().setCertSyncBackup();
}

public void getCertSyncExternal()
{
	App.getMainActivity().getCertSyncExternal();
}

public void getCertSyncBackup()
{
	App.getMainActivity().getCertSyncBackup();
}

public void setEzCertSyncBackup()
{
	App.getMainActivity().setEzCertSyncBackup();
}

public void getEzCertSyncExternal() {
	App.getMainActivity().getEzCertSyncExternal();
}
public void getEzCertSyncBackup() {
	App.getMainActivity().getEzCertSyncBackup();
}
public String getCertDN(){
	return m_certManager.getCertDN();
}

public String getCertSign(int _index, String rootpwd, String _str){
	return m_certManager.getCertSign(_index, rootpwd, _str);
}

public String exportCertificate(int w, String x, String y, int z, String zz){
	return m_certManager.exportCertificate(w, x, y, z, zz);
}

public void listCertContent(boolean bShow){
	App.getMainActivity().ListCertContent(bShow);
}

public void saveCertContent(String strContent){
	App.getMainActivity().SaveCertContent(strContent);
}

public void sendCertContent(String strContent){
	App.getMainActivity().SendCertContent(strContent);
}

public void sendCertPRIVContent(String strContent){
	App.getMainActivity().SendCertPRIVContent(strContent);
}

public void deleteCertContent(String strContent){
	App.getMainActivity().DeleteCertContent(strContent);
}

public void deleteCertPRIVContent(String strContent){
	App.getMainActivity().DeleteCertPRIVContent(strContent);
}

//-----------------------------------------------------------------------------------------
// UI 관련 Region
//-----------------------------------------------------------------------------------------
public void exitApp(){
	App.getMainActivity().exitApp();
}

public void showScanPopup(String strData){
	App.getMainActivity().showScanPopup(strData);
}

public void setFontSettingSave(boolean bFontBig){
	App.getMainActivity().setFontSettingSave(bFontBig);
}
public void setFontBoldSettingSave(boolean bFontBold){
	App.getMainActivity().setFontBoldSettingSave(bFontBold);
}


public void  startAlphaAnimation(String keyString, View view, float fromAlpha, float toAlpha , float durationTime){
	App.getMainActivity().getAnimationUtil().startAlphaAnimation(keyString,view, fromAlpha,toAlpha,durationTime);
}
public void cancelAnimation(View view){
	App.getMainActivity().getAnimationUtil().cancelAnimation(view);
}
public void startScaleAnimation(String keyString, View view, float fromScale, float toScale, float fromCenter){
	App.getMainActivity().getAnimationUtil().startScaleAnimation(keyString,view, fromScale, toScale, fromCenter);
}
/**
 * Starts an activity with a decoded action and two decoded extras carrying type and categories;
 * ActivityNotFoundException is not caught.
 */
public void openSettingAppNoticeForAndroid(String type, String categories){

	Intent intent = new Intent(StringDecoder.decode(-180319364, -827952420, new byte[]{}, 1024021406, -686134629, false));

	intent.putExtra(StringDecoder.decode(-903024087, 349615432, -1940039207, new byte[]{}, false), type);

	intent.putExtra(StringDecoder.decode(-1275257583, new byte[]{}, 638241039, false), categories);

	App.getMainActivity().startActivity(intent);
}

/**
 * Starts real-time V3 checking only when it is not already running, while stopV3 stops it
 * unconditionally.
 */
public void startV3(){
	if(!V3Interface.isRunningV3(App.getInstance().getMainActivityContext())) {
		V3Interface.startV3CheckRealTime(App.getInstance().getMainActivityContext(), false);
	}
}


public void stopV3(){
	V3Interface.stopV3CheckRealTime(App.getInstance().getMainActivityContext(), false);
}

public void requestNotiPermission(){
	App.getMainActivity().requestNotiPermission();
}

/**
 * Returns 1001 when notifications are allowed, 1002 when denied or disabled, 1003 when Android
 * advises showing a rationale, and 1000 when denied without a rationale while the stored
 * preference is true.
 */
public int getNotiPermissionStatus() {
	SharedPreference prefMgr = new SharedPreference(StringDecoder.decode(336008185, -296650386, new byte[]{}, false));
	// The preference defaults to true when unset, so a first denied check without a rationale
	// gives 1000.
	boolean bChkSetting = prefMgr.getSharedPreferenceBoolean(StringDecoder.decode(336008185, -296650386, new byte[]{}, false), true);

	MainStartActivity mContext = App.getInstance().getMainActivityContext();
	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
		String strPermission = StringDecoder.decode(new byte[]{}, -157938724, 313796569, -1766076897, -722977015, false);
		if (ContextCompat.checkSelfPermission(mContext, strPermission) == PackageManager.PERMISSION_DENIED) {
			// Only Android 13 (API 33) and later check the runtime permission; 1003 takes priority
			// over the preference.
			if(ActivityCompat.shouldShowRequestPermissionRationale(App.getInstance().getMainActivityContext(), strPermission)) return 1003;
			else if(bChkSetting) return 1000;
			else return 1002;
		}
	} else {
		// Older releases only check whether notifications are enabled for the app, so 1000 and
		// 1003 never occur there.
		if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
			return 1002;
		}
	}
	return 1001;
}

/**
 * Opens the secure keypad activity with fixed decoded extras and request code 4000.
 */
public void showTransKeypad(int placeHolder,String inputPin){
	try {
		// isAnimating true means a launch is allowed; it is set to false after launching and back
		// to true one second later, so repeated taps in that second do nothing.
		if(App.getInstance().getMainActivityContext().isAnimating){
			String acccountNo = StringDecoder.decode(new byte[]{}, 611462471, 1215549178, false);
			Intent Transkey = new Intent(App.getInstance().getMainActivityContext().getApplicationContext(), TransKeyActivity.class);

			Transkey.putExtra(StringDecoder.decode(48975636, new byte[]{}, -1716820580, 1888737150, 1048507240, false), 5);
			Transkey.putExtra(StringDecoder.decode(-1158985632, new byte[]{}, -921647816, false), 2);
			Transkey.putExtra(StringDecoder.decode(-651510220, new byte[]{}, -487811368, false), acccountNo);
			Transkey.putExtra(StringDecoder.decode(-1481204288, 844602741, 803753491, 1879670261, new byte[]{}, false), 99);
			Transkey.putExtra(StringDecoder.decode(-1182580731, 358142048, 1503258823, new byte[]{}, false), 1);
			Transkey.putExtra(StringDecoder.decode(1781383213, -2109623809, 2086877049, new byte[]{}, false), 1);
			Transkey.putExtra(StringDecoder.decode(735462960, -337961700, 1552488626, new byte[]{}, false), new byte[] {});
			Transkey.putExtra(StringDecoder.decode(new byte[]{}, -1590197292, 922419448, 1511105332, -2086777739, false), 0);
			Transkey.putExtra(StringDecoder.decode(-1987739543, new byte[]{}, 1274058047, 1892004299, -243109018, false), true);
			Transkey.putExtra(StringDecoder.decode(1501341239, 16599512, -1068383357, new byte[]{}, -1484517225, false), true);
			Transkey.putExtra(StringDecoder.decode(366626333, 1838567524, 825593949, new byte[]{}, -1127372359, false),
					StringDecoder.decode(new byte[]{}, -717608755, -748101268, false));

			// Lifecycle skipping is turned on before the activity starts, so the pause caused by
			// the keypad is not treated as the app leaving the foreground.
			App.getInstance().getMainActivityContext().skipLifeCycleEvent(true);   // Lifecycle 이벤트를 skip 한다.
			App.getInstance().getMainActivityContext().startActivityForResult(Transkey, 4000);
			// 1초 동안 중복 호출 방지
			App.getInstance().getMainActivityContext().isAnimating = false;
			// new Handler() uses the calling thread's Looper, so this method must run on a Looper
			// thread, which the UI thread is.
			new Handler().postDelayed(new Runnable(){
				@Override
				public void run() {
					App.getInstance().getMainActivityContext().isAnimating = true;
				}
			}, 1000L);
		}
	}catch (Exception e){
		e.printStackTrace();
	}
}

/**
 * The iris manager view is added to the main frame before the check runs.
 */
public boolean checkUserIris(){
	FrameLayout mainFrame = App.getInstance().getMainActivityContext().getMainFrame();
	mainFrame.addView( m_irisCertManager );
	return m_irisCertManager.checkUserIris();
}

/**
 * Looks for an exact file name in the same decoded asset directory that unZipAssertFile lists;
 * returns false when it is not there or when listing fails.
 */
public boolean isNativeFile(String strFileName) {
	AssetManager assets = App.getMainActivity().getAssets();
	boolean bExist = false;
	try {
		String[] arrFiles = assets.list(StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false));
		for (int i = 0; i < arrFiles.length; i++) {
			if (arrFiles[i].equals(strFileName)) {
				return true;
			}
		}
		return bExist;
	} catch (IOException e) {
	}
	return bExist;
}

/**
 * Returns the whole asset as bytes, or null when it cannot be opened.
 */
public byte[] loadNativeFile(String strFileName) {
	byte[] data = null;
	try {
		InputStream stream = App.getMainActivity().getAssets().open(strFileName);
		// The buffer is sized from available() and filled with a single read call.
		data = new byte[stream.available()];
		stream.read(data);
		stream.close();
	} catch (IOException e) {
	}
	return data;
}

//-----------------------------------------------------------------------------------------
// Http 관련 Region
//-----------------------------------------------------------------------------------------
public boolean isCanURLLoad(String strUrl) {
	try {
		// Permits network access on the calling thread, so this blocking request can run on the UI
		// thread; the relaxed policy stays in force for that thread after the method returns.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		// The current time in milliseconds is appended after a decoded separator, so every request
		// URL is unique and no cached response is reused.
		HttpURLConnection connection = (HttpURLConnection) new URL(strUrl
				+ StringDecoder.decode(new byte[]{}, 584760409, -190062763, -1755545870, false)
				+ System.currentTimeMillis()).openConnection();
		connection.setConnectTimeout(15000);
		connection.setDefaultUseCaches(false);
		connection.setUseCaches(false);
		// Reads the entire response one character at a time, although only the first character
		// decides the result.
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		StringBuffer buffer = new StringBuffer();
		int read;
		while ((read = reader.read()) != -1) {
			buffer.append((char) read);
		}
		// 응답이 'Y' 로 시작하면 로드 가능
		return buffer.length() > 0 && buffer.charAt(0) == 'Y';
	} catch (Exception e) {
		e.printStackTrace();
		return false;
	}
}

/**
 * Fires one request with a decoded method and waits for the response line; no body is sent and the
 * outcome is ignored apart from printing any exception.
 */
public void setHttpPostUrl(String strUrl) {
	try {
		HttpURLConnection connection = (HttpURLConnection) new URL(strUrl).openConnection();
		connection.setReadTimeout(10000);
		connection.setConnectTimeout(15000);
		connection.setRequestMethod(StringDecoder.decode(821868200, 1509946056, 471634844, new byte[]{}, false));
		connection.setDoInput(true);
		connection.connect();
		// Reading the response message forces the request to complete.
		connection.getResponseMessage();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

/**
 * Posts the JSON parameters as one form field named after _httpTR and delivers status code and
 * body to MPCommon.onReadFromHttpTR on the main thread; failures report -1.
 */
public void readFromHttpTRViaHttp(String _httpTR, String[] keys, String[] values) {
	// The base URL is one of two decoded values, chosen by whether MPCommon's stored int equals 1,
	// with 1 as the default.
	String strBaseUrl = App.getInstance().getMPCommon()
			.getDataInt(StringDecoder.decode(-494028877, new byte[]{}, -408581072, -1536937841, false),
					StringDecoder.decode(new byte[]{}, 1485027350, -1418929125, 1170292363, false), 1) == 1
			? StringDecoder.decode(1114956804, new byte[]{}, 1651450011, -275438516, false)
			: StringDecoder.decode(531539631, new byte[]{}, -765498769, 623010386, false);
	String strUrl = strBaseUrl + _httpTR;
	AppLog.logDebug(StringDecoder.decode(-30809841, -2116614417, 907445612, 480627151, new byte[]{}, false),
			StringDecoder.decode(new byte[]{}, 1709841417, -627102726, 1414942927, 921921928, false) + strUrl);
	try {
		JSONObject object = new JSONObject();
		String userId = App.getInstance().getMPCommon().getUserId();
		// The user ID is cut to at most 8 characters; for example, "abcdefghij" becomes
		// "abcdefgh".
		String strShortId = userId.length() > 8 ? userId.substring(0, 8) : userId;
		object.put(StringDecoder.decode(216032382, 1905671379, new byte[]{}, -1196867884, false),
				StringDecoder.decode(new byte[]{}, -1763521911, 744403880, -617167623, -635351509, false));
		object.put(StringDecoder.decode(new byte[]{}, -67002241, 2063611435, -1008467806, false), strShortId);
		// keys and values are paired by index, so values must be at least as long; a key equal to
		// one of the two fixed fields replaces that field.
		for (int i = 0; i < keys.length; i++) {
			object.put(keys[i], values[i]);
		}
		AppLog.logDebug(StringDecoder.decode(-30809841, -2116614417, 907445612, 480627151, new byte[]{}, false),
				StringDecoder.decode(new byte[]{}, -646569909, 549133190, false) + object);
		// The whole JSON object is sent as the value of a single form field whose name is the
		// transaction string.
		FormBody body = new FormBody.Builder().add(_httpTR, object.toString()).build();
		Request request = new Request.Builder().url(strUrl).post(body).build();
		// enqueue returns at once; both callbacks run on an OkHttp worker thread and hand their
		// result to mainHandler.
		httpClient.newCall(request).enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				mainHandler.post(() -> App.getInstance().getMPCommon()
						.onReadFromHttpTR(-1,
								StringDecoder.decode(1929121034, 1687331622, new byte[0], -160523095, -1743333246, false),
								_httpTR));
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// mStatusCode is written from the worker thread before the result is posted.
				int statusCode = mStatusCode = response.code();
				String strDefault = StringDecoder.decode(1929121034, 1687331622, new byte[0], -160523095, -1743333246, false);
				ResponseBody responseBody = response.body();
				// string() reads the whole body into memory and closes it; a missing body is
				// reported as the decoded default text.
				String strResult = responseBody != null ? responseBody.string() : strDefault;
				mainHandler.post(() -> App.getInstance().getMPCommon()
						.onReadFromHttpTR(statusCode, strResult, _httpTR));
			}
		});
	} catch (JSONException e) {
		e.printStackTrace();
		// A JSON error is also posted back, with -1 and a decoded string, so the caller always
		// receives a result.
		mainHandler.post(() -> App.getInstance().getMPCommon()
				.onReadFromHttpTR(-1,
						StringDecoder.decode(2118250109, 138482180, 1508957684, new byte[0], -1777459049, false), _httpTR));
	}
}

/**
 * Splits the URL into an address and form parameters, posts them with two headers, and delivers
 * the status and cleaned body to MPCommon.onReadFromURL on the main thread.
 */
public void readFromURLViaHttp(String strUrl) {
	// Only the first two parts of the split are used; anything after a second delimiter is
	// ignored.
	String[] arrUrl = strUrl.split(StringDecoder.decode(-594490099, 619217294, new byte[]{}, -1536021086, -998199339, false));
	FormBody body;
	if (arrUrl.length > 1) {
		strUrl = arrUrl[0];
		FormBody.Builder builder = new FormBody.Builder();
		for (String strParam : arrUrl[1].split(StringDecoder.decode(2017037441, new byte[]{}, 1027968454, 1730225176, -474759414, false))) {
			String[] arrKeyValue = strParam.split(StringDecoder.decode(-600987490, -969734720, new byte[]{}, -2079249295, false));
			// A parameter is added only when it splits into exactly two pieces; for parameters p1,
			// p2 and p3, where p2 has no separator and p3 has two, only p1 is sent.
			if (arrKeyValue.length == 2) {
				builder.add(arrKeyValue[0], arrKeyValue[1]);
			}
		}
		body = builder.build();
	} else {
		// With no parameter part, the request is still a POST, with an empty form body.
		body = new FormBody.Builder().build();
	}
	// The second header's value is read from MPCommon's stored data using decoded keys and a
	// decoded default.
	String dataString = App.getInstance().getMPCommon()
			.getDataString(StringDecoder.decode(new byte[]{}, 43084450, 2102389822, 602509510, -2067006411, false),
					StringDecoder.decode(-1371473235, new byte[]{}, 1973973232, false),
					StringDecoder.decode(new byte[]{}, 1264329231, -305215435, 1030064486, 360181692, false));
	Request request = new Request.Builder().url(strUrl)
			.addHeader(StringDecoder.decode(-1845695820, 637414918, new byte[]{}, false),
					StringDecoder.decode(470422276, 211879834, 1455706917, new byte[]{}, false))
			.addHeader(StringDecoder.decode(new byte[]{}, 2088876302, -505442540, false), dataString)
			.post(body)
			.build();
	AppLog.logDebug(StringDecoder.decode(-30809841, -2116614417, 907445612, 480627151, new byte[]{}, false),
			StringDecoder.decode(1418191312, 1952513711, new byte[]{}, false) + strUrl);
	Call call = httpClient.newCall(request);
	okhttp3.Callback callback = new okhttp3.Callback() {
		@Override
		public void onFailure(Call failedCall, IOException e) {
			e.printStackTrace();
			mainHandler.post(() -> App.getInstance().getMPCommon()
					.onReadFromURL(-1,
							StringDecoder.decode(-1577625564, -301784196, 609604746, new byte[0], 1278598840, false)));
		}

		@Override
		public void onResponse(Call respondedCall, Response response) throws IOException {
			int statusCode = mStatusCode = response.code();
			String strDefault = StringDecoder.decode(-1577625564, -301784196, 609604746, new byte[0], 1278598840, false);
			ResponseBody responseBody = response.body();
			String strBody = responseBody != null ? responseBody.string() : strDefault;
			// A decoded substring is replaced in the body before it is delivered.
			String strResult = strBody.replace(StringDecoder.decode(2038723838, -1072250048, new byte[]{}, 2102520015, false),
					StringDecoder.decode(530451585, -654652898, new byte[]{}, 571453126, false));
			mainHandler.post(() -> App.getInstance().getMPCommon()
					.onReadFromURL(statusCode, strResult));
		}
	};
	call.enqueue(callback);
}



}
