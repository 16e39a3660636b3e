/*
 * Runs the manager jobs behind MobilePlatformNative: certificate issue through two CAs,
 * fingerprint availability, device name and IP address, certificate transfer, root detection and
 * the bio bridge. Each test starts from a cleared core and a fresh main activity. It checks
 * results by reading the events recorded in NativeCore. Jobs that finish later are awaited by
 * polling that list while the main looper is drained.
 */
package com.evladex.herosw.mtsmainframe.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;

import com.dalronia.certmanager.FingerprintCertManager;
import com.evladex.herosw.commoninterface.MobilePlatformNative;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.nativecore.NativeCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

// The managers' jobs as the core calls them through MobilePlatformNative; where a stand-in reports
// its service absent, the job's own error branch is what runs.
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

	private MainStartActivity activity;
	private MobilePlatformNative mpn;

	@Before
	public void start() {
		// Events from earlier tests would otherwise satisfy the prefix searches.
		NativeCore.get().clear();
		activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		mpn = activity.getMobilePlatformNative();
	}

	/**
	 * events() returns a copy, so events recorded later don't change a list that is being
	 * searched.
	 */
	private List<String> core() {
		return NativeCore.get().events();
	}

	/**
	 * Polls up to 100 times with 30 ms sleeps, about three seconds, and drains the main looper on
	 * each pass so posted results reach the core; returns false if no event starts with the prefix
	 * in that time.
	 */
	private boolean waitFor(String prefix) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			ShadowLooper.idleMainLooper();
			if (core().stream().anyMatch(e -> e.startsWith(prefix))) {
				return true;
			}
			Thread.sleep(30);
		}
		return false;
	}

	@Test
	public void anIssueThroughTheKsCaReportsItsResult() throws InterruptedException {
		// Only the result code 5 is checked; whatever follows it in the event may vary.
		mpn.requestCertCreation("1234567", "auth-code", "alias", "pw", 0);
		assertTrue(waitFor("sendCertificationCopyResult(5, "));
	}

	@Test
	public void anIssueThroughTheKicaCaReportsItsResult() throws InterruptedException {
		// The KICA entry takes the public key and puts the password last, yet it reports under the
		// same event and code.
		mpn.requestCertCreationKica("1234567", "auth-code", "pub", "alias", 0, "pw");
		assertTrue(waitFor("sendCertificationCopyResult(5, "));
	}

	@Test
	public void fingerprintSigningNeedsTheHardwareAndAnEnrolledFinger() {
		// Robolectric's fingerprint shadow reports no hardware by default, so the first check
		// gives E_NO_HARDWARE; once hardware is reported but no finger is enrolled, the answer
		// becomes E_NOT_ENROLLED.
		assertEquals(FingerprintCertManager.E_NO_HARDWARE, mpn.checkAvailableFingerprintService());
		((ShadowFingerprintManager) Shadow.extract(activity.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
		mpn.certManagerProcessLogout();
		assertEquals(FingerprintCertManager.E_NOT_ENROLLED, mpn.checkAvailableFingerprintService());
	}

	@Test
	public void theDeviceIsNamedByItsModel() {
		ShadowBuild.setModel("SM-G998N Ultra");
		// "SM-G998N Ultra" gives "SM-G998N U", the model's first ten characters.
		assertEquals("SM-G998N U", new DeviceManager().getName());
		assertFalse(mpn.getIPAddress().isEmpty());
	}

	@Test
	public void anEzcertTransferWithABadCodeIsRefused() {
		// No certificates are waiting for transfer. The refusal, code 8 with an empty second
		// argument, is recorded before the call returns, so no waitFor is needed.
		assertEquals(0, mpn.getEzcertCertificateCount());
		mpn.requestEzcertExport("12345");
		assertTrue(core().contains("sendEzcertResult(8, )"));
	}

	@Test
	public void theDeviceIsNotRooted() {
		assertFalse(mpn.isRootingPhone());
	}

	@Test
	public void theBioBridgeHandsItsResultToTheCore() {
		Robolectric.buildActivity(BioBridgeActivity.class).setup();
		// No looper is drained here, so the bridge must hand its success result to the core during
		// setup.
		assertTrue(core().stream().anyMatch(e -> e.startsWith("sendCloudResultSuccess(")));
	}

}
