package com.dalronia.cloud;

import static org.junit.Assert.assertTrue;

import com.evladex.herosw.commoninterface.MobilePlatformNative;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.nativecore.NativeCore;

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
		assertTrue(NativeCore.get().events().toString(), NativeCore.get().events().stream()
				.anyMatch(e -> e.startsWith("sendCloudResultFailure(") && e.contains("InvalidLicenseException")));
	}
}
