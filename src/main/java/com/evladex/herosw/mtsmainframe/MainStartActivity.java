/*
 * Runs the main screen and serves as the native core's hand into the platform. onCreate registers
 * the activity with App, sets the MainFrameLayout as content, points NativeCore's notifier at
 * MobilePlatformNative and initialises it, then checks permissions and handles any app-link
 * intent. Later calls rely on the fields set there. Lifecycle changes, the back key and activity
 * results are forwarded to NativeCore.get().event under fixed names; pause and resume can be
 * suppressed while a secure keypad is open. The remaining methods carry out work the core asks
 * for: screen settings, certificate file copies, app links and OTP.
 */
package com.evladex.herosw.mtsmainframe;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalronia.certmanager.FingerprintCertManager;
import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformNative;
import com.evladex.herosw.component.Common.BackKeyinterface;
import com.evladex.herosw.commoninterface.NativeEventInfo;
import com.evladex.herosw.mtsmainframe.etc.HPermissionChecker;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.manager.FingerprintCertManagerDialogFragment;
import com.evladex.herosw.mtsmainframe.manager.PushNotiManager;
import com.evladex.herosw.nativecore.NativeCore;
import com.evladex.herosw.util.ConversionPixelToDpi;
import com.evladex.herosw.util.LzAnimationUtil;
import com.evladex.herosw.view.MainFrameLayout;
import com.evladex.herosw.view.PermissionCheckView;
import com.evladex.herosw.view.StartCheck_PopupView;
import com.kica.kezc.KICACert;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.kiwoom.remotebiotp.BIOTPManager;
import com.lumensoft.ks.KSCertificateLoader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import unnamed.AppLinkLauncher;
import unnamed.CallDispatcher;
import unnamed.PreferenceRegistry;

/**
 * 메인 액티비티: 메인 프레임(MainFrameLayout)을 화면으로 삼고, 해상도 설정, 권한 확인, 네이티브 코어와의 다리
 * (MobilePlatformNative)를 준비한다. 코어가 요청하는 화면 일(애니메이션, 글꼴, 회전, 앱 링크, 인증서 백업...)을 맡는다.
 */
public class MainStartActivity extends Activity {

	/**
	 * Request codes for startActivityForResult. In onActivityResult, any unlisted code of 3000 or
	 * more is also passed to the core as a keypad result.
	 */
	public static final int REQUEST_SNS_SHARE = 101;
	public static final int REQUEST_FILE_CHOOSER = 102;
	public static final int REQUEST_PERMISSION = 103;
	public static final int REQUEST_TRANSKEY = 4000;

	/**
	 * Shared preferences file that holds lastConnectDay, fontBig and fontBold.
	 */
	private static final String PREF_NAME = "main_start";
	/**
	 * Two hours in milliseconds, which is 7,200,000.
	 */
	private static final long TWO_HOURS = 2L * 60 * 60 * 1000;

	// 카메라로 찍은 파일 선택 결과 (REQUEST_FILE_CHOOSER)
	public static Uri pendingUri;

	/**
	 * prevLandscape keeps the orientation from before the latest configuration change and
	 * landscapeMode keeps the current one; both start as portrait (false).
	 */
	public boolean prevLandscape;
	public boolean landscapeMode;
	/**
	 * setFontBoldSettingSave changes this flag together with useFakeBold.
	 */
	public boolean useBoldTypeface = true;
	public boolean useFakeBold;
	public boolean usePixelFont;
	// 200 ms 클릭 중복 방지: 버튼과 입력창이 함께 쓴다
	public boolean clickEnabled = true;
	// showTransKeypad 의 1초 중복 방지 (true 일 때 열 수 있다)
	public boolean isAnimating = true;
	public byte[] certificateBytes;
	public boolean isCertificateLoaded;

	/**
	 * Content view. addView, removeView and onBackPressed all work on it, and its topmost child
	 * decides who handles the back key.
	 */
	private MainFrameLayout m_mainFrame;
	private MobilePlatformNative m_mpNative;
	private HPermissionChecker m_permissionChecker;
	/**
	 * Created together with the activity and handed out by the getters below.
	 */
	private final PreferenceRegistry m_viewSharedPreference = new PreferenceRegistry();
	private final LzAnimationUtil m_animationUtil = new LzAnimationUtil();
	private final KICACert m_kicaCert = new KICACert();
	private FingerprintCertManagerDialogFragment m_fingerprintDialog;
	/**
	 * Set by the web view before a file chooser opens; onActivityResult answers it once and then
	 * clears it.
	 */
	private ValueCallback<Uri[]> m_filesPathCallback;
	private TextView m_progressText;
	/**
	 * Set while a secure keypad is open; the next onResume clears it.
	 */
	private boolean m_skipLifeCycleEvent;
	private boolean m_stayingOver2Hour;
	/**
	 * Stays 0 until the first pause, so the first resume never reports a long absence.
	 */
	private long m_pausedAt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered first so that the static helpers going through App.getMainActivity reach this
		// instance.
		App.getInstance().setMainActivity(this);

		m_mainFrame = new MainFrameLayout(this);
		// The resolution settings are prepared before the frame becomes the content view.
		m_mainFrame.initResolutionCtrl();
		setContentView(m_mainFrame);
		ConversionPixelToDpi.initDisplaySettings(getWindowManager());

		// 네이티브 코어가 올라오며 하는 일: 다리를 만들고 초기화한다. 코어의 알림은 이 다리로 들어온다.
		m_mpNative = new MobilePlatformNative();
		// The notifier is assigned before init, so any notification raised during init already has
		// a receiver.
		NativeCore.get().notifier = m_mpNative::handleCoreNoti;
		m_mpNative.init();

		m_permissionChecker = new HPermissionChecker(this);
		int permissionState = m_permissionChecker.checkPermission();
		// The permission screen opens only when the check is not OK; its answer comes back under
		// REQUEST_PERMISSION.
		if (permissionState != PermissionCheckView.PERMISSION_ACTIVITY_STATE_OK) {
			startActivityForResult(new Intent(this, PermissionCheckView.class).putExtra("PermissionState", permissionState), REQUEST_PERMISSION);
		}

		// Handles an app link carried by the launching intent.
		new AppLinkLauncher().processIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps the newest intent so that the later getIntent in onRealLoginComplete sees this
		// link.
		setIntent(intent);
		new AppLinkLauncher().processIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Example: a resume three hours after pausing gives about 10,800,000 ms, which exceeds the
		// limit and sets the flag. The flag stays set until setStateStayingOver2HourOnAppPause
		// clears it.
		if (m_pausedAt > 0 && System.currentTimeMillis() - m_pausedAt > TWO_HOURS) {
			m_stayingOver2Hour = true;
		}
		lifeCycleEvent("onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		m_pausedAt = System.currentTimeMillis();
		lifeCycleEvent("onPause");
	}

	/**
	 * While skipping, both pause and resume are swallowed, and the first resume also ends the
	 * skip. A keypad's pause/resume pair therefore never reaches the core.
	 */
	private void lifeCycleEvent(String name) {
		if (m_skipLifeCycleEvent) {
			if ("onResume".equals(name)) {
				m_skipLifeCycleEvent = false;
			}
			return;
		}
		NativeCore.get().event(name);
	}

	// 뒤로 가기: 메인 프레임 맨 위에 올린 뷰가 BackKeyinterface 이면 그 뷰가 내려가고, 아니면 코어가 처리한다
	@Override
	public void onBackPressed() {
		// The last child is the topmost view. With no children getChildAt returns null, the
		// instanceof test fails and the core receives the event.
		View top = m_mainFrame.getChildAt(m_mainFrame.getChildCount() - 1);
		if (top instanceof BackKeyinterface) {
			((BackKeyinterface) top).removeViewFromMain();
			return;
		}
		NativeCore.get().event("onBackPressed");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Saved before the update, so prevLandscape and landscapeMode differ right after an
		// orientation flip.
		prevLandscape = landscapeMode;
		super.onConfigurationChanged(newConfig);
		landscapeMode = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_SNS_SHARE:
				break;
			case REQUEST_FILE_CHOOSER:
				// The result comes from the chooser's data URI first, then from pendingUri
				// (camera), and is otherwise null. A cancel also sends null, so the web view's
				// pending chooser is still answered.
				if (m_filesPathCallback != null) {
					Uri[] result = null;
					if (resultCode == RESULT_OK) {
						result = (data != null && data.getData() != null) ? new Uri[]{data.getData()}
								: pendingUri != null ? new Uri[]{pendingUri} : null;
					}
					m_filesPathCallback.onReceiveValue(result);
					// Cleared so that one callback is never answered twice.
					m_filesPathCallback = null;
				}
				// Cleared even when no callback is waiting, so an old camera URI cannot leak into
				// the next choice.
				pendingUri = null;
				break;
			case REQUEST_PERMISSION:
				// Returning by way of the app settings screen skips saving the permission check.
				if (resultCode == PermissionCheckView.PERMISSION_ACTIVITY_STATE_APPSETTING) {
					break;
				}
				m_permissionChecker.savePermissionCheck();
				break;
			case REQUEST_TRANSKEY:
				NativeCore.get().event("onTransKeyResult", requestCode, resultCode, data == null ? null : data.getExtras());
				break;
			default:
				// 웹 뷰의 보안 키패드 (CWebView: 컴포넌트 ID + 3000 / + 5000): 결과는 요청 코드와 함께 코어로 간다
				if (requestCode >= 3000) {
					NativeCore.get().event("onTransKeyResult", requestCode, resultCode, data == null ? null : data.getExtras());
				}
				break;
		}
	}

	// ---- 메인 프레임
	public MainFrameLayout getMainFrame() {
		return m_mainFrame;
	}

	public int getOrientation() {
		return m_mainFrame.getOrientation();
	}

	/**
	 * Static helper for the current main activity. MATCH_PARENT makes the view cover the frame and
	 * become its topmost child for back-key handling.
	 */
	public static void addView(View v) {
		App.getMainActivity().m_mainFrame.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public static void removeView(View v) {
		App.getMainActivity().m_mainFrame.removeView(v);
	}

	public MobilePlatformNative getMobilePlatformNative() {
		return m_mpNative;
	}

	// 제스처 등 네이티브 이벤트를 코어로 넘긴다
	public void postEvent(int what, int arg, NativeEventInfo info) {
		NativeCore.get().event("postEvent", what, arg, info.viewId, info.compId, info.gesture);
	}

	// 기본 파일 준비 진행 문구 (작업 스레드에서도 불린다)
	public void setEndCheckDefaultFiles(final String msg) {
		// Can be called from worker threads, so the UI work is posted to the main thread. The
		// TextView is created and added only once, then reused.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_progressText == null) {
					m_progressText = new TextView(MainStartActivity.this);
					m_mainFrame.addView(m_progressText);
				}
				m_progressText.setText(msg);
			}
		});
	}

	// ---- 시작 과정
	public void onV3Start() {
		startActivity(new Intent(this, StartCheck_PopupView.class));
	}

	// V3 시작 검사가 끝나면 불린다
	public void startService(boolean started) {
		NativeCore.get().event("startService", started);
	}

	public ArrayList<String> getPermissionList() {
		return m_permissionChecker.getPermissionList();
	}

	public void openAppSettings(int nPollTime) {
		startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + getPackageName())));
	}

	public void requestNotiPermission() {
		// The notification permission exists only from API 33, so nothing is requested on older
		// versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_PERMISSION);
		}
	}

	public void exitApp() {
		// Finishes this activity and the ones below it with the same affinity in the task.
		finishAffinity();
	}

	public void exitAppForPermission() {
		finishAffinity();
	}

	// OCR 화면을 닫는다 (이 트리에는 OCR 화면이 없다)
	public void Finish() {
	}

	// 보안 키패드를 여는 동안 pause/resume 을 코어에 알리지 않는다
	public void skipLifeCycleEvent(boolean skip) {
		m_skipLifeCycleEvent = skip;
	}

	// ---- 보관 객체
	public LzAnimationUtil getAnimationUtil() {
		return m_animationUtil;
	}

	public PushNotiManager getPushNotiManager() {
		return m_mpNative.getPushNotiManager();
	}

	public KICACert getKicaCert() {
		return m_kicaCert;
	}

	public PreferenceRegistry getViewSharedPreference() {
		return m_viewSharedPreference;
	}

	// 만료되지 않은 인증서 목록: CertificationManager 가 서명에 쓰는 목록과 같은 순서, 같은 인덱스
	public Vector getUserCertificateList() {
		return KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(this));
	}

	public ValueCallback<Uri[]> getWebviewFilesPathCallback() {
		return m_filesPathCallback;
	}

	public void setWebviewFilesPathCallback(ValueCallback<Uri[]> callback) {
		m_filesPathCallback = callback;
	}

	// ---- 지문 인증서
	public FingerprintCertManagerDialogFragment getFingerprintDialogFragment() {
		// Created lazily and then reused, so every show uses the same fragment instance.
		if (m_fingerprintDialog == null) {
			m_fingerprintDialog = new FingerprintCertManagerDialogFragment();
		}
		return m_fingerprintDialog;
	}

	public void showFragmentDialog(String operation) {
		getFingerprintDialogFragment().show(getFragmentManager(), operation);
	}

	public void cancelFingerprintAuthentication() {
		m_mpNative.getCertificationManager().cancelFingerprintAuthentication();
	}

	public void showResult(FingerprintCertManager.OPERATION operation, int errorCode, byte[] certData) {
		m_mpNative.getCertificationManager().showResult(errorCode, certData);
	}

	// ---- 다른 앱 연동
	// 원격 바이오 OTP 요청: BIOTP SDK 에 넘기고, 그 응답(동작, 암호화 OTP, OTP 를 탭으로 이어)을 코어에 돌려준다
	public int doRequestMobileOTP(BIOTPConstants.Action action, HashMap<String, String> params) {
		// Returns 0 right away; the answer arrives later in the listener. The listener reads the
		// response through CallDispatcher and sends the core one string: action name, hex of the
		// encrypted OTP, and the OTP, joined by tabs.
		BIOTPManager.requestAction(this, action, params, (result, response) -> {
			Object answered = CallDispatcher.invoke(response, CallDispatcher.BIOTP_GET_ACTION, new Object[0]);
			byte[] encOtp = (byte[]) CallDispatcher.invoke(response, CallDispatcher.BIOTP_GET_ENC_OTP, new Object[0]);
			App.getInstance().getMPCommon().onResultMobileOTPAction(result,
					CallDispatcher.invoke(answered, CallDispatcher.BIOTP_ACTION_NAME, new Object[0]) + "\t"
					+ CallDispatcher.invoke(null, CallDispatcher.HEX_CONVERT_AS_HEX, new Object[]{encOtp}) + "\t"
					+ CallDispatcher.invoke(response, CallDispatcher.BIOTP_GET_OTP, new Object[0]));
		});
		return 0;
	}

	public boolean gotoAppLink(String pkg, String activity, String title, String content) {
		return new AppLinkLauncher().startActivityForComponent(this, pkg, activity, title, content);
	}

	public boolean gotoAppLink(String pkg, String activity, String uri, String sort, String statedate, String enddate, String state,
			String searchtext, String strctpv_type, int set_sank, int follow, int expand) {
		return new AppLinkLauncher().launchTargetApp(this, pkg, activity, uri, sort, statedate, enddate, state, searchtext, strctpv_type,
				set_sank, follow, expand);
	}

	// 스크랩(뉴스/리포트) 요청은 코어가 처리한다
	public void startScrap(String seq_id, String page_num, String is_subscribe, int is_report, String license_key) {
		NativeCore.get().event("startScrap", seq_id, page_num, is_subscribe, is_report, license_key);
	}

	// ---- 로그인 상태
	public boolean isDayFirstConnect() {
		// Compares today's yyyyMMdd against the stored day and then stores today. The first call
		// on a given day returns true and later calls that day return false. commit writes
		// synchronously, so a call made right afterwards already sees the new day.
		SharedPreferences pref = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
		boolean first = !today.equals(pref.getString("lastConnectDay", ""));
		pref.edit().putString("lastConnectDay", today).commit();
		return first;
	}

	public boolean isStayingOver2HourOnAppPause() {
		return m_stayingOver2Hour;
	}

	public void setStateStayingOver2HourOnAppPause(boolean staying) {
		m_stayingOver2Hour = staying;
	}

	public void onPreLoginComplete() {
		NativeCore.get().event("onPreLoginComplete");
	}

	// 로그인 뒤: 로그인 전에 들어온 앱 링크를 처리한다
	public void onRealLoginComplete(int nLoginId) {
		NativeCore.get().event("onRealLoginComplete", nLoginId);
		// Processes the current intent again so that a link which arrived before login is handled
		// now.
		new AppLinkLauncher().processIntent(getIntent());
	}

	// ---- 화면 설정
	public void setFontSizeChange(int fontSize, boolean type) {
		ResolutionCtrl.setFontSizeChange(fontSize, type);
	}

	public void setScreenTurnOnAlways(boolean on) {
		if (on) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public void setRotation(int value) {
		m_mainFrame.setOrientation(value);
	}

	public void setFontSettingSave(boolean bFontBig) {
		getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("fontBig", bFontBig).commit();
	}

	public void setFontBoldSettingSave(boolean bold) {
		getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean("fontBold", bold).commit();
		useBoldTypeface = bold;
		useFakeBold = bold;
	}

	// ---- V3 검사 결과
	public void showScanPopup(String msg) {
		new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
	}

	public void onScanResultProcess(String packageNames) {
		// The package list is handed to the device manager before the popup shows it.
		App.getInstance().getDeviceManager().setFdsMalwareData(packageNames);
		showScanPopup(packageNames);
	}

	// ---- 인증서 백업/동기화: 앱의 인증서 저장소와 외부 저장소 사이에서 복사한다
	public void UpdateCertSync() {
		setCertSyncBackup();
	}

	public void setCertSyncBackup() {
		// Copies app storage to the backup folder under external app files; the get variants copy
		// in the opposite direction.
		copyTree(new File(getFilesDir(), "NPKI"), new File(getExternalFilesDir(null), "backup/NPKI"));
	}

	public void getCertSyncBackup() {
		copyTree(new File(getExternalFilesDir(null), "backup/NPKI"), new File(getFilesDir(), "NPKI"));
	}

	public void getCertSyncExternal() {
		copyTree(new File(Environment.getExternalStorageDirectory(), "NPKI"), new File(getFilesDir(), "NPKI"));
	}

	public void setEzCertSyncBackup() {
		copyTree(new File(getFilesDir(), "ezcert"), new File(getExternalFilesDir(null), "backup/ezcert"));
	}

	public void getEzCertSyncBackup() {
		copyTree(new File(getExternalFilesDir(null), "backup/ezcert"), new File(getFilesDir(), "ezcert"));
	}

	public void getEzCertSyncExternal() {
		copyTree(new File(Environment.getExternalStorageDirectory(), "ezcert"), new File(getFilesDir(), "ezcert"));
	}

	// 인증서 파일 내용: 목록, 저장, 보내기(공개/개인), 삭제. 결과는 코어로 간다.
	public void ListCertContent(boolean all) {
		ArrayList<String> names = new ArrayList<>();
		// Only subdirectory names are listed; a missing NPKI folder produces an empty list.
		File[] dirs = new File(getFilesDir(), "NPKI").listFiles(File::isDirectory);
		if (dirs != null) {
			for (File dir : dirs) {
				names.add(dir.getName());
			}
		}
		NativeCore.get().event("ListCertContent", all, names);
	}

	public void SaveCertContent(String content) {
		NativeCore.get().event("SaveCertContent", content);
	}

	public void SendCertContent(String name) {
		// Sends the file as Base64, or null when it cannot be read.
		NativeCore.get().event("SendCertContent", name, readCertFile(name, "signCert.der"));
	}

	public void SendCertPRIVContent(String name) {
		NativeCore.get().event("SendCertPRIVContent", name, readCertFile(name, "signPri.key"));
	}

	public void DeleteCertContent(String name) {
		// The result of delete is ignored, so a missing file is not reported.
		new File(new File(new File(getFilesDir(), "NPKI"), name), "signCert.der").delete();
	}

	public void DeleteCertPRIVContent(String name) {
		new File(new File(new File(getFilesDir(), "NPKI"), name), "signPri.key").delete();
	}

	private String readCertFile(String name, String file) {
		try {
			// NO_WRAP produces a single line with no breaks. Any IOException, such as a missing
			// file, gives null.
			return android.util.Base64.encodeToString(Files.readAllBytes(new File(new File(new File(getFilesDir(), "NPKI"), name), file).toPath()),
					android.util.Base64.NO_WRAP);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Copies recursively and overwrites existing files. A missing or unreadable source makes
	 * listFiles return null, in which case the target is not created either. Target files that are
	 * absent from the source are left alone.
	 */
	private static void copyTree(File from, File to) {
		File[] files = from.listFiles();
		if (files == null) {
			return;
		}
		to.mkdirs();
		for (File f : files) {
			File target = new File(to, f.getName());
			if (f.isDirectory()) {
				copyTree(f, target);
			} else {
				try {
					Files.copy(f.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e) {
					// 복사하지 못한 파일은 건너뛴다
				}
			}
		}
	}
}
