/*
 * Turns an integer code into one concrete call on an Android, JDK or library object, so callers
 * select each call by number instead of naming the method. invoke passes obj, the code and args to
 * perform, whose switch covers the 200 consecutive codes from -1604666035 to -1604665836; any
 * other code goes to CallDispatcher.route, and any Throwable is rethrown through
 * CallDispatcher.passThrough. The named int constants give callers handles for codes, with several
 * names sharing one code, and the decodedInt fields are integers parsed from StringDecoder output
 * once, when the class initializes. No field changes after initialization, so calls need no order
 * beyond what each underlying library call itself requires.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.ahnlab.a3030.a3030;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusMalwareDetectListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusPolicyAgreementListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusRootCheckResultListener;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.kakao.sdk.common.KakaoSdk;
import com.lumensoft.ks.KSCertificateManager;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

import java.io.File;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds only static members and no field that changes after class initialization, so perform
 * carries nothing from one call to the next.
 */
public class ReflectionBridge {
    // Named codes the callers use: each is the case code of the call it needs, in any block of the one code space.
    public static final int ABS = -1604665931;
    /**
     * ABSOLUTE_PATH, FILE_ABSOLUTE_PATH and GET_ABSOLUTE_PATH share -1604665804, which lies
     * outside perform's case range of -1604666035 to -1604665836, so these names reach
     * CallDispatcher.route through the default branch.
     */
    public static final int ABSOLUTE_PATH = -1604665804;
    /**
     * -1604665779 lies outside perform's case range, so this code is served by
     * CallDispatcher.route, not by the Intent cases in perform.
     */
    public static final int addFlagsMethod = -1604665779;
    public static final int APPEND_OBJECT = -1604665998;
    public static final int backupInit = -1604665907; // V3MobilePlusCtl.registerResultListener
    /**
     * Selects TimerTask.cancel, which returns a boxed Boolean, while cancelTimer just below
     * selects Timer.cancel, which is void and so yields null.
     */
    public static final int cancelTask = -1604665863;
    public static final int cancelTimer = -1604665864;
    /**
     * -1604666144 is outside perform's range and is handled by CallDispatcher.route.
     */
    public static final int CHAR_AT = -1604666144;
    /**
     * codeFileExists and FILE_EXISTS share this code; perform answers it with File.exists as a
     * boxed Boolean, so obj must be a File.
     */
    public static final int codeFileExists = -1604665947;
    /**
     * codeLogIo, IO_ERROR_HANDLER, IO_EXCEPTION_PRINT_STACK_TRACE and IO_STACK_TRACE all carry
     * this code, and perform casts obj to IOException for it, so another exception type throws
     * ClassCastException.
     */
    public static final int codeLogIo = -1604665991;
    /**
     * perform casts obj to OutOfMemoryError for this code, so it serves only that error type.
     */
    public static final int codeLogOutOfMemory = -1604665862;
    /**
     * colorParseOp, PARSE_COLOR and SET_BACKGROUND_COLOR_METHOD share this code, which returns an
     * int color and sets nothing on a view.
     */
    public static final int colorParseOp = -1604665982;
    public static final int CONTEXT_GET_PACKAGE_MANAGER = -1604665911;
    public static final int CONTEXT_START_ACTIVITY = -1604665837;
    public static final int controlService = -1604665905;
    /**
     * The receiver is ignored for this code; the width, height and Bitmap.Config come from args in
     * that order.
     */
    public static final int CREATE_BITMAP = -1604666028;
    /**
     * Takes no receiver or arguments; the result is the thread that runs perform, which is the
     * caller's own thread.
     */
    public static final int currentThread = -1604666024;
    /**
     * The value to format must be a boxed Double here; an Integer in args fails the (double) cast,
     * while FORMAT_DOUBLE accepts any Number.
     */
    public static final int DECIMAL_FORMAT_DOUBLE = -1604665882;
    public static final int DECIMAL_FORMAT_LONG = -1604665884;
    /**
     * DECIMAL_OF_DOUBLE and VALUE_OF_DOUBLE share this code and build the BigDecimal from the
     * double's shortest decimal string.
     */
    public static final int DECIMAL_OF_DOUBLE = -1604665889;
    public static final int DECIMAL_OF_LONG = -1604665891;
    public static final int DECIMAL_TO_DOUBLE = -1604665888;
    public static final int DECIMAL_TO_INT = -1604665885;
    public static final int deleteMethod = -1604665936;
    /**
     * The call expects args of divisor BigDecimal, Integer scale and RoundingMode, in that order.
     */
    public static final int DIVIDE = -1604665890;
    public static final int DOUBLE_TO_STRING = -1604665881;
    public static final int DOUBLE_VALUE = -1604665972;
    public static final int DRAW_TO = -1604666026;
    /**
     * EQUALS and EQUALS_METHOD both carry -1604666232, outside perform's range, so
     * CallDispatcher.route handles them.
     */
    public static final int EQUALS = -1604666232;
    public static final int EQUALS_METHOD = -1604666232;
    public static final int EXCEPTION_GET_MESSAGE = -1604665847;
    public static final int FILE_ABSOLUTE_PATH = -1604665804;
    public static final int FILE_EXISTS = -1604665947;
    public static final int FLOAT_VALUE = -1604665774;
    public static final int FLOOR = -1604665893;
    /**
     * Routes to DecimalFormat.format(Object), which takes any Number, including a BigDecimal,
     * without a primitive cast.
     */
    public static final int FORMAT_DOUBLE = -1604665963;
    public static final int FORMAT_LONG = -1604665884;
    public static final int GET_ABSOLUTE_PATH = -1604665804;
    /**
     * GET_ACTION reads a MotionEvent, while getActionMethod reads a KeyEvent; the two codes are
     * not interchangeable because each case casts obj to its own event type.
     */
    public static final int GET_ACTION = -1604665933;
    public static final int GET_BYTES = -1604666046;
    public static final int GET_DRAWABLE_METHOD = -1604665855;
    public static final int GET_LAUNCH_INTENT = -1604665843;
    /**
     * Needs no receiver; the result is typically wrapped in a Handler before POST can run work on
     * the main thread.
     */
    public static final int GET_MAIN_LOOPER = -1604665999;
    /**
     * Takes the ViewConfiguration that GET_VIEW_CONFIGURATION returns and yields a distance in
     * pixels, boxed as Integer.
     */
    public static final int GET_SCALED_TOUCH_SLOP = -1604665934;
    public static final int GET_TEXT = -1604665987;
    public static final int GET_VIEW_CONFIGURATION = -1604665935;
    public static final int GET_X = -1604665932;
    public static final int GET_Y = -1604665930;
    public static final int getActionMethod = -1604665937;
    /**
     * getClassName, getMethodName, getFileName and getLineNumber all read a single
     * StackTraceElement from the array that getStackTrace returns.
     */
    public static final int getClassName = -1604666022;
    public static final int getDeviceInfo = -1604665902;
    public static final int getFileName = -1604666020;
    public static final int getInstanceMethod = -1604665943;
    public static final int getKeyCodeMethod = -1604665938;
    public static final int getLineNumber = -1604666019;
    public static final int getMethodName = -1604666021;
    public static final int getPackageManager = -1604665911;
    public static final int getResult = -1604665895; // V3MobilePlusCtl.checkPolicyAgreement
    public static final int getStackTrace = -1604666023;
    /**
     * perform casts obj to String for this code, so other receivers throw ClassCastException
     * rather than using Object.hashCode.
     */
    public static final int HASH_CODE = -1604665967;
    public static final int hideSoftInputMethod = -1604665940;
    /**
     * Selects startProductMarketInstaller on a V3MobilePlusCtl receiver and returns its boxed
     * result.
     */
    public static final int install = -1604665908;
    public static final int INT_TO_STRING = -1604665892;
    /**
     * -1604666190 lies outside perform's range and is served by CallDispatcher.route.
     */
    public static final int INT_VALUE = -1604666190;
    public static final int INTENT_ADD_CATEGORY = -1604665839;
    public static final int INTENT_GET_DATA = -1604665846;
    public static final int INTENT_GET_STRING_EXTRA = -1604665836;
    public static final int INTENT_HAS_EXTRA = -1604665849;
    public static final int INTENT_PUT_INT_EXTRA = -1604665841;
    public static final int INTENT_PUT_STRING_EXTRA = -1604665842;
    public static final int INTENT_SET_COMPONENT = -1604665838;
    public static final int INTENT_SET_DATA = -1604665983;
    public static final int INTENT_SET_FLAGS = -1604665840;
    public static final int IO_ERROR_HANDLER = -1604665991;
    public static final int IO_EXCEPTION_PRINT_STACK_TRACE = -1604665991;
    public static final int IO_STACK_TRACE = -1604665991;
    /**
     * IS_EMPTY (-1604666189) is outside perform's range, while IsEmpty, isEmptyString and
     * LIST_IS_EMPTY below test a List, a String and an ArrayList respectively.
     */
    public static final int IS_EMPTY = -1604666189;
    public static final int IsEmpty = -1604665894;
    public static final int isEmptyString = -1604665897;
    public static final int isEnable = -1604665906; // V3MobilePlusCtl.registerMalwareDetectListener
    public static final int isFileExist = -1604665909; // AhnLab root check a3030.check
    public static final int isRunning = -1604665903;
    /**
     * LENGTH is outside perform's range and goes to CallDispatcher.route; lengthMethod just below
     * measures an Editable.
     */
    public static final int LENGTH = -1604666204;
    public static final int lengthMethod = -1604665942;
    public static final int LIST_IS_EMPTY = -1604665879;
    public static final int MAKE_TOAST = -1604666001;
    public static final int MALFORMED_STACK_TRACE = -1604665844;
    public static final int MALFORMED_URL_PRINT_STACK_TRACE = -1604665844;
    public static final int MEASURE_TEXT = -1604665873;
    public static final int METHOD_ADD_CONTENT_VIEW = -1604666009;
    public static final int METHOD_GET = -1604666007;
    public static final int METHOD_INDEX_OF = -1604666229;
    public static final int METHOD_INDEX_OF_CHAR = -1604666005;
    public static final int METHOD_INFLATE = -1604666010;
    public static final int METHOD_POST = -1604665985;
    public static final int METHOD_SET_ANIMATION_LISTENER = -1604666002;
    public static final int METHOD_SET_DURATION = -1604666004;
    public static final int METHOD_SET_REPEAT_COUNT = -1604666003;
    public static final int METHOD_STARTS_WITH = -1604666008;
    /**
     * -1604665500 lies outside perform's range, so CallDispatcher.route serves it; perform's own
     * File case for this family is mkdir under -1604665946.
     */
    public static final int MKDIRS = -1604665500;
    public static final int MULTIPLY = -1604665887;
    public static final int NULL_POINTER_GET_MESSAGE = -1604665848;
    public static final int PACKAGE_MANAGER_GET_LAUNCH_INTENT = -1604665843;
    public static final int PARSE = -1604665984;
    public static final int PARSE_COLOR = -1604665982;
    public static final int PARSE_URI = -1604665984;
    public static final int POST = -1604665985;
    /**
     * -1604666212 lies outside perform's range, so the generic stack-trace call is served by
     * CallDispatcher.route, not by the typed printStackTrace cases.
     */
    public static final int PRINT_STACK_TRACE = -1604666212;
    public static final int PUT_INT_EXTRA = -1604665841;
    public static final int PUT_STRING_EXTRA = -1604665842;
    /**
     * Selects removeOnGlobalLayoutListener; the older-named removeGlobalOnLayoutListener has its
     * own code, -1604665872, which no constant here names.
     */
    public static final int REMOVE_GLOBAL_LAYOUT_LISTENER = -1604665871;
    public static final int RUN = -1604665865;
    public static final int SampleLoginState = -1604665910; // Boolean -> Boolean
    /**
     * Casts obj to View, so any view type works, unlike -1604665978, which casts to TextView.
     */
    public static final int SET_BACKGROUND_COLOR = -1604665956;
    public static final int SET_BACKGROUND_COLOR_METHOD = -1604665982; // static String -> Integer: Color.parseColor
    public static final int SET_BOUNDS = -1604666027;
    public static final int SET_DATA = -1604665983;
    public static final int SET_GRAVITY = -1604665977;
    /**
     * SET_GROUPING_USED, SET_MAXIMUM_FRACTION_DIGITS, SET_PACKAGE and SET_SCALE all lie outside
     * perform's range and reach CallDispatcher.route.
     */
    public static final int SET_GROUPING_USED = -1604665782;
    public static final int SET_LAYOUT_PARAMS = -1604665974;
    public static final int SET_MAXIMUM_FRACTION_DIGITS = -1604665781;
    public static final int SET_MINIMUM_FRACTION_DIGITS = -1604665964;
    public static final int SET_PACKAGE = -1604665780;
    public static final int SET_SCALE = -1604665775;
    public static final int SET_TEXT_COLOR = -1604665981;
    public static final int SET_TYPEFACE = -1604665874;
    /**
     * The case casts obj to TextView, so only TextView instances and their subclasses can receive
     * this visibility change.
     */
    public static final int SET_VISIBILITY = -1604665986;
    public static final int setAnimationListenerTranslate = -1604666002;
    public static final int setDurationTranslate = -1604666004;
    /**
     * Selects registerRootCheckResultListener on a V3MobilePlusCtl; unregisterAllV3MobileListener
     * selects the matching unregister call.
     */
    public static final int setV3MobilePlusListener = -1604665901;
    public static final int SHOW_TOAST = -1604666000;
    public static final int showSoftInputMethod = -1604665941;
    /**
     * SPLIT and the other codes in the -1604666042 to -1604666232 area lie outside perform's range
     * and are served by CallDispatcher.route.
     */
    public static final int SPLIT = -1604666042;
    public static final int START_ACTIVITY = -1604665837;
    /**
     * Selects startRootcheck on a V3MobilePlusCtl, with the single Integer argument passed
     * straight through.
     */
    public static final int startV3Scan = -1604665898;
    public static final int startVendorState = -1604665896; // V3MobilePlusCtl.registerPolicyAgreementListener
    public static final int STREAM_CORRUPTED_PRINT_STACK_TRACE = -1604665850;
    public static final int STRING_CONTAINS = -1604666148;
    public static final int STRING_INDEX_OF_CHAR = -1604666005;
    public static final int STRING_REPLACE = -1604665971;
    public static final int STRING_REPLACE_ALL = -1604665945;
    public static final int STRING_STARTS_WITH = -1604666008;
    public static final int STRING_VALUE_OF_INT = -1604665892;
    /**
     * TO_STRING casts obj to CharSequence, while toStringMethod accepts any Object; both give a
     * String with no spans.
     */
    public static final int TO_STRING = -1604666034;
    public static final int toStringMethod = -1604665944;
    public static final int TYPEFACE_CREATE = -1604665875;
    public static final int UNBOX_DOUBLE = -1604665972;
    public static final int UNBOX_FLOAT = -1604665880;
    /**
     * unregisterAllListener selects unRegisterResultListener, which undoes backupInit's
     * registerResultListener for the same listener object.
     */
    public static final int unregisterAllListener = -1604665904;
    public static final int unregisterAllV3MobileListener = -1604665899;
    /**
     * Selects unRegisterPolicyAgreementListener, which undoes the registration made under
     * startVendorState.
     */
    public static final int unregisterDeviceListener = -1604665900;
    /**
     * Reads one decoded query value from a Uri; the value is null when the key is absent.
     */
    public static final int URI_GET_QUERY_PARAMETER = -1604665845;
    public static final int URI_PARSE = -1604665984;
    public static final int VALUE_OF_DOUBLE = -1604665889;
    public static final int VALUE_OF_LONG = -1604665891;
    /**
     * Casts obj to View and returns null, because setEnabled is void.
     */
    public static final int VIEW_SET_ENABLED = -1604665878;

    /**
     * Each decodedInt field runs once, in declaration order, during class initialization; if a
     * decode result is not a plain decimal integer, Integer.parseInt throws NumberFormatException,
     * class initialization fails and no member of this class can be used afterwards.
     */
    public static final int decodedInt1 = Integer.parseInt(StringDecoder.decode(-844086838, 1935653491, -438314085, new byte[]{}, -1635097890, false));
    public static final int decodedInt2 = Integer.parseInt(StringDecoder.decode(478462121, -1456682386, 1007258449, -28622379, new byte[]{}, false));
    public static final int decodedInt3 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1327485854, 1619023976, 1417031505, -555375306, false));
    public static final int decodedInt4 = Integer.parseInt(StringDecoder.decode(-623817147, 1508245222, new byte[]{}, -694112498, false));
    public static final int decodedInt5 = Integer.parseInt(StringDecoder.decode(-1981749188, 754691956, new byte[]{}, false));
    public static final int decodedInt6 = Integer.parseInt(StringDecoder.decode(-591856218, 18199390, -522409248, 1865944842, new byte[]{}, false));
    public static final int decodedInt7 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 353920825, 1398810288, 2145271769, false));
    public static final int decodedInt8 = Integer.parseInt(StringDecoder.decode(1495766366, new byte[]{}, 1541110731, 1334951661, false));
    public static final int decodedInt9 = Integer.parseInt(StringDecoder.decode(-1003062214, -1464221572, new byte[]{}, 2102838924, -1162620212, false));
    public static final int decodedInt10 = Integer.parseInt(StringDecoder.decode(164613392, new byte[]{}, 1907721023, 1771455326, false));
    public static final int decodedInt11 = Integer.parseInt(StringDecoder.decode(-1046440912, -1997399342, 512596168, new byte[]{}, false));
    public static final int decodedInt12 = Integer.parseInt(StringDecoder.decode(-1463067810, new byte[]{}, -1554622408, false));
    public static final int decodedInt13 = Integer.parseInt(StringDecoder.decode(292863909, -2025483071, new byte[]{}, -1706472943, -69313103, false));
    public static final int decodedInt14 = Integer.parseInt(StringDecoder.decode(1215786220, new byte[]{}, 1783594928, 616489874, 1099976946, false));
    public static final int decodedInt15 = Integer.parseInt(StringDecoder.decode(-164930171, new byte[]{}, -1249138091, false));
    public static final int decodedInt16 = Integer.parseInt(StringDecoder.decode(364685291, 280506106, new byte[]{}, -1369521640, false));
    public static final int decodedInt17 = Integer.parseInt(StringDecoder.decode(1268858701, -1396598629, new byte[]{}, 1767663621, false));
    public static final int decodedInt18 = Integer.parseInt(StringDecoder.decode(795232799, 883738998, new byte[]{}, -24591449, false));
    public static final int decodedInt19 = Integer.parseInt(StringDecoder.decode(-858854393, -2009417072, -1397632729, new byte[]{}, 1916502543, false));
    public static final int decodedInt20 = Integer.parseInt(StringDecoder.decode(-503381788, new byte[]{}, 1432749279, -1901063818, -100732118, false));
    public static final int decodedInt21 = Integer.parseInt(StringDecoder.decode(-426841088, new byte[]{}, -505202104, -660430754, 1894517365, false));
    public static final int decodedInt22 = Integer.parseInt(StringDecoder.decode(1343029558, -1990389007, -2042206667, -1614084467, new byte[]{}, false));
    public static final int decodedInt23 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 887724901, 608980773, -1544125925, false));
    public static final int decodedInt24 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2079341770, -1071773279, -1215236759, -355626904, false));
    public static final int decodedInt25 = Integer.parseInt(StringDecoder.decode(-2126960618, new byte[]{}, 552386361, -331436038, -275415414, false));
    public static final int decodedInt26 = Integer.parseInt(StringDecoder.decode(-1024254365, -249507756, 131084467, new byte[]{}, 1961130136, false));
    public static final int decodedInt27 = Integer.parseInt(StringDecoder.decode(-561762669, 1221927466, new byte[]{}, 384359821, -476339977, false));
    public static final int decodedInt28 = Integer.parseInt(StringDecoder.decode(-889347927, new byte[]{}, 1038639797, false));
    public static final int decodedInt29 = Integer.parseInt(StringDecoder.decode(-800293049, -148539826, new byte[]{}, -549887561, false));
    public static final int decodedInt30 = Integer.parseInt(StringDecoder.decode(-1720000359, 644217901, 1000661618, new byte[]{}, false));
    public static final int decodedInt31 = Integer.parseInt(StringDecoder.decode(-1153389939, -1048189839, new byte[]{}, false));
    public static final int decodedInt32 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -639570809, -810638258, false));
    public static final int decodedInt33 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1049885251, 908781113, 855756340, false));
    public static final int decodedInt34 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1651585846, -271389600, -1619162528, false));
    public static final int decodedInt35 = Integer.parseInt(StringDecoder.decode(-1227725596, new byte[]{}, -694103567, 231152460, 1857169855, false));
    public static final int decodedInt36 = Integer.parseInt(StringDecoder.decode(869158723, -1556401772, -1185768546, -503054570, new byte[]{}, false));
    public static final int decodedInt37 = Integer.parseInt(StringDecoder.decode(1466192269, 1525236330, new byte[]{}, -1126500513, false));
    public static final int decodedInt38 = Integer.parseInt(StringDecoder.decode(228444363, new byte[]{}, 1833243149, -1597545307, 666240075, false));
    public static final int decodedInt39 = Integer.parseInt(StringDecoder.decode(-215454611, 1389166065, -1998858932, new byte[]{}, false));
    public static final int decodedInt40 = Integer.parseInt(StringDecoder.decode(-1887852499, -1616693391, new byte[]{}, false));
    public static final int decodedInt41 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1006227893, 1385823684, 934222281, false));
    public static final int decodedInt42 = Integer.parseInt(StringDecoder.decode(-104263186, 1222092280, 1130337116, new byte[]{}, 1233144771, false));
    public static final int decodedInt43 = Integer.parseInt(StringDecoder.decode(-1355226346, -413243488, new byte[]{}, -1878929472, false));
    public static final int decodedInt44 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1778452872, 477004348, false));
    public static final int decodedInt45 = Integer.parseInt(StringDecoder.decode(1577328737, -778148736, new byte[]{}, false));
    public static final int decodedInt46 = Integer.parseInt(StringDecoder.decode(838984669, new byte[]{}, 1491928131, -1161233954, false));
    public static final int decodedInt47 = Integer.parseInt(StringDecoder.decode(-1859251172, -1922374788, 1138997781, new byte[]{}, -1093532697, false));
    public static final int decodedInt48 = Integer.parseInt(StringDecoder.decode(-804326530, new byte[]{}, 1385134479, false));
    public static final int decodedInt49 = Integer.parseInt(StringDecoder.decode(-1444910642, -1206429413, 364055746, new byte[]{}, -1252522428, false));
    public static final int decodedInt50 = Integer.parseInt(StringDecoder.decode(787258708, -468378344, new byte[]{}, false));
    public static final int decodedInt51 = Integer.parseInt(StringDecoder.decode(-1098058005, -959575301, 172992105, new byte[]{}, -2068960981, false));
    public static final int decodedInt52 = Integer.parseInt(StringDecoder.decode(-367862437, new byte[]{}, 220243246, -381508604, 391819360, false));
    public static final int decodedInt53 = Integer.parseInt(StringDecoder.decode(1849640142, -1662608883, new byte[]{}, false));
    public static final int decodedInt54 = Integer.parseInt(StringDecoder.decode(437806037, -331377109, new byte[]{}, -774962223, false));
    public static final int decodedInt55 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2110595746, -1097104427, 1651858423, 860283744, false));
    public static final int decodedInt56 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1004561216, 256675304, -1655991336, false));
    public static final int decodedInt57 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1480450850, 258424548, -2134587246, false));
    public static final int decodedInt58 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1125218338, 1471013902, false));
    public static final int decodedInt59 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1006869009, 833429217, -667633813, 830848472, false));
    public static final int decodedInt60 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 550088070, 1133558767, 601578053, false));
    public static final int decodedInt61 = Integer.parseInt(StringDecoder.decode(1373177966, new byte[]{}, 1525473423, 6929976, 30764356, false));
    public static final int decodedInt62 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1858438165, -432720488, false));
    public static final int decodedInt63 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2131784618, -1839957613, false));
    public static final int decodedInt64 = Integer.parseInt(StringDecoder.decode(60258049, -1379775205, -1951214121, 1009076457, new byte[]{}, false));
    public static final int decodedInt65 = Integer.parseInt(StringDecoder.decode(1397024943, 1764879062, 1903149360, new byte[]{}, 1326539776, false));
    public static final int decodedInt66 = Integer.parseInt(StringDecoder.decode(2137018888, new byte[]{}, 2085433299, 1500209915, false));
    public static final int decodedInt67 = Integer.parseInt(StringDecoder.decode(1402779383, 1146511547, new byte[]{}, false));
    public static final int decodedInt68 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1530023874, 735816578, 318102615, false));
    public static final int decodedInt69 = Integer.parseInt(StringDecoder.decode(-220133668, new byte[]{}, -681095565, -4224032, false));
    public static final int decodedInt70 = Integer.parseInt(StringDecoder.decode(-248444356, new byte[]{}, -1132476052, false));
    public static final int decodedInt71 = Integer.parseInt(StringDecoder.decode(739497268, new byte[]{}, -1110806314, 1716071209, 465586366, false));
    public static final int decodedInt72 = Integer.parseInt(StringDecoder.decode(-1667838691, 504692092, new byte[]{}, -298652974, false));
    public static final int decodedInt73 = Integer.parseInt(StringDecoder.decode(-1267407640, new byte[]{}, -1771997378, false));
    public static final int decodedInt74 = Integer.parseInt(StringDecoder.decode(1224043630, new byte[]{}, 612473300, 1367754028, -497732125, false));
    public static final int decodedInt75 = Integer.parseInt(StringDecoder.decode(1516339164, -795000401, 881683277, new byte[]{}, false));
    public static final int decodedInt76 = Integer.parseInt(StringDecoder.decode(2052962726, 251696543, -1457597038, new byte[]{}, false));
    public static final int decodedInt77 = Integer.parseInt(StringDecoder.decode(-1029395789, -1325027859, 673770423, 705960887, new byte[]{}, false));
    public static final int decodedInt78 = Integer.parseInt(StringDecoder.decode(-2108969791, new byte[]{}, 1207408200, 527590520, false));
    public static final int decodedInt79 = Integer.parseInt(StringDecoder.decode(-1544987051, -2115161870, new byte[]{}, 473987213, false));
    public static final int decodedInt80 = Integer.parseInt(StringDecoder.decode(-1862159733, 618153262, -1834261822, new byte[]{}, false));
    public static final int decodedInt81 = Integer.parseInt(StringDecoder.decode(1055445055, new byte[]{}, -43025583, 585038078, 242819654, false));
    public static final int decodedInt82 = Integer.parseInt(StringDecoder.decode(557927159, 570570863, 1170924684, -1536596988, new byte[]{}, false));
    public static final int decodedInt83 = Integer.parseInt(StringDecoder.decode(2109748426, -742301698, new byte[]{}, -1326946994, 1655354732, false));
    public static final int decodedInt84 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1266806724, -1449625950, false));
    public static final int decodedInt85 = Integer.parseInt(StringDecoder.decode(862664532, 991824645, new byte[]{}, 1117253928, 90556236, false));
    public static final int decodedInt86 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -832893776, -1752699213, 1501661602, false));
    public static final int decodedInt87 = Integer.parseInt(StringDecoder.decode(-2051668825, -1285515489, new byte[]{}, false));
    public static final int decodedInt88 = Integer.parseInt(StringDecoder.decode(-681820256, 1777628544, new byte[]{}, 359348362, 1226027854, false));
    public static final int decodedInt89 = Integer.parseInt(StringDecoder.decode(-2133602516, new byte[]{}, -1183911526, -385713803, false));
    public static final int decodedInt90 = Integer.parseInt(StringDecoder.decode(-2115749473, 1557858761, 524485158, new byte[]{}, false));
    public static final int decodedInt91 = Integer.parseInt(StringDecoder.decode(-269001018, new byte[]{}, 854635606, 639639266, false));
    public static final int decodedInt92 = Integer.parseInt(StringDecoder.decode(-315485512, 1988278842, new byte[]{}, 238955128, false));
    public static final int decodedInt93 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1416038728, 1056077759, -458946407, -590829551, false));
    public static final int decodedInt94 = Integer.parseInt(StringDecoder.decode(1574501780, new byte[]{}, -1541156472, -1566104960, false));
    public static final int decodedInt95 = Integer.parseInt(StringDecoder.decode(588168589, 503131874, new byte[]{}, false));
    public static final int decodedInt96 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -602644290, 284556482, 969039568, -490896824, false));
    public static final int decodedInt97 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 576253260, 2052173239, -731563393, -628381705, false));
    public static final int decodedInt98 = Integer.parseInt(StringDecoder.decode(750780513, 1006963111, new byte[]{}, -1383199435, 785939629, false));
    public static final int decodedInt99 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -34014957, -222102826, false));
    public static final int decodedInt100 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1942454977, -1690383198, false));
    public static final int decodedInt101 = Integer.parseInt(StringDecoder.decode(-1694298593, -1538085907, new byte[]{}, false));
    public static final int decodedInt102 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1562535725, 176422435, false));
    public static final int decodedInt103 = Integer.parseInt(StringDecoder.decode(-1800474325, -438094976, new byte[]{}, -363439218, false));
    public static final int decodedInt104 = Integer.parseInt(StringDecoder.decode(1041228397, 300972853, new byte[]{}, 1467990934, false));
    public static final int decodedInt105 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1562769772, -605494031, -644119638, 1838904236, false));
    public static final int decodedInt106 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 816438264, -1264389904, 1249366711, false));
    public static final int decodedInt107 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1057846742, -1870814987, false));
    public static final int decodedInt108 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1083496521, -785377645, false));
    public static final int decodedInt109 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1663400007, 1979351470, 12646541, -414056528, false));
    public static final int decodedInt110 = Integer.parseInt(StringDecoder.decode(43491043, 1487541232, -681300414, new byte[]{}, -201420218, false));
    public static final int decodedInt111 = Integer.parseInt(StringDecoder.decode(-1856975604, -1493930786, new byte[]{}, 472719162, -823908461, false));
    public static final int decodedInt112 = Integer.parseInt(StringDecoder.decode(264631640, -1751030604, -465226012, -1169586034, new byte[]{}, false));
    public static final int decodedInt113 = Integer.parseInt(StringDecoder.decode(-845922496, 306265416, 1275095043, new byte[]{}, false));
    public static final int decodedInt114 = Integer.parseInt(StringDecoder.decode(276843904, 1208939160, new byte[]{}, false));
    public static final int decodedInt115 = Integer.parseInt(StringDecoder.decode(-283319680, 1768622526, new byte[]{}, -592311698, false));
    public static final int decodedInt116 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 331098387, -624784976, 1561680889, 2085061435, false));
    public static final int decodedInt117 = Integer.parseInt(StringDecoder.decode(36590813, new byte[]{}, -326681820, false));
    public static final int decodedInt118 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -394699369, 1875411970, false));
    public static final int decodedInt119 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 589587629, -1443617636, -941928249, 496016051, false));
    public static final int decodedInt120 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1863735671, -1446074545, -681077740, -1677107859, false));
    public static final int decodedInt121 = Integer.parseInt(StringDecoder.decode(-486968386, 460474851, new byte[]{}, -1623300252, false));
    public static final int decodedInt122 = Integer.parseInt(StringDecoder.decode(184905859, -1740574811, new byte[]{}, false));
    public static final int decodedInt123 = Integer.parseInt(StringDecoder.decode(1490854889, -1907924076, -680941812, new byte[]{}, -1513130017, false));
    public static final int decodedInt124 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1571063706, -892410202, 1908431777, -1681480298, false));
    public static final int decodedInt125 = Integer.parseInt(StringDecoder.decode(-546685835, new byte[]{}, -251885703, false));
    public static final int decodedInt126 = Integer.parseInt(StringDecoder.decode(-185802357, -1026692552, 943663240, -2140180028, new byte[]{}, false));
    public static final int decodedInt127 = Integer.parseInt(StringDecoder.decode(319091009, 825533324, new byte[]{}, 722788722, false));
    public static final int decodedInt128 = Integer.parseInt(StringDecoder.decode(873980240, -1998215499, 1102709141, -1892510987, new byte[]{}, false));
    public static final int decodedInt129 = Integer.parseInt(StringDecoder.decode(-215037426, 589403704, -501756492, new byte[]{}, 719283467, false));
    public static final int decodedInt130 = Integer.parseInt(StringDecoder.decode(-404783101, new byte[]{}, 143508167, -1915817174, -518112286, false));
    public static final int decodedInt131 = Integer.parseInt(StringDecoder.decode(-2074794721, new byte[]{}, 2085904065, -1412139047, -878857058, false));
    public static final int decodedInt132 = Integer.parseInt(StringDecoder.decode(-31095750, 452594708, new byte[]{}, false));
    public static final int decodedInt133 = Integer.parseInt(StringDecoder.decode(-1748637830, -1464969020, -540137341, new byte[]{}, false));
    public static final int decodedInt134 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -313803182, -768308674, false));
    public static final int decodedInt135 = Integer.parseInt(StringDecoder.decode(1174496029, 1413354793, 435902530, new byte[]{}, false));
    public static final int decodedInt136 = Integer.parseInt(StringDecoder.decode(318815229, new byte[]{}, -658015083, -2018212258, 1953576270, false));
    public static final int decodedInt137 = Integer.parseInt(StringDecoder.decode(-1237608401, new byte[]{}, 920336997, 839745177, -1168032408, false));
    public static final int decodedInt138 = Integer.parseInt(StringDecoder.decode(-551728103, -2113123054, new byte[]{}, false));
    public static final int decodedInt139 = Integer.parseInt(StringDecoder.decode(281225658, -780350512, new byte[]{}, -399346391, false));
    public static final int decodedInt140 = Integer.parseInt(StringDecoder.decode(-1591724989, 707226000, new byte[]{}, 577071267, 160953913, false));
    public static final int decodedInt141 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1359864658, -1259707501, 1805440977, 536837053, false));
    public static final int decodedInt142 = Integer.parseInt(StringDecoder.decode(542259008, -1225027265, 1889741480, 904700461, new byte[]{}, false));
    public static final int decodedInt143 = Integer.parseInt(StringDecoder.decode(-1204759187, new byte[]{}, 46149277, 1600510758, 1406056988, false));
    public static final int decodedInt144 = Integer.parseInt(StringDecoder.decode(-1460170113, -1067432312, 2100106910, -442183603, new byte[]{}, false));
    public static final int decodedInt145 = Integer.parseInt(StringDecoder.decode(405078530, new byte[]{}, -1271172243, false));
    public static final int decodedInt146 = Integer.parseInt(StringDecoder.decode(1398592490, new byte[]{}, 47786237, 1608705871, false));
    public static final int decodedInt147 = Integer.parseInt(StringDecoder.decode(1926468034, 1417143120, new byte[]{}, -1366767839, 208333528, false));
    public static final int decodedInt148 = Integer.parseInt(StringDecoder.decode(780074674, 814342216, 2116514964, 392858602, new byte[]{}, false));
    public static final int decodedInt149 = Integer.parseInt(StringDecoder.decode(-1298405764, -2036824917, 30826226, new byte[]{}, false));
    public static final int decodedInt150 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1783201238, 1562542410, false));
    public static final int decodedInt151 = Integer.parseInt(StringDecoder.decode(-990789069, -1329744626, new byte[]{}, false));
    public static final int decodedInt152 = Integer.parseInt(StringDecoder.decode(1433167682, new byte[]{}, -1634632046, 1034669568, false));
    public static final int decodedInt153 = Integer.parseInt(StringDecoder.decode(1986121623, new byte[]{}, 1376635599, -44995498, false));
    public static final int decodedInt154 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1243003687, -2009522391, false));
    public static final int decodedInt155 = Integer.parseInt(StringDecoder.decode(2137940885, 38920348, new byte[]{}, false));
    public static final int decodedInt156 = Integer.parseInt(StringDecoder.decode(-261829866, -379472216, -1040671662, new byte[]{}, false));
    public static final int decodedInt157 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -670138551, -1051786250, 1469043476, -408884451, false));
    public static final int decodedInt158 = Integer.parseInt(StringDecoder.decode(930444024, -682948989, new byte[]{}, false));
    public static final int decodedInt159 = Integer.parseInt(StringDecoder.decode(1262602822, new byte[]{}, -1970270925, 1972943665, false));
    public static final int decodedInt160 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -441121040, -1133098600, -1163433541, -854964441, false));
    public static final int decodedInt161 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 976524197, 1851608067, false));
    public static final int decodedInt162 = Integer.parseInt(StringDecoder.decode(1733379278, 1770471561, new byte[]{}, 2112951984, false));
    public static final int decodedInt163 = Integer.parseInt(StringDecoder.decode(1765193480, 86483921, -36586673, new byte[]{}, false));
    public static final int decodedInt164 = Integer.parseInt(StringDecoder.decode(260742921, -390654420, new byte[]{}, -1250233490, false));
    public static final int decodedInt165 = Integer.parseInt(StringDecoder.decode(-1295615417, 1915186870, new byte[]{}, -1085248595, 1835064514, false));
    public static final int decodedInt166 = Integer.parseInt(StringDecoder.decode(-283549128, 1124313292, new byte[]{}, 921425000, false));
    public static final int decodedInt167 = Integer.parseInt(StringDecoder.decode(789406477, new byte[]{}, -1885957683, -1866319635, false));
    public static final int decodedInt168 = Integer.parseInt(StringDecoder.decode(-1048157138, -2106922451, new byte[]{}, -1466300668, false));
    public static final int decodedInt169 = Integer.parseInt(StringDecoder.decode(1199074597, new byte[]{}, 58528907, 119381437, -110957911, false));
    public static final int decodedInt170 = Integer.parseInt(StringDecoder.decode(1526137468, new byte[]{}, 1379898454, false));
    public static final int decodedInt171 = Integer.parseInt(StringDecoder.decode(-690619525, new byte[]{}, 143470042, -122220599, 1236124990, false));
    public static final int decodedInt172 = Integer.parseInt(StringDecoder.decode(1133600476, 34205790, -527547642, new byte[]{}, false));
    public static final int decodedInt173 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1873045869, -1091140307, 1108432954, 1020923531, false));
    public static final int decodedInt174 = Integer.parseInt(StringDecoder.decode(-601919984, new byte[]{}, -334671627, false));
    public static final int decodedInt175 = Integer.parseInt(StringDecoder.decode(1315402560, new byte[]{}, 1027125496, -1426508149, 1616929647, false));
    public static final int decodedInt176 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1535185528, 57061060, false));
    public static final int decodedInt177 = Integer.parseInt(StringDecoder.decode(1358666958, 1064297684, new byte[]{}, -897792971, false));
    public static final int decodedInt178 = Integer.parseInt(StringDecoder.decode(1411286958, -729709773, new byte[]{}, -529113638, false));
    public static final int decodedInt179 = Integer.parseInt(StringDecoder.decode(-688096429, -247920706, new byte[]{}, -1371050895, false));
    public static final int decodedInt180 = Integer.parseInt(StringDecoder.decode(1799507470, new byte[]{}, -1073251292, false));
    public static final int decodedInt181 = Integer.parseInt(StringDecoder.decode(-1266417311, -865506281, new byte[]{}, -1767438580, 944972075, false));
    public static final int decodedInt182 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1631337733, -800506663, false));
    public static final int decodedInt183 = Integer.parseInt(StringDecoder.decode(547088323, new byte[]{}, -235733931, false));
    public static final int decodedInt184 = Integer.parseInt(StringDecoder.decode(1260872491, -145614160, 1960340391, 1769579397, new byte[]{}, false));
    public static final int decodedInt185 = Integer.parseInt(StringDecoder.decode(-1414356094, 787325444, -718039899, 1621432402, new byte[]{}, false));
    public static final int decodedInt186 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1542504032, 1349067544, 441811065, -1272183439, false));
    public static final int decodedInt187 = Integer.parseInt(StringDecoder.decode(30888101, -787288628, -392670873, new byte[]{}, false));
    public static final int decodedInt188 = Integer.parseInt(StringDecoder.decode(964874194, new byte[]{}, 1453879678, -515068466, -450668214, false));
    public static final int decodedInt189 = Integer.parseInt(StringDecoder.decode(-542859809, -674831549, new byte[]{}, -668193642, -917125364, false));
    public static final int decodedInt190 = Integer.parseInt(StringDecoder.decode(1691865691, new byte[]{}, 1939053409, -857372301, false));
    public static final int decodedInt191 = Integer.parseInt(StringDecoder.decode(645070053, 470311387, -77013811, -52121230, new byte[]{}, false));
    public static final int decodedInt192 = Integer.parseInt(StringDecoder.decode(755864852, new byte[]{}, 811266213, false));
    public static final int decodedInt193 = Integer.parseInt(StringDecoder.decode(-260824123, new byte[]{}, -1748958413, 952570802, false));
    public static final int decodedInt194 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1259270962, 1024741331, 1224562181, false));
    public static final int decodedInt195 = Integer.parseInt(StringDecoder.decode(-484727259, new byte[]{}, -974624042, false));
    public static final int decodedInt196 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1464978058, 1415328883, -1300574592, 11397462, false));
    public static final int decodedInt197 = Integer.parseInt(StringDecoder.decode(-51812560, 223989500, 206685028, new byte[]{}, -384178976, false));
    public static final int decodedInt198 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1248914465, -730980706, -2107257119, false));
    public static final int decodedInt199 = Integer.parseInt(StringDecoder.decode(448130891, -1371658169, new byte[]{}, false));
    /**
     * Being the last static initializer, this field is set only after every earlier decodedInt has
     * parsed without error.
     */
    public static final int decodedInt200 = Integer.parseInt(StringDecoder.decode(396702062, 1947544316, -1878454834, -1910547644, new byte[]{}, false));

    // The unchecked form that CertificationManager calls: a checked exception of the call passes through unchanged.
    public static Object invoke(Object obj, int methodIndex, Object... args) {
        // perform declares Throwable, so this try lets invoke be called without a throws clause.
        try {
            // The result is whatever the chosen call returned, boxed for primitives, or null for
            // void calls.
            return perform(obj, methodIndex, args);
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this branch as ending, so no return
            // statement is needed after it.
            throw CallDispatcher.<RuntimeException>passThrough(thrown);
        }
    }

    // Performs the library call selected by methodIndex on obj with args; unknown codes return null.
    static Object perform(Object obj, int methodIndex, Object... args) throws Throwable {
        // Each case casts obj and args to exactly the types its call needs, so a boxed argument
        // must match exactly: (int) takes only an Integer, (long) only a Long, and (float) only a
        // Float, and a null in any of them throws NullPointerException. Primitive results come
        // back boxed, and void calls return null, so a caller cannot tell a void call apart from
        // one whose result is null.
        switch (methodIndex) {
            // Reads the additional data from an AuthenticateResult; code -1604665929 reads the
            // service auth token from the same kind of object.
            case -1604666035:
                return ((AuthenticateResult)obj).getAdditionalData();
            // Works for any CharSequence, such as an Editable or a SpannableStringBuilder, and
            // yields a plain String without spans.
            case -1604666034:
                return ((CharSequence)obj).toString();
            case -1604666033:
                ((ArrayList) obj).add((int) args[0], args[1]);
                return null;
            case -1604666032:
                // Needs a Long receiver; an Integer obj throws ClassCastException.
                return ((Long) obj).longValue();
            case -1604666031:
                // Adding through code -1604666033 while this iterator is in use makes its next
                // call throw ConcurrentModificationException.
                return ((ArrayList) obj).iterator();
            case -1604666030:
                ((Bundle)obj).putString((String) args[0], (String) args[1]);
                return null;
            case -1604666029:
                return ((Bundle)obj).getString((String) args[0]);
            case -1604666028:
                // A width or height of 0 or less throws IllegalArgumentException; for example, 100
                // by 50 with ARGB_8888 allocates 100 × 50 × 4 = 20000 bytes.
                return Bitmap.createBitmap((int) args[0], (int) args[1], (Bitmap.Config) args[2]);
            case -1604666027:
                ((Drawable)obj).setBounds((int)args[0], (int)args[1], (int)args[2], (int)args[3]);
                return null;
            case -1604666026:
                ((Drawable)obj).draw((Canvas)args[0]);
                return null;
            case -1604666025:
                ((Canvas)obj).drawBitmap((Bitmap)args[0], (float)args[1], (float)args[2], (Paint)args[3]);
                return null;
            case -1604666024:
                // obj and args are ignored.
                return Thread.currentThread();
            case -1604666023:
                // The trace is taken inside perform, so its top frames belong to perform and
                // invoke, plus dispatch when entered there, and the caller's own frame sits deeper
                // than it would with a direct call.
                return ((Thread)obj).getStackTrace();
            case -1604666022:
                return ((StackTraceElement)obj).getClassName();
            case -1604666021:
                return ((StackTraceElement)obj).getMethodName();
            case -1604666020:
                return ((StackTraceElement)obj).getFileName();
            case -1604666019:
                // The value is negative when no line is known, with -2 marking a native method;
                // getFileName above may likewise return null.
                return ((StackTraceElement)obj).getLineNumber();
            case -1604666018:
                ((Paint)obj).setStrokeWidth((float) args[0]);
                return null;
            case -1604666017:
                ((Path)obj).moveTo((float) args[0], (float) args[1]);
                return null;
            case -1604666016:
                ((Path)obj).lineTo((float) args[0], (float) args[1]);
                return null;
            case -1604666015:
                ((Canvas)obj).drawPath((Path)args[0], (Paint)args[1]);
                return null;
            case -1604666014:
                ((Path)obj).close();
                return null;
            case -1604666013:
                ((Drawable)obj).clearColorFilter();
                return null;
            case -1604666012:
                // Each channel runs from 0 to 255 and packs into one int; argb(255, 255, 0, 0)
                // gives 0xFFFF0000, opaque red.
                return Color.argb((int)args[0], (int)args[1], (int)args[2], (int)args[3]);
            case -1604666011:
                ((Drawable)obj).setColorFilter((int) args[0], (PorterDuff.Mode) args[1]);
                return null;
            case -1604666010:
                // obj is ignored; with a null root the inflated view itself is returned, while a
                // non-null root gets the view attached and is returned instead.
                return View.inflate((Context) args[0], (int) args[1], (ViewGroup) args[2]);
            case -1604666009:
                ((Activity) obj).addContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                return null;
            case -1604666008:
                // An empty prefix always matches, so startsWith("") is true for any String.
                return ((String)obj).startsWith((String) args[0]);
            case -1604666007:
                // Returns null both for a missing key and for a key mapped to null.
                return ((HashMap) obj).get(args[0]);
            case -1604666006:
                // Gives the start of the last match, or -1 if there is none;
                // "a/b/c".lastIndexOf("/") is 3.
                return ((String)obj).lastIndexOf((String) args[0]);
            case -1604666005:
                // args[0] is a character code boxed as Integer, so (int) '.' on "a.b" gives 1,
                // while a boxed Character fails the (int) cast.
                return ((String)obj).indexOf((int) args[0]);
            case -1604666004:
                ((TranslateAnimation)obj).setDuration((long) args[0]);
                return null;
            case -1604666003:
                ((TranslateAnimation)obj).setRepeatCount((int) args[0]);
                return null;
            case -1604666002:
                ((TranslateAnimation)obj).setAnimationListener((Animation.AnimationListener) args[0]);
                return null;
            case -1604666001:
                // The Toast is only built here; it stays hidden until -1604666000 shows it. The
                // duration in args[2] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
                return Toast.makeText((Context) args[0], (CharSequence) args[1], (int) args[2]);
            case -1604666000:
                ((Toast)obj).show();
                return null;
            case -1604665999:
                // Takes no receiver; the looper it returns lets a Handler run POST work on the
                // main thread.
                return Looper.getMainLooper();
            case -1604665998:
                // Appends via String.valueOf, so a null argument appends "null", and returns the
                // same builder so appends can be chained.
                return ((StringBuilder)obj).append(args[0]);
            case -1604665997:
                // Together with getDeclaredFields and setAccessible below, this supports a field
                // walk: getDeclaredFields covers only the class's own fields, so the superclass is
                // fetched to climb upward until null is reached above Object.
                return ((Class)obj).getSuperclass();
            case -1604665996:
                return ((Class)obj).getDeclaredFields();
            case -1604665995:
                // Returns true if the collection changed, so adding an empty array gives false.
                return Collections.addAll((Collection)args[0], (Object[]) args[1]);
            case -1604665994:
                ((Field)obj).setAccessible((boolean) args[0]);
                return null;
            case -1604665993:
                // Gives only the last path segment, so a file at dir/sub/log.txt yields "log.txt".
                return ((File)obj).getName();
            case -1604665992:
                // The pattern must match the whole input: ("\\d+", "123") is true but ("\\d+",
                // "12a") is false.
                return Pattern.matches((String) args[0], (CharSequence) args[1]);
            case -1604665991:
                ((IOException)obj).printStackTrace();
                return null;
            case -1604665990:
                // Together with body and string below, this reads an OkHttp response; string loads
                // the whole body into memory, and a body can be read only once.
                return ((Response)obj).code();
            case -1604665989:
                return ((Response)obj).body();
            case -1604665988:
                return ((ResponseBody)obj).string();
            case -1604665987:
                // Returns a CharSequence that may hold spans; TO_STRING turns it into a plain
                // String.
                return ((TextView)obj).getText();
            case -1604665986:
                ((TextView)obj).setVisibility((int) args[0]);
                return null;
            case -1604665985:
                // The Runnable runs later on the handler's looper thread; false means it was not
                // queued, as happens while that looper is quitting.
                return ((Handler)obj).post((Runnable) args[0]);
            case -1604665984:
                // Parsing does not validate the text, so a malformed string still yields a Uri,
                // but a null argument throws NullPointerException.
                return Uri.parse((String) args[0]);
            case -1604665983:
                // Returns the same Intent for chaining, and setting data this way clears any MIME
                // type set before.
                return ((Intent)obj).setData((Uri) args[0]);
            case -1604665982:
                // Accepts "#RRGGBB", "#AARRGGBB" or a known color name, and throws
                // IllegalArgumentException for anything else; "#80FF0000" gives red at alpha 128.
                return Color.parseColor((String) args[0]);
            case -1604665981:
                ((TextView)obj).setTextColor((int) args[0]);
                return null;
            case -1604665980:
                ((TextView)obj).setTextSize((int) args[0], (float) args[1]);
                return null;
            case -1604665979:
                ((TextView)obj).setMaxLines((int) args[0]);
                return null;
            case -1604665978:
                ((TextView)obj).setBackgroundColor((int) args[0]);
                return null;
            case -1604665977:
                ((TextView)obj).setGravity((int) args[0]);
                return null;
            case -1604665976:
                ((TextView)obj).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case -1604665975:
                // A view not yet attached and with no params set returns null, and editing the
                // returned params in place takes effect only once they pass back through
                // -1604665974.
                return ((TextView)obj).getLayoutParams();
            case -1604665974:
                ((TextView)obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case -1604665973:
                ((TextView)obj).setBackground((Drawable) args[0]);
                return null;
            case -1604665972:
                // Needs a Double receiver; a Float obj throws ClassCastException, for which
                // UNBOX_FLOAT exists.
                return ((Double)obj).doubleValue();
            case -1604665971:
                // Replaces literal text, unlike STRING_REPLACE_ALL, which reads a regex: on "a.b",
                // replacing "." with "x" gives "axb", while the regex form gives "xxx".
                return ((String)obj).replace((CharSequence) args[0], (CharSequence) args[1]);
            case -1604665970:
                return ((SpannableString)obj).length();
            case -1604665969:
                ((SpannableString)obj).setSpan(args[0], (int) args[1], (int) args[2], (int) args[3]);
                return null;
            case -1604665968:
                // Returns the same builder, so text appended here is what -1604665959 measures and
                // what -1604665958 spans.
                return ((SpannableStringBuilder)obj).append((CharSequence) args[0]);
            case -1604665967:
                // Computed from the characters, so "ab" gives 97 × 31 + 98 = 3105 in every run.
                return ((String)obj).hashCode();
            case -1604665966:
                // An empty CharSequence gives true because there is no character to reject, "12.5"
                // gives false, and null throws NullPointerException.
                return TextUtils.isDigitsOnly((CharSequence) args[0]);
            case -1604665965:
                ((DecimalFormat)obj).setDecimalSeparatorAlwaysShown((boolean) args[0]);
                return null;
            case -1604665964:
                ((DecimalFormat)obj).setMinimumFractionDigits((int) args[0]);
                return null;
            case -1604665963:
                // Any Number is accepted, a BigDecimal keeping its full precision, while a
                // non-Number throws IllegalArgumentException.
                return ((DecimalFormat)obj).format(args[0]);
            case -1604665962:
                // The TextPaint carries the view's current size and typeface, so measureText at
                // -1604665960 gives widths as that view would draw them.
                return ((TextView)obj).getPaint();
            case -1604665961:
                // Drops every span and keeps only the characters.
                return ((SpannableStringBuilder)obj).toString();
            case -1604665960:
                return ((TextPaint)obj).measureText((String) args[0]);
            case -1604665959:
                return ((SpannableStringBuilder)obj).length();
            case -1604665958:
                ((SpannableStringBuilder)obj).setSpan(args[0], (int) args[1], (int) args[2], (int) args[3]);
                return null;
            case -1604665957:
                // Counts lines after wrapping at the layout's width, so the same text yields more
                // lines in a narrower layout.
                return ((StaticLayout)obj).getLineCount();
            case -1604665956:
                ((View)obj).setBackgroundColor((int) args[0]);
                return null;
            case -1604665955:
                ((ScrollView)obj).setPadding((int) args[0], (int) args[1], (int) args[2], (int) args[3]);
                return null;
            case -1604665954:
                ((ScrollView)obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case -1604665953:
                ((LinearLayout)obj).setOrientation((int) args[0]);
                return null;
            case -1604665952:
                ((LinearLayout)obj).setPadding((int) args[0], (int) args[1], (int) args[2], (int) args[3]);
                return null;
            case -1604665951:
                ((LinearLayout)obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case -1604665950:
                ((ScrollView)obj).addView((View) args[0]);
                return null;
            case -1604665949:
                ((LinearLayout)obj).addView((View) args[0]);
                return null;
            case -1604665948:
                // Returns the path as it was built, which is not made absolute.
                return ((File)obj).toString();
            case -1604665947:
                return ((File)obj).exists();
            case -1604665946:
                // Creates only the last level: it returns false if the directory exists or if its
                // parent is missing, as with a/b when a does not exist.
                return ((File)obj).mkdir();
            case -1604665945:
                // Reads args[0] as a regex, and a "$" in the replacement refers to a group, so
                // literal dollars must be escaped.
                return ((String)obj).replaceAll((String) args[0], (String) args[1]);
            case -1604665944:
                // Works for any non-null receiver; a null obj throws NullPointerException.
                return obj.toString();
            case -1604665943:
                // obj is ignored, and the shared transformation instance is returned for setting
                // on a password field.
                return PasswordTransformationMethod.getInstance();
            case -1604665942:
                // Counts the characters currently in the Editable, giving the end offset that
                // delete at -1604665936 needs.
                return ((Editable)obj).length();
            case -1604665941:
                // args[1] holds flags such as InputMethodManager.SHOW_IMPLICIT (1), and the boxed
                // Boolean reports whether the request was accepted.
                return ((InputMethodManager)obj).showSoftInput((View) args[0], (int)args[1]);
            case -1604665940:
                // Needs the window token of a view in the focused window, usually with flags 0.
                return ((InputMethodManager)obj).hideSoftInputFromWindow((IBinder) args[0], (int)args[1]);
            case -1604665939:
                ((Window)obj).setSoftInputMode((int) args[0]);
                return null;
            case -1604665938:
                // Together with getAction below it identifies a key press: getAction gives 0 for
                // down and 1 for up, and KEYCODE_BACK is 4.
                return ((KeyEvent)obj).getKeyCode();
            case -1604665937:
                return ((KeyEvent)obj).getAction();
            case -1604665936:
                // Removes the characters from start up to end and returns the same Editable, so
                // delete(len - 1, len) removes the last character.
                return ((Editable)obj).delete((int) args[0], (int) args[1]);
            case -1604665935:
                // obj is ignored; the Context in args supplies the density behind the scaled slop
                // read at -1604665934.
                return ViewConfiguration.get((Context) args[0]);
            case -1604665934:
                return ((ViewConfiguration)obj).getScaledTouchSlop();
            case -1604665933:
                // The action can carry pointer-index bits in multi-touch, and the basic values are
                // 0 for down, 1 for up and 2 for move.
                return ((MotionEvent)obj).getAction();
            case -1604665932:
                return ((MotionEvent)obj).getX();
            case -1604665931:
                // With GET_X, GET_Y and the touch slop this can tell a tap from a drag: a press at
                // x 100 released at 130 gives abs(30f) = 30, which exceeds a slop of 24.
                return Math.abs((float)args[0]);
            case -1604665930:
                return ((MotionEvent)obj).getY();
            case -1604665929:
                return ((AuthenticateResult)obj).getSvcAuthToken();
            case -1604665928:
                // Packs left, top, right and bottom into one Insets value; every argument must be
                // a boxed Integer.
                return Insets.of((int) args[0], (int) args[1], (int) args[2], (int) args[3]);
            case -1604665927:
                // The type values are bit masks, so systemBars() and displayCutout() can be ORed
                // before passing the combined mask to getInsets at -1604665925.
                return WindowInsetsCompat.Type.systemBars();
            case -1604665926:
                return WindowInsetsCompat.Type.displayCutout();
            case -1604665925:
                return ((WindowInsetsCompat)obj).getInsets((int)args[0]);
            case -1604665924:
                // Reports whether the activity shares the screen in multi-window mode.
                return ((Activity)obj).isInMultiWindowMode();
            case -1604665923:
                return ((Activity)obj).getResources();
            case -1604665922:
                // Takes the Resources returned by -1604665923, so the two calls run in that order.
                return ((Resources)obj).getConfiguration();
            case -1604665921:
                // Returns the number of bytes written, as Integer; a null throwable logs the
                // message alone.
                return Log.e((String) args[0], (String) args[1], (Throwable) args[2]);
            case -1604665920:
                // The builder methods here return the builder for chaining, create yields the
                // AlertDialog, and the title, message and canceled-on-touch-outside settings then
                // go on that dialog before show.
                return ((AlertDialog.Builder)obj).setPositiveButton((CharSequence) args[0], (DialogInterface.OnClickListener) args[1]);
            case -1604665919:
                return ((AlertDialog.Builder)obj).create();
            case -1604665918:
                return ((AlertDialog.Builder)obj).setNegativeButton((CharSequence) args[0], (DialogInterface.OnClickListener) args[1]);
            case -1604665917:
                return ((AlertDialog.Builder)obj).setNeutralButton((CharSequence) args[0], (DialogInterface.OnClickListener) args[1]);
            case -1604665916:
                ((AlertDialog)obj).setTitle((CharSequence) args[0]);
                return null;
            case -1604665915:
                ((AlertDialog)obj).setMessage((CharSequence) args[0]);
                return null;
            case -1604665914:
                ((AlertDialog)obj).setCanceledOnTouchOutside((boolean) args[0]);
                return null;
            case -1604665913:
                ((AlertDialog)obj).show();
                return null;
            case -1604665912:
                // Matches the constant name exactly and case-sensitively, so an unknown name
                // throws IllegalArgumentException.
                return Enum.valueOf((Class) args[0], (String) args[1]);
            case -1604665911:
                // Its result is the receiver that PACKAGE_MANAGER_GET_LAUNCH_INTENT needs.
                return ((Context)obj).getPackageManager();
            case -1604665910:
                // obj is ignored and args[0] is only unboxed, so a null argument throws
                // NullPointerException.
                return ((Boolean) args[0]).booleanValue();
            case -1604665909:
                // obj is ignored; the Context and String in args go straight to a3030.check and
                // its result is returned as is.
                return a3030.check((Context) args[0], (String) args[1]);
            case -1604665908:
                // The V3MobilePlusCtl cases that follow forward to the same control object:
                // registerResultListener is undone by -1604665904, the root check listener by
                // -1604665899, and the policy agreement listener at -1604665896 by -1604665900.
                return ((V3MobilePlusCtl)obj).startProductMarketInstaller();
            case -1604665907:
                return ((V3MobilePlusCtl)obj).registerResultListener((V3MobilePlusResultListener) args[0]);
            case -1604665906:
                return ((V3MobilePlusCtl)obj).registerMalwareDetectListener((V3MobilePlusMalwareDetectListener) args[0]);
            case -1604665905:
                // Passes an Integer and a String unchanged and returns the library's boxed result.
                return ((V3MobilePlusCtl)obj).RmCtlV3MobilePlus((int)args[0], (String) args[1]);
            case -1604665904:
                ((V3MobilePlusCtl)obj).unRegisterResultListener((V3MobilePlusResultListener) args[0]);
                return null;
            case -1604665903:
                return ((V3MobilePlusCtl)obj).isV3MobileRunning((String) args[0]);
            case -1604665902:
                return ((V3MobilePlusCtl)obj).getDeviceInfo();
            case -1604665901:
                ((V3MobilePlusCtl)obj).registerRootCheckResultListener((V3MobilePlusRootCheckResultListener) args[0]);
                return null;
            case -1604665900:
                ((V3MobilePlusCtl)obj).unRegisterPolicyAgreementListener((V3MobilePlusPolicyAgreementListener) args[0]);
                return null;
            case -1604665899:
                ((V3MobilePlusCtl)obj).unRegisterRootCheckResultListener((V3MobilePlusRootCheckResultListener) args[0]);
                return null;
            case -1604665898:
                // Starts a root check with the given Integer; listeners registered through
                // -1604665901 receive the outcome.
                return ((V3MobilePlusCtl)obj).startRootcheck((int)args[0]);
            case -1604665897:
                return ((String)obj).isEmpty();
            case -1604665896:
                ((V3MobilePlusCtl)obj).registerPolicyAgreementListener((V3MobilePlusPolicyAgreementListener) args[0]);
                return null;
            case -1604665895:
                // Takes no arguments; it returns the agreement state held by the control object.
                return ((V3MobilePlusCtl)obj).checkPolicyAgreement();
            case -1604665894:
                // Casts obj to List, so any List type works, while -1604665879 casts obj to
                // ArrayList.
                return ((List)obj).isEmpty();
            case -1604665893:
                // Rounds toward negative infinity and returns a double: floor(2.7) is 2.0 and
                // floor(-2.7) is -3.0.
                return Math.floor((double)args[0]);
            case -1604665892:
                // Integer.toString(-42) gives "-42", with no grouping and no plus sign.
                return Integer.toString((int)args[0]);
            case -1604665891:
                // The result has scale 0, so 5 becomes the BigDecimal 5.
                return BigDecimal.valueOf((long)args[0]);
            case -1604665890:
                // Takes the divisor, the result scale and a RoundingMode: 10 divided by 3 at scale
                // 2 with HALF_UP gives 3.33, and a zero divisor throws ArithmeticException.
                return ((BigDecimal)obj).divide((BigDecimal) args[0], (int)args[1], (RoundingMode) args[2]);
            case -1604665889:
                // Builds the value from Double.toString, so 0.1 stays exactly 0.1; NaN or an
                // infinite value throws NumberFormatException.
                return BigDecimal.valueOf((double)args[0]);
            case -1604665888:
                return ((BigDecimal)obj).doubleValue();
            case -1604665887:
                // The result scale is the sum of both scales: 1.5 × 2.25 gives 3.375, with scale
                // 3.
                return ((BigDecimal)obj).multiply((BigDecimal) args[0]);
            case -1604665886:
                ((DecimalFormat)obj).setMinimumIntegerDigits((int) args[0]);
                return null;
            case -1604665885:
                // Drops the fraction toward zero, so 3.99 gives 3 and -3.99 gives -3.
                return ((BigDecimal)obj).intValue();
            case -1604665884:
                // args[0] must be a boxed Long; an Integer fails the (long) cast, so FORMAT_DOUBLE
                // is the choice for other Number types.
                return ((DecimalFormat)obj).format((long) args[0]);
            case -1604665883:
                // Takes the legacy int rounding constant: with BigDecimal.ROUND_HALF_UP (4), 2.345
                // at scale 2 gives 2.35, while ROUND_UNNECESSARY (7) throws ArithmeticException
                // when digits would be lost.
                return ((BigDecimal)obj).setScale((int)args[0], (int)args[1]);
            case -1604665882:
                return ((DecimalFormat)obj).format((double) args[0]);
            case -1604665881:
                // Gives the shortest round-trip form: 1.0 becomes "1.0" and 1e7 becomes "1.0E7".
                return Double.toString((double)args[0]);
            case -1604665880:
                return ((Float) obj).floatValue();
            case -1604665879:
                return ((ArrayList)obj).isEmpty();
            case -1604665878:
                ((View)obj).setEnabled((boolean) args[0]);
                return null;
            case -1604665877:
                // A null argument gives false rather than an exception.
                return ((String)obj).equalsIgnoreCase((String) args[0]);
            case -1604665876:
                return ((BigDecimal)obj).floatValue();
            case -1604665875:
                // args[1] is a style such as Typeface.BOLD (1), and a null base uses the default
                // family.
                return Typeface.create((Typeface) args[0], (int) args[1]);
            case -1604665874:
                // Returns the Typeface passed in, and later measureText calls on this Paint use
                // it.
                return ((Paint)obj).setTypeface((Typeface) args[0]);
            case -1604665873:
                return ((Paint)obj).measureText((String) args[0]);
            case -1604665872:
                ((ViewTreeObserver)obj).removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case -1604665871:
                ((ViewTreeObserver)obj).removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case -1604665870:
                // Trims surrounding whitespace and accepts exponents, so " 1e3 " gives 1000.0, and
                // text that is not a number throws NumberFormatException.
                return Double.parseDouble((String) args[0]);
            case -1604665869:
                // The regex must cover the whole string, as with Pattern.matches at -1604665992.
                return ((String)obj).matches((String) args[0]);
            case -1604665868:
                // args[0] must be a boxed Character, and digits from scripts other than ASCII also
                // count as digits.
                return Character.isDigit((char)args[0]);
            case -1604665867:
                ((GooglePlayServicesNotAvailableException)obj).printStackTrace();
                return null;
            case -1604665866:
                ((GooglePlayServicesRepairableException)obj).printStackTrace();
                return null;
            case -1604665865:
                ((Runnable)obj).run();
                return null;
            case -1604665864:
                ((Timer)obj).cancel();
                return null;
            case -1604665863:
                // True if the cancel stopped at least one run that was still pending.
                return ((TimerTask)obj).cancel();
            case -1604665862:
                ((OutOfMemoryError)obj).printStackTrace();
                return null;
            case -1604665861:
                // Returns null for an ordinary bitmap, so the result can be passed to
                // isNinePatchChunk at -1604665860 before building a NinePatch.
                return ((Bitmap)obj).getNinePatchChunk();
            case -1604665860:
                return NinePatch.isNinePatchChunk((byte[]) args[0]);
            case -1604665859:
                // obj is ignored and the Context comes from args; the library's boxed result is
                // returned.
                return KSCertificateManager.libInitialize((Context) args[0]);
            case -1604665858:
                // obj is ignored, and the void init yields null.
                KakaoSdk.init((Context) args[0], (String) args[1]);
                return null;
            case -1604665857:
                // Paired with myPid at -1604665856, the list lets a caller find the entry whose
                // pid is its own process; the list may be null.
                return ((ActivityManager)obj).getRunningAppProcesses();
            case -1604665856:
                return (android.os.Process.myPid());
            case -1604665855:
                // A resource id that does not exist throws Resources.NotFoundException.
                return ((Resources)obj).getDrawable((int) args[0]);
            case -1604665854:
                ((TextPaint)obj).setTextSize((float)args[0]);
                return null;
            case -1604665853:
                ((TextPaint)obj).getTextBounds((String) args[0], (int)args[1], (int)args[2], (Rect) args[3]);
                return null;
            case -1604665852:
                // Returns how many characters fit within the maximum width and stores their width
                // in the array's first slot when one is given: at 12 px per character and width
                // 100, 8 characters fit, measuring 96.
                return ((Paint)obj).breakText((String) args[0], (boolean)args[1], (float)args[2], (float[]) args[3]);
            case -1604665851:
                ((StateListDrawable)obj).addState((int[]) args[0], (Drawable) args[1]);
                return null;
            case -1604665850:
                ((StreamCorruptedException)obj).printStackTrace();
                return null;
            case -1604665849:
                return ((Intent)obj).hasExtra((String) args[0]);
            case -1604665848:
                // Together with -1604665847 below, the message can be null when the exception was
                // built without one.
                return ((NullPointerException)obj).getMessage();
            case -1604665847:
                return ((Exception)obj).getMessage();
            case -1604665846:
                // Null when the Intent carries no data Uri.
                return ((Intent)obj).getData();
            case -1604665845:
                // A hierarchical Uri whose query is id=7 gives "7" for "id"; an opaque Uri throws
                // UnsupportedOperationException.
                return ((Uri)obj).getQueryParameter((String) args[0]);
            case -1604665844:
                ((MalformedURLException)obj).printStackTrace();
                return null;
            case -1604665843:
                // Null when no installed package with that name has a launcher activity.
                return ((PackageManager)obj).getLaunchIntentForPackage((String) args[0]);
            case -1604665842:
                // Chooses the String overload; an int value must go through -1604665841 instead,
                // because this case casts args[1] to String.
                return ((Intent)obj).putExtra((String) args[0], (String) args[1]);
            case -1604665841:
                return ((Intent)obj).putExtra((String) args[0], (int)args[1]);
            case -1604665840:
                // ORs the flags into those already set, so existing flags 0x1 plus 0x4 give 0x5.
                return ((Intent)obj).addFlags((int) args[0]);
            case -1604665839:
                return ((Intent)obj).addCategory((String) args[0]);
            case -1604665838:
                // Setting a component makes the Intent explicit, so only that component receives
                // it.
                return ((Intent)obj).setComponent((ComponentName) args[0]);
            case -1604665837:
                ((Context)obj).startActivity((Intent) args[0]);
                return null;
            case -1604665836:
                // Null when the extra is absent, which can be checked first with hasExtra at
                // -1604665849.
                return ((Intent)obj).getStringExtra((String) args[0]);
            default:
                // Any code outside -1604666035 to -1604665836, such as -1604665500, lands here,
                // and CallDispatcher.route's result is returned unchanged.
                return CallDispatcher.route(obj, methodIndex, args);
        }
    }

    /**
     * Behaves exactly like invoke; the throws clause adds nothing, because invoke already passes
     * every Throwable on.
     */
    public static Object dispatch(Object obj, int methodIndex, Object... args) throws Throwable {
        return invoke(obj, methodIndex, args);
    }

    /**
     * Ignores obj, methodIndex and args, and returns null for every input.
     */
    public static Object invokeFallback(Object obj, int methodIndex, Object[] args) throws Throwable {
        return null;
    }
}
