package com.evladex.herosw;

import android.view.View;
import android.view.ViewGroup;

import com.evladex.herosw.mtsmainframe.MainStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program under Robolectric, its host here: App as the manifest names it, then
 * MainStartActivity through create, start and resume, and prints the main frame's view tree.
 * Run with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ActivityController<MainStartActivity> controller = Robolectric.buildActivity(MainStartActivity.class);
		MainStartActivity activity = controller.create().start().resume().visible().get();
		System.out.println("App: " + App.getInstance().getClass().getName());
		System.out.println("Activity: " + activity.getClass().getName());
		print(activity.getMainFrame(), "");
	}

	static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName() + " [" + view.getLeft() + "," + view.getTop()
				+ " " + view.getWidth() + "x" + view.getHeight() + "]" + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
