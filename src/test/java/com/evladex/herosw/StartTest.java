/*
 * Starts MainStartActivity under Robolectric and checks the start-up wiring. App is the
 * application, and the new activity is registered as the main activity with a main frame.
 * System-bar insets become margins on the content view, and a landscape start sets both pixel
 * scale factors.
 */
package com.evladex.herosw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.util.ConversionPixelToDpi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsThroughAppAndMainStartActivity() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		MainStartActivity activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		assertSame(activity, App.getMainActivity());
		assertNotNull(activity.getMainFrame());

		// A new main screen gets the bar margins even when the screen before it had the same bars.
		WindowInsetsCompat bars = new WindowInsetsCompat.Builder()
				.setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 60, 0, 120)).build();
		// The insets go to the first screen first, so the second screen receives insets equal to
		// ones already applied.
		ViewCompat.dispatchApplyWindowInsets(activity.findViewById(android.R.id.content), bars);
		View content = Robolectric.buildActivity(MainStartActivity.class).setup().get().findViewById(android.R.id.content);
		ViewCompat.dispatchApplyWindowInsets(content, bars);
		// The bottom inset of 120 set above must appear as the content view's bottom margin.
		assertEquals(120, ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).bottomMargin);

		// Started sideways, the long side (the portrait height) is scaled by the standard height.
		RuntimeEnvironment.setQualifiers("w800dp-h480dp-land-mdpi");
		Robolectric.buildActivity(MainStartActivity.class).setup();
		assertEquals(1f, ConversionPixelToDpi.DISPLAY_PIXEL_DESTINY_HEIGHT, 0.001f);
		assertEquals(1f, ConversionPixelToDpi.DISPLAY_PIXEL_DESTINY_WIDTH, 0.001f);
	}
}
