/*
 * Routes links between this app and other installed apps through Intent extras. processIntent
 * first checks a pending-link flag kept in the user info. When the flag is set, the flag is
 * cleared, the incoming extras are joined into one value and stored, and those extras are then
 * blanked. Otherwise it reads either an encoded raw-link extra or the intent's data URI and hands
 * the parsed parameters to the app's common handler. launchTargetApp and startActivityForComponent
 * are the sending side: they set the same flag, encode values with StringCodec.encode under the
 * same extra keys, and start the target app, a browser-style view intent or an HTTP-supplied
 * redirect. Every method wraps its body so any Throwable, checked or not, reaches the caller
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.etc.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamCorruptedException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Holds no fields of its own, so all state shared between calls lives in App's user info and
 * common handler, and each call works only on the intent and arguments it is given.
 */
public class AppLinkLauncher {
	/**
	 * Extra keys written by launchTargetApp and read back by storeReceivedAppLink and
	 * clearLinkExtras; sender and receiver must agree on every key.
	 */
	public static final String extraPackage = StringDecoder.decodeText(2129664965, 509407228, new byte[]{}, false);
	public static final String extraAction = StringDecoder.decodeName(1461312515, new byte[]{}, -396575956, 625908991, false);
	public static final String extraCategory = StringDecoder.decodeValue(new byte[]{}, 547577209, 2141840327, false);
	public static final String extraDeviceId = StringDecoder.decodeText(-2078108107, 1444692389, new byte[]{}, false);
	public static final String extraUrl = StringDecoder.decodeLabel(-1916331622, -870759494, new byte[]{}, -1447184672, false);
	public static final String extraTarget = StringDecoder.decodeString(312818348, new byte[]{}, -227522337, false);
	public static final String extraSignature = StringDecoder.decodeName(144038500, new byte[]{}, 1009916755, 1979278761, false);
	public static final String extraTimestamp = StringDecoder.decodeLiteral(854771121, 617685168, 90114357, -1386253448, new byte[]{}, false);
	public static final String extraFlags = StringDecoder.decodeName(-1571829671, new byte[]{}, -1939348502, -1346481704, false);
	public static final String extraRequestCode = StringDecoder.decodeField(2091112213, 1973741805, new byte[]{}, 1018284692, -1007604191, false);
	/**
	 * Query parameter keys read from the data URI in handleIncomingLink; linkParamFirst is the one
	 * whose presence decides whether setAppLink is called.
	 */
	public static final String linkParamThird = StringDecoder.decodeKey(new byte[]{}, -397530985, 229884265, 757895953, false);
	public static final String linkParamFirst = StringDecoder.decodeParam(-1388451486, -557411830, 26671012, new byte[]{}, false);
	public static final String linkParamSecond = StringDecoder.decodeKey(new byte[]{}, 162694843, 1284882529, 1969360913, false);
	/**
	 * Key of the single encoded extra sent by startActivityForComponent and consumed, then
	 * removed, by handleIncomingLink.
	 */
	public static final String extraRawLink = StringDecoder.decodeExtra(542423057, new byte[]{}, 403884252, 1717246045, -366589539, false);
	/**
	 * Query keys read from the decoded raw-link URI in handleIncomingLink.
	 */
	public static final String queryParamType = StringDecoder.decodeName(724894550, new byte[]{}, -294805080, -1237727540, false);
	public static final String queryParamAppId = StringDecoder.decodeToken(-1484737138, -1328587946, -1291047044, new byte[]{}, 1615789146, false);
	public static final String queryParamData = StringDecoder.decodeToken(-2012203299, 315296288, -1290839946, new byte[]{}, 1509101854, false);

	/**
	 * Returns true only when the pending-link flag was set, after consuming the extras;
	 * processIntent skips the incoming-link path in that case.
	 */
	private boolean handleLoggedInLink(Intent intent) {
		try {
			boolean isLoggedIn;
			try {
				isLoggedIn = App.getInstance().getUserInfo().hasPendingAppLink();
			} catch (StreamCorruptedException e) {
				ReflectionBridge.invoke(e, ReflectionBridge.STREAM_CORRUPTED_PRINT_STACK_TRACE, new Object[0]);
				isLoggedIn = false;
			} catch (IOException e) {
				ReflectionBridge.invoke(e, ReflectionBridge.IO_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
				isLoggedIn = false;
			}
			if (isLoggedIn) {
				// Clears the flag first so the stored link is taken once; the next processIntent
				// will go to handleIncomingLink unless launchTargetApp sets the flag again.
				App.getInstance().getUserInfo().setPendingAppLink(false, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false));
				// Must run before clearLinkExtras, which overwrites the same extras that
				// storeReceivedAppLink reads.
				storeReceivedAppLink(intent);
				clearLinkExtras(intent);
			}
			return isLoggedIn;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Two input forms are handled: an encoded raw-link extra, as sent by
	 * startActivityForComponent, takes priority over the intent's data URI.
	 */
	private void handleIncomingLink(Intent intent) {
		try {
			boolean isEncoded = (Boolean) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_HAS_EXTRA, new Object[]{StringDecoder.decodeExtra(542423057, new byte[]{}, 403884252, 1717246045, -366589539, false)});
			if (isEncoded) {
				try {
					// The extra holds a StringCodec-encoded URL, the inverse of the
					// StringCodec.encode call in startActivityForComponent.
					String encoded = intent.getStringExtra(StringDecoder.decodeExtra(542423057, new byte[]{}, 403884252, 1717246045, -366589539, false));
					String decodedUrl = StringCodec.decode(encoded);
					Uri uri = Uri.parse(decodedUrl);
					String type = uri.getQueryParameter(StringDecoder.decodeName(724894550, new byte[]{}, -294805080, -1237727540, false));
					// A missing type parameter makes getQueryParameter return null, so equals
					// throws NullPointerException and the first catch below logs it instead of
					// calling the handler.
					if (type.equals(StringDecoder.decodeKey(new byte[]{}, -998827419, 571783151, -811807467, false))) {
						String appId = uri.getQueryParameter(StringDecoder.decodeToken(-1484737138, -1328587946, -1291047044, new byte[]{}, 1615789146, false));
						String data = uri.getQueryParameter(StringDecoder.decodeToken(-2012203299, 315296288, -1290839946, new byte[]{}, 1509101854, false));
						// Builds a prefix, then the app id and data, each preceded by the same
						// separator; a null parameter is concatenated as the text null.
						String result = StringDecoder.decodeString(-1185235904, new byte[]{}, -1153977834, false) + 
								StringDecoder.decodeField(-909492719, 1699939399, new byte[]{}, 910293604, -1072786843, false) + appId +
								StringDecoder.decodeField(-909492719, 1699939399, new byte[]{}, 910293604, -1072786843, false) + data;
						App.getInstance().getMPCommon().onResultMobileOTPAction(0, result);
					} else {
						// Any other type reports result code 0 with a message that embeds the
						// unknown type value.
						App.getInstance().getMPCommon().onResultMobileOTPAction(0, StringDecoder.decodeToken(899311625, 2066924937, 451719465, new byte[]{}, 552696630, false) + 
								type + StringDecoder.decodeValue(new byte[]{}, -57997573, 1673869622, false));
					}
					// Reached only after the handler call succeeds; when any step above throws,
					// the raw-link extra stays on the intent.
					intent.removeExtra(StringDecoder.decodeExtra(542423057, new byte[]{}, 403884252, 1717246045, -366589539, false));
				} catch (NullPointerException e) {
					// Both catches log the same message prefix followed by the exception message;
					// no exception leaves this branch.
					AppLog.logError(StringDecoder.decodeToken(-923808895, 976995317, -586270303, new byte[]{}, -170862406, false), 
							(String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeValue(new byte[]{}, 2073102599, 1704631813, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{(String) ReflectionBridge.invoke(e, ReflectionBridge.NULL_POINTER_GET_MESSAGE, new Object[0])}), CallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
				} catch (Exception e) {
					AppLog.logError(StringDecoder.decodeToken(-923808895, 976995317, -586270303, new byte[]{}, -170862406, false), 
							(String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeValue(new byte[]{}, 2073102599, 1704631813, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{(String) ReflectionBridge.invoke(e, ReflectionBridge.EXCEPTION_GET_MESSAGE, new Object[0])}), CallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
				}
			} else {
				// Without the raw-link extra, the link comes from the data URI, whose three query
				// parameters use the same keys as linkParamFirst, linkParamSecond and
				// linkParamThird.
				Uri data = (Uri) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_DATA, new Object[0]);
				if (data != null) {
					String appLink = (String) ReflectionBridge.invoke(data, ReflectionBridge.URI_GET_QUERY_PARAMETER, new Object[]{StringDecoder.decodeParam(-1388451486, -557411830, 26671012, new byte[]{}, false)});
					String scope = (String) ReflectionBridge.invoke(data, ReflectionBridge.URI_GET_QUERY_PARAMETER, new Object[]{StringDecoder.decodeKey(new byte[]{}, 162694843, 1284882529, 1969360913, false)});
					String signature = (String) ReflectionBridge.invoke(data, ReflectionBridge.URI_GET_QUERY_PARAMETER, new Object[]{StringDecoder.decodeKey(new byte[]{}, -397530985, 229884265, 757895953, false)});
					// Scope and signature may be null; only a missing first parameter skips the
					// setAppLink call.
					if (appLink != null) {
						App.getInstance().getMPCommon().setAppLink(appLink, scope, signature);
					}
					// Clears the data URI on the intent, so running processIntent again on the
					// same intent finds no data and does not set the app link twice.
					intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_SET_DATA, new Object[]{null});
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Each field starts from the same decoded default and is replaced only when the matching extra
	 * is present, so absent extras keep the default rather than null.
	 */
	private void storeReceivedAppLink(Intent intent) {
		try {
			StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false);
			String packageName = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);
			String action = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);
			String url = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);
			String target = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);
			String signature = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);
			String timestamp = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);
			String category = StringDecoder.decodeExtra(-432767057, new byte[]{}, 1394560577, 69171748, 241231530, false);

			// The keys are offset from launchTargetApp's parameter names: extraPackage carries its
			// action argument, extraAction its category, extraUrl its target, extraTarget its
			// signature, extraSignature its timestamp and extraTimestamp its linkData.
			String receivedPackage = (String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraPackage});
			if (receivedPackage != null) packageName = receivedPackage;
			String receivedAction = (String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraAction});
			if (receivedAction != null) action = receivedAction;

			String decodedUrl;
			// URL, target, signature and timestamp were written with StringCodec.encode, so each
			// is decoded back here; extraUrl has no sentinel check and is always decoded when
			// present.
			if ((String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraUrl}) != null) {
				decodedUrl = StringCodec.decode((String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraUrl}));
			} else {
				decodedUrl = null;
			}
			if (decodedUrl != null) url = decodedUrl;

			String decodedTarget;
			if ((String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraTarget}) != null) {
				String encodedTarget = (String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraTarget});
				// A target equal to the sentinel literal is not decoded but replaced by a fixed
				// decoded value.
				if ((Boolean) CallDispatcher.invoke(encodedTarget, CallDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decodeLabel(1801051148, 1202303686, new byte[]{}, 2007790687, false)})) {
					decodedTarget = StringDecoder.decodeValue(new byte[]{}, -1702917521, -1689324959, false);
				} else {
					decodedTarget = StringCodec.decode(encodedTarget);
				}
			} else {
				decodedTarget = null;
			}
			if (decodedTarget != null) target = decodedTarget;

			String decodedSignature;
			if ((String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraSignature}) != null) {
				decodedSignature = (String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraSignature});
				// Signature and timestamp equal to the same sentinel are kept as-is; any other
				// value is decoded.
				if (!(Boolean) CallDispatcher.invoke(decodedSignature, CallDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decodeLabel(1801051148, 1202303686, new byte[]{}, 2007790687, false)})) {
					decodedSignature = StringCodec.decode(decodedSignature);
				}
			} else {
				decodedSignature = null;
			}
			if (decodedSignature != null) signature = decodedSignature;

			String decodedTimestamp;
			if ((String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraTimestamp}) != null) {
				decodedTimestamp = (String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraTimestamp});
				if (!(Boolean) CallDispatcher.invoke(decodedTimestamp, CallDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decodeLabel(1801051148, 1202303686, new byte[]{}, 2007790687, false)})) {
					decodedTimestamp = StringCodec.decode(decodedTimestamp);
				}
			} else {
				decodedTimestamp = null;
			}
			if (decodedTimestamp != null) timestamp = decodedTimestamp;

			// getIntExtra falls back to 2 when the key is absent; after clearLinkExtras stores a
			// string under this key, Android's typed getter also returns the default.
			int flags = (Integer) IntentAccessor.invoke(intent, IntentAccessor.INTENT_GET_INT_EXTRA, new Object[]{extraFlags, 2});
			if (flags == 2) flags = 2;
			int requestCode = (Integer) IntentAccessor.invoke(intent, IntentAccessor.INTENT_GET_INT_EXTRA, new Object[]{extraRequestCode, 0});
			// A request code equal to flags is stored as -1; for example, flags 2 and request code
			// 2 give -1, while flags 2 and the default request code 0 keep 0.
			if (requestCode == flags) requestCode = -1;
			String receivedCategory = (String) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_GET_STRING_EXTRA, new Object[]{extraCategory});
			if (receivedCategory != null) category = receivedCategory;

			// Nothing is stored unless the package name has at least two characters, which also
			// excludes the one-character case.
			if (packageName != null && ((Integer) CallDispatcher.invoke(packageName, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() > 1) {
				// Joins all received values with the same separator
				StringBuilder builder = (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{packageName});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{action});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{url});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{target});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{signature});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{timestamp});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_INT, new Object[]{flags});
				builder = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_INT, new Object[]{requestCode});
				String finalResult = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeLabel(-28427066, -452369850, new byte[]{}, -1672241820, false)}), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{category}), CallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
				App.getInstance().getMPCommon().setReceivedAppLinkValue(finalResult);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Overwrites ten of the keys with the same decoded string instead of removing them, so a later
	 * storeReceivedAppLink sees present values and uses them in place of its defaults.
	 */
	private void clearLinkExtras(Intent intent) {
		try {
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraPackage, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraAction, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraCategory, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraDeviceId, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraUrl, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraTarget, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraSignature, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraTimestamp, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			// Flags and request code become string values here although they were put as ints, so
			// later int reads of these keys fall back to their defaults.
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraFlags, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
			intent = (Intent) ReflectionBridge.invoke(intent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraRequestCode, StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The pending-link path and the incoming-link path are exclusive for a single call; the second
	 * runs only when the first reports no pending link.
	 */
	public void processIntent(Intent intent) {
		if (!handleLoggedInLink(intent)) {
			handleIncomingLink(intent);
		}
	}

	/**
	 * Tries three outcomes in order: an encrypted hand-off when activityName matches a literal, an
	 * HTTP-resolved redirect when packageName matches another literal, then an installed-app
	 * launch or a view intent on url. Returns true only when a launch intent for packageName is
	 * started.
	 */
	public boolean launchTargetApp(Context context, String packageName, String activityName, String url, String action, String category, String target, String signature, String timestamp, String linkData, int flags, int requestCode, int resId) {
		try {
			new ComponentName(packageName, activityName);
			// Parsed up front but used only by the final view-intent fallback.
			Uri uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.URI_PARSE, new Object[]{url});
			if ((Boolean) CallDispatcher.invoke(activityName, CallDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decodeName(2087746581, new byte[]{}, 1873440185, 278345362, false)})) {
				String secret = StringDecoder.decodeName(1653268715, new byte[]{}, 768170155, -1963528740, false);
				try {
					// Encrypts a decoded prefix followed by target with a decoded key via
					// Util.encrypt; the result travels as a single extra on the target package's
					// launch intent.
					String encrypted = Util.encrypt(secret, StringDecoder.decodeText(1905881537, -459680741, new byte[]{}, false) + target);
					Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
					appIntent.putExtra(StringDecoder.decodeEntry(new byte[]{-12, 10}, 870371306, 145997244, -1951863698, -908002902, false), encrypted);
					App.getInstance().getMainActivityContext().startActivity(appIntent);
					return true;
				} catch (Exception e) {
					CallDispatcher.invoke(e, CallDispatcher.EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
				}
			}
			if ((Boolean) CallDispatcher.invoke(packageName, CallDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decodeKey(new byte[]{}, -1678309544, -1389977386, 223125979, false)})) {
				try {
					// Reads the whole HTTP response body character by character and treats it as
					// the URI to open, so the body must be a bare URI string.
					URL urlObj = new URL(url);
					HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
					BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
					StringBuffer sb = new StringBuffer();
					int ch;
					while ((ch = reader.read()) != -1) {
						sb.append((char) ch);
					}
					Uri redirectUri = Uri.parse(sb.toString());
					Intent intent = new Intent(StringDecoder.decodeName(1440029818, new byte[]{}, 1963580371, -859866537, false), redirectUri);
					App.getInstance().getMainActivityContext().startActivity(intent);
					// This path returns false even when the redirect activity starts; on a
					// malformed URL or I/O error the trace is printed and the method also returns
					// false.
					return false;
				} catch (MalformedURLException e) {
					ReflectionBridge.invoke(e, ReflectionBridge.MALFORMED_URL_PRINT_STACK_TRACE, new Object[0]);
				} catch (IOException e) {
					ReflectionBridge.invoke(e, ReflectionBridge.IO_EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
				}
			} else if (Util.getAvailableTargetApp(packageName)) {
				Intent launchIntent = (Intent) ReflectionBridge.invoke((PackageManager) ReflectionBridge.invoke(context, ReflectionBridge.CONTEXT_GET_PACKAGE_MANAGER, new Object[0]), ReflectionBridge.PACKAGE_MANAGER_GET_LAUNCH_INTENT, new Object[]{packageName});
				// Flags equal to 1 launch the target app without the extras and without setting
				// the pending-link flag; any other value attaches them.
				if (flags != 1) {
					// Marks a pending link so the next processIntent in this app takes the
					// handleLoggedInLink path.
					App.getInstance().getUserInfo().setPendingAppLink(true, packageName);
					String deviceId = App.getInstance().getDeviceManager().getDeviceId();
					// Each empty argument becomes a null extra instead of an empty string;
					// category is passed unencoded while target, signature, timestamp, linkData
					// and device id are encoded with StringCodec.encode.
					String actionValue = (((Integer) CallDispatcher.invoke(category, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0) ? null : category;
					String urlValue = (((Integer) CallDispatcher.invoke(target, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0) ? null : StringCodec.encode(target);
					String targetValue = (((Integer) CallDispatcher.invoke(signature, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0) ? null : StringCodec.encode(signature);
					String signatureValue = (((Integer) CallDispatcher.invoke(timestamp, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0) ? null : StringCodec.encode(timestamp);
					String timestampValue = (((Integer) CallDispatcher.invoke(linkData, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() == 0) ? null : StringCodec.encode(linkData);
					String deviceIdValue = (((Integer) CallDispatcher.invoke(deviceId, CallDispatcher.STRING_LENGTH, new Object[0])).intValue() != 0) ? StringCodec.encode(deviceId) : null;
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraPackage, action});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraAction, actionValue});
					// The category extra is resId converted to text after a decoded prefix; with
					// resId 7 the value is that prefix followed by 7.
					String categoryValue = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{StringDecoder.decodeString(-2139764176, new byte[0], 240005562, false)}), CallDispatcher.STRING_BUILDER_APPEND_INT, new Object[]{resId}), CallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]);
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraCategory, categoryValue});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraDeviceId, deviceIdValue});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraUrl, urlValue});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraTarget, targetValue});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraSignature, signatureValue});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{extraTimestamp, timestampValue});
					// Flags and request code go in as int extras, matching the getIntExtra reads
					// in storeReceivedAppLink.
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_INT_EXTRA, new Object[]{extraFlags, flags});
					launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_INT_EXTRA, new Object[]{extraRequestCode, requestCode});
				}
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
				launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_SET_FLAGS, new Object[]{0x30000000});
				// The added category is applied on every launch, whether or not the extras were
				// attached.
				launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_ADD_CATEGORY, new Object[]{StringDecoder.decodeLabel(-981896487, -910722857, new byte[]{}, 32837280, false)});
				App.getInstance().getMainActivityContext().startActivity(launchIntent);
				return true;
			} else {
				// When the package is not available, the url is opened with a view-style intent
				// and the method returns false.
				Intent intent = new Intent(StringDecoder.decodeName(1440029818, new byte[]{}, 1963580371, -859866537, false), uri);
				App.getInstance().getMainActivityContext().startActivity(intent);
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Launches an explicit component of an installed package with the encoded actName under the
	 * raw-link key that handleIncomingLink reads; otherwise opens data as a URI. Returns true only
	 * in the launch case.
	 */
	public boolean startActivityForComponent(Context context, String packageName, String className, String data, String actName) {
		try {
			boolean availableTargetApp = Util.getAvailableTargetApp(packageName);
			boolean result = true;
			if (availableTargetApp) {
				ComponentName component = new ComponentName(packageName, className);
				// The package's launch intent is reused and retargeted to the given class through
				// setComponent below, keeping its extras, flags and category.
				Intent launchIntent = (Intent) ReflectionBridge.invoke((PackageManager) ReflectionBridge.invoke(context, ReflectionBridge.CONTEXT_GET_PACKAGE_MANAGER, new Object[0]), ReflectionBridge.PACKAGE_MANAGER_GET_LAUNCH_INTENT, new Object[]{packageName});
				// Encoded with StringCodec.encode so the receiver can restore it with
				// StringCodec.decode before parsing it as a URI.
				launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_PUT_STRING_EXTRA, new Object[]{StringDecoder.decodeExtra(542423057, new byte[]{}, 403884252, 1717246045, -366589539, false), StringCodec.encode(actName)});
				// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
				launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_SET_FLAGS, new Object[]{0x30000000});
				launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_ADD_CATEGORY, new Object[]{StringDecoder.decodeLabel(-981896487, -910722857, new byte[]{}, 32837280, false)});
				launchIntent = (Intent) ReflectionBridge.invoke(launchIntent, ReflectionBridge.INTENT_SET_COMPONENT, new Object[]{component});
				// Starts from the supplied context, unlike launchTargetApp, which starts from the
				// main activity context.
				ReflectionBridge.invoke(context, ReflectionBridge.CONTEXT_START_ACTIVITY, new Object[]{launchIntent});
			} else {
				// Fallback when the package is not available: data is parsed and opened with a
				// view-style intent, and false is returned.
				Uri uri = (Uri) ReflectionBridge.invoke(null, ReflectionBridge.URI_PARSE, new Object[]{data});
				Intent intent = new Intent(StringDecoder.decodeName(1440029818, new byte[]{}, 1963580371, -859866537, false), uri);
				ReflectionBridge.invoke(context, ReflectionBridge.CONTEXT_START_ACTIVITY, new Object[]{intent});
				result = false;
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to the type variable is erased at run time, so the original throwable
		// is rethrown without wrapping; declaring a RuntimeException return lets callers write
		// throw sneakyThrow(thrown) so the compiler sees the method end.
		throw (T) thrown;
	}
}
