package com.evladex.herosw;

import android.os.Looper;

import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.nativecore.NativeCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The README's example: does the native core's part and no more. After the start it builds a
 * label and a button as the core does (initComponent, setRect), puts them on the main frame,
 * clicks the button, asks MobilePlatformNative for a mobile OTP, and prints what the core's stand-in got.
 * Run with: mvn -B -q test -Dtest=CoreExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class CoreExample {

	@Test
	public void run() {
		MainStartActivity activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();

		CLabel label = new CLabel(activity);
		label.initComponent(1, 10);
		label.setRect(20, 20, 400, 60);
		label.setCompText("삼성전자 72,300");
		activity.getMainFrame().addView(label);

		CButton button = new CButton(activity);
		button.initComponent(1, 11);
		button.setRect(20, 100, 200, 80);
		button.setCompText("매수");
		button.setUseClickEvent(true);
		activity.getMainFrame().addView(button);

		button.performClick();
		activity.getMobilePlatformNative().requestMobileOTPAction(1, new String[]{"id"}, new String[]{"user1"});
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		AppStart.print(activity.getMainFrame(), "");
		System.out.println("Core received:");
		for (String event : NativeCore.get().events()) {
			System.out.println("  " + event);
		}
	}
}
