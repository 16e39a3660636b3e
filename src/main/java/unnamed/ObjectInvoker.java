/*
 * Maps an int code to one fixed library call, made on the target with the trailing arguments, and
 * returns its result boxed, or null for a void call. Each case casts the target and arguments to
 * the exact types it needs, so a wrong type, or a null where a primitive is unboxed, throws to the
 * caller; nothing is caught. Static calls ignore the target, and dispatch reaches the same switch
 * as invoke.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.evladex.herosw.App;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// The block of case codes -1604665835 ... -1604665636: the calls no other block performs. Its callers
// reach it under several names (ReflectiveCaller, ObjectMethodInvoker, EnvironmentAccess, ReflectionAccess,
// IntentAccessor, TaskLauncher), and through CallDispatcher, ReflectionBridge and DispatchHelper codes.
public class ObjectInvoker {
	/**
	 * Names for the seven lowest codes, -1604665835 through -1604665829, matching the first seven
	 * cases below.
	 */
	public static final int DRAW_BITMAP = -1604665829;
	public static final int GET_CHARS = -1604665835;
	public static final int GET_DEFAULT_DISPLAY = -1604665830;
	public static final int GET_HEIGHT = -1604665833;
	public static final int GET_WIDTH = -1604665834;
	public static final int RECT_SET = -1604665831;
	public static final int SET_ALPHA = -1604665832;

	// Performs the call selected by code on target with args; a code of another block goes to its switch.
	public static Object invoke(Object target, int code, Object... args) throws Throwable {
		switch (code) {
			// Copies the chars from index args[0] up to but not including args[1] into the array
			// args[2], starting at index args[3]: "hello" with (1, 3, buf, 0) puts 'e' and 'l' in
			// buf[0] and buf[1].
			case -1604665835: ((String) target).getChars((Integer) args[0], (Integer) args[1], (char[]) args[2], (Integer) args[3]); return null;
			// Any target that is not a Canvas is cast to View, so other types throw
			// ClassCastException.
			case -1604665834: return target instanceof Canvas ? ((Canvas) target).getWidth() : ((View) target).getWidth(); // called on a View (CArrowHScrollView) and on a Canvas (DimDrawable)
			case -1604665833: return ((Canvas) target).getHeight();
			case -1604665832: ((Paint) target).setAlpha((Integer) args[0]); return null;
			case -1604665831: ((Rect) target).set((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]); return null;
			case -1604665830: return ((WindowManager) target).getDefaultDisplay();
			case -1604665829: ((Canvas) target).drawBitmap((Bitmap) args[0], (Rect) args[1], (Rect) args[2], (Paint) args[3]); return null;
			// The (Byte) cast unboxes args[0] for Byte.valueOf(byte), so a null argument throws
			// NullPointerException; the target is not read.
			case -1604665828: return Byte.valueOf((Byte) args[0]);
			case -1604665827: return Pattern.compile((String) args[0]);
			case -1604665826: return ((Pattern) target).matcher((CharSequence) args[0]);
			// Callers step a matcher from case -1604665826 with find, which returns false past the
			// last match; group without a successful find throws IllegalStateException.
			case -1604665825: return ((Matcher) target).find();
			case -1604665824: return ((Matcher) target).group();
			case -1604665823: return Double.valueOf((Double) args[0]);
			case -1604665822: return Float.valueOf((Float) args[0]);
			case -1604665821: return Float.parseFloat((String) args[0]);
			case -1604665820: return Calendar.getInstance();
			case -1604665819: return ((Calendar) target).get((Integer) args[0]);
			case -1604665818: ((Calendar) target).add((Integer) args[0], (Integer) args[1]); return null;
			case -1604665817: ((Calendar) target).setTime((Date) args[0]); return null;
			case -1604665816: return ((Calendar) target).getTime();
			case -1604665815: return ((Date) target).getTime();
			case -1604665814: ((Date) target).setTime((Long) args[0]); return null;
			case -1604665813: return ((DateFormat) target).format((Date) args[0]);
			// The primitive casts choose append(char) and append(long) over append(Object); the
			// same builder comes back for chaining.
			case -1604665812: return ((StringBuilder) target).append((char) (Character) args[0]);
			case -1604665811: return ((StringBuilder) target).append((long) (Long) args[0]);
			case -1604665810: return ((StringBuffer) target).insert((int) (Integer) args[0], (String) args[1]);
			case -1604665809: return ((StringBuffer) target).insert((int) (Integer) args[0], (char) (Character) args[1]);
			case -1604665808: return ByteBuffer.allocate((Integer) args[0]);
			case -1604665807: return ByteBuffer.wrap((byte[]) args[0]);
			// Reads four bytes big-endian and moves the position on by four: bytes 0, 0, 1, 2 give
			// 258; fewer than four remaining throws BufferUnderflowException.
			case -1604665806: return ((ByteBuffer) target).getInt();
			// Both arguments must be boxed Double: (2.0, 10.0) gives 1024.0, while an Integer
			// throws ClassCastException.
			case -1604665805: return Math.pow((Double) args[0], (Double) args[1]);
			case -1604665804: return ((File) target).getAbsolutePath();
			case -1604665803: return ((Context) target).getExternalFilesDir((String) args[0]);
			case -1604665802: return Environment.getExternalStorageDirectory();
			case -1604665801: return ((Context) target).getFilesDir();
			case -1604665800: return Environment.getExternalStorageState();
			case -1604665799: ((SSLSocket) target).setEnabledCipherSuites((String[]) args[0]); return null;
			case -1604665798: ((SSLSocket) target).setEnabledProtocols((String[]) args[0]); return null;
			// Five createSocket forms selected by code: a host name or an InetAddress, each with
			// or without a local address and port, and a layered socket over an existing Socket.
			case -1604665797: return ((SSLSocketFactory) target).createSocket((String) args[0], (Integer) args[1]);
			case -1604665796: return ((SSLSocketFactory) target).createSocket((String) args[0], (Integer) args[1], (InetAddress) args[2], (Integer) args[3]);
			case -1604665795: return ((SSLSocketFactory) target).createSocket((InetAddress) args[0], (Integer) args[1]);
			case -1604665794: return ((SSLSocketFactory) target).createSocket((InetAddress) args[0], (Integer) args[1], (InetAddress) args[2], (Integer) args[3]);
			case -1604665793: return ((SSLSocketFactory) target).createSocket((Socket) args[0], (String) args[1], (Integer) args[2], (Boolean) args[3]);
			case -1604665792: return ((Intent) target).getIntExtra((String) args[0], (Integer) args[1]);
			case -1604665791: return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
			case -1604665790: return System.currentTimeMillis();
			case -1604665789: return CookieManager.getInstance();
			case -1604665788: return CookieSyncManager.getInstance();
			case -1604665787: return ((Context) target).getPackageName();
			// The (boolean) cast selects putExtra(String, boolean); like setPackage, it returns
			// the same Intent.
			case -1604665786: return ((Intent) target).putExtra((String) args[0], (boolean) (Boolean) args[1]);
			case -1604665785: return ((Intent) target).putExtra((String) args[0], (Parcelable) args[1]);
			case -1604665784: ((CookieManager) target).setAcceptCookie((Boolean) args[0]); return null;
			case -1604665783: return ActivityCompat.shouldShowRequestPermissionRationale((Activity) args[0], (String) args[1]);
			case -1604665782: ((DecimalFormat) target).setGroupingUsed((Boolean) args[0]); return null;
			case -1604665781: ((DecimalFormat) target).setMaximumFractionDigits((Integer) args[0]); return null;
			case -1604665780: return ((Intent) target).setPackage((String) args[0]);
			case -1604665779: ((Window) target).addFlags((Integer) args[0]); return null;
			case -1604665778: ((WebView) target).clearFormData(); return null;
			case -1604665777: return App.getInstance().getApplicationContext(); // the application context; FacebookSdk.getApplicationContext() (-1604665501) has this shape but needs the Facebook SDK initialised with an app id
			// For "abcdef", (2) gives "cdef" and (2, 4) gives "cd"; with no arguments, reading
			// args[0] throws ArrayIndexOutOfBoundsException.
			case -1604665776: return args.length == 1 ? ((String) target).substring((Integer) args[0]) : ((String) target).substring((Integer) args[0], (Integer) args[1]); // CallDispatcher.SUBSTRING is called with one argument (CJongmokCtrl) and with two (CLabel)
			// Any argument count other than two divides: target 10 with (3, 2,
			// RoundingMode.HALF_UP) gives 3.33.
			case -1604665775: return args.length == 2 ? ((BigDecimal) target).setScale((Integer) args[0], (Integer) args[1]) : ((BigDecimal) target).divide((BigDecimal) args[0], (Integer) args[1], (RoundingMode) args[2]); // ReflectionBridge.SET_SCALE is setScale(scale, mode) in CJongmokCtrl and divide(divisor, scale, mode) in CLabel
			case -1604665774: return ((Number) target).floatValue(); // ReflectionBridge.FLOAT_VALUE is called on a Float and on a BigDecimal
			// A single false clears only the in-memory cache and keeps disk files.
			case -1604665773: ((WebView) target).clearCache(args.length == 0 || (Boolean) args[0]); return null; // CFrame calls it with no argument: the disk cache goes too
			default:
				// A code inside the block with no case returns null and calls nothing; that is
				// every code from -1604665772 to -1604665636, 137 in all. Codes outside the block
				// go to CallDispatcher.route with the same target and arguments.
				return code >= -1604665835 && code <= -1604665636 ? null : CallDispatcher.route(target, code, args);
		}
	}

	/**
	 * Returns what invoke returns for the same code, target and arguments.
	 */
	public static Object dispatch(Object target, int code, Object... args) throws Throwable {
		return invoke(target, code, args);
	}
}
