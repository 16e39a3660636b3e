/*
 * Runs LzTransUtil's byte packing and decimal cut, CWebView's handling of a finished download, and
 * ResolutionCtrl's resize notification, each through its public entry point. The download and
 * resize tests build the main activity for a context; the packing tests need none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.evladex.herosw.component.Simple.CWebView;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;
import com.evladex.herosw.util.LzTransUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {

	// CallDispatcher (length, list add) and the new block (Byte.valueOf) through LzTransUtil.
	@Test
	public void packsANumberStringIntoOneByte() throws Throwable {
		ArrayList<Byte> sent = new ArrayList<>();
		// "7" packs as the single byte 7 and the empty string as 0; each call adds exactly one
		// byte.
		LzTransUtil.STR_SET_CHAR(sent, "7");
		LzTransUtil.STR_SET_CHAR(sent, "");
		assertEquals(List.of((byte) 7, (byte) 0), sent);

		// A text field is cut to its width in bytes, whatever its characters encode to.
		ArrayList<Byte> field = new ArrayList<>();
		// Three Hangul syllables take at least six bytes in UTF-8 or EUC-KR, so a size of 4 shows
		// a cut, not padding.
		LzTransUtil.STR_SET_TEXT(field, "가나다", 4);
		assertEquals(4, field.size());
	}

	// ReflectionBridge (indexOf(char)) then CallDispatcher (substring).
	@Test
	public void cutsTheDecimalPart() throws Throwable {
		assertEquals("123", LzTransUtil.removeAfterDot("123.45"));
		// With no dot the text comes back unchanged.
		assertEquals("123", LzTransUtil.removeAfterDot("123"));
	}

	// DispatchHelper (Uri.fromFile, setDataAndType) and ReflectionBridge (setPackage) through CWebView.
	@Test
	public void aFinishedDownloadOpensTheFile() {
		MainStartActivity activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		File file = new File(activity.getFilesDir(), "report.pdf");
		// The file is never written; the test only checks that the started intent carries its file
		// URI.
		new CWebView(activity).onFinished("https://example.invalid/report.pdf", 1, file.getPath());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.fromFile(file), started.getData());
	}

	// ResolutionCtrl tells an EventListener before and after its children are resized.
	@Test
	public void aResizeReachesTheEventListener() {
		MainStartActivity activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		List<String> calls = new ArrayList<>();
		View child = new View(activity);
		// A local class, so its callbacks can read child and calls.
		class Listening extends FrameLayout implements EventListener {
			Listening() {
				super(activity);
			}

			public void onBeforeResize(ScaleFactor factor) {
				// Reading the child's width at each callback shows the order: 100 before the
				// resize and 200 after, with factor 2.
				calls.add("before " + child.getLayoutParams().width);
			}

			public void onAfterResize(ScaleFactor factor) {
				calls.add("after " + child.getLayoutParams().width);
			}
		}
		Listening root = new Listening();
		root.addView(child, new FrameLayout.LayoutParams(100, 50));
		root.setLayoutParams(new FrameLayout.LayoutParams(200, 100));
		ScaleFactor factor = new ScaleFactor();
		factor.scaleX = 2;
		factor.scaleY = 2;
		ResolutionCtrl.resizeView(root, factor);
		assertEquals(List.of("before 100", "after 200"), calls);
		// The root's 200 width is scaled by the same factor to 400.
		assertTrue(root.getLayoutParams().width == 400);
	}
}
