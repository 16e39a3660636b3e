/*
 * Static helpers used across the app. They pad and parse strings with fallback values, copy
 * arrays, map up/down codes to arrow drawables and query network, display and CPU state. They also
 * copy files and assets, do AES encryption and hashing, measure view positions and split packet
 * text into key/value maps. Every literal string (charset, algorithm, separator, format or display
 * text) comes from a StringDecoder call, and identical calls stand for the same value throughout.
 * The only mutable shared state is the static ivBytes array used by decryptAES and
 * encryptAES(String, byte[]). Several helpers reach the main activity through App.getInstance(),
 * so they must run after that context exists.
 */
package com.evladex.herosw.mtsmainframe.etc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evladex.herosw.App;
import com.evladex.herosw.R;
import com.evladex.herosw.mtsnetwork.data.DataFormatter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

/**
 * All members are static except isTablet, which needs an instance of this class.
 */
public class Util {
	/**
	 * Values returned by getResolutionType after comparing the display size with
	 * SYSTEM_STANDARD_WIDTH and SYSTEM_STANDARD_HEIGHT.
	 */
	public static final int TYPE_RESOLUTION_STANDARD = 0;
	public static final int TYPE_RESOLUTION_HIGH = 1;
	public static final int TYPE_RESOLUTION_LOW = 2;
	
	/**
	 * Reference screen size for getResolutionType; both comparisons there are strict, so a display
	 * of exactly 480 wide counts as neither above nor below.
	 */
	public static final int SYSTEM_STANDARD_WIDTH = 480;
	public static final int SYSTEM_STANDARD_HEIGHT = 800;
	public static final int UTIL_FO_DATA_BASENAME = 0;
	public static final int UTIL_FO_DATA_DATE6 = 1;
	public static final int UTIL_FO_DATA_DATE4 = 2;
	public static final int UTIL_FO_DATA_DATE_SPREAD = 3;
	public static final int UTIL_FO_DATA_HAENGSAPRICE = 4;
	public static final int UTIL_FO_DATA_NAME = 5;

	/**
	 * Drawable ids returned by getArrowImage for codes 1, 2, 4 and 5; the next three groups give
	 * the same four arrows for the light, lock screen and lock detail variants.
	 */
	public static final int UTIL_ARROW_UPBONG = R.drawable.c_arrow_top;
    public static final int UTIL_ARROW_DOWNBONG = R.drawable.c_arrow_bottom;
    public static final int UTIL_ARROW_UP = R.drawable.c_upper_arrow;
    public static final int UTIL_ARROW_DOWN = R.drawable.c_lower_arrow;

    public static final int UTIL_ARROW_UPBONG_LIGHT = R.drawable.c_arrow_top_light;
    public static final int UTIL_ARROW_DOWNBONG_LIGHT = R.drawable.c_arrow_bottom_light;
    public static final int UTIL_ARROW_UP_LIGHT = R.drawable.c_upper_arrow_light;
    public static final int UTIL_ARROW_DOWN_LIGHT = R.drawable.c_lower_arrow_light;

    public static final int UTIL_ARROW_UPBONG_LOCKSCREEN = R.drawable.c_arrow_top_lockscreen;
    public static final int UTIL_ARROW_DOWNBONG_LOCKSCREEN = R.drawable.c_arrow_bottom_lockscreen;
    public static final int UTIL_ARROW_UP_LOCKSCREEN = R.drawable.c_upper_arrow_lockscreen;
    public static final int UTIL_ARROW_DOWN_LOCKSCREEN = R.drawable.c_lower_arrow_lockscreen;

    public static final int UTIL_ARROW_UPBONG_LOCKDETAIL = R.drawable.c_arrow_top_big;
    public static final int UTIL_ARROW_DOWNBONG_LOCKDETAIL = R.drawable.c_arrow_bottom_big;
    public static final int UTIL_ARROW_UP_LOCKDETAIL = R.drawable.c_upper_arrow_big;
    public static final int UTIL_ARROW_DOWN_LOCKDETAIL = R.drawable.c_lower_arrow_big;
	
	/**
	 * Cipher algorithm name for SecretKeySpec in encrypt(String, byte[]); decryptAES and
	 * encryptAES(String, byte[]) repeat the same StringDecoder call inline.
	 */
	public static final String algorithm = StringDecoder.decodeFourKeysDataFirst(new byte[0], 1256296504, -952570685, 561587631,
			-1485637879, false);
	/**
	 * Charset used by encrypt(String, byte[]) and encryptAES(String, byte[]) to turn the key
	 * string into bytes.
	 */
	public static final String ENCODING = StringDecoder.decodeFourKeysDataThird(-984732856, -816620363, new byte[0],
			-1535942057, -1120255715, false);
	/**
	 * Digest algorithm name; encrypt(String, byte[]) passes an identical StringDecoder call to
	 * MessageDigest.getInstance.
	 */
	public static final String MSGDIGEST = StringDecoder.decodeThreeKeysDataLast(-1299744886, 716733608, 824278775, new byte[0], false);
	/**
	 * Cipher transformation; all three cipher methods pass an identical StringDecoder call to
	 * Cipher.getInstance, so changing it here alone does not change them.
	 */
	public static final String TRANSFORM = StringDecoder.decodeFourKeysDataSecond(-1457362834, new byte[0], 551337373, 1809838622,
			-44567813, false);
	/**
	 * 16-byte IV given to IvParameterSpec by decryptAES and encryptAES(String, byte[]); it is
	 * public, static and mutable, so any write changes both directions at once and must match on
	 * both ends.
	 */
	public static byte[] ivBytes = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

	/**
	 * Left-pads s to size characters. The result starts from one decoded string and appends
	 * another decoded piece once per missing character, then appends s. For example, s of length 3
	 * and size 5 appends the piece twice; when s is already size long or longer it is returned
	 * unchanged.
	 */
	public static String FillPrefixSpaceWithValue(String s, int size) {
		String prefix = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		int length = s.length();
		if (length >= size)
			return s;
		for (int i = length; i < size; i++) {
			prefix += StringDecoder.decodeFourKeysDataFirst(new byte[0], -637322243, -2128224352, 1645102475, 1941888928, false);
		}
		prefix += s;
		return prefix;
	}
	
	/**
	 * Right-pads by appending the same decoded piece used in FillPrefixSpaceWithValue once for
	 * each character str is short of size; a str already that long comes back unchanged, and null
	 * throws NullPointerException.
	 */
	public static String FillSpaceWithValue(String str, int size)
	{
		int length = str.length();
		for (int i = length; i < size; i++) {
			str += StringDecoder.decodeFourKeysDataFirst(new byte[0], -637322243, -2128224352, 1645102475, 1941888928, false);
		}
		return str;
	}
	
	/**
	 * Prepends a decoded piece once per missing character. For example, "7" with size 3 gets the
	 * piece twice in front. removePrefixZero returns this same piece for all-zero input.
	 */
	public static String FillZeroWithValue(String str, int size)
	{
		int length = str.length();
		for (int i = length; i < size; i++) {
			str = StringDecoder.decodeTwoKeysDataFirst(new byte[0], 78462903, -333377031, false) + str;
		}
		return str;
	}

	/**
	 * Scales only the alpha channel and keeps red, green and blue. For example, alpha 200 with
	 * factor 0.5 becomes 100. Nothing is clamped, so factor should keep the product within 0 to
	 * 255.
	 */
	public static int adjustAlpha(int color, float factor) {
		int alpha = Math.round(Color.alpha(color) * factor);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		return Color.argb(alpha, red, green, blue);
	}

	/**
	 * Null input gives null; otherwise a new list with the same strings in the same order, sharing
	 * the String objects.
	 */
	public static ArrayList<String> getArrayListFromStringArray(String[] arrayString) {
		if (arrayString == null) {
			return null;
		}
		ArrayList<String> arrayList = new ArrayList<String>();
		for (int i = 0; i < arrayString.length; i++) {
			arrayList.add(arrayString[i]);
		}
		return arrayList;
	}
	
	/**
	 * Parses upDown as an int and picks an arrow: 1 gives UPBONG, 2 UP, 4 DOWNBONG, 5 DOWN. Any
	 * other number, including 3, returns 0, which is not a drawable id. Null or non-numeric text
	 * fails parseInt, is logged through LogUtility with the offending value appended, and also
	 * returns 0.
	 */
	public static int getArrowImage(String upDown) {
    	try {
			int type = Integer.parseInt(upDown);
			if (type == 1) {
				return UTIL_ARROW_UPBONG;
			} else if (type == 2) {
				return UTIL_ARROW_UP;
			} else if (type == 4) {
				return UTIL_ARROW_DOWNBONG;
			} else if (type == 5) {
				return UTIL_ARROW_DOWN;
			}
    	} catch (Exception e) {
			LogUtility.common_l(true, StringDecoder.decodeTwoKeysDataLast(583842411, 2060280354, new byte[0], false), 
								StringDecoder.decodeFourKeysDataLast(601999784, 1450942921, -33709236, 1217496986, new byte[0], false) + upDown);
    	}
		return 0;
	}
	
    /**
     * Same code-to-arrow mapping and logging as getArrowImage, using the light drawables.
     */
    public static int getArrowImageLight(String upDown) {
    	try {
			int type = Integer.parseInt(upDown);
			if (type == 1) {
				return UTIL_ARROW_UPBONG_LIGHT;
			} else if (type == 2) {
				return UTIL_ARROW_UP_LIGHT;
			} else if (type == 4) {
				return UTIL_ARROW_DOWNBONG_LIGHT;
			} else if (type == 5) {
				return UTIL_ARROW_DOWN_LIGHT;
			}
    	} catch (Exception e) {
			LogUtility.common_l(true, StringDecoder.decodeTwoKeysDataLast(583842411, 2060280354, new byte[0], false), 
								StringDecoder.decodeFourKeysDataLast(601999784, 1450942921, -33709236, 1217496986, new byte[0], false) + upDown);
    	}
		return 0;
	}
    
	/**
	 * Same mapping with the lock screen drawables; unlike getArrowImage, a parse failure is
	 * swallowed without logging and returns 0.
	 */
	public static int getArrowImageLockScreen(String upDown) {
		try {
			int type = Integer.parseInt(upDown);
			if (type == 1) {
				return UTIL_ARROW_UPBONG_LOCKSCREEN;
			} else if (type == 2) {
				return UTIL_ARROW_UP_LOCKSCREEN;
			} else if (type == 4) {
				return UTIL_ARROW_DOWNBONG_LOCKSCREEN;
			} else if (type == 5) {
				return UTIL_ARROW_DOWN_LOCKSCREEN;
			}
		} catch (Exception e) {
		}
		return 0;
	}
	
	/**
	 * Same mapping with the large lock detail drawables; parse failures return 0 silently.
	 */
	public static int getArrowImageLockScreenDetail(String upDown) {
		try {
			int type = Integer.parseInt(upDown);
			if (type == 1) {
				return UTIL_ARROW_UPBONG_LOCKDETAIL;
			} else if (type == 2) {
				return UTIL_ARROW_UP_LOCKDETAIL;
			} else if (type == 4) {
				return UTIL_ARROW_DOWNBONG_LOCKDETAIL;
			} else if (type == 5) {
				return UTIL_ARROW_DOWN_LOCKDETAIL;
			}
		} catch (Exception e) {
		}
		return 0;
	}
	
	
	/**
	 * Walks every installed application from the main activity's PackageManager and returns the
	 * enabled flag of the first exact package name match, or false when no package matches; the
	 * full list is fetched on every call.
	 */
	public static boolean getAvailableTargetApp(String packageName) {
        PackageManager pm = App.getInstance().getMainActivityContext().getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);      
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(packageName)) return packageInfo.enabled;
        }
        return false;        
	}
	
	/**
	 * Byte [] 로 전달 받은 값에서 currentPosition 부터
	 * size 위치 직전까지의 배열을 가져와 문자열화 시킨다.
	 * 
	 * @param packetBuffer : Byte[] 데이터
	 * @param currentPosition : 시작 인덱스
	 * @param size : 끝 인덱스 (포함하지 않음)
	 * @return 변환된 문자열, 인코딩을 지원하지 않으면 null
	 */
	public static String byteSubString(byte[] packetBuffer, int currentPosition, int size) {
		String resultString = null;
		try {
			// The length argument is size - currentPosition, so size is an exclusive end index,
			// not a count: (buf, 4, 10) decodes the six bytes at indexes 4 to 9. Only an
			// unsupported charset is caught; out-of-range indexes throw IndexOutOfBoundsException
			// to the caller.
			resultString = new String(packetBuffer, currentPosition, size - currentPosition, 
					StringDecoder.decodeFourKeysDataFourth(-65335841, 335092193, 1467775258, new byte[0], 771254474, false));
		} catch (UnsupportedEncodingException e) {
		}
		return resultString;
	}

	/**
	 * Swaps the view's text and tag. The current text is saved into the tag, and the previous tag,
	 * or a decoded default when the tag is null, becomes the text. Calling it twice restores the
	 * original state. The tag must be a String or the cast throws ClassCastException.
	 */
	public static void changeTextAndTag(TextView contentView) {
		String text = contentView.getText() == null ? StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false) : contentView.getText().toString();
		String tmp = null;
		if (contentView.getTag() == null) {
			tmp = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		} else {
			tmp = (String) contentView.getTag();
		}
		contentView.setText(tmp);
		contentView.setTag(text);
	}
	
	/**
	 * Reads the tag as one or two texts joined by a decoded separator (a regex for split); isBuy
	 * shows the first part, otherwise the second.
	 */
	public static void changeTextFromTag(TextView contentView, boolean isBuy) {
		String origin = contentView.getTag() == null ? StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false) : (String) contentView.getTag();
		String tag[] = origin.split(StringDecoder.decodeThreeKeysDataLast(886830679, 162074130, -900008650, new byte[0], false));
		// With a single part, only the buy side has text and the other side gets the decoded
		// default. An empty split result, for example a tag made only of separators, also falls to
		// the default.
		if (tag.length == 1) {
			if (isBuy) {
				contentView.setText(tag[0]);
			} else {
				contentView.setText(StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false));
			}
		} else if (tag.length > 1) {
			if (isBuy) {
				contentView.setText(tag[0]);
			} else {
				contentView.setText(tag[1]);
			}
		} else {
			contentView.setText(StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false));
		}
	}
	
	/**
	 * Copies the list and each String[] in it through clone(String[]), so neither the list nor the
	 * arrays are shared, but the String objects are; null arrays stay null and a null list gives
	 * null.
	 */
	public static ArrayList<String[]> clone(ArrayList<String[]> arrListArrStr) {
		ArrayList<String[]> cloned = null;
		if (arrListArrStr != null) {
			cloned = new ArrayList<String[]>();
			for (String[] arrStr : arrListArrStr) {
				cloned.add(clone(arrStr));
			}
		}
		return cloned;
	}
	
	/**
	 * Null-safe shallow copy; the same pattern is repeated for String[] and boolean[].
	 */
	public static int[] clone(int[] arr) {
		int[] arrCloned = null;
		if (arr != null) {
			arrCloned = arr.clone();
		}
		return arrCloned;
	}
	
	public static String[] clone(String[] arr) {
		String[] arrCloned = null;
		if (arr != null) {
			arrCloned = arr.clone();
		}
		return arrCloned;
	}
	
	public static boolean[] clone(boolean[] arr) {
		boolean[] arrCloned = null;
		if (arr != null) {
			arrCloned = arr.clone();
		}
		return arrCloned;
	}
	
	/**
	 * Copies the outer array, then replaces every row with its own copy, so editing a row of the
	 * result never touches the source; null rows stay null.
	 */
	public static int[][] clone(int[][] arr) {
		int[][] arrCloned = null;
		if (arr != null) {
			arrCloned = arr.clone();
			for (int i = 0; i < arr.length; i++) {
				arrCloned[i] = clone(arr[i]);
			}
		}
		return arrCloned;
	}
	
	public static String getTodayDateTime() {
		GregorianCalendar calendar = new GregorianCalendar();
		// The format string from StringDecoder must take five ints in this order: year, month,
		// day, hour and minute. The values come from the device's default time zone and locale.
		String todayDate = StringDecoder.decodeThreeKeysDataFirst(new byte[0], 1495490657, 2031181928, 1296782484, false);
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added to get the month number from 1 to 12; the
		// same is done in getTodayDate and GetSunmoolId.
		int month = calendar.get(Calendar.MONTH) + 1;
		int date = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		todayDate = String.format(todayDate, year, month, date, hour, minute);
		return todayDate;
	}
	
	public static String getTodayDate() {
		GregorianCalendar calendar = new GregorianCalendar();
		// Same idea as getTodayDateTime with a three-int format: year, month from 1 to 12, and
		// day.
		String todayDate = StringDecoder.decodeThreeKeysDataSecond(1456133284, new byte[0], 1569533102, -660555675, false);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int date = calendar.get(Calendar.DATE);
		todayDate = String.format(todayDate, year, month, date);
		return todayDate;
	}
	
	public static boolean isUse3G(Context context) {
		// The service name passed to getSystemService comes from StringDecoder; the same call is
		// repeated in isUseWifi and isUseWimax.
		String connectivity_service = StringDecoder.decodeFourKeysDataFirst(new byte[0], 2046471187, -2104570342, -1395417021,
														  16875695, false);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(connectivity_service);
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// True only when a mobile NetworkInfo exists and is both available and connected; a device
		// without that network type returns null here and so gives false.
		if (mobile != null && mobile.isAvailable() && mobile.isConnected()) {
			return true;
		}
		return false;
	}
	
	public static boolean isUseWifi(Context context) {
		String connectivity_service = StringDecoder.decodeFourKeysDataFirst(new byte[0], 2046471187, -2104570342, -1395417021,
														  16875695, false);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(connectivity_service);
		// Same test as isUse3G, applied to the Wi-Fi network type.
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mobile != null && mobile.isAvailable() && mobile.isConnected()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Adds the view's screen Y, the top of its drawing rect (its vertical scroll offset) and its
	 * height. For example, screen y 100, no scroll and height 50 gives 150. The view must already
	 * be laid out for these values to be meaningful.
	 */
	public static int getBottomPositionInDevice(View view) {
		int[] location = new int[2];
		Rect rect = new Rect();
		view.getLocationOnScreen(location);
		view.getDrawingRect(rect);
		return location[1] + rect.top + view.getHeight();
	}
	
	public static boolean isUseWimax(Context context) {
		String connectivity_service = StringDecoder.decodeFourKeysDataFirst(new byte[0], 2046471187, -2104570342, -1395417021,
														  16875695, false);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(connectivity_service);
		// Same test as isUse3G, applied to the WiMAX network type.
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
		if (mobile != null && mobile.isAvailable() && mobile.isConnected()) {
			return true;
		}
		return false;
	}
	
	/**
	 * RoundRectShape needs eight radius values, an x and y pair for each corner starting at
	 * top-left, and throws on fewer. The null inset and inner radii make a solid filled rounded
	 * rectangle.
	 */
	public static ShapeDrawable shapeBackgroundRect(float[] outerRadius, int fillColor) {
		ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
		mDrawable.getPaint().setColor(fillColor);
		return mDrawable;
	}
	
	/**
	 * Returns a decoded default for null. Otherwise it checks decoded substrings in order and
	 * returns the text of the first match, so reordering the branches changes results when one key
	 * contains another. The last two keys map to the same decoded text, and an unmatched type
	 * falls back to the default.
	 */
	public static String getMicheGyulServiceName(String broadCastType) {
		String serviceName = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		if (broadCastType == null) {
			return serviceName;
		} else {
			if (broadCastType.contains(StringDecoder.decodeThreeKeysDataFirst(new byte[0], -1315107467, 1202384090, 650497992, false))
					|| broadCastType.contains(StringDecoder.decodeThreeKeysDataThird(-1975255954, 2002259681, new byte[0], -1471955393, false))) {
				return StringDecoder.decodeFourKeysDataLast(-1020244972, 605486302, -1323023599, -1863275632, new byte[0], false);
			} else if (broadCastType.contains(StringDecoder.decodeThreeKeysDataThird(-1669770875, 1716872529, new byte[0], -234446395, false))) {
				return StringDecoder.decodeFourKeysDataSecond(-717434114, new byte[0], -1116778184, -516027544, 1155900157, false);
			} else if (broadCastType.contains(StringDecoder.decodeTwoKeysDataFirst(new byte[0], 507936056, -117816060, false))) {
				return StringDecoder.decodeFourKeysDataThird(1955882459, 80907345, new byte[0], -799634745, 458177164, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataFourth(1643151778, -1935874424, 1874275693, new byte[0], -1485089354, false))) {
				return StringDecoder.decodeFourKeysDataSecond(1615178113, new byte[0], -1915383873, 553319669, 530888264, false);
			} else if (broadCastType.contains(StringDecoder.decodeThreeKeysDataThird(1898936842, 67681873, new byte[0], 1714116758, false))) {
				return StringDecoder.decodeFourKeysDataSecond(1615178113, new byte[0], -1915383873, 553319669, 530888264, false);
			}
		}
		return serviceName;
	}
	
	/**
	 * Ordered substring checks as in getMicheGyulServiceName; the first match wins. The last two
	 * branches return the same decoded texts as the second and third branches of
	 * getMicheGyulServiceName, and unmatched input returns the decoded default.
	 */
	public static String getMicheGyulAlramName(String broadCastType) {
		String serviceName = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		if (broadCastType == null) {
			return serviceName;
		} else {
			if (broadCastType.contains(StringDecoder.decodeThreeKeysDataFirst(new byte[0], -1417508609, -2110457845, 1950435736, false))) {
				return StringDecoder.decodeFourKeysDataLast(1335761610, 1125126306, 729944434, 1571127825, new byte[0], false);
			}else if (broadCastType.contains(StringDecoder.decodeTwoKeysDataFirst(new byte[0], 1977122297, 1411132131, false))) {
				return StringDecoder.decodeThreeKeysDataSecond(-624431842, new byte[0], 404082923, 356347685, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataFirst(new byte[0], -525146577, -1497117872, 611582256, -1872110244, false))) {
				return StringDecoder.decodeThreeKeysDataThird(-1892234845, -1459052394, new byte[0], 1010767558, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataLast(-710237467, -1574251120, -501692950, -1528350989, new byte[0], false))) {
				return StringDecoder.decodeThreeKeysDataSecond(-206878125, new byte[0], -1515609246, -42136622, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataLast(-873339480, 1490727200, -239085539, -1013153573, new byte[0], false))) {
				return StringDecoder.decodeThreeKeysDataThird(-447574094, 1744861570, new byte[0], -942208887, false);
			} else if (broadCastType.contains(StringDecoder.decodeTwoKeysDataSecond(-892967994, new byte[0], 984484068, false))) {
				return StringDecoder.decodeThreeKeysDataThird(388796545, 1446318065, new byte[0], 723749595, false);
			} else if (broadCastType.contains(StringDecoder.decodeTwoKeysDataLast(-1869480580, 1358284459, new byte[0], false))) {
				return StringDecoder.decodeThreeKeysDataFirst(new byte[0], -870154070, 125530413, -40945506, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataLast(1889115734, 1746962919, 1272767263, -449236522, new byte[0], false))) {
				return StringDecoder.decodeFourKeysDataSecond(-717434114, new byte[0], -1116778184, -516027544, 1155900157, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataLast(914821018, 39600892, -139256959, -668260171, new byte[0], false))) {
				return StringDecoder.decodeFourKeysDataThird(1955882459, 80907345, new byte[0], -799634745, 458177164, false);
			}
			return serviceName; // no define 
		}
	}
	
	/**
	 * Ordered substring checks with their own decoded keys and texts; null or unmatched input
	 * gives the decoded default.
	 */
	public static String getKMServiceName(String broadCastType) {
		String serviceName = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		if (broadCastType == null) {
			return serviceName;
		} else {
			if (broadCastType.contains(StringDecoder.decodeFourKeysDataLast(203770323, 1175482979, -1131687124, 1693656261, new byte[0], false))) {
				return StringDecoder.decodeFourKeysDataSecond(2140071106, new byte[0], 101203106, 2004549669, 1072758721, false);
			} else if (broadCastType.contains(StringDecoder.decodeFourKeysDataFirst(new byte[0], -1362298595, 93993264, 215271923, -1295844600, false))) {
				return StringDecoder.decodeFourKeysDataSecond(1631446727, new byte[0], -1213311346, 1572206911, 1822079862, false);
			} else if (broadCastType.contains(StringDecoder.decodeTwoKeysDataFirst(new byte[0], -1656967224, 1441469810, false))) {
				return StringDecoder.decodeThreeKeysDataFirst(new byte[0], 419249864, 351368017, 1334556883, false);
			} else if (broadCastType.contains(StringDecoder.decodeThreeKeysDataLast(-133430478, -1586150641, 1672684009, new byte[0], false))) {
				return StringDecoder.decodeFourKeysDataFourth(-53165456, 1513491729, -1013432466, new byte[0], 1053985096, false);
			} else if (broadCastType.contains(StringDecoder.decodeTwoKeysDataFirst(new byte[0], -2072158532, -1044392581, false))) {
				return StringDecoder.decodeFourKeysDataFourth(-2144255543, 2143041354, 675893474, new byte[0], 589552105, false);
			}
			return serviceName; // no define
		}
	}

	/**
	 * Ignores code and returns -1 for every input.
	 */
	public static int getMarketGubun(String code) {
		return -1;
	}
	
	public static String GetSunmoolId() {
		Calendar calendar = Calendar.getInstance();
		// The year is stored as a char offset by 1941 and later formatted with the quarter month.
		// For example, a calendar year of 2024 gives char value 83. In the December rollover below
		// the value is raised by one.
		char year = (char) (calendar.get(Calendar.YEAR) - 1941);
		int month = calendar.get(Calendar.MONTH) + 1;
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		// Jumps to day 1 only to read the weekday of the month's first day, then restores today's
		// day so the WEEK_OF_MONTH and DAY_OF_WEEK read below refer to today.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// week*10 + weekday packs a position into one number: 25 means week 2, day 5
		// (Calendar.THURSDAY). When the 1st falls on Friday or Saturday (weekday 6 or 7), the
		// first Thursday is in week 2, so the offset moves the limit to 35, week 3 Thursday. This
		// holds for Sunday-first weeks, since WEEK_OF_MONTH follows the calendar's locale.
		int secondWeekOffset = firstDayOfWeek > 5 ? 1 : 0;
		int quarterMonth = 3;
		if ((month % 3) == 0) {
			// 분기월의 둘째 주 목요일 이전이면 이번 분기월, 이후면 다음 분기월을 사용한다.
			if (calendar.get(Calendar.WEEK_OF_MONTH) * 10 + calendar.get(Calendar.DAY_OF_WEEK) <= secondWeekOffset * 10 + 25) {
				quarterMonth = 3 * (month / 3);
			} else if (month == 12) {
				year = (char) (year + 1);
			} else {
				quarterMonth = 3 * (month / 3 + 1);
			}
		} else {
			quarterMonth = 3 * (month / 3 + 1);
		}
		String format = StringDecoder.decodeTwoKeysDataSecond(-121604298, new byte[0], 1064325741, false);
		// The decoded format receives the char year and the int quarter month, and the whole
		// result is upper-cased.
		return String.format(format, year, quarterMonth).toUpperCase();
	}
	
	public static String getString(int id) {
		// Requires the main activity context from App to be set; resource lookup fails otherwise.
		return App.getInstance().getMainActivityContext().getString(id);
	}
	
	/**
	 * 정렬 값을 Gravity 값으로 변환한다.
	 */
	public static int getGravityForAlign(int align) {
		// Each gravity has two accepted codes: 0 or 19, 1 or 17, 2 or 21, 3 or 48. The second code
		// of each pair equals the gravity value itself, since LEFT|CENTER_VERTICAL is 3|16=19,
		// CENTER is 17, RIGHT|CENTER_VERTICAL is 5|16=21 and TOP is 48. Any other code gives 0,
		// which is Gravity.NO_GRAVITY.
		switch (align) {
		case 0:
		case 19:
			return Gravity.LEFT | Gravity.CENTER_VERTICAL;
		case 1:
		case 17:
			return Gravity.CENTER;
		case 2:
		case 21:
			return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		case 3:
		case 48:
			return Gravity.TOP;
		}
		return 0;
	}

	public static byte[] getJpegByte(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Encodes at quality 100 into memory, so the whole JPEG is held in the returned array.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		return stream.toByteArray();
	}
	
	/**
	 * Copies one byte at a time and overwrites the target because append is false. When originFile
	 * is not a regular file, for example missing or a directory, nothing is copied and true is
	 * still returned; I/O errors print a stack trace and return false.
	 */
	public static boolean fileCopy(String originFile, String targetFile) {
		File fileIn = new File(originFile);
		if (fileIn.isFile()) {
			File fileOut = new File(targetFile);
			try {
				FileInputStream in = new FileInputStream(fileIn);
				FileOutputStream out = new FileOutputStream(fileOut, false);
				while (true) {
					int c = in.read();
					if (c == -1)
						break;
					out.write(c);
				}
				in.close();
				out.close();
				return true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return false;
			} catch (IOException ie) {
				ie.printStackTrace();
				return false;
			}
		}
		return true;
	}
	
	public static String getBase64String(String oringin) {
		byte[] encoded = null;
		String retVal = null;
		try {
			// The source and result charsets come from the same StringDecoder call. Then the
			// method calls, by reflection, a byte[]-taking method whose class and method names
			// come from StringDecoder, passing the Class object itself as the receiver.
			byte[] sourceBytes = oringin.getBytes(StringDecoder.decodeTwoKeysDataSecond(440637254, new byte[0], 515473479, false));
			Class<?> targetClass = Class.forName(StringDecoder.decodeTwoKeysDataLast(924622913, -681411071, new byte[0], false));
			Class<?>[] args = new Class[] { byte[].class };
			java.lang.reflect.Method targetMethod = targetClass.getMethod(StringDecoder.decodeThreeKeysDataFirst(new byte[0], -424280732, 808844604, -1431015243, false), args);
			// Any reflection or charset failure is swallowed here and leaves encoded null for the
			// conversion below.
			encoded = (byte[]) targetMethod.invoke(targetClass, new Object[] { sourceBytes });
		} catch (Exception e) {
		}
		try {
			retVal = new String(encoded, StringDecoder.decodeTwoKeysDataSecond(440637254, new byte[0], 515473479, false));
		} catch (UnsupportedEncodingException e) {
		}
		return retVal;
	}
	
	/**
	 * src must be an existing directory, because listFiles returns null otherwise and the loop
	 * would throw. Regular files are copied through a 4096-byte buffer into target under the same
	 * name. Subdirectories are created with mkdirs and copied recursively. A copy exception or a
	 * failure while closing returns false at once, leaving later entries uncopied.
	 */
	public static boolean copy(File src, File target) {
		File[] files = src.listFiles();
		for (File file : files) {
			File temp = new File(target + File.separator + file.getName());
			if (!file.isDirectory()) {
				FileInputStream fis = null;
				FileOutputStream fos = null;
				try {
					fis = new FileInputStream(file);
					fos = new FileOutputStream(temp);
					int count = 0;
					byte buffer[] = new byte[4096];
					while ((count = fis.read(buffer)) != -1) {
						fos.write(buffer, 0, count);
					}
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				} finally {
					try {
						if (fis != null)
							fis.close();
						if (fos != null)
							fos.close();
					} catch (IOException e) {
						return false;
					}
				}
			} else {
				temp.mkdirs();
				copy(file, temp);
			}
		}
		return true;
	}
	
	/**
	 * Deletes depth-first. Files are deleted directly and directories are emptied recursively,
	 * then each entry is deleted again, which removes the now-empty directory, and finally the
	 * path itself. A missing path does nothing, and exceptions are swallowed, so the caller gets
	 * no report of what was left behind.
	 */
	public static void remove(String path) {
		File file = new File(path);
		try {
			if (file.exists()) {
				File[] subFiles = file.listFiles();
				for (int i = 0; i < subFiles.length; i++) {
					if (subFiles[i].isFile()) {
						subFiles[i].delete();
					} else {
						remove(subFiles[i].getPath());
					}
					subFiles[i].delete();
				}
				file.delete();
			}
		} catch (Exception e) {
			e.getStackTrace();
		}
	}
	
	public static Date getDate(int date, int time) {
		int year, month, day;
		int hour, min, sec;
		// date is split as yyyymmdd and time as hhmmss by division and remainder; for example,
		// time 93005 gives hour 9, minute 30, second 5. The month is reduced by 1 for Calendar's
		// zero-based months.
		year = date / 10000;
		month = (date / 100) % 100;
		day = date % 100;
		hour = time / 10000;
		min = (time / 100) % 100;
		sec = time % 100;
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, day, hour, min, sec);
		// Milliseconds are zeroed so equal inputs produce equal Date values instead of carrying
		// the current millisecond from getInstance.
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}
	
	/**
	 * Any failure, including null or non-numeric text, returns 0, so callers cannot tell a failed
	 * parse from a real zero.
	 */
	public static long parseLong(String longStr) {
		try {
			return Long.valueOf(longStr);
		} catch (Exception e) {
			return 0;
		}
	}
	
	public static long parseLongRemovePoint(String longStr) {
		// Cuts the text at the first occurrence of a decoded marker, the same decoder call
		// copyToLocal uses between asset name and number, then parses with parseLong. For example,
		// a marker at index 3 keeps only the first three characters. A marker at index 0 is not
		// cut, and null throws NullPointerException.
		int pointLocation = longStr.indexOf(StringDecoder.decodeFourKeysDataLast(658827806, -470361717, -408738263, 295168242, new byte[0], false));
		if (pointLocation > 0) {
			longStr = longStr.substring(0, pointLocation);
		}
		return parseLong(longStr);
	}
	
	/**
	 * Returns 0.0 for null or unparsable text, which isNum relies on to detect failure.
	 */
	public static Double parseDouble(String doubleStr) {
		try {
			return Double.valueOf(doubleStr);
		} catch (Exception e) {
			return Double.valueOf(0);
		}
	}
	
	/**
	 * Concatenates numbered asset pieces, assets + decoded marker + 1, then 2 and so on, into one
	 * private app file, stopping at the first piece that cannot be opened. It returns true
	 * whenever the output file could be opened, even when piece 1 is missing and the file stays
	 * empty. It returns false if openFileOutput failed or a read or write failed.
	 */
	public static boolean copyToLocal(Context context, String assets, String fileName) {
		int bufferReadCount = 0;
		InputStream insipient = null;
		FileOutputStream os = null;
		int countCopyFile = 1;
		try {
			os = context.openFileOutput(fileName, Context.MODE_PRIVATE);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace(); 
		}
		// os never changes inside the loop, so this acts as a guard on openFileOutput having
		// succeeded, and the loop ends only through the break or the error return.
		while (os != null) {
			insipient = null;
			try {
				insipient = context.getAssets().open(assets + StringDecoder.decodeFourKeysDataLast(658827806, -470361717, -408738263, 295168242, new byte[0], false) + String.valueOf(countCopyFile));
			} catch (IOException e1) {
				insipient = null;
			}
			if (insipient == null) {
				break;
			}
			byte[] buffer = new byte[1024];
			try {
				while ((bufferReadCount = insipient.read(buffer)) > 0) {
					os.write(buffer, 0, bufferReadCount);
				}
				insipient.close();
				countCopyFile++;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		try {
			if (os != null)
				os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (os != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * Takes the cipher text first and the key second, the reverse of encryptAES. The key is the
	 * raw bytes of encryptKey, so its byte length must be a valid AES key size (16, 24 or 32) or
	 * init throws. The IV is the shared ivBytes.
	 */
	public static String decryptAES(String mOrigin, String encryptKey) throws Exception {
		String retVal = null;
		try {
			// The key charset here is a different StringDecoder call from ENCODING, which
			// encryptAES(String, byte[]) uses, so round trips need both to yield the same key
			// bytes.
			byte[] keyData = encryptKey.getBytes(StringDecoder.decodeFourKeysDataFourth(-1166483930, -598920102, 1027547357, new byte[0], -235667131, false));
			AlgorithmParameterSpec IvParameterSpec = new IvParameterSpec(ivBytes);
			SecretKeySpec secretKey = new SecretKeySpec(keyData, StringDecoder.decodeFourKeysDataFirst(new byte[0], 1256296504, -952570685, 561587631, -1485637879, false));
			Cipher c = Cipher.getInstance(StringDecoder.decodeFourKeysDataSecond(-1457362834, new byte[0], 551337373, 1809838622, -44567813, false));
			c.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec);
			// Base64 flag 0 is Base64.DEFAULT, which also accepts the NO_WRAP output of
			// encryptAES.
			byte[] decrypted = c.doFinal(Base64.decode(mOrigin, 0));
			retVal = new String(decrypted, StringDecoder.decodeFourKeysDataFourth(-1166483930, -598920102, 1027547357, new byte[0], -235667131, false));
		} catch (Exception e) {
			// The catch only rethrows unchanged, so every cipher, charset and Base64 error reaches
			// the caller as thrown.
			throw e;
		}
		return retVal;
	}
	
	public static String encryptAES(String encryptKey, String mOrigin) throws Exception {
		String retVal = null;
		try {
			// Plain text is turned into bytes with the charset call decryptAES uses for its
			// output, so decryption returns the same string.
			byte[] encrypted = encryptAES(encryptKey, mOrigin.getBytes(StringDecoder.decodeFourKeysDataFourth(-1166483930, -598920102, 1027547357, new byte[0], -235667131, false)));
			retVal = Base64.encodeToString(encrypted, 2); // Base64.DEFAULT = 0,
															// Base64.NO_WRAP = 2
		} catch (Exception e) {
			throw e;
		}
		return retVal;
	}
	
	/**
	 * Core of the AES pair: key bytes from encryptKey in ENCODING, the algorithm and
	 * transformation from the same decoder calls as the fields, and the shared ivBytes. decryptAES
	 * undoes this only when it builds the same key bytes and ivBytes is unchanged in between.
	 */
	public static byte[] encryptAES(String encryptKey, byte[] original) throws Exception {
		byte[] retVal = null;
		try {
			AlgorithmParameterSpec IvParameterSpec = new IvParameterSpec(ivBytes);
			byte[] keyData = encryptKey.getBytes(StringDecoder.decodeFourKeysDataThird(-984732856, -816620363, new byte[0], -1535942057, -1120255715, false));
			SecretKeySpec secretKey = new SecretKeySpec(keyData, StringDecoder.decodeFourKeysDataFirst(new byte[0], 1256296504, -952570685, 561587631, -1485637879, false));
			Cipher c = Cipher.getInstance(StringDecoder.decodeFourKeysDataSecond(-1457362834, new byte[0], 551337373, 1809838622, -44567813, false));
			c.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec);
			retVal = c.doFinal(original);
		} catch (Exception e) {
			throw e;
		}
		return retVal;
	}
	
	/**
	 * Uses a different scheme from encryptAES: the key and IV are derived from a digest of
	 * encryptKey instead of its raw bytes. The two methods cannot decrypt each other's output.
	 */
	public static String encrypt(String encryptKey, String originMessage) throws Exception {
		String sSrc = null;
		sSrc = Base64.encodeToString(encrypt(encryptKey, originMessage.getBytes(StringDecoder.decodeFourKeysDataFourth(-1166483930, -598920102, 1027547357, new byte[0], -235667131, false))), 2);
		return sSrc;
	}
	
	public static byte[] encrypt(String encryptKey, byte[] originMessage) throws Exception {
		Cipher cipher = Cipher.getInstance(StringDecoder.decodeFourKeysDataSecond(-1457362834, new byte[0], 551337373, 1809838622, -44567813, false));
		// md.digest resets the MessageDigest after each call, so the two digest calls below return
		// identical arrays. Their length must be a valid key length for algorithm and the IV size
		// TRANSFORM expects, or init throws.
		MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeThreeKeysDataLast(-1299744886, 716733608, 824278775, new byte[0], false));
		// 키와 IV 모두 encryptKey의 다이제스트로 만든다.
		SecretKeySpec skc = new SecretKeySpec(md.digest(encryptKey.getBytes(ENCODING)), algorithm);
		IvParameterSpec sikp = new IvParameterSpec(md.digest(encryptKey.getBytes(ENCODING)));
		cipher.init(Cipher.ENCRYPT_MODE, skc, sikp);
		byte[] encrypted = cipher.doFinal(originMessage);
		return encrypted;
	}
	
	/**
	 * Returns the decoded default when hashing throws. The input uses the platform default charset
	 * in getBytes, so the same text can hash differently on devices with different defaults.
	 */
	public static String getSha2Data(String originData) {
		String retValue = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeThreeKeysDataSecond(-1692305266, new byte[0], 1690216861, 1455495648, false));
			md.update(originData.getBytes());
			byte[] mb = md.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mb.length; i++) {
				// Adding 0x100 forces three hex digits and the last two are kept, so every byte
				// gives two lowercase digits with its leading zero: 0x0A becomes "10a" and then
				// "0a".
				String temp = Integer.toString((mb[i] & 0xFF) + 0x100, 16);
				sb.append(temp.substring(temp.length() - 2));
			}
			retValue = sb.toString();
		} catch (Exception e) {
		}
		return retValue;
	}

	/**
	 * 메인 프레임 기준의 화면 포지션을 구해서 리턴하는 메서드
	 * 
	 * @return
	 */
	public static Rect getPositionInMainFrame(View contentView) {
		// Needs the main activity and its main frame to exist.
		return getPositionInStdView(contentView, App.getInstance().getMainActivityContext().getMainFrame());
	}
	
	public static Rect getPositionInStdView(View contentView, View stdView) {
		int[] contentViewLocation = new int[2];
		int contentLeft, contentTop, contentRight, contentBottom;
		int stdViewLeft, stdViewTop;
		int[] parentStdViewLocation = new int[2];
	
		contentView.getLocationOnScreen(contentViewLocation);
		stdView.getLocationOnScreen(parentStdViewLocation);
		
		// Both positions are screen coordinates, so their difference is the content's offset
		// inside stdView. For example, content at (120, 300) and stdView at (20, 100) gives left
		// 100, top 200, and right and bottom add the content's width and height. Both views must
		// be laid out.
		stdViewLeft = contentViewLocation[0] - parentStdViewLocation[0] ;
		stdViewTop = contentViewLocation[1] - parentStdViewLocation[1];
		
		contentLeft = stdViewLeft;
		contentTop = stdViewTop;
		
		contentRight = contentLeft + contentView.getWidth();
		contentBottom = contentTop + contentView.getHeight();
		Rect rect = new Rect(contentLeft, contentTop, contentRight, contentBottom);
		return rect;
	}


	/**
	 * 코드에 해당하는 문자열을 리턴하는 메서드
	 * 
	 * @param upItmCode
	 * @return
	 */
	public static String stringFromUCUPSML(int upItmCode) {
		String retVal = null;

		// Codes 1 to 41 each have their own decoded text; any other code gets a decoded fallback
		// shared with stringFromUCUPMID and stringFromUCMarket. Code 6 uses the same decoder call
		// as code 27 in stringFromUCUPMID.
		switch (upItmCode) {
		case 1:
			retVal = StringDecoder.decodeTwoKeysDataFirst(new byte[0], -767210751, -1989435249, false);
			break;
		case 2:
			retVal = StringDecoder.decodeFourKeysDataLast(-1558800436, -1029653788, 670925846, 231451454, new byte[0], false);
			break;
		case 3:
			retVal = StringDecoder.decodeFourKeysDataSecond(-52985397, new byte[0], -2026963675, -699508555, -310762004, false);
			break;
		case 4:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], 734124703, -636682438, -2119179357, false);
			break;
		case 5:
			retVal = StringDecoder.decodeFourKeysDataThird(1704764175, -1135233629, new byte[0], 215604855, -1626354309, false);
			break;
		case 6:
			retVal = StringDecoder.decodeFourKeysDataSecond(463258317, new byte[0], -2123228238, -1414124017, 233941975, false);
			break;
		case 7:
			retVal = StringDecoder.decodeFourKeysDataThird(1250428566, 140961452, new byte[0], 327759413, -432908967, false);
			break;
		case 8:
			retVal = StringDecoder.decodeThreeKeysDataThird(-1251650389, -1176895675, new byte[0], 127969786, false);
			break;
		case 9:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], 1093164566, 56757412, 1556704839, false);
			break;
		case 10:
			retVal = StringDecoder.decodeThreeKeysDataThird(2051352605, -612095759, new byte[0], 756825074, false);
			break;
		case 11:
			retVal = StringDecoder.decodeTwoKeysDataLast(-241292529, 426140531, new byte[0], false);
			break;
		case 12:
			retVal = StringDecoder.decodeFourKeysDataLast(-416716252, 1334360884, 1967901278, 1986247371, new byte[0], false);
			break;
		case 13:
			retVal = StringDecoder.decodeTwoKeysDataSecond(-108934439, new byte[0], -1084684971, false);
			break;
		case 14:
			retVal = StringDecoder.decodeThreeKeysDataLast(605982014, -828098133, 1655280688, new byte[0], false);
			break;
		case 15:
			retVal = StringDecoder.decodeFourKeysDataSecond(-527840936, new byte[0], 1097090376, -508316162, 1991989260, false);
			break;
		case 16:
			retVal = StringDecoder.decodeFourKeysDataThird(-1053233389, -1135264691, new byte[0], 779347430, 724359723, false);
			break;
		case 17:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], 1690554024, -1858446925, -1677241890, false);
			break;
		case 18:
			retVal = StringDecoder.decodeFourKeysDataLast(-1556127135, 1562207982, -2071882205, 1162110291, new byte[0], false);
			break;
		case 19:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], 1574287574, 1308415589, -1308687595, 640910426, false);
			break;
		case 20:
			retVal = StringDecoder.decodeThreeKeysDataThird(1293286292, -785149442, new byte[0], -1026907275, false);
			break;
		case 21:
			retVal = StringDecoder.decodeFourKeysDataSecond(-1441983924, new byte[0], 767033972, 1226048236, -1808599483, false);
			break;
		case 22:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], 1654240366, -795976161, 916881458, 326176174, false);
			break;
		case 23:
			retVal = StringDecoder.decodeThreeKeysDataSecond(1625437709, new byte[0], 770742930, -972261210, false);
			break;
		case 24:
			retVal = StringDecoder.decodeThreeKeysDataThird(-848419115, 1882642683, new byte[0], 640789961, false);
			break;
		case 25:
			retVal = StringDecoder.decodeFourKeysDataSecond(1812238714, new byte[0], 867808691, 1909330659, -1686100716, false);
			break;
		case 26:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], -922942108, 1034990975, 1587964153, -897787599, false);
			break;
		case 27:
			retVal = StringDecoder.decodeTwoKeysDataSecond(-2113348399, new byte[0], 2078339835, false);
			break;
		case 28:
			retVal = StringDecoder.decodeTwoKeysDataSecond(990523702, new byte[0], 1981896150, false);
			break;
		case 29:
			retVal = StringDecoder.decodeTwoKeysDataFirst(new byte[0], -1107270155, 543254894, false);
			break;
		case 30:
			retVal = StringDecoder.decodeThreeKeysDataThird(1905869572, 1720579934, new byte[0], -630129935, false);
			break;
		case 31:
			retVal = StringDecoder.decodeFourKeysDataSecond(-739466571, new byte[0], 1713666510, -787963996, -344886841, false);
			break;
		case 32:
			retVal = StringDecoder.decodeThreeKeysDataThird(1477127924, 1538627143, new byte[0], -1855218124, false);
			break;
		case 33:
			retVal = StringDecoder.decodeTwoKeysDataSecond(-2129615738, new byte[0], -1839772438, false);
			break;
		case 34:
			retVal = StringDecoder.decodeThreeKeysDataThird(1134887739, 1739589696, new byte[0], -1976582497, false);
			break;
		case 35:
			retVal = StringDecoder.decodeThreeKeysDataThird(-1079366584, 359217196, new byte[0], 1034909808, false);
			break;
		case 36:
			retVal = StringDecoder.decodeThreeKeysDataSecond(1355856823, new byte[0], -2091707612, -322405997, false);
			break;
		case 37:
			retVal = StringDecoder.decodeTwoKeysDataLast(1104540258, 1315163541, new byte[0], false);
			break;
		case 38:
			retVal = StringDecoder.decodeTwoKeysDataSecond(-237910423, new byte[0], -2098293772, false);
			break;
		case 39:
			retVal = StringDecoder.decodeFourKeysDataFourth(2059250034, -2043709016, -612255041, new byte[0], 1060624598, false);
			break;
		case 40:
			retVal = StringDecoder.decodeThreeKeysDataLast(49376279, -2137221939, 1820165323, new byte[0], false);
			break;
		case 41:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], 517057062, -784572876, -144880181, false);
			break;
		default:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], -778347038, 699888627, 1964816649, false);
			break;
		}

		return retVal;
	}

	/**
	 * 코드에 해당하는 문자열을 리턴하는 메서드
	 * 
	 * @param upItmCode
	 * @return
	 */
	public static String stringFromUCUPMID(int upItmCode) {
		String retVal = null;

		// Codes 1 to 22, 24 to 27, 29, 50, 51 and 99 are mapped; 23, 28 and all other codes fall
		// to the shared decoded fallback.
		switch (upItmCode) {
		case 1:
			retVal = StringDecoder.decodeFourKeysDataThird(908134564, -1394054524, new byte[0], -119135219, -981676655, false);
			break;
		case 2:
			retVal = StringDecoder.decodeThreeKeysDataLast(1714272061, 1611702430, 1432056723, new byte[0], false);
			break;
		case 3:
			retVal = StringDecoder.decodeFourKeysDataThird(1020158763, -2128710941, new byte[0], 208941776, 1453549817, false);
			break;
		case 4:
			retVal = StringDecoder.decodeThreeKeysDataLast(-1418889722, 866090761, -745133432, new byte[0], false);
			break;
		case 5:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], 1026006147, -1756022534, -284459996, 1798323204, false);
			break;
		case 6:
			retVal = StringDecoder.decodeFourKeysDataThird(1414676104, -349326052, new byte[0], -1565954735, 541661505, false);
			break;
		case 7:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], -1165414387, 598221689, 1004906199, 638834141, false);
			break;
		case 8:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], 253379836, -279401291, -1671236452, 1771676912, false);
			break;
		case 9:
			retVal = StringDecoder.decodeFourKeysDataFourth(-2077169011, -469542900, 1515494312, new byte[0], -645148661, false);
			break;
		case 10:
			retVal = StringDecoder.decodeThreeKeysDataSecond(-1034881864, new byte[0], 1945369197, 285917894, false);
			break;
		case 11:
			retVal = StringDecoder.decodeThreeKeysDataThird(-625870388, -592842495, new byte[0], 1117245348, false);
			break;
		case 12:
			retVal = StringDecoder.decodeFourKeysDataThird(298586123, 182212617, new byte[0], 1070093965, 1790863033, false);
			break;
		case 13:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], -1017138888, -1541282236, 102230703, 677822346, false);
			break;
		case 14:
			retVal = StringDecoder.decodeFourKeysDataFourth(1011369216, -2140861164, -217844135, new byte[0], -394017129, false);
			break;
		case 15:
			retVal = StringDecoder.decodeTwoKeysDataSecond(-115266643, new byte[0], -1176655331, false);
			break;
		case 16:
			retVal = StringDecoder.decodeTwoKeysDataSecond(1160518088, new byte[0], 346097085, false);
			break;
		case 17:
			retVal = StringDecoder.decodeThreeKeysDataSecond(-218362227, new byte[0], -599220181, 346188751, false);
			break;
		case 18:
			retVal = StringDecoder.decodeTwoKeysDataFirst(new byte[0], 308680090, 1290358820, false);
			break;
		case 19:
			retVal = StringDecoder.decodeTwoKeysDataSecond(-1619934644, new byte[0], -1849943509, false);
			break;
		case 20:
			retVal = StringDecoder.decodeThreeKeysDataLast(-1015488315, 1559118055, -1448712662, new byte[0], false);
			break;
		case 21:
			retVal = StringDecoder.decodeFourKeysDataFourth(-849739660, 195093292, -759005528, new byte[0], 1096635179, false);
			break;
		case 22:
			retVal = StringDecoder.decodeFourKeysDataThird(1092538163, 1424917576, new byte[0], -191888528, -525229944, false);
			break;
		case 24:
			retVal = StringDecoder.decodeFourKeysDataFirst(new byte[0], -784353826, 266426279, 221764157, -2022440515, false);
			break;
		case 25:
			retVal = StringDecoder.decodeFourKeysDataThird(1439336255, -444696586, new byte[0], 66891362, 1082691274, false);
			break;
		case 26:
			retVal = StringDecoder.decodeThreeKeysDataThird(-272911888, -1662254413, new byte[0], -486649336, false);
			break;
		case 27:
			retVal = StringDecoder.decodeFourKeysDataSecond(463258317, new byte[0], -2123228238, -1414124017, 233941975, false);
			break;
		case 29:
			retVal = StringDecoder.decodeThreeKeysDataLast(978262325, -708401395, -122472844, new byte[0], false);
			break;
		case 50:
			retVal = StringDecoder.decodeFourKeysDataFourth(-6280159, -1676304780, 389207151, new byte[0], 1403463299, false);
			break;
		case 51:
			retVal = StringDecoder.decodeFourKeysDataSecond(1987032425, new byte[0], 1974410673, -108783109, -926286097, false);
			break;
		case 99:
			retVal = StringDecoder.decodeFourKeysDataThird(-1432271190, -623692371, new byte[0], -2109209820, -674199799, false);
			break;

		default:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], -778347038, 699888627, 1964816649, false);
			break;
		}

		return retVal;
	}

	/**
	 * 시장 코드에 해당하는 문자열을 리턴하는 메서드
	 * 
	 * @param upItmCode
	 * @return
	 */
	public static String stringFromUCMarket(int upItmCode) {
		String retVal = null;

		// Only codes 0, 3, 4, 6, 8, 9 and 10 are mapped; other market codes, including 1, 2, 5 and
		// 7, get the shared decoded fallback.
		switch (upItmCode) {
		case 0:
			retVal = StringDecoder.decodeTwoKeysDataSecond(81661626, new byte[0], -1800146458, false);
			break;
		case 3:
			retVal = StringDecoder.decodeTwoKeysDataFirst(new byte[0], 1190077993, -216831482, false);
			break;
		case 4:
			retVal = StringDecoder.decodeFourKeysDataFourth(2023552803, -78753912, 157957312, new byte[0], -1065865803, false);
			break;
		case 6:
			retVal = StringDecoder.decodeFourKeysDataSecond(-1514899995, new byte[0], 1747305181, 843178681, -579929254, false);
			break;
		case 8:
			retVal = StringDecoder.decodeThreeKeysDataSecond(-1238605300, new byte[0], -1912097295, 182815715, false);
			break;
		case 9:
			retVal = StringDecoder.decodeFourKeysDataSecond(-919529846, new byte[0], -2125976245, -725410838, 838266482, false);
			break;
		case 10:
			retVal = StringDecoder.decodeThreeKeysDataThird(-2019713939, -1615522474, new byte[0], -2144087448, false);
			break;
		default:
			retVal = StringDecoder.decodeThreeKeysDataFirst(new byte[0], -778347038, 699888627, 1964816649, false);
			break;
		}

		return retVal;
	}

	/**
	 * 패턴에 맞지 않거나 null 또는 빈 문자열이면 0을 리턴한다.
	 * 
	 * @param value
	 * @return
	 */
	public static Integer parseSignedInteger(String value) {
		Integer returnInteger = 0;
		if (value != null) {
			// The value must match the decoded regex and must not equal the decoded default string
			// before Integer.valueOf runs; any conversion error that passes both checks is not
			// caught here.
			if (value.matches(StringDecoder.decodeThreeKeysDataSecond(747883752, new byte[0], 1470956608, -1723440060, false))) {
				if (!value.equals(StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false))) {
					returnInteger = Integer.valueOf(value);
				}
			}
		}
		return returnInteger;
	}

	public static int getFOGubun(String code) {
		// Parses only the first character through parseSignedInteger, so an empty code throws
		// StringIndexOutOfBoundsException and null throws NullPointerException.
		return parseSignedInteger(code.substring(0, 1)).intValue();
	}

	/**
	 * 공백과 구분 문자를 제거하고 '+' 부호를 처리한 뒤 정수로 변환하는 메서드
	 * 
	 * @param value
	 * @return
	 */
	public static int parseIntSignedString(String value) {
		int returnint = 0;
		
		if (value != null) {
			if (value.length() > 0) {
				// Text matching the decoded regex is removed by replacing it with the decoded
				// default. The length check runs before trim, so input that becomes empty here
				// would make charAt(0) throw.
				value = value.trim().replaceAll(StringDecoder.decodeTwoKeysDataSecond(1866719421, new byte[0], -701859416, false), StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false));
				if (value.charAt(0) == '+') {
					// Only a leading '+' sends the value through DataFormatter with flag 2048
					// before parsing; other text goes straight to parseInteger, which returns 0 on
					// failure.
					value = DataFormatter.getFormattedString(value, 2048);
				}
				returnint = parseInteger(value).intValue();
			}
		}
		return returnint;
	}
	
	/**
	 * Returns 0 for null or unparsable text, just like parseLong.
	 */
	public static Integer parseInteger(String intStr) {
		try {
			return Integer.valueOf(intStr);
		} catch (Exception e) {
			return Integer.valueOf(0);
		}
	}
	
	/**
	 * Returns -1 on failure, so callers can tell failure from a real 0, but only when -1 is never
	 * a valid value.
	 */
	public static Integer parseIntegerMinus(String intStr) {
		try {
			return Integer.valueOf(intStr);
		} catch (Exception e) {
			return Integer.valueOf(-1);
		}
	}
	
	/**
	 * Returns 0.0f for null or unparsable text.
	 */
	public static Float parseFloat(String floatStr) {
		try {
			return Float.valueOf(floatStr);
		} catch (Exception e) {
			return Float.valueOf(0);
		}
	}
	
	public static String getTujaInfoContentNumber(String servicePacket) {
		// Parses the whole packet and looks up one decoded key; the result is null when the key is
		// absent.
		HashMap<String, String> templateData = parseMicheGyulTemplate(servicePacket);
		return templateData.get(StringDecoder.decodeThreeKeysDataSecond(-1093451955, new byte[0], 1178033253, -1513120631, false));
	}

	public static String getRoboTradingAlrimText(String servicePacket) {
		HashMap<String, String> templateData = parseMicheGyulTemplate(servicePacket);
		return templateData.get(StringDecoder.decodeFourKeysDataFirst(new byte[0], -1979583978, -570660613, -1396065630, 1070031075, false));
	}
	
	public static String getRoboTradingAccountText(String servicePacket) {
		HashMap<String, String> templateData = parseMicheGyulTemplate(servicePacket);
		// Both template keys read below must exist, because equals and length are called on the
		// lookup results without a null check.
		String temp = templateData.get(StringDecoder.decodeTwoKeysDataFirst(new byte[0], -137105545, -1547722421, false));
		
		// A match against the same decoded value used in getMicheGyulServiceName's last branch
		// short-circuits to a fixed decoded text.
		if (temp.equals(StringDecoder.decodeThreeKeysDataThird(1898936842, 67681873, new byte[0], 1714116758, false))) {
			return StringDecoder.decodeFourKeysDataThird(-801488263, 1797448082, new byte[0], 490452330, 1513951742, false);
		}
		
		temp = templateData.get(StringDecoder.decodeFourKeysDataFourth(-1624872051, 238748655, -2091854022, new byte[0], 1962142413, false));
		// The account field must be exactly 10 characters, otherwise the decoded default is
		// returned.
		if (temp.length() != 10) {
			return StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		}
		
		// Keeps characters 0-1 and 6-7 with a decoded middle piece, then adds a suffix chosen by
		// characters 8-9. For example, "ABCDEFGHIJ" becomes "AB" + piece + "GH", followed by a
		// suffix only when "IJ" equals one of the two decoded values.
		String result = temp.substring(0, 2) + StringDecoder.decodeFourKeysDataFourth(-438637256, 1970239553, 1101705069, new byte[0], 255413566, false) + temp.substring(6, 8);
		if (temp.substring(8).equals(StringDecoder.decodeThreeKeysDataSecond(1709725394, new byte[0], -2070517138, -1620873511, false))) {
			result += StringDecoder.decodeThreeKeysDataThird(1262935922, 919463229, new byte[0], 1452948714, false);
		} else if (temp.substring(8).equals(StringDecoder.decodeFourKeysDataThird(-85604464, 111110790, new byte[0], -249169556, -478611787, false))) {
			result += StringDecoder.decodeThreeKeysDataSecond(-1287285564, new byte[0], -100015626, 1683355514, false);
		}
		return result;
	}

	public static String filterPushContents(String contents) {
		// Only the first six characters are searched for the decoded marker, and contents of five
		// characters or fewer use the decoded default instead. Contents without the marker come
		// back unchanged.
		String header = contents.length() > 5 ? contents.substring(0, 6) : StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		if (!header.contains(StringDecoder.decodeFourKeysDataThird(-1813515805, -1143323155, new byte[0], 535981311, -965418005, false))) {
			return contents;
		}
		String result = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		String[] lines = contents.split(StringDecoder.decodeTwoKeysDataSecond(750175495, new byte[0], -2118595548, false));
		for (int i = 0; i < lines.length; i++) {
			// Lines are upper-cased only for prefix matching; the returned text is cut from the
			// original contents, so its case is kept.
			String line = lines[i].toUpperCase();
			if (line.startsWith(StringDecoder.decodeTwoKeysDataFirst(new byte[0], -358576959, 63957783, false))
					|| line.startsWith(StringDecoder.decodeFourKeysDataSecond(-1299224197, new byte[0], 206213905, -278403251, 2053117094, false))
					|| line.startsWith(StringDecoder.decodeFourKeysDataLast(-1205355782, -626044906, -1313757422, -1022574177, new byte[0], false))) {
				continue;
			}
			if (line.startsWith(StringDecoder.decodeThreeKeysDataLast(446369748, -1010296489, 301655802, new byte[0], false))) {
				// indexOf searches the whole contents, not this line, and finds the first
				// occurrence; the cut starts six characters after where that marker begins. Later
				// matching lines overwrite result, and with no matching line the decoded default
				// is returned.
				int start = contents.indexOf(StringDecoder.decodeFourKeysDataFourth(635431120, -989814850, 564038913, new byte[0], -1940512562, false)) + 6;
				result = contents.substring(start);
			}
			if (line.startsWith(StringDecoder.decodeThreeKeysDataFirst(new byte[0], 1497993383, 1371527127, 2067172827, false))) {
				int start = contents.indexOf(StringDecoder.decodeFourKeysDataThird(1495221236, 332921822, new byte[0], 1942286668, 169686692, false)) + 6;
				result = contents.substring(start);
			}
		}
		return result;
	}
	
	// null 이거나 빈 문자열이면 true
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	// 실패한 결과(null, 빈 문자열)이면 true
	public static boolean isInvalid(String str) {
		return isEmpty(str);
	}

	public static boolean isNum(String numString) {
		// Null input throws NullPointerException; a match with the decoded default string is
		// treated as not numeric.
		if (numString.equals(StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false))) {
			return false;
		}

		// 0으로 파싱되면 모든 문자가 '0'~':' 범위인지 확인한다.
		if (Util.parseDouble(numString).doubleValue() == 0) {
			for (int x = 0; x < numString.length(); x++) {
				char c = numString.charAt(x);
				if ((c < 0x30) || (c > 0x3a)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Strips leading '0' characters: "00120" becomes "120" and "120" is returned unchanged. An
	 * all-zero string, null or empty input gives the same decoded piece FillZeroWithValue
	 * prepends.
	 */
	public static String removePrefixZero(String value) {
		if (value != null && value.length() != 0) {
			if (value.charAt(0) != '0') {
				return value;
			}
			for (int i = 0; i < value.length(); i++) {
				if (value.charAt(i) != '0') {
					return value.substring(i);
				}
			}
			return StringDecoder.decodeTwoKeysDataFirst(new byte[0], 78462903, -333377031, false);
		}
		return StringDecoder.decodeTwoKeysDataFirst(new byte[0], 78462903, -333377031, false);
	}
	
	/**
	 * Splits on a literal char, not a regex, and keeps trailing empty fields, unlike String.split.
	 * The separator count fixes the size: for ',' the input "a,,b" gives ["a", D, "b"] and "a,"
	 * gives ["a", D], where D is the decoded default. Empty input returns null.
	 */
	public static String[] getStringArrayBySep(String origin, char sep) {
		String[] result = null;
		int cntSep = 0;
		int index = 0;
		for (int i = 0; i < origin.length(); i++) {
			if (origin.charAt(i) == sep) {
				cntSep++;
			}
		}
		int start = 0;
		result = new String[cntSep + 1];
		if (origin.length() <= 0)
			return null;
		for (int i = 0; i < origin.length(); i++) {
			if (origin.charAt(i) == sep) {
				// This is true only when start == i, meaning two separators are adjacent or the
				// string starts with one, so an empty field becomes the decoded default.
				if (origin.charAt(start) == sep) {
					result[index++] = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
				} else {
					result[index++] = origin.substring(start, i);
				}
				start = i + 1;
			}
		}
		if (origin.charAt(origin.length() - 1) == sep) {
			result[index++] = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		} else {
			result[index++] = origin.substring(start);
		}
		return result;
	}
	
	public static String[] getStringArrayFromArrayList(ArrayList<String> arrayList) {
		// Null gives null; otherwise an array of the same length and order.
		if (arrayList == null) {
			return null;
		}
		String[] returnArray = new String[arrayList.size()];
		for (int i = 0; i < arrayList.size(); i++) {
			returnArray[i] = arrayList.get(i);
		}
		return returnArray;
	}
	
	public static int getSystemHeight() {
		// Looks up the window service by a decoded name through the main activity context and
		// reports the default display's height in pixels for the current rotation; getSystemWidth
		// below does the same for width.
		Display display = ((WindowManager) App.getInstance().getMainActivityContext().getSystemService(StringDecoder.decodeThreeKeysDataSecond(597362669, new byte[0], 455953827, 861642631, false))).getDefaultDisplay();
		return display.getHeight();
	}

	public static int getSystemWidth() {
		Display display = ((WindowManager) App.getInstance().getMainActivityContext().getSystemService(StringDecoder.decodeThreeKeysDataSecond(597362669, new byte[0], 455953827, 861642631, false))).getDefaultDisplay();
		return display.getWidth();
	}
	
	public static int getResolutionType() {
		int systemWidth = getSystemWidth();
		int systemHeight = getSystemHeight();
		// Both dimensions must be strictly above 480x800 for HIGH and strictly below for LOW;
		// anything else is STANDARD. For example, 720x1280 is HIGH and 320x480 is LOW. The same
		// 720x1280 screen in landscape reads as 1280x720 and is STANDARD, because 720 is not above
		// 800.
		if (systemWidth > SYSTEM_STANDARD_WIDTH && systemHeight > SYSTEM_STANDARD_HEIGHT) {
			return TYPE_RESOLUTION_HIGH;
		} else if (systemWidth < SYSTEM_STANDARD_WIDTH && systemHeight < SYSTEM_STANDARD_HEIGHT) {
			return TYPE_RESOLUTION_LOW;
		}
		return TYPE_RESOLUTION_STANDARD;
	}
	
	public static int getCPUCount() {
		int retVal = 1;
		try {
			// Counts entries of a decoded directory whose names match a decoded regex. An empty
			// match gives 0, while an exception, such as listFiles returning null for an
			// unreadable directory, gives 1.
			File dir = new File(StringDecoder.decodeFourKeysDataThird(-1557480070, -1452859960, new byte[0], 1240935560, 170271503, false));
			File[] files = dir.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					if (Pattern.matches(StringDecoder.decodeFourKeysDataFirst(new byte[0], -2023754537, 625803574, -560720115, -492006223, false), pathname.getName())) {
						return true;
					}
					return false;
				}
			});
			retVal = files.length;
		} catch (Exception e) {
			e.printStackTrace();
			retVal = 1;
		}
		return retVal;
	}

	public boolean isTablet() {
		// 4 is the value of Configuration.SCREENLAYOUT_SIZE_XLARGE, so large and extra-large
		// screen size buckets both count as tablets.
		boolean xlarge = ((App.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((App.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}
	
	/**
	 * Splits the template into entries on a decoded regex, then splits each entry into name and
	 * value on another. Entries with fewer than two parts are skipped and parts after the second
	 * are ignored. A repeated name keeps the last value.
	 */
	public static HashMap<String, String> parseKMTemplate(String template) {
		HashMap<String, String> tv = new HashMap<String, String>();
		String[] translateTemplate = template.split(StringDecoder.decodeFourKeysDataSecond(-1425661940, new byte[0], -1043546297, 498021044, 1595563434, false));
		String[] nameValue;
		String tag = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		String val = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		for (int i = 0; i < translateTemplate.length; i++) {
			nameValue = translateTemplate[i].split(StringDecoder.decodeFourKeysDataSecond(1675804598, new byte[0], -1999198427, -1905869714, -2134578048, false));
			if (nameValue.length < 2)
				continue;
			tag = nameValue[0];
			val = nameValue[1];
			tv.put(tag, val);
		}
		return tv;
	}
	
	public static HashMap<String, String> parseMicheGyulTemplate(String template) {
		HashMap<String, String> tv = new HashMap<String, String>();
		// Works like parseKMTemplate with the same name/value separator but a different decoded
		// entry separator. The packet getters above rely on it and read missing keys as null.
		String[] translateTemplate = template.split(StringDecoder.decodeThreeKeysDataFirst(new byte[0], -1163810215, 1351940952, 1400511055, false));
		String tag = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		String val = StringDecoder.decodeThreeKeysDataSecond(-1884390109, new byte[0], 1101516197, 2003137271, false);
		for (int i = 0; i < translateTemplate.length; i++) {
			String[] nameValue = translateTemplate[i].split(StringDecoder.decodeFourKeysDataSecond(1675804598, new byte[0], -1999198427, -1905869714, -2134578048, false));
			if (nameValue.length < 2)
				continue;
			tag = nameValue[0];
			val = nameValue[1];
			tv.put(tag, val);
		}
		return tv;
	}
}
