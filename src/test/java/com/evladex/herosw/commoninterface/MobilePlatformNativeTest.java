package com.evladex.herosw.commoninterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.FacebookAuthActivity;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsmainframe.v3.V3Interface;
import com.evladex.herosw.nativecore.NativeCore;
import com.facebook.FacebookActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringDecoder;

// The jobs the core starts through MobilePlatformNative, each called as the core calls it.
@RunWith(RobolectricTestRunner.class)
public class MobilePlatformNativeTest {

	private MainStartActivity activity;
	private MobilePlatformNative mpn;
	/**
	 * serve sets this field and replaces it on each call, so stop shuts down only the last server;
	 * a test that serves twice stops the earlier server itself.
	 */
	private HttpServer server;

	@Before
	public void start() {
		// NativeCore is one shared recorder, so its events are cleared before each activity is
		// built.
		NativeCore.get().clear();
		activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		mpn = activity.getMobilePlatformNative();
	}

	@After
	public void stop() {
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * Binding to port 0 lets the system pick a free loopback port. The "/" context matches every
	 * path, so any request, including one to the returned /check address, gets the same status and
	 * body.
	 */
	private String serve(int status, String body) throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The length is the UTF-8 byte count, not the character count, so multi-byte text is
			// framed correctly.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/check";
	}

	/**
	 * Polls up to 100 times with 50 ms sleeps, about five seconds, idling the main looper each
	 * round so posted results get delivered. On timeout it returns quietly, leaving the caller's
	 * assertion to fail.
	 */
	private void waitForCore(String prefix) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (String event : NativeCore.get().events()) {
				if (event.startsWith(prefix)) {
					return;
				}
			}
			Thread.sleep(50);
		}
	}

	@Test
	public void aCoreNotificationReachesTheObserversOnTheMainThread() {
		List<String> seen = new ArrayList<>();
		App.getInstance().getMPCommon().addObserver((observable, arg) -> {
			android.os.Message msg = (android.os.Message) arg;
			seen.add(msg.what + "/" + msg.arg1 + "/" + ((byte[]) msg.obj).length
					+ (Looper.myLooper() == Looper.getMainLooper() ? " main" : ""));
		});
		// The observer must run only once the main looper is idled, and on the main thread. That
		// gives the single entry 7/3/2 main: what 7, arg1 3 and a two-byte payload.
		NativeCore.get().notifier.notify(7, 3, new byte[]{1, 2});
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("7/3/2 main"), seen);
	}

	@Test
	public void deviceInformationComesFromTheDevice() {
		assertEquals(Locale.getDefault().getCountry(), mpn.getCountry());
		assertEquals(Locale.getDefault().getLanguage(), mpn.getSystemLanguage());
		assertNotEquals(mpn.getUUID(), mpn.getUUID());
	}

	@Test
	public void aWebAddressAndTheStoreOpenInOtherApps() {
		mpn.openWebUrl("https://www.example.com/notice");
		// getNextStartedActivity takes intents in start order, so each check reads the intent its
		// own call started.
		assertEquals(Uri.parse("https://www.example.com/notice"), shadowOf(activity).getNextStartedActivity().getData());
		mpn.gotoAppStore("market://details?id=com.example");
		assertEquals(Uri.parse("market://details?id=com.example"), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void aesAndRsaRoundTrips() {
		String key = mpn.generateAESKey();
		String sealed = mpn.aes128Encrypt(key, "주문 12,000");
		assertNotEquals("주문 12,000", sealed);
		assertEquals("주문 12,000", mpn.aes128Decrypt(key, sealed));
		assertNotEquals("주문 12,000", mpn.aes128Decrypt(mpn.generateAESKey(), sealed));

		mpn.generateRSAKeyPair();
		// The app's own public key is installed as the server key, so whatever is encrypted with
		// it can be decrypted with the app's private key.
		assertTrue(mpn.rsaSetServerPublicKey(mpn.rsaGetPublicKeyAsBase64()));
		assertEquals("session", mpn.rsaDecryptUsingPrivateKey(mpn.rsaEncryptUsingServerPublicKey("session")));
	}

	@Test
	public void theAppServerSaysWhetherAPageMayLoad() throws Exception {
		assertTrue(mpn.isCanURLLoad(serve(200, "Y")));
		// Stopped here because the next serve call overwrites the field that stop would use.
		server.stop(0);
		assertFalse(mpn.isCanURLLoad(serve(200, "N")));
	}

	@Test
	public void aPostedPageComesBackToTheCore() throws Exception {
		String page = serve(200, "{\"ok\":1}");
		mpn.readFromURLViaHttp(page);
		waitForCore("onReadFromURL");
		assertTrue(NativeCore.get().events().contains("onReadFromURL(200, {\"ok\":1})"));

		// Two answers that arrive before the main thread runs each keep their own status.
		HttpServer found = server;
		// found keeps the first server, so this request reaches it while the 404 server is started
		// for the next request.
		mpn.readFromURLViaHttp(page);
		mpn.readFromURLViaHttp(serve(404, "{}"));
		// Waits on OkHttp's dispatcher until both calls finish off the main thread. Their results
		// stay queued on the main looper until it is idled.
		while (mpn.httpClient.dispatcher().runningCallsCount() > 0) {
			Thread.sleep(10);
		}
		found.stop(0);
		// Clearing now leaves only the two queued deliveries for the idle below to record.
		NativeCore.get().clear();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().contains("onReadFromURL(200, {\"ok\":1})"));
		assertTrue(NativeCore.get().events().contains("onReadFromURL(404, {})"));
	}

	@Test
	public void aPushWithOnlyTheMenuMarkerReachesTheCore() {
		NativeCore.get().connectionState = 3;
		String marker = StringDecoder.decode(-2116666282, new byte[]{}, 291686324, false);
		activity.getIntent().putExtra(StringDecoder.decode(1070661709, new byte[]{}, 1937213610, false), true)
				.putExtra(StringDecoder.decode(1034600018, new byte[]{}, 547597561, false), marker);
		// With the push flag and the marker as the only extras, the call reports true and passes
		// the marker to the core as setReceivedPushData's first argument.
		assertTrue(mpn.isPushGotoView(false));
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().stream().anyMatch(e -> e.startsWith("setReceivedPushData(" + marker + ", ")));
	}

	@Test
	public void aFacebookShareWithoutATokenOpensTheLoginAndGetsTheSdksAnswer() {
		mpn.setSnsShare(StringDecoder.decode(1311658412, 756654750, -1929130372, -2112437283, new byte[]{}, false), "t", "c", "", "0");
		// Without a token, the share starts FacebookAuthActivity, which in turn starts the SDK's
		// FacebookActivity for a result.
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals(FacebookAuthActivity.class.getName(), login.getComponent().getClassName());
		FacebookAuthActivity auth = Robolectric.buildActivity(FacebookAuthActivity.class, login).setup().get();
		ShadowActivity.IntentForResult sdk = shadowOf(auth).getNextStartedActivityForResult();
		assertEquals(FacebookActivity.class.getName(), sdk.intent.getComponent().getClassName());
		FacebookActivity screen = Robolectric.buildActivity(FacebookActivity.class, sdk.intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The SDK screen finishes once the looper runs. Its result is then fed back to the auth
		// activity, which must finish with RESULT_CANCELED.
		assertTrue(screen.isFinishing());
		shadowOf(auth).receiveResult(sdk.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertTrue(auth.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).getResultCode());
	}

	@Test
	public void aMobileOtpRequestIsAnsweredToTheCore() {
		// The call returns 0 at once, and the core gets -1 and CHANGE_PIN followed by two tabs:
		// three tab-separated fields, the last two empty.
		assertEquals(0, mpn.requestMobileOTPAction(2, new String[]{"id"}, new String[]{"user1"}));
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().contains("onResultMobileOTPAction(-1, CHANGE_PIN\t\t)"));
	}

	@Test
	public void theEzcertTokensInTheRepositoryAreCountedAndSelected() {
		java.io.File token = new java.io.File(activity.getFilesDir(), "ezcert/token1");
		// mkdirs returning true shows the directory was new, so the count of 1 comes from this
		// token alone.
		assertTrue(token.mkdirs());
		assertEquals(1, mpn.getEzcertCertificateCount());
		mpn.selectEzcertList();
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().contains("sendEzcertResult(0, " + token.getAbsolutePath() + ")"));
	}

	@Test
	public void theV3StatusFollowsWhetherItsPackageIsInstalled() {
		// The preset status is returned while the package is installed; once it is removed,
		// V3_NOT_INSTALL is returned regardless of the preset.
		V3Interface.V3_REALTIME_CHECK_STATUS = V3Interface.V3_REALTIME_NCHECK_AUTO;
		PackageInfo v3 = new PackageInfo();
		v3.packageName = V3Interface.V3_PACKAGE_NAME;
		shadowOf(activity.getPackageManager()).installPackage(v3);
		assertEquals(V3Interface.V3_REALTIME_NCHECK_AUTO, mpn.getV3CheckStatus());
		shadowOf(activity.getPackageManager()).removePackage(V3Interface.V3_PACKAGE_NAME);
		assertEquals(V3Interface.V3_NOT_INSTALL, mpn.getV3CheckStatus());
	}

	@Test
	public void uiRelaysReachTheMainActivity() {
		mpn.setScreenTurnOnAlways(true);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		mpn.setScreenTurnOnAlways(false);
		assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Two fades at once: each one's end reports its own view's tag.
		View first = new View(activity);
		View second = new View(activity);
		activity.getMainFrame().addView(first);
		activity.getMainFrame().addView(second);
		mpn.startAlphaAnimation("first", first, 0f, 1f, 0.1f);
		mpn.startAlphaAnimation("second", second, 0f, 1f, 0.2f);
		// One second of looper time lets both fades end, and each end event must carry its own tag
		// rather than the later one's.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().contains("onAnimationStop(first)"));
		assertTrue(NativeCore.get().events().contains("onAnimationStop(second)"));
	}

	@Test
	public void theScreenIsScaledFromTheDevice() {
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, ResolutionCtrl.getRawDeviceWidth());
	}

	@Test
	public void realTimeUpdatesAreThrottled() {
		int[] updates = {0};
		RealDataTimer timer = new RealDataTimer();
		timer.setRealtimeStyle(RealDataTimer.REALDATATIMER_STYLE_GWANSIM);
		timer.setOnRealDataTimerListener(t -> updates[0]++);
		// Starting twice in a row still gives one update, and only after 100 ms of looper time:
		// none at 99 ms, one at 100 ms.
		timer.setRealtimeEvent(RealDataTimer.REALDATATIMER_REALTIME_START);
		timer.setRealtimeEvent(RealDataTimer.REALDATATIMER_REALTIME_START);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
		assertEquals(0, updates[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, updates[0]);
	}
}
