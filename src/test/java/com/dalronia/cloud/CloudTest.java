/*
 * Two Robolectric tests check that a refused licence ends a cloud-certificate job in failure,
 * never success. One goes through MobilePlatformNative and reads NativeCore's recorded events. The
 * other calls KSCertificateManagerExt directly, where a call after the failed init reports the
 * same InvalidLicenseException through its error callback.
 */
package com.dalronia.cloud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformNative;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.nativecore.NativeCore;
import com.yettiesoft.cloud.InvalidLicenseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Cloud-certificate jobs begin behind the cloud client's licence check, which refuses: the refusal
// reaching the core is the result.
@RunWith(RobolectricTestRunner.class)
public class CloudTest {

	@Test
	public void aCloudJobEndsAtTheLicenceRefusal() {
		NativeCore.get().clear();
		MainStartActivity activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		MobilePlatformNative mpn = activity.getMobilePlatformNative();
		mpn.getUserCertificateListAll();
		mpn.disconnectCloud();
		// The failure event must name both the disconnectCloud job and InvalidLicenseException.
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().stream()
				.anyMatch(e -> e.startsWith("sendCloudResultFailure(") && e.contains("disconnectCloud") && e.contains("InvalidLicenseException")));
		assertFalse(NativeCore.get().events().stream().anyMatch(e -> e.startsWith("sendCloudResultSuccess(")));
	}

	@Test
	public void aCallAfterARefusedInitIsRefusedToo() {
		Robolectric.buildActivity(MainStartActivity.class).setup();
		KSCertificateManagerExt manager = new KSCertificateManagerExt();
		try {
			manager.init(App.getInstance(), true);
			throw new AssertionError("the licence check refuses");
		} catch (InvalidLicenseException expected) {
		}
		Exception[] heard = {null};
		manager.getUserCertificateListCloud(certs -> { }, e -> heard[0] = e);
		// The error callback may be posted to the main looper, so the looper is idled before the
		// captured exception is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(String.valueOf(heard[0]), heard[0] instanceof InvalidLicenseException);
	}
}
