package com.evladex.herosw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evladex.herosw.mtsmainframe.MainStartActivity;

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
	}
}
