/*
 * Turns an integer code into one platform or library call. Each caller passes a receiver, a code
 * and an argument array. A switch casts the receiver and arguments to the types that code expects,
 * makes the call, and returns the result boxed, or null for void calls. The codes form one space
 * split into five consecutive blocks: perform and dispatch hold two of them, and route sends any
 * code a switch lacks to the entry point that owns its block. invoke wraps perform so callers need
 * not declare Throwable, and rethrows any failure unchanged through passThrough. The public int
 * fields name codes for callers; many names share one value, and two further groups of fields are
 * filled during class initialization by parsing the text that StringDecoder.decode returns.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kica.android.util.CertSet;
import com.kica.android.util.CertinfoList;
import com.kica.android.util.CommonUtil;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.kiwoom.remotebiotp.BIOTPResponseData;
import com.kiwoom.remotebiotp.HexConvert;
import com.lumensoft.icrp.KSICRProtocol;
import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSCertificateManager;
import com.lumensoft.ks.KSCmp;
import com.lumensoft.ks.KSKoscom;
import com.sg.openews.api.cmp.CMPException;
import com.sg.openews.api.cmp.UserInfo;
import com.sg.openews.api.key.SGCertificate;
import com.sg.openews.api.key.SGKeyPair;
import com.sg.openews.api.key.SGKeyPairGenerator;
import com.dalronia.certmanager.FingerprintCertManager;
import com.dalronia.cloud.Bio;
import com.dalronia.cloud.KSCertificateExt;
import com.dalronia.cloud.KSCertificateManagerExt;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.InvalidLicenseException;
import com.yettiesoft.cloud.PhoneNumberProofMethod;
import com.yettiesoft.cloud.PhoneNumberProofTransaction;
import com.evladex.herosw.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.kica.kezc.KICACert;
import com.kica.kezc.KICACertCallback;
import com.kica.kezc.util.KicaUtil;
import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.sdk.PassCertificateException;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.SocketException;
import java.security.Key;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.function.Function;

import signgate.core.provider.SignGATE;
import javax.crypto.Cipher;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state: every member is static, and the only shared data are the int fields,
 * which stop changing once class initialization ends. Concurrent callers therefore see the same
 * codes, but each target call keeps its own threading rules; the view calls, for example, still
 * belong on the thread that owns the views.
 */
public class CallDispatcher {
    // Named codes the callers use: each is the case code of the call it needs, in any block of the one code space.
    public static final int APPEND = -1604665998;
    /**
     * Seven names in this list hold this value: append, APPEND_STRING, appendOp, appendString,
     * codeAppend, BUILDER_APPEND_STRING and STRING_BUILDER_APPEND_STRING. All of them select the
     * same perform case, which needs a StringBuilder receiver and a String or null in args[0].
     */
    public static final int append = -1604666227;
    /**
     * perform casts args[0] to Float before appending, so the value must be boxed as a Float; a
     * Double such as 1.5 fails the cast, while 1.5f appends the text 1.5 and returns the same
     * builder.
     */
    public static final int APPEND_FLOAT = -1604666167;
    /**
     * Six names hold this value (APPEND_INT, APPEND_NUMBER, appendInt, BUILDER_APPEND_INT,
     * codeAppendInt, STRING_BUILDER_APPEND_INT). perform unboxes args[0] as an Integer, so -7
     * appends the text -7 to the StringBuilder receiver.
     */
    public static final int APPEND_INT = -1604666135;
    /**
     * Same code as APPEND_INT: only a boxed Integer is accepted, so a Long or Double argument
     * fails the cast in perform before anything is appended.
     */
    public static final int APPEND_NUMBER = -1604666135;
    public static final int APPEND_STRING = -1604666227;
    public static final int appendInt = -1604666135;
    /**
     * Shares its value with APPEND. The value lies between -1604666035 and -1604665836, so perform
     * has no case for it; its default hands it to route, which passes it to
     * ReflectionBridge.invoke. A call through invoke with this code therefore still reaches a
     * handler.
     */
    public static final int appendObject = -1604665998;
    public static final int appendOp = -1604666227;
    public static final int appendString = -1604666227;
    /**
     * A dispatch code. The receiver must be the BIOTPConstants.Action value that BIOTP_GET_ACTION
     * returned, not the BIOTPResponseData itself; calling BIOTP_GET_ACTION first and then this
     * code on its result yields the action's name.
     */
    public static final int BIOTP_ACTION_NAME = -1604665544;
    /**
     * Reads the action from a BIOTPResponseData receiver. route sends it to dispatch because the
     * value lies between -1604665635 and -1604665436.
     */
    public static final int BIOTP_GET_ACTION = -1604665545;
    /**
     * Reads the encrypted one-time value from the same BIOTPResponseData receiver that
     * BIOTP_GET_ACTION uses; nothing has to be called before it.
     */
    public static final int BIOTP_GET_ENC_OTP = -1604665543;
    /**
     * Plain counterpart of BIOTP_GET_ENC_OTP on the same receiver type; both return whatever the
     * response object holds, and null comes back unchanged.
     */
    public static final int BIOTP_GET_OTP = -1604665542;
    /**
     * The BUFFER_ codes cast the receiver to StringBuffer, so a StringBuilder passed here throws
     * ClassCastException, and the StringBuilder codes reject a StringBuffer the same way. This one
     * needs a boxed Character in args[0].
     */
    public static final int BUFFER_APPEND_CHAR = -1604666143;
    /**
     * Appends a String to a StringBuffer and returns the same buffer, so the result can serve as
     * the receiver of the next BUFFER_ call.
     */
    public static final int BUFFER_APPEND_STRING = -1604666141;
    /**
     * Returns the buffer's current character count as an Integer. After appending "ab" and then
     * 'c' to an empty buffer it gives 3.
     */
    public static final int BUFFER_LENGTH = -1604666130;
    /**
     * Produces a new String from the buffer's current contents; appending to the buffer later does
     * not change a String already returned.
     */
    public static final int BUFFER_TO_STRING = -1604666142;
    public static final int BUILDER_APPEND_INT = -1604666135;
    public static final int BUILDER_APPEND_STRING = -1604666227;
    /**
     * Six names hold this value (BUILDER_TO_STRING, builderToString, codeToString,
     * STRING_BUILDER_TO_STRING, TO_STRING, toStringOp). All cast the receiver to StringBuilder, so
     * TO_STRING cannot be used on a String; METHOD_TO_STRING is the String form.
     */
    public static final int BUILDER_TO_STRING = -1604666225;
    public static final int builderToString = -1604666225;
    /**
     * Static in effect: perform ignores the receiver and converts the Character in args[0]. 'A'
     * gives 'a', and characters without a lower-case form, such as '7', come back unchanged.
     */
    public static final int CHARACTER_TO_LOWER_CASE = -1604666121;
    /**
     * Mirror of CHARACTER_TO_LOWER_CASE: 'q' gives 'Q'. A null args[0] throws NullPointerException
     * when the Character is unboxed.
     */
    public static final int CHARACTER_TO_UPPER_CASE = -1604666120;
    public static final int codeAppend = -1604666227;
    public static final int codeAppendInt = -1604666135;
    /**
     * Selects String.equals, so the receiver must be a String while the argument may be any
     * object; "abc" against null or against a StringBuilder holding "abc" gives false.
     */
    public static final int codeEquals = -1604666232;
    /**
     * Prints the stack trace of an UnsupportedEncodingException receiver and returns null; any
     * other exception type fails the cast.
     */
    public static final int codeGetBytesFailed = -1604666210;
    /**
     * perform maps this code to Exception.toString, so the text is the exception's class name,
     * followed by a colon and the message when the message is not null.
     */
    public static final int codeGetMessage = -1604666123;
    /**
     * Same form as codeGetMessage but with the receiver cast to IOException, so a general
     * Exception passed here fails the cast.
     */
    public static final int codeIoMessage = -1604666126;
    /**
     * String length in UTF-16 code units: "abc" gives 3, and a character outside the Basic
     * Multilingual Plane counts as 2.
     */
    public static final int codeLength = -1604666204;
    /**
     * Casts the receiver to ArrayList, so a LinkedList or another List fails the cast even though
     * it has get; an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public static final int codeListGet = -1604666233;
    /**
     * Seven names hold this value (codeLogException, ERROR_HANDLER, EXCEPTION_PRINT_STACK_TRACE,
     * LOG_TAG, logErr, methodLogError, PRINT_STACK_TRACE). The receiver must be an Exception; an
     * Error or a bare Throwable fails the cast instead of being printed.
     */
    public static final int codeLogException = -1604666212;
    /**
     * Encodes with the platform default charset, which is UTF-8 on Android, so "é" becomes two
     * bytes; STRING_GET_BYTES and GET_BYTES are the same code.
     */
    public static final int codeToBytes = -1604666046;
    public static final int codeToString = -1604666225;
    /**
     * Builds an opaque colour from three Integers: 255, 64, 32 gives 0xFFFF4020, which is -49120
     * as a signed int. Each component is expected in 0 to 255.
     */
    public static final int COLOR_RGB = -1604666164;
    /**
     * Lies in the block from -1604665835 to -1604665636, which route hands to
     * ObjectInvoker.invoke.
     */
    public static final int CURRENT_TIME_MILLIS = -1604665790;
    /**
     * The digest is computed from every update since the last reset and the MessageDigest is then
     * reset, so DIGEST_UPDATE calls must all come first; calling DIGEST twice in a row gives the
     * hash of empty input the second time.
     */
    public static final int DIGEST = -1604666044;
    /**
     * Takes the byte array, offset and length as args[0] to args[2]; passing (data, 0,
     * data.length) feeds the whole array, and an offset plus length beyond the array throws.
     */
    public static final int DIGEST_UPDATE = -1604666045;
    /**
     * Needs an android.graphics.Rect in args[0]; a RectF fails the cast, and the Paint in args[1]
     * decides between fill and stroke.
     */
    public static final int DRAW_RECT = -1604666155;
    /**
     * args[1] and args[2] must be boxed Floats for x and the text baseline y; an Integer
     * coordinate fails the cast.
     */
    public static final int DRAW_TEXT = -1604666185;
    /**
     * Static in effect: the receiver is ignored and args[0] is tested, so null and zero-length
     * text both give true.
     */
    public static final int emptyCheckOp = -1604666189;
    /**
     * Four names hold this value (EQUALS, equalsOp, IS_PARENT_OF, IS_SAME). All select
     * Object.equals on any receiver, which throws NullPointerException when the receiver is null.
     */
    public static final int EQUALS = -1604666062;
    public static final int equalsOp = -1604666062;
    public static final int ERROR_HANDLER = -1604666212;
    public static final int EXCEPTION_PRINT_STACK_TRACE = -1604666212;
    /**
     * Prints a FileNotFoundException receiver's stack trace; a general IOException fails the cast.
     */
    public static final int FILE_NOT_FOUND_HANDLER = -1604666041;
    /**
     * Lies in the block route hands to ReflectionBridge.invoke.
     */
    public static final int FILE_PATH = -1604665948; // File.toString() is File.getPath()
    /**
     * The receiver must be a View, so an Activity fails the cast; the result is null when no view
     * in the subtree has that id.
     */
    public static final int FIND_VIEW_BY_ID = -1604666174;
    /**
     * Alias of codeListGet and LIST_GET, with the same ArrayList-only receiver.
     */
    public static final int GET = -1604666233;
    /**
     * Returns the receiver View's background Drawable, or null when none is set.
     */
    public static final int GET_BACKGROUND = -1604666057;
    public static final int GET_BYTES = -1604666046;
    /**
     * Index 0 is the first child; an index outside the child range gives null rather than an
     * exception.
     */
    public static final int GET_CHILD_AT = -1604666059;
    /**
     * Counts only direct children of the ViewGroup receiver, not deeper descendants.
     */
    public static final int GET_CHILD_COUNT = -1604666060;
    /**
     * The WifiManager receiver normally comes from GET_SYSTEM_SERVICE, and the WifiInfo this
     * returns is the receiver GET_MAC_ADDRESS expects.
     */
    public static final int GET_CONNECTION_INFO = -1604666139;
    /**
     * The ContentResolver this returns is passed as args[0], not as the receiver, to
     * GET_SECURE_STRING.
     */
    public static final int GET_CONTENT_RESOLVER = -1604666049;
    /**
     * GET_COOKIE_MANAGER and GET_COOKIE_SYNC_MANAGER both fall in the block route hands to
     * ObjectInvoker.invoke.
     */
    public static final int GET_COOKIE_MANAGER = -1604665789;
    public static final int GET_COOKIE_SYNC_MANAGER = -1604665788;
    public static final int GET_DRAWABLE = -1604666056;
    /**
     * GET_EXTERNAL_FILES_DIR, GET_EXTERNAL_STORAGE_DIR and GET_FILES_DIR all lie in
     * ObjectInvoker's block.
     */
    public static final int GET_EXTERNAL_FILES_DIR = -1604665803;
    public static final int GET_EXTERNAL_STORAGE_DIR = -1604665802;
    public static final int GET_FILES_DIR = -1604665801;
    /**
     * This perform form casts the receiver to View; dispatch code -1604665527 does the same read
     * but requires a ViewGroup, so a plain TextView works only here.
     */
    public static final int GET_LAYOUT_PARAMS = -1604666163;
    /**
     * Reads the address from the WifiInfo that GET_CONNECTION_INFO returned; the string comes back
     * exactly as the platform reports it.
     */
    public static final int GET_MAC_ADDRESS = -1604666138;
    /**
     * Lies in ObjectInvoker's block.
     */
    public static final int GET_PACKAGE_NAME = -1604665787;
    /**
     * Settings.Secure.getString is static, so perform ignores the receiver and reads the resolver
     * from args[0] and the setting name from args[1]; a missing setting gives null.
     */
    public static final int GET_SECURE_STRING = -1604666048;
    /**
     * Lies in ObjectInvoker's block.
     */
    public static final int GET_STORAGE_STATE = -1604665800;
    /**
     * Returns Object; the caller casts it to the service class that matches the name in args[0],
     * for example a WifiManager before GET_CONNECTION_INFO.
     */
    public static final int GET_SYSTEM_SERVICE = -1604666140;
    /**
     * Pairs with setTag, which is a different code; a view that never received a tag returns null.
     */
    public static final int GET_TAG = -1604666191;
    public static final int getLayoutParams = -1604666163;
    public static final int getTag = -1604666191;
    /**
     * Works with iterators from -1604666201 (LinkedList) or -1604666160 (any List); NEXT after
     * HAS_NEXT gives false throws NoSuchElementException.
     */
    public static final int HAS_NEXT = -1604666200;
    /**
     * Lies in ReflectionBridge's block.
     */
    public static final int HASH_CODE = -1604665967;
    /**
     * A dispatch code; HexConvert.asHex is static, so the receiver is ignored and the bytes come
     * from args[0].
     */
    public static final int HEX_CONVERT_AS_HEX = -1604665541;
    /**
     * Gives the first match position or -1: "a=b" searched for "=" gives 1. args[0] must be a
     * String, because a Character fails the cast.
     */
    public static final int INDEX_OF = -1604666229;
    public static final int indexOfOp = -1604666229;
    /**
     * args are the layout id, the parent ViewGroup or null, and a Boolean attach flag; with attach
     * true the parent is returned rather than the inflated view.
     */
    public static final int INFLATE = -1604666175;
    /**
     * Unboxes the Integer receiver and boxes it again, so the result equals the receiver; a null
     * receiver throws NullPointerException.
     */
    public static final int INT_VALUE = -1604666190;
    /**
     * Despite the name, perform unboxes args[0] as an Integer and does not parse text; a String
     * fails the cast. Code -1604666146 is the String form.
     */
    public static final int INTEGER_VALUE_OF = -1604666132;
    public static final int integerValueOf = -1604666132;
    /**
     * Same code as emptyCheckOp, methodIsEmpty, TEXT_IS_EMPTY and METHOD_STATIC_EQUALS.
     */
    public static final int IS_EMPTY = -1604666189;
    public static final int IS_EMPTY_METHOD = -1604666189;
    public static final int IS_PARENT_OF = -1604666062; // equals: the only View x View -> Boolean case
    public static final int IS_SAME = -1604666062;
    /**
     * Produces compact JSON text with no indentation from the JSONObject receiver.
     */
    public static final int JSON_TO_STRING = -1604666207;
    public static final int LENGTH = -1604666204;
    public static final int LENGTH_METHOD = -1604666204;
    /**
     * Selects ArrayList.add, which always gives true; code -1604666108 adds to any List and so
     * accepts a LinkedList too.
     */
    public static final int LIST_ADD = -1604666235;
    public static final int LIST_GET = -1604666233;
    /**
     * ArrayList-only size; code -1604666115 accepts any List.
     */
    public static final int LIST_SIZE = -1604666234;
    public static final int listAddOp = -1604666235;
    /**
     * Empties an ArrayList receiver in place; list objects already handed out see the change.
     */
    public static final int listClearOp = -1604666157;
    public static final int LOG_TAG = -1604666212; // report(e, LOG_TAG): the exception is printed
    public static final int logErr = -1604666212;
    /**
     * Returns a boxed Character: "abc" with 1 gives 'b'; an index equal to the length throws
     * StringIndexOutOfBoundsException.
     */
    public static final int METHOD_CHAR_AT = -1604666144;
    public static final int METHOD_EQUALS = -1604666232;
    public static final int METHOD_FIND_VIEW_BY_ID = -1604666174;
    public static final int METHOD_INDEX_OF = -1604666229;
    public static final int METHOD_LENGTH = -1604666204;
    /**
     * Static in effect: the receiver is ignored. "42" gives 42 and "+7" gives 7, while "4x", "" or
     * a value beyond int range throws NumberFormatException.
     */
    public static final int METHOD_PARSE_INT = -1604666149;
    public static final int METHOD_SET_VISIBILITY = -1604666171;
    /**
     * args[0] is a regular expression, and trailing empty pieces are dropped: "a,b,," split on ","
     * gives two items, and "a.b" split on "." gives an empty array because the dot matches every
     * character.
     */
    public static final int METHOD_SPLIT = -1604666150;
    public static final int METHOD_STATIC_EQUALS = -1604666189; // one argument: TextUtils.isEmpty, the only static one-String Boolean case
    /**
     * Substring from args[0] to the end: "abcdef" with 2 gives "cdef".
     */
    public static final int METHOD_SUBSTRING = -1604666226;
    /**
     * The end index is exclusive: "abcdef" with 1 and 3 gives "bc".
     */
    public static final int METHOD_SUBSTRING_RANGE = -1604666147;
    /**
     * String.toString returns the same String instance, so this is the String form of TO_STRING.
     */
    public static final int METHOD_TO_STRING = -1604666127;
    /**
     * Same code as METHOD_SUBSTRING, so it does nothing beyond cutting the receiver String at
     * args[0].
     */
    public static final int methodDecodeExposure = -1604666226;
    public static final int methodEquals = -1604666232;
    public static final int methodIsEmpty = -1604666189;
    public static final int methodLogError = -1604666212;
    public static final int NEXT = -1604666199;
    /**
     * Shared with SET_COLOR. The Integer is a packed ARGB value, so 0x00FF0000 draws fully
     * transparent red, while 0xFFFF0000 is opaque.
     */
    public static final int PAINT_COLOR = -1604666187;
    public static final int PARSE_INT = -1604666149;
    /**
     * Lies in ReflectionBridge's block.
     */
    public static final int POST = -1604665985;
    /**
     * args[1] must be a boxed Long delay in milliseconds, and an Integer fails the cast. The
     * Boolean result is false when the Handler's looper is exiting.
     */
    public static final int POST_DELAYED = -1604666170;
    public static final int POST_PROCESS = -1604666145; // String -> String with no argument: toUpperCase
    /**
     * Prints the stack trace of a NoSuchAlgorithmException receiver; other exception types fail
     * the cast.
     */
    public static final int PRINT_ALGORITHM_STACK_TRACE = -1604666047;
    /**
     * Lies in ReflectionBridge's block.
     */
    public static final int PRINT_FILE_STACK_TRACE = -1604665991;
    public static final int PRINT_STACK_TRACE = -1604666212;
    /**
     * The receiver is a PrintStream such as System.out; a null args[0] prints the text "null".
     */
    public static final int println = -1604666125;
    /**
     * PUT_BOOLEAN_EXTRA and PUT_PARCELABLE_EXTRA both lie in ObjectInvoker's block; dispatch code
     * -1604665496 is the one that stores a Parcelable array extra.
     */
    public static final int PUT_BOOLEAN_EXTRA = -1604665786;
    public static final int PUT_PARCELABLE_EXTRA = -1604665785;
    /**
     * Detaches every child of the ViewGroup receiver in one call.
     */
    public static final int REMOVE_ALL_VIEWS = -1604666058;
    /**
     * Shared with REMOVE_VIEW_METHOD and removeViewMethod; the child view goes in args[0] and its
     * parent ViewGroup is the receiver.
     */
    public static final int REMOVE_VIEW = -1604666230;
    public static final int REMOVE_VIEW_METHOD = -1604666230;
    public static final int removeViewMethod = -1604666230;
    /**
     * Alias of COLOR_RGB.
     */
    public static final int RGB = -1604666164;
    public static final int ROUND_TO_DOUBLE = -1604665893; // Double -> Double: Math.floor is the only case of that shape
    /**
     * Lies in ObjectInvoker's block.
     */
    public static final int SET_ACCEPT_COOKIE = -1604665784;
    /**
     * Casts the receiver to Button; because Button extends TextView, SET_TEXT works on buttons as
     * well, while this code rejects a plain TextView.
     */
    public static final int SET_BUTTON_TEXT = -1604666173;
    /**
     * Shared with SET_CALLBACK_METHOD and setCallbackMethod; passing null detaches the Drawable
     * from its current callback.
     */
    public static final int SET_CALLBACK = -1604666231;
    public static final int SET_CALLBACK_METHOD = -1604666231;
    public static final int SET_COLOR = -1604666187;
    /**
     * Sets Dialog.setCanceledOnTouchOutside from a Boolean in args[0].
     */
    public static final int SET_DIALOG_FLAG = -1604666176;
    /**
     * Replaces the ImageView's drawable; GET_DRAWABLE reads it back.
     */
    public static final int SET_IMAGE_DRAWABLE = -1604666055;
    /**
     * View form of setting layout parameters; dispatch also has a GridView form (-1604665530) and
     * a ViewGroup form (-1604665526).
     */
    public static final int SET_LAYOUT_PARAMS = -1604666061;
    /**
     * The receiver is cast to Button, so a clickable View of another type fails the cast here.
     */
    public static final int SET_ON_CLICK_LISTENER = -1604666172;
    public static final int SET_TEXT = -1604666168;
    /**
     * Selects Paint.setTextSize, in pixels, not TextView; dispatch code -1604665531 sets a
     * TextView's size in scaled pixels.
     */
    public static final int SET_TEXT_SIZE = -1604666186;
    /**
     * Dialog.setTitle on a built dialog; dispatch code -1604665574 sets the title on an
     * AlertDialog.Builder instead.
     */
    public static final int SET_TITLE = -1604666177;
    /**
     * The Integer is one of View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8).
     */
    public static final int SET_VISIBILITY = -1604666171;
    public static final int setCallbackMethod = -1604666231;
    /**
     * Any object can be stored as the tag; GET_TAG returns the same reference.
     */
    public static final int setTag = -1604666184;
    /**
     * Lies in ObjectInvoker's block.
     */
    public static final int SHOULD_SHOW_RATIONALE = -1604665783;
    public static final int SIZE = -1604666234;
    public static final int SPLIT = -1604666150;
    /**
     * Shared with TEXT_SPLIT. TextUtils.split is static, so the text is args[0] and the regular
     * expression is args[1]; unlike String.split it returns an empty array for empty text.
     */
    public static final int SPLIT_STRING = -1604666042;
    public static final int splitOp = -1604666150;
    public static final int STRING_BUILDER_APPEND_INT = -1604666135;
    public static final int STRING_BUILDER_APPEND_STRING = -1604666227;
    public static final int STRING_BUILDER_TO_STRING = -1604666225;
    public static final int STRING_CHAR_AT = -1604666144;
    /**
     * Selects String.equals, not an ordering comparison, and returns a Boolean.
     */
    public static final int STRING_COMPARE = -1604666232;
    public static final int STRING_CONVERT = -1604666145; // String -> String with no argument: toUpperCase
    public static final int STRING_EQUALS = -1604666232;
    public static final int STRING_FINALIZE = -1604666145; // String -> String with no argument: toUpperCase
    /**
     * args[1] must already be an Object[]; it is passed as the varargs array. "%03d" with {7}
     * gives "007", and a single non-array argument fails the cast.
     */
    public static final int STRING_FORMAT = -1604666131;
    public static final int STRING_GET_BYTES = -1604666046;
    public static final int STRING_INDEX_OF = -1604666229;
    public static final int STRING_LENGTH = -1604666204;
    public static final int STRING_SUBSTRING_FROM = -1604666226;
    public static final int STRING_SUBSTRING_RANGE = -1604666147;
    public static final int STRING_TO_STRING = -1604666127;
    /**
     * Removes characters at or below U+0020 from both ends, so "  ab \n" gives "ab".
     */
    public static final int STRING_TRIM = -1604666119;
    public static final int stringFormat = -1604666131;
    /**
     * Lies in ObjectInvoker's block and is not the same code as SUBSTRING_FROM.
     */
    public static final int SUBSTRING = -1604665776;
    public static final int SUBSTRING_FROM = -1604666226;
    public static final int SUBSTRING_RANGE = -1604666147;
    public static final int substringFromOp = -1604666226;
    public static final int substringRangeOp = -1604666147;
    public static final int TEXT_IS_EMPTY = -1604666189;
    public static final int TEXT_SPLIT = -1604666042;
    /**
     * Renders the unsigned two's-complement form: 255 gives "ff" and -1 gives "ffffffff".
     */
    public static final int TO_HEX_STRING = -1604666043;
    public static final int TO_STRING = -1604666225;
    public static final int toStringOp = -1604666225;
    public static final int VALUE_OF = -1604666132;
    /**
     * Lies in ObjectInvoker's block; dispatch code -1604665505 is the WebView.clearCache(boolean)
     * call.
     */
    public static final int WEB_VIEW_CLEAR_CACHE = -1604665773;
    /**
     * After destroy the WebView must not receive further calls, so any other WebView code on that
     * receiver has to come first.
     */
    public static final int WEB_VIEW_DESTROY = -1604666052;
    /**
     * Installs the WebViewClient from args[0] on the WebView receiver.
     */
    public static final int WEB_VIEW_SET_CLIENT = -1604666054;

    // Codes decoded from encoded strings when the class is initialized.
    public static final int dispatchCodeAqe = Integer.parseInt(StringDecoder.decode(new byte[]{}, 136854184, 1343783963, -34442480, 797498592, false));
    /**
     * Each of these runs once while the class initializes. If the decoded text is not a decimal
     * int, parseInt throws, and the failure surfaces as ExceptionInInitializerError, so no member
     * of this class can be used afterwards.
     */
    public static final int dispatchCodeAqd = Integer.parseInt(StringDecoder.decode(-216313837, 1802883774, -853065096, new byte[]{}, false));
    public static final int dispatchCodeAqc = Integer.parseInt(StringDecoder.decode(352755169, 2094220991, -1657363346, new byte[]{}, false));
    public static final int dispatchCodeAqb = Integer.parseInt(StringDecoder.decode(new byte[]{}, -986433412, 1249953401, 1418044431, false));
    public static final int dispatchCodeAqa = Integer.parseInt(StringDecoder.decode(-1998054405, -1820007167, new byte[]{}, false));
    public static final int dispatchCodeApz = Integer.parseInt(StringDecoder.decode(1765532556, -1545074772, new byte[]{}, false));
    public static final int dispatchCodeApy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1373852939, 1690516639, -1596588353, false));
    public static final int dispatchCodeApx = Integer.parseInt(StringDecoder.decode(-29286883, new byte[]{}, -1922241917, 295261097, false));
    public static final int dispatchCodeApw = Integer.parseInt(StringDecoder.decode(-1203291707, new byte[]{}, -129023970, false));
    public static final int dispatchCodeApv = Integer.parseInt(StringDecoder.decode(1192467604, -888989290, 1884846493, new byte[]{}, 426339563, false));
    public static final int dispatchCodeApu = Integer.parseInt(StringDecoder.decode(-955445031, 715727011, new byte[]{}, -1920161252, -1440134176, false));
    public static final int dispatchCodeApt = Integer.parseInt(StringDecoder.decode(-694582341, new byte[]{}, -945024280, 2116590550, false));
    public static final int dispatchCodeAps = Integer.parseInt(StringDecoder.decode(689239081, -236343216, new byte[]{}, false));
    public static final int dispatchCodeApr = Integer.parseInt(StringDecoder.decode(new byte[]{}, 775576775, -1896452175, -1077229561, 2132642852, false));
    public static final int dispatchCodeApq = Integer.parseInt(StringDecoder.decode(-1834409827, -2095991896, -2012534370, new byte[]{}, false));
    public static final int dispatchCodeApp = Integer.parseInt(StringDecoder.decode(1089354670, new byte[]{}, 1982328385, false));
    public static final int dispatchCodeApo = Integer.parseInt(StringDecoder.decode(-887199298, -1556693159, -1406796292, new byte[]{}, false));
    public static final int dispatchCodeApn = Integer.parseInt(StringDecoder.decode(1203538242, -306491022, new byte[]{}, -915372569, false));
    public static final int dispatchCodeApm = Integer.parseInt(StringDecoder.decode(new byte[]{}, -862828440, -449712416, false));
    public static final int dispatchCodeApl = Integer.parseInt(StringDecoder.decode(762672112, new byte[]{}, -646352680, -1903749403, 1930698964, false));
    public static final int dispatchCodeApk = Integer.parseInt(StringDecoder.decode(53483910, 1207976104, 1045854917, new byte[]{}, -1235206330, false));
    public static final int dispatchCodeApj = Integer.parseInt(StringDecoder.decode(1972925452, -1429331845, -1034735644, -203251320, new byte[]{}, false));
    public static final int dispatchCodeApi = Integer.parseInt(StringDecoder.decode(130311561, -2059798097, new byte[]{}, false));
    public static final int dispatchCodeAph = Integer.parseInt(StringDecoder.decode(1301064044, new byte[]{}, -1481508884, false));
    public static final int dispatchCodeApg = Integer.parseInt(StringDecoder.decode(1127323829, 946431925, new byte[]{}, -1494262634, false));
    public static final int dispatchCodeApf = Integer.parseInt(StringDecoder.decode(2006348245, -1725582216, new byte[]{}, -332496577, -257320900, false));
    public static final int dispatchCodeApe = Integer.parseInt(StringDecoder.decode(102947336, -600381360, new byte[]{}, -2115598559, false));
    public static final int dispatchCodeApd = Integer.parseInt(StringDecoder.decode(861326368, new byte[]{}, -563819246, false));
    public static final int dispatchCodeApc = Integer.parseInt(StringDecoder.decode(-1904087051, -1981961075, 2021302292, new byte[]{}, false));
    public static final int dispatchCodeApb = Integer.parseInt(StringDecoder.decode(671119890, -1033215459, new byte[]{}, -1781610808, -2026858499, false));
    public static final int dispatchCodeApa = Integer.parseInt(StringDecoder.decode(-576566397, new byte[]{}, 359546839, false));
    public static final int dispatchCodeAoz = Integer.parseInt(StringDecoder.decode(1980356060, -1037189555, 1076879131, 1616052348, new byte[]{}, false));
    /**
     * Because these fields are filled by method calls, they are not compile-time constants: other
     * classes read them at run time instead of inlining them, and no switch can use them as case
     * labels.
     */
    public static final int dispatchCodeAoy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -790090410, -1586878534, -1167519049, 840450288, false));
    public static final int dispatchCodeAox = Integer.parseInt(StringDecoder.decode(new byte[]{}, -282700626, 1951624753, false));
    public static final int dispatchCodeAow = Integer.parseInt(StringDecoder.decode(-1587151022, -365095988, -2134159177, new byte[]{}, -259643040, false));
    public static final int dispatchCodeAov = Integer.parseInt(StringDecoder.decode(2038508404, new byte[]{}, 444662169, 929383536, false));
    public static final int dispatchCodeAou = Integer.parseInt(StringDecoder.decode(1072643678, -762448259, new byte[]{}, -210695220, 561712009, false));
    public static final int dispatchCodeAot = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1294712970, -1061488542, false));
    public static final int dispatchCodeAos = Integer.parseInt(StringDecoder.decode(-1424961690, new byte[]{}, -736617046, 585683944, -1959470181, false));
    public static final int dispatchCodeAor = Integer.parseInt(StringDecoder.decode(747203875, 1295368419, new byte[]{}, 293950212, false));
    public static final int dispatchCodeAoq = Integer.parseInt(StringDecoder.decode(new byte[]{}, 415892971, 278557509, false));
    public static final int dispatchCodeAop = Integer.parseInt(StringDecoder.decode(1633745730, -787421396, -651646365, new byte[]{}, false));
    public static final int dispatchCodeAoo = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1310553486, -523775461, 359012730, -1595967970, false));
    public static final int dispatchCodeAon = Integer.parseInt(StringDecoder.decode(1810283128, -679479396, -1045834822, new byte[]{}, false));
    public static final int dispatchCodeAom = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1586830622, -1087548842, 368825361, false));
    public static final int dispatchCodeAol = Integer.parseInt(StringDecoder.decode(-778150827, new byte[]{}, -1351491582, 1628757573, false));
    public static final int dispatchCodeAok = Integer.parseInt(StringDecoder.decode(52882777, 1314146406, -1002623107, new byte[]{}, -200928245, false));
    public static final int dispatchCodeAoj = Integer.parseInt(StringDecoder.decode(-1426709916, new byte[]{}, -1218022651, false));
    public static final int dispatchCodeAoi = Integer.parseInt(StringDecoder.decode(524615942, new byte[]{}, -29908411, 1370760885, -1760623781, false));
    public static final int dispatchCodeAoh = Integer.parseInt(StringDecoder.decode(598073599, new byte[]{}, 726239438, -1719892162, false));
    public static final int dispatchCodeAog = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1690854992, -348983986, 595280129, 1930319078, false));
    public static final int dispatchCodeAof = Integer.parseInt(StringDecoder.decode(533500479, 1041805, -200728219, new byte[]{}, -1990950197, false));
    public static final int dispatchCodeAoe = Integer.parseInt(StringDecoder.decode(912859793, 1247784088, new byte[]{}, false));
    public static final int dispatchCodeAod = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2008689307, 382235769, 1186757674, false));
    public static final int dispatchCodeAoc = Integer.parseInt(StringDecoder.decode(937781620, -1664082510, new byte[]{}, false));
    public static final int dispatchCodeAob = Integer.parseInt(StringDecoder.decode(829467341, 1254956740, new byte[]{}, false));
    public static final int dispatchCodeAoa = Integer.parseInt(StringDecoder.decode(531601356, -673130390, 1888362067, new byte[]{}, false));
    public static final int dispatchCodeAnz = Integer.parseInt(StringDecoder.decode(new byte[]{}, 176664620, 498791557, 1807630970, false));
    public static final int dispatchCodeAny = Integer.parseInt(StringDecoder.decode(2056868204, -80545297, new byte[]{}, false));
    public static final int dispatchCodeAnx = Integer.parseInt(StringDecoder.decode(-1039319256, new byte[]{}, -926383791, -901045300, false));
    public static final int dispatchCodeAnw = Integer.parseInt(StringDecoder.decode(840253718, -2107252497, -650985320, 1506517661, new byte[]{}, false));
    public static final int dispatchCodeAnv = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1530024226, -596873185, false));
    public static final int dispatchCodeAnu = Integer.parseInt(StringDecoder.decode(1111856118, -1511832337, new byte[]{}, -1688283601, false));
    public static final int dispatchCodeAnt = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1070046120, -624218035, -844148589, false));
    public static final int dispatchCodeAns = Integer.parseInt(StringDecoder.decode(1740242566, -594417017, new byte[]{}, false));
    public static final int dispatchCodeAnr = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1081073914, 1488228738, 1695489085, false));
    public static final int dispatchCodeAnq = Integer.parseInt(StringDecoder.decode(-1262440602, -403989239, new byte[]{}, -191754384, false));
    public static final int dispatchCodeAnp = Integer.parseInt(StringDecoder.decode(-1221792650, 1736345162, 777517639, new byte[]{}, false));
    public static final int dispatchCodeAno = Integer.parseInt(StringDecoder.decode(1574739451, new byte[]{}, -884868447, false));
    public static final int dispatchCodeAnn = Integer.parseInt(StringDecoder.decode(new byte[]{}, -951900730, 1299340404, -1112943627, 163425568, false));
    public static final int dispatchCodeAnm = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1424391669, 1442579552, 71706634, -1775694728, false));
    public static final int dispatchCodeAnl = Integer.parseInt(StringDecoder.decode(new byte[]{}, -843552774, -1096239579, 126725550, false));
    public static final int dispatchCodeAnk = Integer.parseInt(StringDecoder.decode(570872397, new byte[]{}, -1781323834, false));
    public static final int dispatchCodeAnj = Integer.parseInt(StringDecoder.decode(2030058452, new byte[]{}, -343549313, -406573237, -1114361808, false));
    public static final int dispatchCodeAni = Integer.parseInt(StringDecoder.decode(-1663847803, 1016915495, new byte[]{}, -1381895389, false));
    public static final int dispatchCodeAnh = Integer.parseInt(StringDecoder.decode(1323830870, new byte[]{}, -849250183, -767725321, -1211829825, false));
    public static final int dispatchCodeAng = Integer.parseInt(StringDecoder.decode(101003302, new byte[]{}, -59685342, -403658359, -1992058694, false));
    public static final int dispatchCodeAnf = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1060012474, -1088581503, 755256097, 1483551798, false));
    public static final int dispatchCodeAne = Integer.parseInt(StringDecoder.decode(-1427991611, new byte[]{}, 170831804, 1413281615, false));
    public static final int dispatchCodeAnd = Integer.parseInt(StringDecoder.decode(-1455460129, -1769977883, new byte[]{}, false));
    public static final int dispatchCodeAnc = Integer.parseInt(StringDecoder.decode(1530832958, 602023492, new byte[]{}, false));
    public static final int dispatchCodeAnb = Integer.parseInt(StringDecoder.decode(997496981, new byte[]{}, -400644600, 2135000140, -1155179549, false));
    public static final int dispatchCodeAna = Integer.parseInt(StringDecoder.decode(-2073401564, -630719825, new byte[]{}, 1644461704, false));
    public static final int dispatchCodeAmz = Integer.parseInt(StringDecoder.decode(-1775805823, 520477963, new byte[]{}, -710928891, 1077207510, false));
    public static final int dispatchCodeAmy = Integer.parseInt(StringDecoder.decode(-1773631523, -1649489725, new byte[]{}, 440539045, 1691260470, false));
    public static final int dispatchCodeAmx = Integer.parseInt(StringDecoder.decode(1682248124, -1349412736, 1866021881, -715810291, new byte[]{}, false));
    public static final int dispatchCodeAmw = Integer.parseInt(StringDecoder.decode(1611845187, new byte[]{}, 1333718276, false));
    public static final int dispatchCodeAmv = Integer.parseInt(StringDecoder.decode(new byte[]{}, 334709466, 514970097, 612718923, false));
    public static final int dispatchCodeAmu = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1577433604, -1196958264, false));
    public static final int dispatchCodeAmt = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1949206754, 1163659736, -1443895412, false));
    public static final int dispatchCodeAms = Integer.parseInt(StringDecoder.decode(2017715533, new byte[]{}, -84795028, -215151759, 1390959115, false));
    public static final int dispatchCodeAmr = Integer.parseInt(StringDecoder.decode(73945571, new byte[]{}, 703688504, 657115053, false));
    public static final int dispatchCodeAmq = Integer.parseInt(StringDecoder.decode(new byte[]{}, -904906293, -1132398648, -1710853909, false));
    public static final int dispatchCodeAmp = Integer.parseInt(StringDecoder.decode(1003722350, -1201212336, new byte[]{}, 365378256, -55692507, false));
    public static final int dispatchCodeAmo = Integer.parseInt(StringDecoder.decode(-1691723647, new byte[]{}, -1917563535, -441250468, 1812142524, false));
    public static final int dispatchCodeAmn = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1187851683, 286141037, -1510982904, -388802572, false));
    public static final int dispatchCodeAmm = Integer.parseInt(StringDecoder.decode(1359318550, -918982771, 54470500, -1166576299, new byte[]{}, false));
    public static final int dispatchCodeAml = Integer.parseInt(StringDecoder.decode(1823843767, 2084975893, 1140227344, new byte[]{}, 660285341, false));
    public static final int dispatchCodeAmk = Integer.parseInt(StringDecoder.decode(2146385389, 1416818288, 278771524, -690611404, new byte[]{}, false));
    public static final int dispatchCodeAmj = Integer.parseInt(StringDecoder.decode(280276546, -730998205, -755774152, new byte[]{}, false));
    public static final int dispatchCodeAmi = Integer.parseInt(StringDecoder.decode(286426444, 847401211, new byte[]{}, 919662286, false));
    public static final int dispatchCodeAmh = Integer.parseInt(StringDecoder.decode(-1505179142, new byte[]{}, -1263387459, -1244675231, false));
    public static final int dispatchCodeAmg = Integer.parseInt(StringDecoder.decode(-1250549004, new byte[]{}, -2132654518, false));
    public static final int dispatchCodeAmf = Integer.parseInt(StringDecoder.decode(787559856, new byte[]{}, 919422588, 1165220760, 286874544, false));
    public static final int dispatchCodeAme = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1204601076, 748015887, false));
    public static final int dispatchCodeAmd = Integer.parseInt(StringDecoder.decode(new byte[]{}, 147064678, 588468592, false));
    public static final int dispatchCodeAmc = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1865291719, 1806417853, 1083086544, 482083452, false));
    public static final int dispatchCodeAmb = Integer.parseInt(StringDecoder.decode(new byte[]{}, -386479780, -1238369512, false));
    public static final int dispatchCodeAma = Integer.parseInt(StringDecoder.decode(-1717422770, new byte[]{}, 1967243740, false));
    public static final int dispatchCodeAlz = Integer.parseInt(StringDecoder.decode(766683276, 760762610, new byte[]{}, -368262951, 950755581, false));
    public static final int dispatchCodeAly = Integer.parseInt(StringDecoder.decode(903104717, 760081709, new byte[]{}, false));
    public static final int dispatchCodeAlx = Integer.parseInt(StringDecoder.decode(-1297953541, 1827803739, 522914139, new byte[]{}, false));
    public static final int dispatchCodeAlw = Integer.parseInt(StringDecoder.decode(-1783201333, new byte[]{}, 1509687350, -1422926540, 1840113176, false));
    public static final int dispatchCodeAlv = Integer.parseInt(StringDecoder.decode(1518605944, 1070872676, -692609164, new byte[]{}, false));
    public static final int dispatchCodeAlu = Integer.parseInt(StringDecoder.decode(-977636858, 533663331, 527585690, new byte[]{}, false));
    public static final int dispatchCodeAlt = Integer.parseInt(StringDecoder.decode(1290815809, -6375057, new byte[]{}, 1614432531, -1047236853, false));
    public static final int dispatchCodeAls = Integer.parseInt(StringDecoder.decode(-42489807, new byte[]{}, 296696332, -1995140428, 1781886884, false));
    public static final int dispatchCodeAlr = Integer.parseInt(StringDecoder.decode(577765180, -138943085, new byte[]{}, 1798120157, -1166345965, false));
    public static final int dispatchCodeAlq = Integer.parseInt(StringDecoder.decode(-1099710059, new byte[]{}, 61990612, false));
    public static final int dispatchCodeAlp = Integer.parseInt(StringDecoder.decode(-1566543039, new byte[]{}, -249665652, false));
    public static final int dispatchCodeAlo = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1504376049, -909800959, -473441053, false));
    public static final int dispatchCodeAln = Integer.parseInt(StringDecoder.decode(-1443258237, 416350148, new byte[]{}, false));
    public static final int dispatchCodeAlm = Integer.parseInt(StringDecoder.decode(1903685087, -224519977, -759389628, 1263811878, new byte[]{}, false));
    public static final int dispatchCodeAll = Integer.parseInt(StringDecoder.decode(176499482, -1180619607, 25577231, new byte[]{}, false));
    public static final int dispatchCodeAlk = Integer.parseInt(StringDecoder.decode(new byte[]{}, 416694860, 1933222846, -84045941, 1273456767, false));
    public static final int dispatchCodeAlj = Integer.parseInt(StringDecoder.decode(1577622950, 131316387, 603914720, new byte[]{}, 2097902896, false));
    public static final int dispatchCodeAli = Integer.parseInt(StringDecoder.decode(-389564688, new byte[]{}, -1231845384, false));
    public static final int dispatchCodeAlh = Integer.parseInt(StringDecoder.decode(1976667592, new byte[]{}, -971202289, 855754574, false));
    public static final int dispatchCodeAlg = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1115924839, -1918310807, -1685780947, -1226860695, false));
    public static final int dispatchCodeAlf = Integer.parseInt(StringDecoder.decode(-94148916, new byte[]{}, 502103705, -871848703, false));
    public static final int dispatchCodeAle = Integer.parseInt(StringDecoder.decode(-1308194112, -1602636847, new byte[]{}, false));
    public static final int dispatchCodeAld = Integer.parseInt(StringDecoder.decode(-1765564764, new byte[]{}, 1838265922, false));
    public static final int dispatchCodeAlc = Integer.parseInt(StringDecoder.decode(-1992961551, 346972470, new byte[]{}, false));
    public static final int dispatchCodeAlb = Integer.parseInt(StringDecoder.decode(new byte[]{}, 159684574, 1235401251, false));
    public static final int dispatchCodeAla = Integer.parseInt(StringDecoder.decode(1048270806, new byte[]{}, 618718458, false));
    public static final int dispatchCodeAkz = Integer.parseInt(StringDecoder.decode(-471392066, -1880844699, -674984610, new byte[]{}, -1792780710, false));
    public static final int dispatchCodeAky = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1932647366, -1565477221, false));
    public static final int dispatchCodeAkx = Integer.parseInt(StringDecoder.decode(528874195, new byte[]{}, 36576187, false));
    public static final int dispatchCodeAkw = Integer.parseInt(StringDecoder.decode(new byte[]{}, -909856155, 52325158, false));
    public static final int dispatchCodeAkv = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1523817389, 412463978, false));
    public static final int dispatchCodeAku = Integer.parseInt(StringDecoder.decode(-1148195469, -520027539, -1212144642, 46497233, new byte[]{}, false));
    public static final int dispatchCodeAkt = Integer.parseInt(StringDecoder.decode(1622993777, 404385182, 1568870179, -1685785985, new byte[]{}, false));
    public static final int dispatchCodeAks = Integer.parseInt(StringDecoder.decode(-1635454396, -1737128696, 1838108188, new byte[]{}, false));
    public static final int dispatchCodeAkr = Integer.parseInt(StringDecoder.decode(-672815125, new byte[]{}, -1305777250, 137623973, -602423350, false));
    public static final int dispatchCodeAkq = Integer.parseInt(StringDecoder.decode(202722525, new byte[]{}, -14184708, 1542841469, false));
    public static final int dispatchCodeAkp = Integer.parseInt(StringDecoder.decode(-882790694, -807775172, new byte[]{}, -2040151399, 1328893103, false));
    public static final int dispatchCodeAko = Integer.parseInt(StringDecoder.decode(new byte[]{}, 793751467, -2041342159, 1638817042, -1392904678, false));
    public static final int dispatchCodeAkn = Integer.parseInt(StringDecoder.decode(871722354, 1163581823, 261402826, new byte[]{}, false));
    public static final int dispatchCodeAkm = Integer.parseInt(StringDecoder.decode(new byte[]{}, -652829796, -1423417969, false));
    public static final int dispatchCodeAkl = Integer.parseInt(StringDecoder.decode(-1711955228, new byte[]{}, -1291780960, false));
    public static final int dispatchCodeAkk = Integer.parseInt(StringDecoder.decode(-1608270796, -787870588, new byte[]{}, 1597924309, -1488704204, false));
    public static final int dispatchCodeAkj = Integer.parseInt(StringDecoder.decode(1449770391, new byte[]{}, 1525208955, 1596353360, false));
    public static final int dispatchCodeAki = Integer.parseInt(StringDecoder.decode(new byte[]{}, -743473788, 900634954, false));
    public static final int dispatchCodeAkh = Integer.parseInt(StringDecoder.decode(208802392, -1032813915, new byte[]{}, -1219261672, 1210196990, false));
    public static final int dispatchCodeAkg = Integer.parseInt(StringDecoder.decode(-1168248898, 1860231432, 178751959, new byte[]{}, false));
    public static final int dispatchCodeAkf = Integer.parseInt(StringDecoder.decode(-240734436, new byte[]{}, -1394840484, false));
    public static final int dispatchCodeAke = Integer.parseInt(StringDecoder.decode(-1745194406, -1895574152, new byte[]{}, false));
    public static final int dispatchCodeAkd = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1678572332, 504615848, -1752652806, false));
    public static final int dispatchCodeAkc = Integer.parseInt(StringDecoder.decode(118714095, new byte[]{}, 2112325573, -1230951979, 2068345232, false));
    public static final int dispatchCodeAkb = Integer.parseInt(StringDecoder.decode(-1674452979, new byte[]{}, 1475130636, 789686541, -453111403, false));
    public static final int dispatchCodeAka = Integer.parseInt(StringDecoder.decode(new byte[]{}, -417833122, 515618178, 1293053492, -1074014050, false));
    public static final int dispatchCodeAjz = Integer.parseInt(StringDecoder.decode(-357668997, new byte[]{}, -46563154, false));
    public static final int dispatchCodeAjy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1735437743, 945588421, 1166704256, false));
    public static final int dispatchCodeAjx = Integer.parseInt(StringDecoder.decode(-174929730, new byte[]{}, 7274656, 533217515, -1161737705, false));
    public static final int dispatchCodeAjw = Integer.parseInt(StringDecoder.decode(1577294198, -1222821483, 1345183757, new byte[]{}, false));
    public static final int dispatchCodeAjv = Integer.parseInt(StringDecoder.decode(432521260, 2016595747, 2074739318, new byte[]{}, 1040484915, false));
    public static final int dispatchCodeAju = Integer.parseInt(StringDecoder.decode(new byte[]{}, -691202708, 1164133292, -508108943, false));
    public static final int dispatchCodeAjt = Integer.parseInt(StringDecoder.decode(947119119, 194998449, 1690230696, new byte[]{}, false));
    public static final int dispatchCodeAjs = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1533048990, -2139062136, -1469366147, false));
    public static final int dispatchCodeAjr = Integer.parseInt(StringDecoder.decode(-1197014996, new byte[]{}, 2097448820, 1300608026, false));
    public static final int dispatchCodeAjq = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1248715047, 291542851, false));
    public static final int dispatchCodeAjp = Integer.parseInt(StringDecoder.decode(299934304, new byte[]{}, -103207888, false));
    public static final int dispatchCodeAjo = Integer.parseInt(StringDecoder.decode(-181649301, 340540418, new byte[]{}, false));
    public static final int dispatchCodeAjn = Integer.parseInt(StringDecoder.decode(-501430468, -35455831, new byte[]{}, 619818858, false));
    public static final int dispatchCodeAjm = Integer.parseInt(StringDecoder.decode(-2062731533, -1547195068, -1350991069, 1844901206, new byte[]{}, false));
    public static final int dispatchCodeAjl = Integer.parseInt(StringDecoder.decode(1053615007, -1523427007, -1668813292, new byte[]{}, -498961147, false));
    public static final int dispatchCodeAjk = Integer.parseInt(StringDecoder.decode(427465942, 240504116, -1888228296, 1573291406, new byte[]{}, false));
    public static final int dispatchCodeAjj = Integer.parseInt(StringDecoder.decode(736267375, -867356148, new byte[]{}, false));
    public static final int dispatchCodeAji = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1654737967, 435522284, 1610472819, false));
    public static final int dispatchCodeAjh = Integer.parseInt(StringDecoder.decode(-1532265300, -426577434, -1273778167, -1960518942, new byte[]{}, false));
    public static final int dispatchCodeAjg = Integer.parseInt(StringDecoder.decode(892337469, new byte[]{}, -122120735, false));
    public static final int dispatchCodeAjf = Integer.parseInt(StringDecoder.decode(-1523517274, new byte[]{}, 1537343952, 1414911953, false));
    public static final int dispatchCodeAje = Integer.parseInt(StringDecoder.decode(-336895887, 749357997, new byte[]{}, -1105453351, 1441541150, false));
    public static final int dispatchCodeAjd = Integer.parseInt(StringDecoder.decode(-310271704, 985898921, 352463703, new byte[]{}, -331571792, false));
    public static final int dispatchCodeAjc = Integer.parseInt(StringDecoder.decode(940019253, 1545912358, new byte[]{}, 1014255387, false));
    public static final int dispatchCodeAjb = Integer.parseInt(StringDecoder.decode(-2041736876, -1371422994, 98733602, new byte[]{}, false));
    public static final int dispatchCodeAja = Integer.parseInt(StringDecoder.decode(281041658, -1818281923, 848322755, new byte[]{}, false));
    public static final int dispatchCodeAiz = Integer.parseInt(StringDecoder.decode(-1160223811, -806081873, new byte[]{}, 1908376120, false));
    public static final int dispatchCodeAiy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -157802577, 1232613029, false));
    public static final int dispatchCodeAix = Integer.parseInt(StringDecoder.decode(-1648433889, -497567413, new byte[]{}, -1324299275, false));
    public static final int dispatchCodeAiw = Integer.parseInt(StringDecoder.decode(425149511, -95652088, new byte[]{}, 670372217, false));
    public static final int dispatchCodeAiv = Integer.parseInt(StringDecoder.decode(220422658, -806471406, new byte[]{}, 1303556557, false));
    public static final int dispatchCodeAiu = Integer.parseInt(StringDecoder.decode(-187780058, -1243163661, 1556080464, new byte[]{}, false));
    public static final int dispatchCodeAit = Integer.parseInt(StringDecoder.decode(1675521735, -2105234100, new byte[]{}, false));
    public static final int dispatchCodeAis = Integer.parseInt(StringDecoder.decode(1021023924, new byte[]{}, -1508609085, 515274459, false));
    public static final int dispatchCodeAir = Integer.parseInt(StringDecoder.decode(1982407460, new byte[]{}, 306139818, 546139768, 2028494448, false));
    public static final int dispatchCodeAiq = Integer.parseInt(StringDecoder.decode(2060638432, 1387901788, -1192867008, new byte[]{}, false));
    public static final int dispatchCodeAip = Integer.parseInt(StringDecoder.decode(-1896567158, -465775533, -1107059843, new byte[]{}, -1287758966, false));
    public static final int dispatchCodeAio = Integer.parseInt(StringDecoder.decode(1260670576, new byte[]{}, -192364061, 1555128607, 1159117887, false));
    /**
     * The fields initialize in the order they appear, so each one is set before the
     * DecodedConstant group that follows dispatch; all of them are set before any static method of
     * this class runs for an outside caller.
     */
    public static final int dispatchCodeAin = Integer.parseInt(StringDecoder.decode(859106678, 1163163998, -2146579827, -1811278632, new byte[]{}, false));

    // Performs the library call selected by methodCode on receiver; void calls and unknown codes return null.
    public static Object dispatch(Object receiver, int methodCode, Object... parameters) throws Throwable {
        // Holds every code from -1604665635 to -1604665436, one case each, so the default only
        // ever sees codes of the other four blocks.
        switch (methodCode) {
            // Color.alpha is static, so the receiver is ignored: 0x80FF4020 gives 128.
            case -1604665635:
                return Color.alpha(((Integer) parameters[0]).intValue());
            // Math.round on a Float rounds half up to an int: 2.5f gives 3 and -2.5f gives -2.
            case -1604665634:
                return Integer.valueOf(Math.round(((Float) parameters[0]).floatValue()));
            // For 0x80FF4020 this gives 255; the next two cases give 64 and 32 for the same
            // colour.
            case -1604665633:
                return Color.red(((Integer) parameters[0]).intValue());
            case -1604665632:
                return Color.green(((Integer) parameters[0]).intValue());
            case -1604665631:
                return Color.blue(((Integer) parameters[0]).intValue());
            // ArrayList.clone is shallow: the new list holds the same element objects, so changing
            // an element through one list shows in the other.
            case -1604665630:
                return ((ArrayList) receiver).clone();
            // args[0] is the Integer flag mask, so 0 lists applications without extra metadata.
            case -1604665629:
                return ((PackageManager) receiver).getInstalledApplications(((Integer) parameters[0]).intValue());
            // Returns the Exception's frames as an array, which can be empty.
            case -1604665628:
                return ((Exception) receiver).getStackTrace();
            // The Client cases pass the String argument straight through and return the library's
            // result unchanged.
            case -1604665627:
                return ((Client) receiver).setExtraConnectionInfo((String) parameters[0]);
            case -1604665626:
                return ((Client) receiver).getCurrentDeviceId();
            // The KSCertificateExt getters run from here through -1604665606; KSCertificate is a
            // different receiver type, read by the cases from -1604665477 to -1604665467, so
            // mixing the two fails the cast.
            case -1604665625:
                return ((KSCertificateExt) receiver).isExpiredTime();
            case -1604665624:
                return ((KSCertificateExt) receiver).getNotAfter();
            case -1604665623:
                return ((KSCertificateExt) receiver).getSubject();
            case -1604665622:
                return ((KSCertificateExt) receiver).getPolicy();
            case -1604665621:
                return ((KSCertificateExt) receiver).getIssuer();
            case -1604665620:
                return ((KSCertificateExt) receiver).getIssuerOrg();
            case -1604665619:
                return ((KSCertificateExt) receiver).getId();
            case -1604665618:
                return ((KSCertificateExt) receiver).isBio();
            case -1604665617:
                return ((KSCertificateExt) receiver).isCache();
            case -1604665616:
                return ((KSCertificateExt) receiver).isCloud();
            case -1604665615:
                return ((KSCertificateExt) receiver).getObjectId();
            case -1604665614:
                return ((KSCertificateExt) receiver).isLock();
            case -1604665613:
                return ((KSCertificateExt) receiver).getPublicKey();
            case -1604665612:
                return ((KSCertificateExt) receiver).getIssuerCn();
            // Date.toString gives the form "EEE MMM dd HH:mm:ss zzz yyyy" in the default time
            // zone.
            case -1604665611:
                return ((Date) receiver).toString();
            case -1604665610:
                return ((KSCertificateExt) receiver).isCloudOnly();
            case -1604665609:
                return ((KSCertificateExt) receiver).getCertificate();
            case -1604665608:
                return ((KSCertificateExt) receiver).getKey();
            case -1604665607:
                return ((KSCertificateExt) receiver).getKmCertificate();
            case -1604665606:
                return ((KSCertificateExt) receiver).getKmKey();
            // Turns a String into a Bio.OPERATION; the result suits the second argument of the
            // getBioCloud case, -1604665579.
            case -1604665605:
                return Bio.OPERATION.valueOf((String) parameters[0]);
            // Clears the ProtectedData receiver and returns null.
            case -1604665604:
                ((ProtectedData) receiver).clear();
                return null;
            // Static Base64 decode of a byte array, with an Integer flag mask in parameters[1]; 0
            // selects the default alphabet, and input that is not valid Base64 throws
            // IllegalArgumentException.
            case -1604665603:
                return Base64.decode((byte[]) parameters[0], ((Integer) parameters[1]).intValue());
            // Returns encoded bytes, not a String; perform code -1604666064 gives a String. Flag 2
            // (NO_WRAP) leaves out the line breaks that the default inserts.
            case -1604665602:
                return Base64.encode((byte[]) parameters[0], ((Integer) parameters[1]).intValue());
            case -1604665601:
                return ((KSCertificateManagerExt) receiver).saveCertLocal((ProtectedData) parameters[0]);
            case -1604665600:
                ((KSCertificateManagerExt) receiver).cmpClear();
                return null;
            // Passes five values in the order String, String, Date, String, Boolean to the
            // acceptor and returns null.
            case -1604665599:
                ((Client.UserInfoAcceptor) receiver).consume((String) parameters[0], (String) parameters[1], (Date) parameters[2], (String) parameters[3], (Boolean) parameters[4]);
                return null;
            case -1604665598:
                return ((PackageManager.NameNotFoundException) receiver).getMessage();
            // Feeds the two parameters to the BiConsumer receiver in order and returns null.
            case -1604665597:
                ((BiConsumer) receiver).accept(parameters[0], parameters[1]);
                return null;
            case -1604665596:
                return ((PhoneNumberProofTransaction) receiver).getAuthCode();
            case -1604665595:
                return ((PhoneNumberProofTransaction) receiver).getAuthNumber();
            case -1604665594:
                return ((PhoneNumberProofTransaction) receiver).getTimeout();
            // Needs a boxed Long: 1500L gives "1500", and an Integer fails the cast.
            case -1604665593:
                return String.valueOf(((Long) parameters[0]).longValue());
            // Status.name gives the constant's declared name; code -1604665584 gives its position
            // instead.
            case -1604665592:
                return ((PhoneNumberProofTransaction.Status) receiver).name();
            case -1604665591:
                return ((PhoneNumberProofTransaction) receiver).getProofMethod();
            case -1604665590:
                return ((PhoneNumberProofMethod) receiver).name();
            case -1604665589:
                return ((PhoneNumberProofTransaction) receiver).getFeedbackNumber();
            // commit, cancel, fallback and resume (this case and the next three) act on the
            // transaction receiver and return null; their results arrive through the library, not
            // through this return value.
            case -1604665588:
                ((PhoneNumberProofTransaction) receiver).commit();
                return null;
            case -1604665587:
                ((PhoneNumberProofTransaction) receiver).cancel();
                return null;
            case -1604665586:
                ((PhoneNumberProofTransaction) receiver).fallback();
                return null;
            case -1604665585:
                ((PhoneNumberProofTransaction) receiver).resume();
                return null;
            // ordinal counts from 0 in the order the Status constants are declared, so it shifts
            // if that order changes.
            case -1604665584:
                return Integer.valueOf(((PhoneNumberProofTransaction.Status) receiver).ordinal());
            // Fixed-delay repetition: the task first runs after parameters[1] milliseconds and
            // then every parameters[2] milliseconds. Both must be Longs; a negative delay or a
            // period of zero or less throws IllegalArgumentException.
            case -1604665583:
                ((Timer) receiver).schedule((TimerTask) parameters[0], ((Long) parameters[1]).longValue(), ((Long) parameters[2]).longValue());
                return null;
            // The Bio cases from here through -1604665575 cast the receiver to Bio; the void ones
            // return null, and their outcome reaches the callback set here.
            case -1604665582:
                ((Bio) receiver).setCallback((Bio.Callback) parameters[0]);
                return null;
            case -1604665581:
                return ((Bio) receiver).isBio((String) parameters[0]);
            case -1604665580:
                ((Bio) receiver).addBioCloud((String) parameters[0], (ProtectedData) parameters[1]);
                return null;
            case -1604665579:
                ((Bio) receiver).getBioCloud((String) parameters[0], (Bio.OPERATION) parameters[1]);
                return null;
            case -1604665578:
                ((Bio) receiver).removeBioCloud((String) parameters[0]);
                return null;
            case -1604665577:
                ((Bio) receiver).setAutoAuth((Boolean) parameters[0]);
                return null;
            case -1604665576:
                ((Bio) receiver).setAutoAuthInterval((Integer) parameters[0]);
                return null;
            case -1604665575:
                return ((Bio) receiver).getRemainTimeOfAutoAuthInterval();
            // Both AlertDialog.Builder setters return the builder, so their result serves as the
            // receiver of the next call in the chain.
            case -1604665574:
                return ((AlertDialog.Builder) receiver).setTitle((CharSequence) parameters[0]);
            case -1604665573:
                return ((AlertDialog.Builder) receiver).setMessage((CharSequence) parameters[0]);
            // Serialises parameters[0] to JSON text with the Gson receiver; a Gson made after
            // -1604665565 leaves "<" and ">" unescaped.
            case -1604665572:
                return ((Gson) receiver).toJson(parameters[0]);
            // parameters[0] has the static type Object, so List.remove(Object) is chosen even for
            // an Integer: 2 removes the first element equal to 2, not index 2, and the Boolean
            // result says whether anything matched.
            case -1604665571:
                return ((List) receiver).remove(parameters[0]);
            // Hashtable.get gives null for a missing key and throws NullPointerException for a
            // null key.
            case -1604665570:
                return ((Hashtable) receiver).get(parameters[0]);
            // Starts a chain: stream here, then filter (-1604665568) with a Predicate,
            // Collectors.toList (-1604665567), and collect (-1604665566) with that collector as
            // its argument.
            case -1604665569:
                return ((List) receiver).stream();
            case -1604665568:
                return ((Stream) receiver).filter((Predicate) parameters[0]);
            // Collectors.toList is static and takes no arguments, so both receiver and parameters
            // are ignored.
            case -1604665567:
                return Collectors.toList();
            case -1604665566:
                return ((Stream) receiver).collect((Collector) parameters[0]);
            // Returns the builder, so disableHtmlEscaping has to be applied before create
            // (-1604665564) to affect the Gson that create returns.
            case -1604665565:
                return ((GsonBuilder) receiver).disableHtmlEscaping();
            case -1604665564:
                return ((GsonBuilder) receiver).create();
            // Two forms of the same text: this one reads a Boolean receiver, and -1604665562 reads
            // a Boolean from parameters[0]; true gives "true" either way.
            case -1604665563:
                return ((Boolean) receiver).toString();
            case -1604665562:
                return String.valueOf(((Boolean) parameters[0]).booleanValue());
            case -1604665561:
                return ((InvalidLicenseException) receiver).toString();
            // Fills the whole canvas clip with the Paint in parameters[0].
            case -1604665560:
                ((Canvas) receiver).drawPaint((Paint) parameters[0]);
                return null;
            // Task.getResult throws when the task has not completed or has failed, so this check
            // comes before -1604665558.
            case -1604665559:
                return Boolean.valueOf(((Task) receiver).isSuccessful());
            case -1604665558:
                return ((Task) receiver).getResult();
            // Reads the token from an InstanceIdResult, typically the result of -1604665558.
            case -1604665557:
                return ((InstanceIdResult) receiver).getToken();
            case -1604665556:
                ((View) receiver).setBackground((Drawable) parameters[0]);
                return null;
            // SparseIntArray.put replaces any value already stored under that key.
            case -1604665555:
                ((SparseIntArray) receiver).put((Integer) parameters[0], (Integer) parameters[1]);
                return null;
            case -1604665554:
                ((LinearLayout) receiver).setGravity((Integer) parameters[0]);
                return null;
            // SparseArray holds object values and SparseIntArray holds int values; the two use
            // different codes and cannot be swapped.
            case -1604665553:
                ((SparseArray) receiver).put(((Integer) parameters[0]).intValue(), parameters[1]);
                return null;
            // Gives null when no value is stored under the key.
            case -1604665552:
                return ((SparseArray) receiver).get(((Integer) parameters[0]).intValue());
            // A missing key gives 0, so an absent entry cannot be told apart from a stored 0.
            case -1604665551:
                return ((SparseIntArray) receiver).get(((Integer) parameters[0]).intValue());
            case -1604665550:
                return Integer.valueOf(((SparseArray) receiver).size());
            case -1604665549:
                return Integer.valueOf(((View) receiver).getVisibility());
            // The listener fires on every global layout pass until it is removed, not only once.
            case -1604665548:
                ((ViewTreeObserver) receiver).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) parameters[0]);
                return null;
            // Fills the DisplayMetrics passed in parameters[0] and returns null; the caller reads
            // the metrics from that same object afterwards.
            case -1604665547:
                ((Display) receiver).getMetrics((DisplayMetrics) parameters[0]);
                return null;
            case -1604665546:
                return Integer.valueOf(((Display) receiver).getOrientation());
            // The BIOTP cases (this one through -1604665542) match the named BIOTP_ constants
            // above.
            case -1604665545:
                return ((BIOTPResponseData) receiver).getAction();
            case -1604665544:
                return ((BIOTPConstants.Action) receiver).name();
            case -1604665543:
                return ((BIOTPResponseData) receiver).getEncOtp();
            case -1604665542:
                return ((BIOTPResponseData) receiver).getOtp();
            // Static; the receiver is ignored.
            case -1604665541:
                return HexConvert.asHex((byte[]) parameters[0]);
            // The GridView cases up to -1604665528 configure one GridView receiver, unboxing the
            // Integer or Boolean arguments; a null argument throws NullPointerException.
            case -1604665540:
                ((GridView) receiver).setSelector(((Integer) parameters[0]).intValue());
                return null;
            case -1604665539:
                ((GridView) receiver).setScrollingCacheEnabled((Boolean) parameters[0]);
                return null;
            case -1604665538:
                ((GridView) receiver).setScrollbarFadingEnabled((Boolean) parameters[0]);
                return null;
            case -1604665537:
                ((GridView) receiver).setOnItemClickListener((AdapterView.OnItemClickListener) parameters[0]);
                return null;
            case -1604665536:
                ((GridView) receiver).setOverScrollMode((Integer) parameters[0]);
                return null;
            case -1604665535:
                ((GridView) receiver).setNumColumns((Integer) parameters[0]);
                return null;
            case -1604665534:
                ((GridView) receiver).setCacheColorHint((Integer) parameters[0]);
                return null;
            case -1604665533:
                ((GridView) receiver).setAdapter((ListAdapter) parameters[0]);
                return null;
            case -1604665532:
                ((GridView) receiver).setBackgroundColor((Integer) parameters[0]);
                return null;
            // TextView.setTextSize(float) uses scaled pixels, so 14f scales with the user's font
            // setting; parameters[0] must be a Float.
            case -1604665531:
                ((TextView) receiver).setTextSize(((Float) parameters[0]).floatValue());
                return null;
            case -1604665530:
                ((GridView) receiver).setLayoutParams((ViewGroup.LayoutParams) parameters[0]);
                return null;
            case -1604665529:
                ((GridView) receiver).setSelection((Integer) parameters[0]);
                return null;
            // Asks for a new layout pass, often after -1604665530 has changed the grid's layout
            // parameters.
            case -1604665528:
                ((GridView) receiver).requestLayout();
                return null;
            // This form requires a ViewGroup receiver; perform code -1604666163 accepts any View.
            case -1604665527:
                return ((ViewGroup) receiver).getLayoutParams();
            case -1604665526:
                ((ViewGroup) receiver).setLayoutParams((ViewGroup.LayoutParams) parameters[0]);
                return null;
            // Returns the Looper of the application's main thread, for example to build a Handler
            // that posts to the UI.
            case -1604665525:
                return ((Context) receiver).getMainLooper();
            // Returns a new char array, so writing to it does not change the String.
            case -1604665524:
                return ((String) receiver).toCharArray();
            // Gives a value in 0 to bound-1: a bound of 10 gives 0 through 9, and a bound of zero
            // or less throws IllegalArgumentException.
            case -1604665523:
                return Integer.valueOf(((SecureRandom) receiver).nextInt(((Integer) parameters[0]).intValue()));
            // The GradientDrawable cases up to -1604665519 style one drawable; a shape of 0 is
            // RECTANGLE and 1 is OVAL.
            case -1604665522:
                ((GradientDrawable) receiver).setShape((Integer) parameters[0]);
                return null;
            case -1604665521:
                ((GradientDrawable) receiver).setCornerRadius((Float) parameters[0]);
                return null;
            case -1604665520:
                ((GradientDrawable) receiver).setColor(((Integer) parameters[0]).intValue());
                return null;
            // parameters[0] is the stroke width in pixels and parameters[1] is the ARGB colour.
            case -1604665519:
                ((GradientDrawable) receiver).setStroke(((Integer) parameters[0]).intValue(), ((Integer) parameters[1]).intValue());
                return null;
            // The animation cases pass durations as Longs, so an Integer duration fails the cast;
            // fill-after keeps the final frame once the animation ends.
            case -1604665518:
                ((TranslateAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            // Starts the Animation from parameters[0] on the View receiver; -1604665507 stops it.
            case -1604665517:
                ((View) receiver).startAnimation((Animation) parameters[0]);
                return null;
            case -1604665516:
                ((ScaleAnimation) receiver).setDuration((Long) parameters[0]);
                return null;
            case -1604665515:
                ((ScaleAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665514:
                ((ScaleAnimation) receiver).setAnimationListener((Animation.AnimationListener) parameters[0]);
                return null;
            case -1604665513:
                ((RotateAnimation) receiver).setDuration((Long) parameters[0]);
                return null;
            case -1604665512:
                ((RotateAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665511:
                ((RotateAnimation) receiver).setAnimationListener((Animation.AnimationListener) parameters[0]);
                return null;
            case -1604665510:
                ((AlphaAnimation) receiver).setDuration((Long) parameters[0]);
                return null;
            case -1604665509:
                ((AlphaAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665508:
                ((AlphaAnimation) receiver).setAnimationListener((Animation.AnimationListener) parameters[0]);
                return null;
            case -1604665507:
                ((View) receiver).clearAnimation();
                return null;
            case -1604665506:
                ((WebView) receiver).clearHistory();
                return null;
            // The Boolean says whether files on disk are removed too, and not only the in-memory
            // cache.
            case -1604665505:
                ((WebView) receiver).clearCache(((Boolean) parameters[0]).booleanValue());
                return null;
            case -1604665504:
                ((WebView) receiver).clearView();
                return null;
            case -1604665503:
                ((ProgressDialog) receiver).setMessage((CharSequence) parameters[0]);
                return null;
            // parameters are the gravity, then the x offset, then the y offset, all Integers.
            case -1604665502:
                ((Toast) receiver).setGravity(((Integer) parameters[0]).intValue(), ((Integer) parameters[1]).intValue(), ((Integer) parameters[2]).intValue());
                return null;
            // FacebookSdk.getApplicationContext is static; the receiver and parameters are
            // ignored.
            case -1604665501:
                return FacebookSdk.getApplicationContext();
            // mkdirs gives false when the directory already exists, as well as on failure, so
            // false alone does not mean an error.
            case -1604665500:
                return Boolean.valueOf(((File) receiver).mkdirs());
            // Static; parameters are the Context, the authority String and the File. A file
            // outside the paths the provider is configured for throws IllegalArgumentException.
            case -1604665499:
                return FileProvider.getUriForFile((Context) parameters[0], (String) parameters[1], (File) parameters[2]);
            case -1604665498:
                return ((Intent) receiver).setType((String) parameters[0]);
            case -1604665497:
                return Intent.createChooser((Intent) parameters[0], (CharSequence) parameters[1]);
            // parameters[1] must be a Parcelable array; a single Parcelable fails the cast.
            case -1604665496:
                return ((Intent) receiver).putExtra((String) parameters[0], (Parcelable[]) parameters[1]);
            // The ProgressBar cases up to -1604665492 configure one progress bar; the visibility
            // Integer takes the View.VISIBLE, INVISIBLE or GONE values.
            case -1604665495:
                ((ProgressBar) receiver).setLayoutParams((ViewGroup.LayoutParams) parameters[0]);
                return null;
            case -1604665494:
                ((ProgressBar) receiver).setVisibility(((Integer) parameters[0]).intValue());
                return null;
            case -1604665493:
                ((ProgressBar) receiver).setBackgroundResource(((Integer) parameters[0]).intValue());
                return null;
            case -1604665492:
                ((ProgressBar) receiver).setIndeterminateDrawable((Drawable) parameters[0]);
                return null;
            // Can give null before any page has loaded.
            case -1604665491:
                return ((WebView) receiver).getUrl();
            // Chain: getSingleton here, getFileExtensionFromUrl (-1604665489), then
            // getMimeTypeFromExtension (-1604665488) on the singleton. "report.pdf" gives "pdf"
            // and then "application/pdf"; an unknown extension gives null.
            case -1604665490:
                return MimeTypeMap.getSingleton();
            case -1604665489:
                return MimeTypeMap.getFileExtensionFromUrl((String) parameters[0]);
            case -1604665488:
                return ((MimeTypeMap) receiver).getMimeTypeFromExtension((String) parameters[0]);
            // Sets the data Uri and the MIME type together; setting them one after the other would
            // have the second call clear the first.
            case -1604665487:
                return ((Intent) receiver).setDataAndType((Uri) parameters[0], (String) parameters[1]);
            case -1604665486:
                return ((WebView) receiver).getContext();
            case -1604665485:
                ((WebView) receiver).loadUrl((String) parameters[0]);
                return null;
            // The certificate list comes back as a Vector; -1604665479 and -1604665478 (or
            // -1604665483) read its size and elements.
            case -1604665484:
                return ((FingerprintCertManager) receiver).getCertifcateList();
            case -1604665483:
                return ((Vector) receiver).get(((Integer) parameters[0]).intValue());
            case -1604665482:
                return ((FingerprintCertManager) receiver).koscomSign_Auto((KSCertificate) parameters[0], (byte[]) parameters[1]);
            case -1604665481:
                return ((FingerprintCertManager) receiver).koscomBriefSign_Auto((KSCertificate) parameters[0], (byte[]) parameters[1]);
            case -1604665480:
                return ((FingerprintCertManager) receiver).getPublicKey((KSCertificate) parameters[0]);
            case -1604665479:
                return Integer.valueOf(((Vector) receiver).size());
            case -1604665478:
                return ((Vector) receiver).elementAt(((Integer) parameters[0]).intValue());
            case -1604665477:
                return ((KSCertificate) receiver).getPath();
            // KSKoscom.koscomSign and koscomBriefSign (this case and the next) are static: the
            // receiver is ignored and they take two byte arrays and two Strings.
            case -1604665476:
                return KSKoscom.koscomSign((byte[]) parameters[0], (byte[]) parameters[1], (String) parameters[2], (String) parameters[3]);
            case -1604665475:
                return KSKoscom.koscomBriefSign((byte[]) parameters[0], (byte[]) parameters[1], (String) parameters[2], (String) parameters[3]);
            // Static; the receiver is ignored. Copies parameters[4] elements from parameters[0] at
            // parameters[1] into parameters[2] at parameters[3]. Overlapping ranges in one array
            // are copied correctly, and mismatched array types throw ArrayStoreException.
            case -1604665474:
                System.arraycopy(parameters[0], ((Integer) parameters[1]).intValue(), parameters[2], ((Integer) parameters[3]).intValue(), ((Integer) parameters[4]).intValue());
                return null;
            case -1604665473:
                return ((KSCertificate) receiver).isKeyFileExist();
            case -1604665472:
                return ((KSCertificate) receiver).getSubjectDn();
            case -1604665471:
                return ((KSCertificate) receiver).getPolicy();
            case -1604665470:
                return ((KSCertificate) receiver).getIssuerName();
            case -1604665469:
                return ((KSCertificate) receiver).getIssuerDn();
            case -1604665468:
                return ((KSCertificate) receiver).getExpiredTime();
            case -1604665467:
                return ((KSCertificate) receiver).isExpiredTime();
            // changePwd and deleteCert (this case and the next) are static KSCertificateManager
            // calls, so the receiver is ignored.
            case -1604665466:
                return KSCertificateManager.changePwd((String) parameters[0], (String) parameters[1], (String) parameters[2]);
            case -1604665465:
                return KSCertificateManager.deleteCert((String) parameters[0]);
            // Seven parameters, in the order String, ProtectedData, String, three Integers unboxed
            // to int, then Context.
            case -1604665464:
                return ((KSCmp) receiver).update((String) parameters[0], (ProtectedData) parameters[1], (String) parameters[2], ((Integer) parameters[3]).intValue(), ((Integer) parameters[4]).intValue(), ((Integer) parameters[5]).intValue(), (Context) parameters[6]);
            // The CertinfoList cases set an OID pattern and load directories before getCertSetList
            // (-1604665460) returns what was loaded.
            case -1604665463:
                ((CertinfoList) receiver).setAllowOidPattern((String) parameters[0]);
                return null;
            case -1604665462:
                ((CertinfoList) receiver).loadInternalKICADir((Context) parameters[0]);
                return null;
            case -1604665461:
                ((CertinfoList) receiver).loadKICADir();
                return null;
            case -1604665460:
                return ((CertinfoList) receiver).getCertSetList();
            case -1604665459:
                return ((CertSet) receiver).getCertPath();
            case -1604665458:
                return ((SGCertificate) receiver).getSubjectDN();
            // Static; the receiver is ignored and parameters[0] supplies the text.
            case -1604665457:
                return CommonUtil.getOrgName((String) parameters[0]);
            case -1604665456:
                ((UserInfo) receiver).setIdn((String) parameters[0]);
                return null;
            // Static and argument-free.
            case -1604665455:
                SignGATE.addProvider();
                return null;
            // Key generation chain: getInstance with an Integer here, initialize on that generator
            // (-1604665453) with two Integers and a SecureRandom, then generateKeyPair
            // (-1604665452).
            case -1604665454:
                return SGKeyPairGenerator.getInstance((Integer) parameters[0]);
            case -1604665453:
                return ((SGKeyPairGenerator) receiver).initialize(((Integer) parameters[0]).intValue(), ((Integer) parameters[1]).intValue(), (SecureRandom) parameters[2]);
            case -1604665452:
                return ((SGKeyPairGenerator) receiver).generateKeyPair();
            // Stores a generated SGKeyPair on the UserInfo receiver; -1604665450 does the same for
            // the second pair.
            case -1604665451:
                ((UserInfo) receiver).setSignKeyPair((SGKeyPair) parameters[0]);
                return null;
            case -1604665450:
                ((UserInfo) receiver).setKmKeyPair((SGKeyPair) parameters[0]);
                return null;
            case -1604665449:
                return ((CMPException) receiver).toString();
            case -1604665448:
                return ((KSCertificate) receiver).getCertByteArray();
            case -1604665447:
                return KSCertificateManager.getPri((KSCertificate) parameters[0]);
            // export1 takes two byte arrays and a String on a KSICRProtocol receiver.
            case -1604665446:
                return ((KSICRProtocol) receiver).export1((byte[]) parameters[0], (byte[]) parameters[1], (String) parameters[2]);
            case -1604665445:
                return KSCertificateManager.getRandom((KSCertificate) parameters[0], (String) parameters[1]);
            case -1604665444:
                return ((FingerprintCertManager.OPERATION) receiver).name();
            // The void form: it returns null, while -1604665481 returns the library's result for
            // the same two arguments.
            case -1604665443:
                ((FingerprintCertManager) receiver).koscomBriefSign((KSCertificate) parameters[0], (byte[]) parameters[1]);
                return null;
            case -1604665442:
                return ((FingerprintCertManager) receiver).deleteCertAndKey((KSCertificate) parameters[0]);
            // Reads the last error code, and -1604665440 the error text, from the
            // FingerprintCertManager receiver after an earlier call.
            case -1604665441:
                return ((FingerprintCertManager) receiver).getLastErrorCode();
            case -1604665440:
                return ((FingerprintCertManager) receiver).getLastErrorString();
            case -1604665439:
                return ((FingerprintCertManager) receiver).init();
            case -1604665438:
                ((FingerprintCertManager) receiver).setAutoSign((Boolean) parameters[0]);
                return null;
            case -1604665437:
                ((FingerprintCertManager) receiver).setAutoSignInterval((Integer) parameters[0]);
                return null;
            case -1604665436:
                ((FingerprintCertManager) receiver).setFingerprintCertManagerCallback((FingerprintCertManager.Callback) parameters[0]);
                return null;
            // Codes of the other four blocks continue through route; a code outside every block
            // gives null.
            default:
                return route(receiver, methodCode, parameters);
        }
    }

    // Same signature as dispatch, but performs no call.
    public static Object emptyDispatch(Object receiver, int methodCode, Object[] parameters) throws Throwable {
        // Returns null for every input, the same value that dispatch gives for void calls and
        // unknown codes, so a caller cannot tell these cases apart by the result.
        return null;
    }

    // The unchecked form that CertificationManager calls: a checked exception of the call passes through unchanged.
    public static Object invoke(final Object obj, final int i, final Object... args) {
        try {
            // Goes straight to perform rather than route, because perform's default already
            // forwards codes from the other blocks.
            return perform(obj, i, args);
        } catch (Throwable thrown) {
            // passThrough always throws, so this throw never completes normally; it only lets the
            // method end without a return statement.
            throw CallDispatcher.<RuntimeException>passThrough(thrown);
        }
    }

    /**
     * With T inferred as RuntimeException at the call site, the compiler needs no throws clause. T
     * erases to Throwable, so the cast does nothing at run time and an IOException, for example,
     * leaves invoke still as an IOException.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T passThrough(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Performs the call selected by the code on the given target with the given arguments.
    static Object perform(final Object obj, final int i, final Object... args) throws Throwable {
        // Holds every code from -1604666235 to -1604666036, one case each, so the default only
        // sees codes of the other four blocks. A wrong receiver type throws ClassCastException,
        // and too few arguments throw ArrayIndexOutOfBoundsException.
        switch (i) {
            // ArrayList.add always gives true; a LinkedList receiver fails the cast.
            case -1604666235 /*-1604666235*/:
                return Boolean.valueOf(((ArrayList) obj).add(args[0]));
            case -1604666234 /*-1604666234*/:
                return Integer.valueOf(((ArrayList) obj).size());
            // The index is unboxed from an Integer, so a null index throws NullPointerException.
            case -1604666233 /*-1604666233*/:
                return ((ArrayList) obj).get(((Integer) args[0]).intValue());
            case -1604666232 /*-1604666232*/:
                return Boolean.valueOf(((String) obj).equals(args[0]));
            // Drawable.setCallback returns nothing, so the case returns null; a null callback
            // detaches the drawable.
            case -1604666231 /*-1604666231*/:
                ((Drawable) obj).setCallback((Drawable.Callback) args[0]);
                return null;
            case -1604666230 /*-1604666230*/:
                ((ViewGroup) obj).removeView((View) args[0]);
                return null;
            // Searches for a String argument only; a Character fails the cast.
            case -1604666229 /*-1604666229*/:
                return Integer.valueOf(((String) obj).indexOf((String) args[0]));
            // The KICACert cases that follow take an Activity or Context, often a HashMap of
            // request values, and a KICACertCallback; the void ones return null and report their
            // outcome through that callback.
            case -1604666228 /*-1604666228*/:
                return ((KICACert) obj).getCertpath((Activity) args[0]);
            case -1604666227 /*-1604666227*/:
                return ((StringBuilder) obj).append((String) args[0]);
            case -1604666226 /*-1604666226*/:
                return ((String) obj).substring(((Integer) args[0]).intValue());
            case -1604666225 /*-1604666225*/:
                return ((StringBuilder) obj).toString();
            case -1604666224 /*-1604666224*/:
                ((KICACert) obj).setIssueCertUrl((String) args[0]);
                return null;
            case -1604666223 /*-1604666223*/:
                ((KICACert) obj).setRelayCertUrl((String) args[0]);
                return null;
            case -1604666222 /*-1604666222*/:
                ((KICACert) obj).selectCertList((Context) args[0], (KICACertCallback) args[1]);
                return null;
            case -1604666221 /*-1604666221*/:
                return ((KICACert) obj).checkRegisteredAuthType((String) args[0], (String) args[1]);
            case -1604666220 /*-1604666220*/:
                return ((KICACert) obj).checkRegisterAuthAllType((String) args[0]);
            // HashMap.put gives the value previously stored under the key, or null; callers build
            // the HashMap arguments of the KICACert cases with it.
            case -1604666219 /*-1604666219*/:
                return ((HashMap) obj).put(args[0], args[1]);
            case -1604666218 /*-1604666218*/:
                ((KICACert) obj).issueCertWithPin((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666217 /*-1604666217*/:
                ((KICACert) obj).issueKCertWithPin((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666216 /*-1604666216*/:
                ((KICACert) obj).doAuth((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666215 /*-1604666215*/:
                ((KICACert) obj).registerPattern((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666214 /*-1604666214*/:
                ((KICACert) obj).registerBiometric((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666213 /*-1604666213*/:
                ((KICACert) obj).deregisterAuth((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666212 /*-1604666212*/:
                ((Exception) obj).printStackTrace();
                return null;
            // KicaUtil.getEncodeSignData is static, so the receiver is ignored.
            case -1604666211 /*-1604666211*/:
                return KicaUtil.getEncodeSignData((byte[]) args[0]);
            case -1604666210 /*-1604666210*/:
                ((UnsupportedEncodingException) obj).printStackTrace();
                return null;
            case -1604666209 /*-1604666209*/:
                ((KICACert) obj).removeCert((String) args[0]);
                return null;
            case -1604666208 /*-1604666208*/:
                ((JSONException) obj).printStackTrace();
                return null;
            // Returns the JSONObject as compact JSON text.
            case -1604666207 /*-1604666207*/:
                return ((JSONObject) obj).toString();
            case -1604666206 /*-1604666206*/:
                ((KICACert) obj).getRelayAuthCode((KICACertCallback) args[0]);
                return null;
            case -1604666205 /*-1604666205*/:
                ((KICACert) obj).importRelayCert((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666204 /*-1604666204*/:
                return Integer.valueOf(((String) obj).length());
            case -1604666203 /*-1604666203*/:
                ((KICACert) obj).exportRelayCert((Context) args[0], (HashMap) args[1], (KICACertCallback) args[2]);
                return null;
            case -1604666202 /*-1604666202*/:
                ((KICACert) obj).exportAuth((HashMap) args[0], (KICACertCallback) args[1]);
                return null;
            // The LinkedList cases up to -1604666192 all require a LinkedList receiver. Their
            // iterator works with HAS_NEXT and NEXT, and getFirst or removeFirst on an empty list
            // throws NoSuchElementException.
            case -1604666201 /*-1604666201*/:
                return ((LinkedList) obj).iterator();
            case -1604666200 /*-1604666200*/:
                return Boolean.valueOf(((Iterator) obj).hasNext());
            case -1604666199 /*-1604666199*/:
                return ((Iterator) obj).next();
            // Removes the first element equal to args[0] and gives whether one was found.
            case -1604666198 /*-1604666198*/:
                return Boolean.valueOf(((LinkedList) obj).remove(args[0]));
            case -1604666197 /*-1604666197*/:
                ((LinkedList) obj).addLast(args[0]);
                return null;
            case -1604666196 /*-1604666196*/:
                return Integer.valueOf(((LinkedList) obj).size());
            case -1604666195 /*-1604666195*/:
                return ((LinkedList) obj).get(((Integer) args[0]).intValue());
            case -1604666194 /*-1604666194*/:
                return ((LinkedList) obj).getFirst();
            case -1604666193 /*-1604666193*/:
                return ((LinkedList) obj).removeFirst();
            case -1604666192 /*-1604666192*/:
                ((LinkedList) obj).clear();
                return null;
            case -1604666191 /*-1604666191*/:
                return ((View) obj).getTag();
            // Unboxes the Integer receiver and boxes it again, so the result equals the receiver.
            case -1604666190 /*-1604666190*/:
                return ((Integer) obj).intValue();
            // Static; args[0] is the text checked, and the receiver is ignored.
            case -1604666189 /*-1604666189*/:
                return Boolean.valueOf(TextUtils.isEmpty((CharSequence) args[0]));
            // The Paint setters that follow need boxed Boolean, Integer or Float arguments
            // matching each setter.
            case -1604666188 /*-1604666188*/:
                ((Paint) obj).setAntiAlias(((Boolean) args[0]).booleanValue());
                return null;
            case -1604666187 /*-1604666187*/:
                ((Paint) obj).setColor(((Integer) args[0]).intValue());
                return null;
            case -1604666186 /*-1604666186*/:
                ((Paint) obj).setTextSize(((Float) args[0]).floatValue());
                return null;
            // Draws with the y value as the text baseline, so glyphs extend upward from it.
            case -1604666185 /*-1604666185*/:
                ((Canvas) obj).drawText((String) args[0], ((Float) args[1]).floatValue(), ((Float) args[2]).floatValue(), (Paint) args[3]);
                return null;
            case -1604666184 /*-1604666184*/:
                ((View) obj).setTag(args[0]);
                return null;
            // The login chain builds a CallbackManager here, gets the LoginManager (-1604666182),
            // registers the callback (-1604666181), and starts login (-1604666179). Activity
            // results reach the manager through -1604666178.
            case -1604666183 /*-1604666183*/:
                return CallbackManager.Factory.create();
            case -1604666182 /*-1604666182*/:
                return LoginManager.getInstance();
            case -1604666181 /*-1604666181*/:
                ((LoginManager) obj).registerCallback((CallbackManager) args[0], (FacebookCallback) args[1]);
                return null;
            // args[0] must be an array; the list is fixed-size and backed by that array, so adding
            // to it throws UnsupportedOperationException.
            case -1604666180 /*-1604666180*/:
                return Arrays.asList((Object[]) args[0]);
            case -1604666179 /*-1604666179*/:
                ((LoginManager) obj).logInWithReadPermissions((Activity) args[0], (Collection) args[1]);
                return null;
            case -1604666178 /*-1604666178*/:
                return Boolean.valueOf(((CallbackManager) obj).onActivityResult(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Intent) args[2]));
            case -1604666177 /*-1604666177*/:
                ((Dialog) obj).setTitle((CharSequence) args[0]);
                return null;
            case -1604666176 /*-1604666176*/:
                ((Dialog) obj).setCanceledOnTouchOutside(((Boolean) args[0]).booleanValue());
                return null;
            // When the Boolean is true, the view is attached to the ViewGroup and the ViewGroup is
            // returned instead of the inflated view.
            case -1604666175 /*-1604666175*/:
                return ((LayoutInflater) obj).inflate(((Integer) args[0]).intValue(), (ViewGroup) args[1], ((Boolean) args[2]).booleanValue());
            // Gives null when no view in the receiver's subtree has that id.
            case -1604666174 /*-1604666174*/:
                return ((View) obj).findViewById(((Integer) args[0]).intValue());
            case -1604666173 /*-1604666173*/:
                ((Button) obj).setText((CharSequence) args[0]);
                return null;
            case -1604666172 /*-1604666172*/:
                ((Button) obj).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            case -1604666171 /*-1604666171*/:
                ((View) obj).setVisibility(((Integer) args[0]).intValue());
                return null;
            // The delay must be a boxed Long; a false result means the Runnable was not queued.
            case -1604666170 /*-1604666170*/:
                return Boolean.valueOf(((Handler) obj).postDelayed((Runnable) args[0], ((Long) args[1]).longValue()));
            case -1604666169 /*-1604666169*/:
                ((IllegalStateException) obj).printStackTrace();
                return null;
            case -1604666168 /*-1604666168*/:
                ((TextView) obj).setText((CharSequence) args[0]);
                return null;
            // Appends the float's decimal text, so 0.1f gives "0.1".
            case -1604666167 /*-1604666167*/:
                return ((StringBuilder) obj).append(((Float) args[0]).floatValue());
            case -1604666166 /*-1604666166*/:
                return ((PhoneNumberProofTransaction) obj).getStatus();
            case -1604666165 /*-1604666165*/:
                return ((PhoneNumberProofTransaction) obj).getAuthCodeMismatchCount();
            // Color.rgb is static, so the receiver is ignored and the alpha is 0xFF.
            case -1604666164 /*-1604666164*/:
                return Integer.valueOf(Color.rgb(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue()));
            case -1604666163 /*-1604666163*/:
                return ((View) obj).getLayoutParams();
            case -1604666162 /*-1604666162*/:
                ((CloneNotSupportedException) obj).printStackTrace();
                return null;
            // Together with -1604666159, a caller can test types: getClass here, then
            // isAssignableFrom on a Class receiver with another Class in args[0].
            case -1604666161 /*-1604666161*/:
                return obj.getClass();
            case -1604666160 /*-1604666160*/:
                return ((List) obj).iterator();
            case -1604666159 /*-1604666159*/:
                return Boolean.valueOf(((Class) obj).isAssignableFrom((Class) args[0]));
            // Applies the Function receiver to args[0] and returns its result.
            case -1604666158 /*-1604666158*/:
                return ((Function) obj).apply(args[0]);
            case -1604666157 /*-1604666157*/:
                ((ArrayList) obj).clear();
                return null;
            case -1604666156 /*-1604666156*/:
                ((Paint) obj).setStyle((Paint.Style) args[0]);
                return null;
            // Needs a Rect and a Paint; the Paint's style decides between fill and outline.
            case -1604666155 /*-1604666155*/:
                ((Canvas) obj).drawRect((Rect) args[0], (Paint) args[1]);
                return null;
            case -1604666154 /*-1604666154*/:
                ((Canvas) obj).drawColor(((Integer) args[0]).intValue());
                return null;
            // Four Float coordinates (x0, y0, x1, y1) and then a Paint.
            case -1604666153 /*-1604666153*/:
                ((Canvas) obj).drawLine(((Float) args[0]).floatValue(), ((Float) args[1]).floatValue(), ((Float) args[2]).floatValue(), ((Float) args[3]).floatValue(), (Paint) args[4]);
                return null;
            case -1604666152 /*-1604666152*/:
                return Boolean.valueOf(((View) obj).isEnabled());
            // performClick calls the View's click listener when one is set and gives whether it
            // did.
            case -1604666151 /*-1604666151*/:
                return Boolean.valueOf(((View) obj).performClick());
            // String.split on a regular expression; the delimiter text is interpreted as a
            // pattern, not matched literally.
            case -1604666150 /*-1604666150*/:
                return ((String) obj).split((String) args[0]);
            // Parsing reads args[0]; the receiver plays no part.
            case -1604666149 /*-1604666149*/:
                return Integer.valueOf(Integer.parseInt(((String) args[0])));
            // contains matches the text literally, unlike split, so "a.b" contains "." is true.
            case -1604666148 /*-1604666148*/:
                return Boolean.valueOf(((String) obj).contains((CharSequence) args[0]));
            case -1604666147 /*-1604666147*/:
                return ((String) obj).substring(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
            // Integer.valueOf(String) throws NumberFormatException on text such as "12a".
            case -1604666146 /*-1604666146*/:
                return Integer.valueOf((String) args[0]);
            // toUpperCase uses the default locale, so the same text can map differently on a
            // device set to another language.
            case -1604666145 /*-1604666145*/:
                return ((String) obj).toUpperCase();
            case -1604666144 /*-1604666144*/:
                return Character.valueOf(((String) obj).charAt(((Integer) args[0]).intValue()));
            case -1604666143 /*-1604666143*/:
                return ((StringBuffer) obj).append(((Character) args[0]).charValue());
            case -1604666142 /*-1604666142*/:
                return ((StringBuffer) obj).toString();
            case -1604666141 /*-1604666141*/:
                return ((StringBuffer) obj).append((String) args[0]);
            // Returns Object; a name that no service matches gives null.
            case -1604666140 /*-1604666140*/:
                return ((Context) obj).getSystemService((String) args[0]);
            case -1604666139 /*-1604666139*/:
                return ((WifiManager) obj).getConnectionInfo();
            case -1604666138 /*-1604666138*/:
                return ((WifiInfo) obj).getMacAddress();
            // The Boolean result says whether the request was accepted, not whether Wi-Fi is now
            // on.
            case -1604666137 /*-1604666137*/:
                return Boolean.valueOf(((WifiManager) obj).setWifiEnabled(((Boolean) args[0]).booleanValue()));
            case -1604666136 /*-1604666136*/:
                return Integer.valueOf(((WifiManager) obj).getWifiState());
            // StringBuilder append of an int, returning the same builder.
            case -1604666135 /*-1604666135*/:
                return ((StringBuilder) obj).append(((Integer) args[0]).intValue());
            case -1604666134 /*-1604666134*/:
                return ((SocketException) obj).toString();
            case -1604666133 /*-1604666133*/:
                return Integer.valueOf(((WifiInfo) obj).getIpAddress());
            // Unboxes args[0] and boxes it again, so a String args[0] fails the cast rather than
            // being parsed.
            case -1604666132 /*-1604666132*/:
                return ((Integer) args[0]).intValue();
            // args[1] is passed as the whole varargs array, and String.format uses the default
            // locale for numbers.
            case -1604666131 /*-1604666131*/:
                return String.format((String) args[0], (Object[]) args[1]);
            case -1604666130 /*-1604666130*/:
                return Integer.valueOf(((StringBuffer) obj).length());
            // Gives the last match position or -1; "a/b/c" searched for "/" gives 3.
            case -1604666129 /*-1604666129*/:
                return Integer.valueOf(((StringBuffer) obj).lastIndexOf((String) args[0]));
            // The end index is exclusive, as in String.substring.
            case -1604666128 /*-1604666128*/:
                return ((StringBuffer) obj).substring(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
            case -1604666127 /*-1604666127*/:
                return ((String) obj).toString();
            case -1604666126 /*-1604666126*/:
                return ((IOException) obj).toString();
            case -1604666125 /*-1604666125*/:
                ((PrintStream) obj).println((String) args[0]);
                return null;
            case -1604666124 /*-1604666124*/:
                return ((NoSuchAlgorithmException) obj).toString();
            case -1604666123 /*-1604666123*/:
                return ((Exception) obj).toString();
            // Math.min of two Integers: -3 and 2 gives -3.
            case -1604666122 /*-1604666122*/:
                return Integer.valueOf(Math.min(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
            case -1604666121 /*-1604666121*/:
                return Character.valueOf(Character.toLowerCase(((Character) args[0]).charValue()));
            case -1604666120 /*-1604666120*/:
                return Character.valueOf(Character.toUpperCase(((Character) args[0]).charValue()));
            case -1604666119 /*-1604666119*/:
                return ((String) obj).trim();
            // The task parameters must be packed into one array in args[0]; an AsyncTask can be
            // executed only once.
            case -1604666118 /*-1604666118*/:
                return ((AsyncTask) obj).execute((Object[]) args[0]);
            case -1604666117 /*-1604666117*/:
                return ((TelephonyManager) obj).getNetworkOperatorName();
            // Removes every element equal to one in the collection and gives whether the list
            // changed.
            case -1604666116 /*-1604666116*/:
                return Boolean.valueOf(((List) obj).removeAll((Collection) args[0]));
            case -1604666115 /*-1604666115*/:
                return Integer.valueOf(((List) obj).size());
            // TextUtils.join is static: ", " with ["a", "b"] gives "a, b", and an empty iterable
            // gives "".
            case -1604666114 /*-1604666114*/:
                return TextUtils.join((CharSequence) args[0], (Iterable) args[1]);
            // Static; gives 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
            case -1604666113 /*-1604666113*/:
                return Integer.valueOf(ContextCompat.checkSelfPermission((Context) args[0], (String) args[1]));
            // Static; the result arrives later in the Activity's permission callback under the
            // Integer request code in args[2].
            case -1604666112 /*-1604666112*/:
                ActivityCompat.requestPermissions((Activity) args[0], (String[]) args[1], ((Integer) args[2]).intValue());
                return null;
            case -1604666111 /*-1604666111*/:
                return ((SubscriptionManager) obj).getActiveSubscriptionInfoList();
            case -1604666110 /*-1604666110*/:
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            // Gives a TelephonyManager bound to the subscription id that -1604666110 reads from a
            // SubscriptionInfo.
            case -1604666109 /*-1604666109*/:
                return ((TelephonyManager) obj).createForSubscriptionId(((Integer) args[0]).intValue());
            case -1604666108 /*-1604666108*/:
                return Boolean.valueOf(((List) obj).add(args[0]));
            case -1604666107 /*-1604666107*/:
                return ((ReflectiveOperationException) obj).toString();
            // Locale.getDefault takes no argument; the next two cases read its country and
            // language codes.
            case -1604666106 /*-1604666106*/:
                return Locale.getDefault();
            case -1604666105 /*-1604666105*/:
                return ((Locale) obj).getCountry();
            case -1604666104 /*-1604666104*/:
                return ((Locale) obj).getLanguage();
            case -1604666103 /*-1604666103*/:
                ((ProgressDialog) obj).show();
                return null;
            // The builder chain: newBuilder with two Strings here, then setKeyScheme,
            // setCertificateScheme and build (-1604666101 to -1604666099), each returning the
            // builder until build.
            case -1604666102 /*-1604666102*/:
                return AdditionalData.newBuilder((String) args[0], (String) args[1]);
            case -1604666101 /*-1604666101*/:
                return ((AdditionalData.Builder) obj).setKeyScheme((String) args[0]);
            case -1604666100 /*-1604666100*/:
                return ((AdditionalData.Builder) obj).setCertificateScheme((String) args[0]);
            case -1604666099 /*-1604666099*/:
                return ((AdditionalData.Builder) obj).build();
            // AuthenticateArgs.newBuilder takes six Strings; -1604666096 adds additional data as a
            // String, and -1604666095 builds the arguments the PassService prepare cases expect.
            case -1604666098 /*-1604666098*/:
                return AuthenticateArgs.newBuilder((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
            case -1604666097 /*-1604666097*/:
                return ((AdditionalData) obj).toJson();
            case -1604666096 /*-1604666096*/:
                return ((AuthenticateArgs.Builder) obj).setAdditionalData((String) args[0]);
            case -1604666095 /*-1604666095*/:
                return ((AuthenticateArgs.Builder) obj).build();
            // The PassService cases from here to -1604666073 return null for void calls; their
            // results reach the listener passed in args.
            case -1604666094 /*-1604666094*/:
                return ((PassService) obj).getState();
            case -1604666093 /*-1604666093*/:
                ((PassService) obj).activateLicense((ActivateLicenseListener) args[0]);
                return null;
            case -1604666092 /*-1604666092*/:
                ((PassService) obj).confirmSamsungAccount((SAConfirmListener) args[0]);
                return null;
            case -1604666091 /*-1604666091*/:
                ((PassService) obj).prepareForBind((AuthenticateArgs) args[0], (PrepareForBindListener) args[1]);
                return null;
            case -1604666090 /*-1604666090*/:
                ((PassService) obj).bind((BindListener) args[0], (byte[]) args[1]);
                return null;
            case -1604666089 /*-1604666089*/:
                ((PassService) obj).prepareForAuthenticate((AuthenticateArgs) args[0], (PrepareForAuthenticateListener) args[1]);
                return null;
            case -1604666088 /*-1604666088*/:
                ((PassService) obj).authenticate((String) args[0], (AuthenticateListener) args[1], (byte[]) args[2]);
                return null;
            case -1604666087 /*-1604666087*/:
                ((PassService) obj).prepareForUnbind((AuthenticateArgs) args[0], (PrepareForUnbindListener) args[1]);
                return null;
            case -1604666086 /*-1604666086*/:
                ((PassService) obj).unbind((UnbindListener) args[0], (byte[]) args[1]);
                return null;
            // Seven arguments in the order listener, three Strings, an Integer unboxed to int, a
            // String and a byte array; -1604666084 takes the same order.
            case -1604666085 /*-1604666085*/:
                ((PassService) obj).issueCertificate((CmpIssueCertListener) args[0], (String) args[1], (String) args[2], (String) args[3], ((Integer) args[4]).intValue(), (String) args[5], (byte[]) args[6]);
                return null;
            case -1604666084 /*-1604666084*/:
                ((PassService) obj).reissueCertificate((CmpReissueCertListener) args[0], (String) args[1], (String) args[2], (String) args[3], ((Integer) args[4]).intValue(), (String) args[5], (byte[]) args[6]);
                return null;
            case -1604666083 /*-1604666083*/:
                return ((SCertificate) obj).getCertificate();
            // Takes an X509Certificate, so the SCertificate from -1604666083 must first be turned
            // into its certificate.
            case -1604666082 /*-1604666082*/:
                ((PassService) obj).updateCertificate((CmpUpdateCertListener) args[0], (String) args[1], (X509Certificate) args[2], (String) args[3], (byte[]) args[4]);
                return null;
            case -1604666081 /*-1604666081*/:
                ((PassService) obj).revokeCertificate((CmpRevokeCertListener) args[0], (X509Certificate) args[1], ((Integer) args[2]).intValue(), (String) args[3], (byte[]) args[4]);
                return null;
            case -1604666080 /*-1604666080*/:
                ((IllegalArgumentException) obj).printStackTrace();
                return null;
            case -1604666079 /*-1604666079*/:
                ((PassCertificateException) obj).printStackTrace();
                return null;
            case -1604666078 /*-1604666078*/:
                return ((PassService) obj).p7Verify((byte[]) args[0]);
            case -1604666077 /*-1604666077*/:
                return ((PassService) obj).deleteCertificate((X509Certificate) args[0], (byte[]) args[1]);
            case -1604666076 /*-1604666076*/:
                return ((PassService) obj).getLatestSubjectDN();
            case -1604666075 /*-1604666075*/:
                return ((PassService) obj).getLibDigests();
            case -1604666074 /*-1604666074*/:
                ((ProgressDialog) obj).dismiss();
                return null;
            case -1604666073 /*-1604666073*/:
                return ((PassService) obj).getChallenge();
            case -1604666072 /*-1604666072*/:
                ((IrisManager) obj).startIdentify((View) args[0], args[1]);
                return null;
            // Cipher chain: getInstance with a transformation String, init with an Integer mode
            // and a Key (-1604666070), then doFinal on the input bytes (-1604666069). doFinal
            // before init throws IllegalStateException.
            case -1604666071 /*-1604666071*/:
                return Cipher.getInstance((String) args[0]);
            case -1604666070 /*-1604666070*/:
                ((Cipher) obj).init(((Integer) args[0]).intValue(), (Key) args[1]);
                return null;
            case -1604666069 /*-1604666069*/:
                return ((Cipher) obj).doFinal((byte[]) args[0]);
            case -1604666068 /*-1604666068*/:
                ((View.OnClickListener) obj).onClick((View) args[0]);
                return null;
            // The KeyPair and key cases give the private and public keys and their encoded byte
            // forms, which -1604666064 can turn into Base64 text.
            case -1604666067 /*-1604666067*/:
                return ((KeyPair) obj).getPrivate();
            case -1604666066 /*-1604666066*/:
                return ((KeyPair) obj).getPublic();
            case -1604666065 /*-1604666065*/:
                return ((PrivateKey) obj).getEncoded();
            // Static; args[0] is the bytes and args[1] the Integer flag mask, and flag 2 leaves
            // out line breaks.
            case -1604666064 /*-1604666064*/:
                return Base64.encodeToString((byte[]) args[0], ((Integer) args[1]).intValue());
            case -1604666063 /*-1604666063*/:
                return ((PublicKey) obj).getEncoded();
            // Object.equals on any receiver; a null receiver throws NullPointerException.
            case -1604666062 /*-1604666062*/:
                return Boolean.valueOf(obj.equals(args[0]));
            case -1604666061 /*-1604666061*/:
                ((View) obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case -1604666060 /*-1604666060*/:
                return Integer.valueOf(((ViewGroup) obj).getChildCount());
            // Gives null for an index outside the child range.
            case -1604666059 /*-1604666059*/:
                return ((ViewGroup) obj).getChildAt(((Integer) args[0]).intValue());
            case -1604666058 /*-1604666058*/:
                ((ViewGroup) obj).removeAllViews();
                return null;
            case -1604666057 /*-1604666057*/:
                return ((View) obj).getBackground();
            case -1604666056 /*-1604666056*/:
                return ((ImageView) obj).getDrawable();
            case -1604666055 /*-1604666055*/:
                ((ImageView) obj).setImageDrawable((Drawable) args[0]);
                return null;
            case -1604666054 /*-1604666054*/:
                ((WebView) obj).setWebViewClient((WebViewClient) args[0]);
                return null;
            case -1604666053 /*-1604666053*/:
                ((WebView) obj).destroyDrawingCache();
                return null;
            case -1604666052 /*-1604666052*/:
                ((WebView) obj).destroy();
                return null;
            // Gives null once the referent has been garbage collected, so callers check the result
            // before using it.
            case -1604666051 /*-1604666051*/:
                return ((WeakReference) obj).get();
            // View.getParent is usually a ViewGroup but can be null when the view is detached.
            case -1604666050 /*-1604666050*/:
                return ((View) obj).getParent();
            case -1604666049 /*-1604666049*/:
                return ((Context) obj).getContentResolver();
            // Static; the ContentResolver is args[0] and the setting name args[1].
            case -1604666048 /*-1604666048*/:
                return Settings.Secure.getString((ContentResolver) args[0], (String) args[1]);
            case -1604666047 /*-1604666047*/:
                ((NoSuchAlgorithmException) obj).printStackTrace();
                return null;
            case -1604666046 /*-1604666046*/:
                return ((String) obj).getBytes();
            // Updates with args[1] as the offset and args[2] as the length, so it must run before
            // -1604666044 (digest), which resets the MessageDigest.
            case -1604666045 /*-1604666045*/:
                ((MessageDigest) obj).update((byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                return null;
            case -1604666044 /*-1604666044*/:
                return ((MessageDigest) obj).digest();
            // Static; the receiver is ignored.
            case -1604666043 /*-1604666043*/:
                return Integer.toHexString(((Integer) args[0]).intValue());
            // Static: the text and the regular expression come from args[0] and args[1].
            case -1604666042 /*-1604666042*/:
                return TextUtils.split((String) args[0], (String) args[1]);
            case -1604666041 /*-1604666041*/:
                ((FileNotFoundException) obj).printStackTrace();
                return null;
            // Static decoding; gives null when the stream does not hold a decodable image.
            case -1604666040 /*-1604666040*/:
                return BitmapFactory.decodeStream((InputStream) args[0]);
            // args are the CompressFormat, the Integer quality from 0 to 100, and the
            // OutputStream; PNG ignores the quality.
            case -1604666039 /*-1604666039*/:
                return Boolean.valueOf(((Bitmap) obj).compress((Bitmap.CompressFormat) args[0], ((Integer) args[1]).intValue(), (OutputStream) args[2]));
            // Returns a copy of the bytes written so far, often after the compress call writes
            // into this stream.
            case -1604666038 /*-1604666038*/:
                return ((ByteArrayOutputStream) obj).toByteArray();
            // Static; decodes args[2] bytes starting at args[1], or gives null for undecodable
            // data.
            case -1604666037 /*-1604666037*/:
                return BitmapFactory.decodeByteArray((byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
            // Static; maps the Integer in args[0] to the library's text for that error code.
            case -1604666036 /*-1604666036*/:
                return ErrorCode.stringValueOf(((Integer) args[0]).intValue());
            // Reached only by codes of the other four blocks, which route forwards, or by codes
            // outside every block, which give null.
            default:
                return route(obj, i, args);
        }
    }

    // Accepts the same arguments as invoke but performs no call.
    public static Object invokeNothing(Object obj, int i, Object[] args) throws Throwable {
        // Returns null for every input and calls nothing; as with emptyDispatch, its result
        // matches that of a void call.
        return null;
    }

    /**
     * A second group of decoded values, initialized after the dispatchCode group in the same way;
     * a parse failure here also makes the class fail to initialize.
     */
    public static final int DecodedConstant1 = Integer.parseInt(StringDecoder.decode(-382526951, 590510736, new byte[]{}, 1881531193, false));
    public static final int DecodedConstant2 = Integer.parseInt(StringDecoder.decode(-1592050754, -1541531132, -1960386582, 1697576894, new byte[]{}, false));
    public static final int DecodedConstant3 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1604168567, 1801272296, 513315508, 222570056, false));
    public static final int DecodedConstant4 = Integer.parseInt(StringDecoder.decode(-963071148, -875799986, new byte[]{}, -418409942, false));
    public static final int DecodedConstant5 = Integer.parseInt(StringDecoder.decode(2059492891, 763096496, new byte[]{}, false));
    public static final int DecodedConstant6 = Integer.parseInt(StringDecoder.decode(2087946295, -1767031280, new byte[]{}, 2092992480, 390189842, false));
    public static final int DecodedConstant7 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1332349773, -350784073, 963179396, 226856438, false));
    public static final int DecodedConstant8 = Integer.parseInt(StringDecoder.decode(1148679762, new byte[]{}, -2076097126, -596879971, false));
    public static final int DecodedConstant9 = Integer.parseInt(StringDecoder.decode(-970856977, -534251313, new byte[]{}, false));
    public static final int DecodedConstant10 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -72304390, -148843061, -315208043, -2045096590, false));
    public static final int DecodedConstant11 = Integer.parseInt(StringDecoder.decode(-1155908062, -615865428, -1383300754, new byte[]{}, false));
    public static final int DecodedConstant12 = Integer.parseInt(StringDecoder.decode(-170621987, 1020501292, new byte[]{}, 1887684890, false));
    public static final int DecodedConstant13 = Integer.parseInt(StringDecoder.decode(1560497071, 425335786, -1832897771, new byte[]{}, false));
    public static final int DecodedConstant14 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1849277517, 821369780, 451025747, false));
    public static final int DecodedConstant15 = Integer.parseInt(StringDecoder.decode(938018297, new byte[]{}, -2116824771, false));
    public static final int DecodedConstant16 = Integer.parseInt(StringDecoder.decode(1912204418, -1722425746, 1772430572, new byte[]{}, 1172837802, false));
    public static final int DecodedConstant17 = Integer.parseInt(StringDecoder.decode(-352282333, -1919468290, new byte[]{}, 1820514468, false));
    public static final int DecodedConstant18 = Integer.parseInt(StringDecoder.decode(2065406745, -341851913, -1095748973, new byte[]{}, false));
    public static final int DecodedConstant19 = Integer.parseInt(StringDecoder.decode(-4118494, new byte[]{}, 647424370, 649931466, false));
    public static final int DecodedConstant20 = Integer.parseInt(StringDecoder.decode(-1809235983, 567751313, new byte[]{}, 430538499, -1765543557, false));
    public static final int DecodedConstant21 = Integer.parseInt(StringDecoder.decode(754938586, -1712577929, -330594193, -929957215, new byte[]{}, false));
    public static final int DecodedConstant22 = Integer.parseInt(StringDecoder.decode(1592631849, 2136838249, new byte[]{}, 527726799, false));
    public static final int DecodedConstant23 = Integer.parseInt(StringDecoder.decode(1684567501, new byte[]{}, -1367195796, -1483650239, 427432816, false));
    public static final int DecodedConstant24 = Integer.parseInt(StringDecoder.decode(-1715342460, new byte[]{}, 1481468345, -611613135, false));
    public static final int DecodedConstant25 = Integer.parseInt(StringDecoder.decode(-2081815595, 693992176, -352688851, new byte[]{}, false));
    public static final int DecodedConstant26 = Integer.parseInt(StringDecoder.decode(317009373, -874823307, new byte[]{}, 2078902196, -199564488, false));
    public static final int DecodedConstant27 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 672557809, -1572726872, false));
    public static final int DecodedConstant28 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1876681627, 1102123501, -1040993183, false));
    public static final int DecodedConstant29 = Integer.parseInt(StringDecoder.decode(-1780073034, new byte[]{}, 882514396, -849633537, false));
    public static final int DecodedConstant30 = Integer.parseInt(StringDecoder.decode(852547583, 1121728260, new byte[]{}, false));
    public static final int DecodedConstant31 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -794433584, -788862123, -1579774219, 1686851174, false));
    public static final int DecodedConstant32 = Integer.parseInt(StringDecoder.decode(-983313384, 2016378567, new byte[]{}, -16413076, false));
    public static final int DecodedConstant33 = Integer.parseInt(StringDecoder.decode(490499965, 371113700, 174193449, new byte[]{}, false));
    public static final int DecodedConstant34 = Integer.parseInt(StringDecoder.decode(1075817444, -2097329832, new byte[]{}, false));
    public static final int DecodedConstant35 = Integer.parseInt(StringDecoder.decode(2065776420, new byte[]{}, -1516331445, false));
    public static final int DecodedConstant36 = Integer.parseInt(StringDecoder.decode(-1686521987, -247213606, -1806596338, new byte[]{}, false));
    public static final int DecodedConstant37 = Integer.parseInt(StringDecoder.decode(-2021004911, -1282338779, 1150517810, new byte[]{}, -682407057, false));
    public static final int DecodedConstant38 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1366468728, 2142703360, -1890925524, false));
    public static final int DecodedConstant39 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -742045028, -1213374196, false));
    public static final int DecodedConstant40 = Integer.parseInt(StringDecoder.decode(-811127164, -832871938, new byte[]{}, -581246886, -1698093938, false));
    public static final int DecodedConstant41 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 697211304, 1684049839, 547810307, false));
    public static final int DecodedConstant42 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1872509584, -330338542, 1343710214, -848303440, false));
    public static final int DecodedConstant43 = Integer.parseInt(StringDecoder.decode(-1051131317, new byte[]{}, 488354486, false));
    public static final int DecodedConstant44 = Integer.parseInt(StringDecoder.decode(386628277, 763547670, -629538917, -1301133986, new byte[]{}, false));
    public static final int DecodedConstant45 = Integer.parseInt(StringDecoder.decode(1369384951, -722856178, 689422128, new byte[]{}, -1460472127, false));
    public static final int DecodedConstant46 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 78682201, 2073994834, 1223757130, false));
    public static final int DecodedConstant47 = Integer.parseInt(StringDecoder.decode(-1223757506, new byte[]{}, 1672439540, -1048498144, 1398449219, false));
    public static final int DecodedConstant48 = Integer.parseInt(StringDecoder.decode(1001368178, new byte[]{}, -1530905194, -310916423, 1073897931, false));
    public static final int DecodedConstant49 = Integer.parseInt(StringDecoder.decode(1477995766, new byte[]{}, -1377447784, 1085983537, false));
    public static final int DecodedConstant50 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2075255600, -1927250304, 659599139, false));
    public static final int DecodedConstant51 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -45057227, -1902692588, -938083987, false));
    public static final int DecodedConstant52 = Integer.parseInt(StringDecoder.decode(1129626294, -634684429, new byte[]{}, 1412728746, -1023242213, false));
    public static final int DecodedConstant53 = Integer.parseInt(StringDecoder.decode(-1258981323, 1793115182, -567978886, new byte[]{}, false));
    public static final int DecodedConstant54 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1283190613, 1255613085, -1153904200, -1155541722, false));
    public static final int DecodedConstant55 = Integer.parseInt(StringDecoder.decode(629327898, 1507003631, new byte[]{}, false));
    public static final int DecodedConstant56 = Integer.parseInt(StringDecoder.decode(-526740357, new byte[]{}, 71488440, false));
    public static final int DecodedConstant57 = Integer.parseInt(StringDecoder.decode(865600840, -896950169, -193376394, new byte[]{}, false));
    public static final int DecodedConstant58 = Integer.parseInt(StringDecoder.decode(-1448805694, -1906782630, new byte[]{}, -260988547, false));
    public static final int DecodedConstant59 = Integer.parseInt(StringDecoder.decode(-947489287, 636633935, new byte[]{}, 1162738752, -1348376194, false));
    public static final int DecodedConstant60 = Integer.parseInt(StringDecoder.decode(1543663739, new byte[]{}, -92666607, -622089286, false));
    public static final int DecodedConstant61 = Integer.parseInt(StringDecoder.decode(1337605321, new byte[]{}, 502564865, 379277020, -43490136, false));
    public static final int DecodedConstant62 = Integer.parseInt(StringDecoder.decode(929867509, -560715747, 578605429, new byte[]{}, false));
    public static final int DecodedConstant63 = Integer.parseInt(StringDecoder.decode(-1836201257, 1269873932, new byte[]{}, false));
    public static final int DecodedConstant64 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2111045892, -1950886677, false));
    public static final int DecodedConstant65 = Integer.parseInt(StringDecoder.decode(37182401, -1921099574, -1355788808, new byte[]{}, false));
    public static final int DecodedConstant66 = Integer.parseInt(StringDecoder.decode(-989950146, 1355882809, new byte[]{}, 524878363, 1370792554, false));
    public static final int DecodedConstant67 = Integer.parseInt(StringDecoder.decode(1039988518, 1212312862, new byte[]{}, 2129322358, false));
    public static final int DecodedConstant68 = Integer.parseInt(StringDecoder.decode(974218101, -1162656830, -1826160697, new byte[]{}, false));
    public static final int DecodedConstant69 = Integer.parseInt(StringDecoder.decode(215607261, 1936195404, 1150087949, -1395463273, new byte[]{}, false));
    public static final int DecodedConstant70 = Integer.parseInt(StringDecoder.decode(-1213227189, new byte[]{}, -1247313736, -1598390860, false));
    public static final int DecodedConstant71 = Integer.parseInt(StringDecoder.decode(-200714085, new byte[]{}, -1584198982, false));
    public static final int DecodedConstant72 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -17433642, -1968007893, -1810728952, false));
    public static final int DecodedConstant73 = Integer.parseInt(StringDecoder.decode(-1596082974, 1495413178, 377051159, new byte[]{}, -498076901, false));
    public static final int DecodedConstant74 = Integer.parseInt(StringDecoder.decode(-260018928, new byte[]{}, -893001848, -42757200, -577064243, false));
    public static final int DecodedConstant75 = Integer.parseInt(StringDecoder.decode(800139957, new byte[]{}, -1037587930, false));
    public static final int DecodedConstant76 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 420306079, 596788267, -468036931, 531637566, false));
    public static final int DecodedConstant77 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1857473672, -1948951632, false));
    public static final int DecodedConstant78 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1586266247, 69350571, false));
    public static final int DecodedConstant79 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -909581273, 1687041020, 561602736, 1895212533, false));
    public static final int DecodedConstant80 = Integer.parseInt(StringDecoder.decode(-801634414, new byte[]{}, 1715659565, 547161666, false));
    public static final int DecodedConstant81 = Integer.parseInt(StringDecoder.decode(875468982, 578420702, -305029629, 248030723, new byte[]{}, false));
    public static final int DecodedConstant82 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 316479844, -267759503, 522866913, false));
    public static final int DecodedConstant83 = Integer.parseInt(StringDecoder.decode(2000957243, 267151200, -1077216368, new byte[]{}, false));
    public static final int DecodedConstant84 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1052332753, -329870998, false));
    public static final int DecodedConstant85 = Integer.parseInt(StringDecoder.decode(718882503, -1744496493, -515805499, new byte[]{}, 284717779, false));
    public static final int DecodedConstant86 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1692535803, -693071967, false));
    public static final int DecodedConstant87 = Integer.parseInt(StringDecoder.decode(-2116370944, new byte[]{}, -1687293035, -896701019, false));
    public static final int DecodedConstant88 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1085278494, 1588159385, 1623579382, -215480968, false));
    public static final int DecodedConstant89 = Integer.parseInt(StringDecoder.decode(-184893633, 1937624662, -25310904, new byte[]{}, false));
    public static final int DecodedConstant90 = Integer.parseInt(StringDecoder.decode(2122405067, -653700292, new byte[]{}, -65046294, false));
    public static final int DecodedConstant91 = Integer.parseInt(StringDecoder.decode(1441056849, new byte[]{}, -200655898, 1892101116, false));
    public static final int DecodedConstant92 = Integer.parseInt(StringDecoder.decode(820944344, new byte[]{}, -2050619756, false));
    public static final int DecodedConstant93 = Integer.parseInt(StringDecoder.decode(1073110561, 291941850, new byte[]{}, false));
    public static final int DecodedConstant94 = Integer.parseInt(StringDecoder.decode(652547909, new byte[]{}, 2027498014, -1345073242, -1038684743, false));
    public static final int DecodedConstant95 = Integer.parseInt(StringDecoder.decode(199875914, 891645743, 1622737403, new byte[]{}, -1615780781, false));
    public static final int DecodedConstant96 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2018540477, -413117368, false));
    public static final int DecodedConstant97 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1273139009, 1454228258, 345291135, false));
    public static final int DecodedConstant98 = Integer.parseInt(StringDecoder.decode(-1027943966, new byte[]{}, 413941863, false));
    public static final int DecodedConstant99 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1500254268, -1549905917, -1932619839, -1802141283, false));
    public static final int DecodedConstant100 = Integer.parseInt(StringDecoder.decode(-1190495812, 967409080, new byte[]{}, -1907020460, -387769691, false));
    public static final int DecodedConstant101 = Integer.parseInt(StringDecoder.decode(297315166, new byte[]{}, -396146905, 441033566, false));
    public static final int DecodedConstant102 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1910346021, 1082777623, false));
    public static final int DecodedConstant103 = Integer.parseInt(StringDecoder.decode(-1356383106, new byte[]{}, -1426591316, 105160136, -1827882127, false));
    public static final int DecodedConstant104 = Integer.parseInt(StringDecoder.decode(-113867139, 448600694, -690793413, new byte[]{}, false));
    public static final int DecodedConstant105 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 440718744, 1203171112, false));
    public static final int DecodedConstant106 = Integer.parseInt(StringDecoder.decode(-144461733, -72010271, new byte[]{}, -2050004832, false));
    public static final int DecodedConstant107 = Integer.parseInt(StringDecoder.decode(2112221277, new byte[]{}, 1190809660, -226298660, false));
    public static final int DecodedConstant108 = Integer.parseInt(StringDecoder.decode(1465918615, -290345240, 235082944, new byte[]{}, -874112131, false));
    public static final int DecodedConstant109 = Integer.parseInt(StringDecoder.decode(1822614564, 669629840, new byte[]{}, 1315321489, 23202835, false));
    public static final int DecodedConstant110 = Integer.parseInt(StringDecoder.decode(1706088851, 312257975, -757268199, -1541079276, new byte[]{}, false));
    public static final int DecodedConstant111 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -13734341, -1184533529, 1497601027, 1931729877, false));
    public static final int DecodedConstant112 = Integer.parseInt(StringDecoder.decode(-1006435085, new byte[]{}, 983581682, false));
    public static final int DecodedConstant113 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 815957261, -1518306840, false));
    public static final int DecodedConstant114 = Integer.parseInt(StringDecoder.decode(976415039, 1716251643, 1085996257, -96365154, new byte[]{}, false));
    public static final int DecodedConstant115 = Integer.parseInt(StringDecoder.decode(1872403769, new byte[]{}, 145084200, false));
    public static final int DecodedConstant116 = Integer.parseInt(StringDecoder.decode(-1023559207, 611294234, new byte[]{}, 345884227, -518172192, false));
    public static final int DecodedConstant117 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1812646537, 967590618, -466853375, -968911323, false));
    public static final int DecodedConstant118 = Integer.parseInt(StringDecoder.decode(1802971685, 1318487662, -479290380, new byte[]{}, -1245726243, false));
    public static final int DecodedConstant119 = Integer.parseInt(StringDecoder.decode(-294255211, new byte[]{}, -1640514389, -468645499, 1166598245, false));
    public static final int DecodedConstant120 = Integer.parseInt(StringDecoder.decode(832826198, 1001458151, -1922337632, new byte[]{}, 2035806824, false));
    public static final int DecodedConstant121 = Integer.parseInt(StringDecoder.decode(-1075628070, -489444443, -1533110826, -1425353724, new byte[]{}, false));
    public static final int DecodedConstant122 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1829222910, -862608113, false));
    public static final int DecodedConstant123 = Integer.parseInt(StringDecoder.decode(-1405607353, -606149895, new byte[]{}, -1667331560, false));
    public static final int DecodedConstant124 = Integer.parseInt(StringDecoder.decode(-1944960771, -1972276267, new byte[]{}, -286723097, -1718625546, false));
    public static final int DecodedConstant125 = Integer.parseInt(StringDecoder.decode(-154820732, new byte[]{}, -1950031205, false));
    public static final int DecodedConstant126 = Integer.parseInt(StringDecoder.decode(-1082334516, 293690060, -1433604610, new byte[]{}, 678840902, false));
    public static final int DecodedConstant127 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1817485824, -822107439, 873754676, 1105998621, false));
    public static final int DecodedConstant128 = Integer.parseInt(StringDecoder.decode(-41461979, -718033423, -1783310620, new byte[]{}, 380982523, false));
    public static final int DecodedConstant129 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1780084001, 639232807, false));
    public static final int DecodedConstant130 = Integer.parseInt(StringDecoder.decode(670262027, 1492161031, new byte[]{}, false));
    public static final int DecodedConstant131 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1321625051, 2058697963, 1901072117, 1981481242, false));
    public static final int DecodedConstant132 = Integer.parseInt(StringDecoder.decode(-1954976087, 1007620711, new byte[]{}, 674272232, 422693035, false));
    public static final int DecodedConstant133 = Integer.parseInt(StringDecoder.decode(-66439115, -1349855866, 524948242, -1309991930, new byte[]{}, false));
    public static final int DecodedConstant134 = Integer.parseInt(StringDecoder.decode(-515124156, 2043606060, new byte[]{}, false));
    public static final int DecodedConstant135 = Integer.parseInt(StringDecoder.decode(-1677610556, new byte[]{}, 219362784, -892433274, false));
    public static final int DecodedConstant136 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2031071489, 1841567191, false));
    public static final int DecodedConstant137 = Integer.parseInt(StringDecoder.decode(-410303970, new byte[]{}, 1839403767, false));
    public static final int DecodedConstant138 = Integer.parseInt(StringDecoder.decode(1219863321, -495635, new byte[]{}, false));
    public static final int DecodedConstant139 = Integer.parseInt(StringDecoder.decode(-851681373, 980262268, 787423285, new byte[]{}, -1620612708, false));
    public static final int DecodedConstant140 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1906809001, 470472897, -1759431308, 1980219566, false));
    public static final int DecodedConstant141 = Integer.parseInt(StringDecoder.decode(-821751969, 861456014, -323716978, new byte[]{}, false));
    public static final int DecodedConstant142 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -818563903, -427550648, -694346450, -906206793, false));
    public static final int DecodedConstant143 = Integer.parseInt(StringDecoder.decode(1077254168, 903018111, new byte[]{}, false));
    public static final int DecodedConstant144 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1608841099, -2110970123, 1624250515, false));
    public static final int DecodedConstant145 = Integer.parseInt(StringDecoder.decode(793410742, new byte[]{}, -1046348525, false));
    public static final int DecodedConstant146 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1361220527, 626610533, false));
    public static final int DecodedConstant147 = Integer.parseInt(StringDecoder.decode(720171930, new byte[]{}, 1432895346, 1128607233, -308731909, false));
    public static final int DecodedConstant148 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -476724663, -1845658625, false));
    public static final int DecodedConstant149 = Integer.parseInt(StringDecoder.decode(709093177, -319742058, 1935657746, new byte[]{}, false));
    public static final int DecodedConstant150 = Integer.parseInt(StringDecoder.decode(-1167514173, new byte[]{}, 582581767, false));
    public static final int DecodedConstant151 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -361733044, -1686190144, -1723310278, false));
    public static final int DecodedConstant152 = Integer.parseInt(StringDecoder.decode(-467729737, -126922252, 693593215, new byte[]{}, 41044915, false));
    public static final int DecodedConstant153 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 152141544, 1018534642, 642061050, 643534825, false));
    public static final int DecodedConstant154 = Integer.parseInt(StringDecoder.decode(-1779141435, 726595032, new byte[]{}, false));
    public static final int DecodedConstant155 = Integer.parseInt(StringDecoder.decode(210549361, new byte[]{}, 1198775353, 650980835, false));
    public static final int DecodedConstant156 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 707349562, 1575041392, false));
    public static final int DecodedConstant157 = Integer.parseInt(StringDecoder.decode(2076452324, 303886842, new byte[]{}, 1416299039, false));
    public static final int DecodedConstant158 = Integer.parseInt(StringDecoder.decode(-956817050, 1686059241, new byte[]{}, -1869655584, 2044654832, false));
    public static final int DecodedConstant159 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -687400165, -2007878132, -189385059, 971765742, false));
    public static final int DecodedConstant160 = Integer.parseInt(StringDecoder.decode(1299414129, 1962693007, new byte[]{}, 19996297, 1562623032, false));
    public static final int DecodedConstant161 = Integer.parseInt(StringDecoder.decode(72447613, 603215578, 1847513259, -1790533333, new byte[]{}, false));
    public static final int DecodedConstant162 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 576923665, -1098080110, -556399956, 1849674600, false));
    public static final int DecodedConstant163 = Integer.parseInt(StringDecoder.decode(-2049885291, -1897566444, new byte[]{}, false));
    public static final int DecodedConstant164 = Integer.parseInt(StringDecoder.decode(-1644954159, new byte[]{}, 1417826914, -1602795079, 1826129300, false));
    public static final int DecodedConstant165 = Integer.parseInt(StringDecoder.decode(-396380579, 1977233858, new byte[]{}, false));
    public static final int DecodedConstant166 = Integer.parseInt(StringDecoder.decode(-1702673556, 496046632, 1422576992, new byte[]{}, false));
    public static final int DecodedConstant167 = Integer.parseInt(StringDecoder.decode(-1616910813, -608166856, 1716367165, new byte[]{}, 1904154542, false));
    public static final int DecodedConstant168 = Integer.parseInt(StringDecoder.decode(185835000, -1307207593, new byte[]{}, -791618907, 410694525, false));
    public static final int DecodedConstant169 = Integer.parseInt(StringDecoder.decode(2019131822, -1193023492, 1758938055, new byte[]{}, 1261039758, false));
    public static final int DecodedConstant170 = Integer.parseInt(StringDecoder.decode(1257912324, new byte[]{}, 757361837, 1920267753, false));
    public static final int DecodedConstant171 = Integer.parseInt(StringDecoder.decode(-4046903, -953154905, 1884109015, 919315962, new byte[]{}, false));
    public static final int DecodedConstant172 = Integer.parseInt(StringDecoder.decode(-1691389285, 419265880, new byte[]{}, 808417415, -1738437752, false));
    public static final int DecodedConstant173 = Integer.parseInt(StringDecoder.decode(1677269093, -434181599, -68983182, new byte[]{}, -1333660729, false));
    public static final int DecodedConstant174 = Integer.parseInt(StringDecoder.decode(1445094004, 527165340, new byte[]{}, -1572175314, false));
    public static final int DecodedConstant175 = Integer.parseInt(StringDecoder.decode(1053931207, -1564418804, new byte[]{}, -935507004, false));
    /**
     * The first argument is a generated resource id, so this decoded value depends on the id the
     * resource compiler assigns to that dimension.
     */
    public static final int DecodedConstant176 = Integer.parseInt(StringDecoder.decode(R.dimen.px_1362, 1370655257, new byte[]{}, 736296068, 1663075650, false));
    public static final int DecodedConstant177 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 877956947, 923985297, false));
    public static final int DecodedConstant178 = Integer.parseInt(StringDecoder.decode(1722237211, 427795809, 441226220, 1777480847, new byte[]{}, false));
    public static final int DecodedConstant179 = Integer.parseInt(StringDecoder.decode(1937519878, -358293676, new byte[]{}, -108987549, false));
    public static final int DecodedConstant180 = Integer.parseInt(StringDecoder.decode(910180197, 735505955, new byte[]{}, 1011581624, 173341955, false));
    public static final int DecodedConstant181 = Integer.parseInt(StringDecoder.decode(-1461533427, -678264239, 2074019035, -1436346313, new byte[]{}, false));
    public static final int DecodedConstant182 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1565171684, 834274656, 1104715387, false));
    public static final int DecodedConstant183 = Integer.parseInt(StringDecoder.decode(220812855, -878061346, new byte[]{}, 1764383185, -1619551930, false));
    public static final int DecodedConstant184 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1947929761, 1985578905, false));
    public static final int DecodedConstant185 = Integer.parseInt(StringDecoder.decode(-1947077023, 948299421, new byte[]{}, 239206184, false));
    public static final int DecodedConstant186 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 606578117, 1741364270, 89267566, false));
    public static final int DecodedConstant187 = Integer.parseInt(StringDecoder.decode(1823895061, -2135394108, new byte[]{}, 1562061334, false));
    public static final int DecodedConstant188 = Integer.parseInt(StringDecoder.decode(-1726466531, new byte[]{}, 728267432, 1865363966, 1164101268, false));
    public static final int DecodedConstant189 = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2012371613, 293942412, -1256246055, false));
    public static final int DecodedConstant190 = Integer.parseInt(StringDecoder.decode(-374849848, new byte[]{}, -1063328393, 268799024, false));
    public static final int DecodedConstant191 = Integer.parseInt(StringDecoder.decode(-1475303049, 2080396493, new byte[]{}, 482558957, 1981257587, false));
    public static final int DecodedConstant192 = Integer.parseInt(StringDecoder.decode(-1038500597, 773186525, 113169586, new byte[]{}, false));
    public static final int DecodedConstant193 = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1072251945, -180597391, false));
    public static final int DecodedConstant194 = Integer.parseInt(StringDecoder.decode(-743655995, new byte[]{}, -1131518803, -770403172, false));
    public static final int DecodedConstant195 = Integer.parseInt(StringDecoder.decode(1948498664, new byte[]{}, -1606320219, false));
    public static final int DecodedConstant196 = Integer.parseInt(StringDecoder.decode(-532716042, new byte[]{}, 1248376433, false));
    public static final int DecodedConstant197 = Integer.parseInt(StringDecoder.decode(-705888205, -1843579394, new byte[]{}, -1354263528, -1535199985, false));
    public static final int DecodedConstant198 = Integer.parseInt(StringDecoder.decode(1545176667, 1844685035, new byte[]{}, 1350570917, false));
    public static final int DecodedConstant199 = Integer.parseInt(StringDecoder.decode(-1312724128, new byte[]{}, 571249904, false));
    /**
     * Text beyond the int range, such as a ten-digit number above 2147483647, makes parseInt throw
     * too, so every decoded value must fit in an int.
     */
    public static final int DecodedConstant200 = Integer.parseInt(StringDecoder.decode(-632751269, new byte[]{}, -895978890, 1356907212, -752356780, false));

    // The five blocks of case codes are one code space: every entry point hands a code it has no case
    // for to the switch that holds it (invoke, ReflectionBridge, ObjectInvoker, dispatch, DispatchHelper).
    static Object route(Object target, int code, Object[] args) throws Throwable {
        // Each bound pair covers 200 consecutive codes. -1604666100 falls in this first block and
        // reaches perform. perform and dispatch each hold every code of their own block, so a code
        // sent back to either of them is always handled there.
        if (code >= -1604666235 && code <= -1604666036) return perform(target, code, args);
        // APPEND, -1604665998, lies between these bounds and is handed to ReflectionBridge.invoke.
        if (code >= -1604666035 && code <= -1604665836) return ReflectionBridge.invoke(target, code, args);
        // CURRENT_TIME_MILLIS, -1604665790, lies between these bounds and is handed to
        // ObjectInvoker.invoke.
        if (code >= -1604665835 && code <= -1604665636) return ObjectInvoker.invoke(target, code, args);
        // Codes from dispatch's own block; BIOTP_GET_ACTION, -1604665545, ends up here when it
        // comes through perform's default.
        if (code >= -1604665635 && code <= -1604665436) return dispatch(target, code, args);
        // The last block holds 117 codes, from -1604665435 to -1604665319.
        if (code >= -1604665435 && code <= -1604665319) return DispatchHelper.dispatch(target, code, args);
        // A code outside all five blocks is not an error here: it gives null, the same result as a
        // void call.
        return null;
    }

    // Reports a failure through the call its code selects (LOG_TAG prints the exception).
    public static Object report(Object target, int code, Object... args) {
        // Runs the call through invoke, so an exception raised while reporting propagates
        // unchecked to the caller instead of being swallowed, and the call's result comes back
        // unchanged.
        return invoke(target, code, args);
    }
}
