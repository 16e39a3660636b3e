/*
 * Runs the secure keypad and pattern jobs: the keypad opened by the core, by a web page and as a
 * dialog, the pattern view's encrypted recording, the pattern screen, key derivation and key image
 * names. Keypad screens finish at once with RESULT_CANCELED and an error message. runKeypad
 * returns that result to the main activity, so the core's onTransKeyResult event can be checked by
 * its request code. Pattern tests give each view a cipher whose key is generated first, then
 * decrypt the blocks it records.
 */
package com.quarira.transkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.evladex.herosw.commoninterface.JavascriptCallback;
import com.evladex.herosw.component.Simple.CWebView;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.nativecore.NativeCore;
import com.quarira.transkey.pattern.TransKeyPatternActivity;
import com.quarira.transkey.pattern.TransKeyPatternView;
import com.quarira.transkey.pattern.zhanghai.Cell;
import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.pbkdf.Pbkdf2SplitKeysWithSha1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigInteger;

import unnamed.StringDecoder;

// The secure keypad and pattern jobs. The keypad starts behind its licence check, which refuses:
// the refusal handed back to whoever started it is the result.
@RunWith(RobolectricTestRunner.class)
public class TransKeyTest {

	private ActivityController<MainStartActivity> controller;
	private MainStartActivity activity;

	@Before
	public void start() {
		NativeCore.get().clear();
		controller = Robolectric.buildActivity(MainStartActivity.class).setup();
		activity = controller.get();
	}

	// Runs the keypad screen on the intent the app started it with and hands its result back.
	private void runKeypad() {
		// Takes the latest startActivityForResult made by the main activity and fails unless it
		// targets TransKeyActivity.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(TransKeyActivity.class.getName(), started.intent.getComponent().getClassName());
		// The keypad is built from the very intent the app sent, so it sees the same extras.
		TransKeyActivity keypad = Robolectric.buildActivity(TransKeyActivity.class, started.intent).setup().get();
		assertTrue(keypad.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(keypad).getResultCode());
		Intent result = shadowOf(keypad).getResultIntent();
		assertNotNull(result.getStringExtra("mTK_errorMessage"));
		// receiveResult delivers the result to the main activity under the original request code;
		// that code is what appears in onTransKeyResult.
		shadowOf(activity).receiveResult(started.intent, shadowOf(keypad).getResultCode(), result);
	}

	@Test
	public void theKeypadScreenFromTheCoreReturnsTheLicenceRefusal() {
		// Clears again after setup, so the lifecycle checks below see only events from this point
		// on.
		NativeCore.get().clear();
		activity.getMobilePlatformNative().showTransKeypad(0, "");
		controller.pause().resume();
		runKeypad();
		// A keypad opened by the core reports under request code 4000, with 0 as its second
		// argument.
		assertTrue(NativeCore.get().events().stream().anyMatch(e -> e.startsWith("onTransKeyResult(4000, 0, ")));
		// The resume that follows opening the keypad is not passed to the core, but the next pause
		// is.
		assertFalse(NativeCore.get().events().contains("onResume()"));
		controller.pause();
		assertTrue(NativeCore.get().events().contains("onPause()"));
	}

	@Test
	public void theKeypadFromAWebPageReturnsToTheCoreWithItsRequestCode() {
		CWebView web = new CWebView();
		// The request codes expected below, 3022 and 5022, both end in the 22 given here.
		web.initComponent(1, 22);
		activity.getMainFrame().addView(web);
		WebView view = (WebView) web.getChildAt(0);
		((JavascriptCallback) shadowOf(view).getJavascriptInterface(
				StringDecoder.decode(-1153729930, -1725478116, -1897852163, new byte[]{}, 165907471, false))).setKey("");
		// Runs the work that setKey leaves on the main looper, so the keypad start exists before
		// runKeypad looks for it.
		shadowOf(Looper.getMainLooper()).idle();
		runKeypad();
		assertTrue(NativeCore.get().events().stream().anyMatch(e -> e.startsWith("onTransKeyResult(3022, 0, ")));

		// The keypad the page opens by itself returns under the second request code.
		web.showTransKeypad(0, "");
		runKeypad();
		assertTrue(NativeCore.get().events().stream().anyMatch(e -> e.startsWith("onTransKeyResult(5022, 0, ")));
	}

	@Test
	public void theKeypadDialogCancelsWithTheLicenceError() {
		TransKeyDialog dialog = new TransKeyDialog(activity);
		// A one-element array lets the anonymous listener hand back the cancel intent.
		Intent[] cancelled = {null};
		dialog.init(new Intent().putExtra("mTK_keypadType", 4).putExtra("mTK_licenseKey", "any-key"));
		dialog.setTransKeyListener(new ITransKeyActionListener() {
			public void done(Intent result) {
			}

			public void cancel(Intent result) {
				cancelled[0] = result;
			}
		});
		dialog.showKeypad(4, 0);
		// cancel runs inside showKeypad, so cancelled[0] is already set here; had it not been
		// called, this line would throw NullPointerException.
		assertEquals("-2", cancelled[0].getStringExtra("mTK_errorMessage"));
		assertFalse(dialog.isShowing());
	}

	// A pattern view recording into data under cipher's session key.
	private TransKeyPatternView patternView(TransKeyCipher cipher, TransKeyViewData data) {
		TransKeyPatternView view = new TransKeyPatternView(activity);
		// The key is generated before the cipher reaches the view, so every cell is encrypted
		// under this session key.
		cipher.generateSecureKey();
		view.setTransKeyCipher(cipher);
		view.setTransKeyViewData(data);
		return view;
	}

	@Test
	public void aPatternRecordsEachCellEncrypted() {
		TransKeyCipher cipher = new TransKeyCipher(null);
		TransKeyViewData data = new TransKeyViewData();
		TransKeyPatternView view = patternView(cipher, data);
		view.addCellToPattern(new Cell(0, 1));
		view.addCellToPattern(new Cell(2, 2));
		// Lifting the finger ends the gesture: it sets inputEnded and the count of cells.
		view.handleActionUp();
		assertEquals(2, data.inputLength);
		assertTrue(data.inputEnded);
		// Each cell takes one 16-byte block, so bytes 16 to 32 hold the second cell, Cell(2, 2);
		// its first two decrypted bytes must be 11 and 9.
		byte[] second = cipher.decryptData(java.util.Arrays.copyOfRange(data.encryptedData, 16, 32), 16);
		assertEquals(11, second[0]);
		assertEquals(9, second[1]);
	}

	@Test
	public void aSecondGestureCountsOnlyItsOwnCells() {
		TransKeyViewData data = new TransKeyViewData();
		TransKeyPatternView view = patternView(new TransKeyCipher(null), data);
		view.addCellToPattern(new Cell(0, 0));
		view.addCellToPattern(new Cell(0, 1));
		view.addCellToPattern(new Cell(0, 2));
		view.handleActionUp();
		view.addCellToPattern(new Cell(1, 0));
		view.addCellToPattern(new Cell(1, 1));
		view.handleActionUp();
		// Only the second gesture's two cells count; adding the first gesture's three would give
		// 5.
		assertEquals(2, data.inputLength);
	}

	@Test
	public void thePatternScreenStartsBehindTheLicenceCheck() {
		TransKeyPatternActivity screen = Robolectric.buildActivity(TransKeyPatternActivity.class,
				new Intent().putExtra("mTK_licenseKey", "any-key")).setup().get();
		// The screen finishes in setup with the same "-2" refusal that the dialog returns.
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
		assertEquals("-2", shadowOf(screen).getResultIntent().getStringExtra("mTK_errorMessage"));
	}

	@Test
	public void keyDerivationRejectsBadInputAndItsPbkdf2MeetsTheStandard() throws Exception {
		Pbkdf2SplitKeysWithSha1 keys = new Pbkdf2SplitKeysWithSha1();
		try {
			keys.init("secret", 40);
			throw new AssertionError("an iteration exponent of 40 is refused");
		} catch (IllegalArgumentException expected) {
		}
		try {
			keys.init("", 10);
			throw new AssertionError("an empty password is refused");
		} catch (IllegalArgumentException expected) {
		}
		// The two failed init calls leave the key set unsupported.
		assertFalse(keys.isSupported());
		// RFC 6070, test vector 2
		byte[] dk = PBKDF.pbkdf2("HmacSHA1", "password".getBytes(), "salt".getBytes(), 2, 20);
		// "%040x" pads the unsigned value to 40 hex digits, so a leading zero byte would still
		// show.
		assertEquals("ea6c014dc72d6f8ccd1ed92ace1d41f0d8de8957", String.format("%040x", new BigInteger(1, dk)));
	}

	@Test
	public void keyImageNamesFollowTheKeyCharacter() {
		// 'q' is letter 16 of the alphabet, index 3 of the number pad is the digit 3; the name
		// prefixes are hidden strings, empty here.
		assertEquals("16", ITranskeyCommon.describeKeyCharacter(5, 10));
		assertEquals("3", ITranskeyCommon.describeKeyCharacter(4, 3));
	}
}
