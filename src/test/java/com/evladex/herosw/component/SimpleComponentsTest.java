/*
 * Builds single simple components inside a Robolectric MainStartActivity and checks their layout,
 * what they display and the events they hand to NativeCore. place() runs initComponent and setRect
 * by reflection and adds the view to the main frame, so each test starts with a placed component.
 * idle() advances the main looper's clock for work the components post or delay. NativeCore is
 * cleared before the activity is built, which is why the exact event lists begin with onResume()
 * from the activity's own setup.
 */
package com.evladex.herosw.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evladex.herosw.commoninterface.JavascriptCallback;
import com.evladex.herosw.component.Common.BackKeyinterface;
import com.evladex.herosw.component.Common.CandleChartData;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CCandle;
import com.evladex.herosw.component.Simple.CCheckButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CImage;
import com.evladex.herosw.component.Simple.CInput;
import com.evladex.herosw.component.Simple.CLabel;
import com.evladex.herosw.component.Simple.CScrollFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.component.Simple.CWebView;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;
import com.evladex.herosw.nativecore.NativeCore;

import unnamed.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

// Each component is built as the core builds it: no-argument constructor, initComponent, setRect,
// then added to the main frame.
@RunWith(RobolectricTestRunner.class)
public class SimpleComponentsTest {

	private MainStartActivity activity;

	@Before
	public void start() {
		NativeCore.get().clear();
		activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
	}

	/**
	 * Looks up public initComponent(int, int) and setRect(float, float, float, float) on the
	 * runtime class, so any component with those methods fits; each gets 1 first, the given ID,
	 * and the rect 10, 20, 300, 80, and a missing method fails the test as an AssertionError.
	 */
	private <T extends View> T place(T view, int compID) {
		try {
			view.getClass().getMethod("initComponent", int.class, int.class).invoke(view, 1, compID);
			view.getClass().getMethod("setRect", float.class, float.class, float.class, float.class).invoke(view, 10f, 20f, 300f, 80f);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		activity.getMainFrame().addView(view);
		return view;
	}

	/**
	 * Runs the main-looper tasks due within the next millis; idle(0) runs only those already due.
	 */
	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private List<String> core() {
		return NativeCore.get().events();
	}

	@Test
	public void aComponentIsPlacedSizedAndStyled() {
		CLabel label = place(new CLabel(), 10);
		label.setBackColor(0xff336699);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) label.getLayoutParams();
		// setRect's x of 10 and width of 300 show up as the left margin and width after
		// ResolutionCtrl.conversionWidth.
		assertEquals(ResolutionCtrl.conversionWidth(10), lp.leftMargin);
		assertEquals(ResolutionCtrl.conversionWidth(300), lp.width);
		assertEquals(0xff336699, ((ColorDrawable) label.getBackground()).getColor());
		// setVisible(false) maps to INVISIBLE rather than GONE, so the label keeps its space.
		label.setVisible(false);
		assertEquals(View.INVISIBLE, label.getVisibility());
	}

	@Test
	public void aPressReachesTheCoreOncePerGuardPeriod() {
		CButton button = place(new CButton(), 11);
		button.setUseClickEvent(true);
		// Of the two quick presses, only the first reaches the core; after 200 ms the third one
		// does, and the long press is recorded too, with 1 as its fourth argument.
		button.performClick();
		button.performClick();
		idle(200);
		button.performClick();
		button.performLongClick();
		assertEquals(List.of("onResume()", "sendClickEvent(1, 11, 2000, 0, 0)", "sendClickEvent(1, 11, 2000, 0, 0)",
				"sendClickEvent(1, 11, 2000, 1, 0)"), core());
	}

	@Test
	public void labelTextIsFormattedAndHtmlIsRendered() {
		CLabel label = place(new CLabel(), 12);
		// F_INSERT_COMMA turns +1234567 into +1,234,567 and keeps the sign, and F_COLOR_SIGN
		// colours the positive value 0xffe52222.
		label.setFormatter(DataFormatter.F_INSERT_COMMA | DataFormatter.F_COLOR_SIGN);
		label.setCompText("+1234567");
		assertEquals("+1,234,567", label.getText().toString());
		assertEquals(0xffe52222, label.getCurrentTextColor());

		CLabel html = place(new CLabel(), 13);
		// With HTML on, the tags are parsed and only their text, 삼성전자, remains.
		html.setUseHtmlCode(true);
		html.setCompText("<b>삼성</b>전자");
		assertEquals("삼성전자", html.getText().toString());
	}

	@Test
	public void liveDataUpdatesALabelAtTheThrottle() {
		CLabel label = place(new CLabel(), 14);
		// Only packets whose second field is 005930 match the key, so the 000660 packet is
		// dropped.
		label.setDKey("005930");
		label.setRealTimeData("R\t005930\t72,300".getBytes());
		label.setRealTimeData("R\t000660\t1".getBytes());
		label.setRealTimeData("R\t005930\t72,400".getBytes());
		// Nothing shows before the throttle period passes; after 100 ms the label holds the latest
		// matching value, 72,400, and 72,300 is never shown.
		assertEquals("", label.getText().toString());
		idle(100);
		assertEquals("72,400", label.getText().toString());
	}

	@Test
	public void anInputTellsTheCoreWhenTheKeyboardOpensAndCloses() {
		CInput input = place(new CInput(), 23);
		// The press opens the keyboard and IME_ACTION_DONE closes it; idle(200) runs posted work
		// before the exact list for ID 23 is compared.
		input.performClick();
		input.onEditorAction(input, EditorInfo.IME_ACTION_DONE, null);
		idle(200);
		assertEquals(List.of("onResume()", "sendInputShowKeyboardEvent(1, 23, 2006, 0)", "sendInputHideKeyboardEvent(1, 23, 2007, 0)"), core());
	}

	@Test
	public void aFluctuationShowsItsImage() {
		CImage image = place(new CImage(), 15);
		// setImageForFluct(1) sets a background; setBitmapImage then replaces it with the decoded
		// 4-pixel-wide PNG.
		image.setImageForFluct(1);
		assertNotNull(image.getBackground());
		image.setBitmapImage(png());
		assertEquals(4, image.getBackground().getIntrinsicWidth());
	}

	/**
	 * Encodes a 4 by 4 ARGB bitmap as PNG; PNG is lossless, so the quality value of 100 has no
	 * effect.
	 */
	private static byte[] png() {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	@Test
	public void disablingOneButtonLeavesAnotherWithTheSameImageAlone() {
		CButton disabled = place(new CButton(), 19);
		CButton other = place(new CButton(), 20);
		// Both buttons load image 964, and the colour filter from disabling one must not reach the
		// other's background.
		disabled.setBackImage(964);
		other.setBackImage(964);
		disabled.setEnable(false);
		assertNotNull(disabled.getBackground().getColorFilter());
		assertNull(other.getBackground().getColorFilter());
	}

	@Test
	public void anImageTheCoreUnpackedIsReadFromTheAppsFiles() throws Exception {
		// An image ID is read from image/<id>.png under the app's files directory, so 5001 loads
		// the 4-pixel-wide PNG written here.
		java.io.File file = new java.io.File(activity.getFilesDir(), "image/5001.png");
		file.getParentFile().mkdirs();
		java.nio.file.Files.write(file.toPath(), png());
		CButton button = place(new CButton(), 21);
		button.setBackImage(5001);
		assertEquals(4, button.getBackground().getIntrinsicWidth());
	}

	@Test
	public void aCandleWidensItsRangeAroundTheBase() throws Throwable {
		CCandle candle = place(new CCandle(), 16);
		CandleChartData data = new CandleChartData();
		// The expected bounds, 112 and 88, lie 12 either side of 100, the first value given to
		// setCandle; draw() then only has to finish without throwing on a laid-out 300 by 80
		// canvas.
		data.setCandle(100, 105, 95, 101, 112, 96, 102);
		candle.setPriceData(data);
		candle.setClosePrice(110);
		assertEquals(112, candle.getCandleChartData().m_dHighestPrice, 0);
		assertEquals(88, candle.getCandleChartData().m_dLowestPrice, 0);
		Canvas canvas = new Canvas(Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888));
		candle.layout(0, 0, 300, 80);
		candle.draw(canvas);
	}

	@Test
	public void checkAndToggleTellTheCore() {
		CCheckButton check = place(new CCheckButton(), 17);
		boolean[] heard = {false};
		check.setOnCheckListener((view, isCheck) -> heard[0] = isCheck);
		// A press checks the box and calls the listener with true, and the core gets 1 as the last
		// argument; the first child has a positive width after setRect.
		check.performClick();
		assertTrue(check.getCheck());
		assertTrue(heard[0]);
		assertTrue(((FrameLayout.LayoutParams) check.getChildAt(0).getLayoutParams()).width > 0);

		CToggleButton toggle = place(new CToggleButton(), 18);
		// With two texts, a press moves the toggle from index 0 to 1, reported with ID 18 and with
		// 1 in the last two places.
		toggle.setTextList(new String[]{"매수", "매도"});
		toggle.performClick();
		assertEquals(1, toggle.getSelectedIndex());
		assertEquals(18, toggle.getComponentID());
		assertTrue(core().contains("sendClickEvent(1, 17, 2003, 0, 1)"));
		assertTrue(core().contains("sendClickEvent(1, 18, 2002, 1, 1)"));
	}

	@Test
	public void containersScrollAndFlick() {
		CScrollFrame scroll = place(new CScrollFrame(), 19);
		scroll.setUseOnScroll(true);
		View content = new View(activity);
		// Content 2000 high in an 80-high frame leaves room to scroll; a scroll to y = 100 is
		// reported in script units through ResolutionCtrl.conversionHeightToScript.
		content.setLayoutParams(new FrameLayout.LayoutParams(300, 2000));
		scroll.addView(content);
		scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
		scroll.layout(0, 0, 300, 80);
		scroll.scrollTo(0, 100);
		assertTrue(core().contains("sendScrollEvent(1, 19, 2004, 0, " + ResolutionCtrl.conversionHeightToScript(100) + ")"));

		CFrame frame = place(new CFrame(), 21);
		frame.setUseFlickingEvent(true);
		// A flick with value 3 is posted with component ID 21 and the value last.
		frame.onGesture(3);
		assertTrue(core().contains("postEvent(2024, 0, 1, 21, 3)"));
		frame.setUseClickEvent(true);
		long now = SystemClock.uptimeMillis();
		// A down and an up 50 ms apart reach the frame as a tap, and idle(0) runs the click work
		// already posted.
		frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		idle(0);
		assertTrue(core().contains("sendClickEvent(1, 21, 2000, 0, 0)"));
	}

	@Test
	public void aWebComponentLoadsItsPageAndReportsIt() {
		CWebView web = place(new CWebView(), 22);
		// The component holds a single WebView child.
		assertEquals(1, web.getChildCount());
		web.setURL("http://127.0.0.1:9/notice.html");
		WebView view = (WebView) web.getChildAt(0);
		// setURL loads the address into that WebView, and the client's onPageFinished reports a
		// click event for ID 22.
		assertEquals("http://127.0.0.1:9/notice.html", shadowOf(view).getLastLoadedUrl());
		shadowOf(view).getWebViewClient().onPageFinished(view, "http://127.0.0.1:9/notice.html");
		assertTrue(core().contains("sendClickEvent(1, 22, 2000, 0, 0)"));

		// The page reaches a bridge by the name it was registered under.
		JavascriptCallback certBridge = (JavascriptCallback) shadowOf(view)
				.getJavascriptInterface(StringDecoder.decode(new byte[]{}, 1671856810, 858324195, 1242284365, false));
		// setKey passes the key on to the core as sendCertKicaPayResult, with 0 first.
		certBridge.setKey("kica-key");
		assertTrue(core().contains("sendCertKicaPayResult(0, kica-key)"));

		// A page's file chooser asks for the permission it lacks.
		assertFalse(shadowOf(view).getWebChromeClient().onShowFileChooser(view, null, null));
		// The chooser returns false and leaves a request for exactly one permission on the
		// activity.
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
	}

	@Test
	public void theBackKeyClosesTheTopOverlayBeforeTheCoreHearsIt() {
		boolean[] closed = {false};
		// The activity calls removeViewFromMain on this overlay, and the overlay removes itself,
		// so the next back press finds none.
		class Overlay extends FrameLayout implements BackKeyinterface {
			Overlay() {
				super(activity);
			}

			public void removeViewFromMain() {
				closed[0] = true;
				MainStartActivity.removeView(this);
			}
		}
		MainStartActivity.addView(new Overlay());
		// The first back press closes the overlay and stops there; the second, with no overlay
		// left, reaches the core.
		activity.onBackPressed();
		assertTrue(closed[0]);
		assertTrue(!core().contains("onBackPressed()"));
		activity.onBackPressed();
		assertTrue(core().contains("onBackPressed()"));
	}
}
