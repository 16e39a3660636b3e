package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.yettiesoft.cloud.PhoneNumberProofTransaction;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public class CallDispatcher {
    // Performs the call selected by the code on the given target with the given arguments.
    public static Object invoke(final Object obj, final int i, final Object[] args) throws Throwable {
        switch (i) {
            case -1604666235 /*-1604666235*/:
                return Boolean.valueOf(((ArrayList) obj).add(args[0]));
            case -1604666234 /*-1604666234*/:
                return Integer.valueOf(((ArrayList) obj).size());
            case -1604666233 /*-1604666233*/:
                return ((ArrayList) obj).get(((Integer) args[0]).intValue());
            case -1604666232 /*-1604666232*/:
                return Boolean.valueOf(((String) obj).equals(args[0]));
            case -1604666231 /*-1604666231*/:
                ((Drawable) obj).setCallback((Drawable.Callback) args[0]);
                return null;
            case -1604666230 /*-1604666230*/:
                ((ViewGroup) obj).removeView((View) args[0]);
                return null;
            case -1604666229 /*-1604666229*/:
                return Integer.valueOf(((String) obj).indexOf((String) args[0]));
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
            case -1604666201 /*-1604666201*/:
                return ((LinkedList) obj).iterator();
            case -1604666200 /*-1604666200*/:
                return Boolean.valueOf(((Iterator) obj).hasNext());
            case -1604666199 /*-1604666199*/:
                return ((Iterator) obj).next();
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
            case -1604666190 /*-1604666190*/:
                return ((Integer) obj).intValue();
            case -1604666189 /*-1604666189*/:
                return Boolean.valueOf(TextUtils.isEmpty((CharSequence) args[0]));
            case -1604666188 /*-1604666188*/:
                ((Paint) obj).setAntiAlias(((Boolean) args[0]).booleanValue());
                return null;
            case -1604666187 /*-1604666187*/:
                ((Paint) obj).setColor(((Integer) args[0]).intValue());
                return null;
            case -1604666186 /*-1604666186*/:
                ((Paint) obj).setTextSize(((Float) args[0]).floatValue());
                return null;
            case -1604666185 /*-1604666185*/:
                ((Canvas) obj).drawText((String) args[0], ((Float) args[1]).floatValue(), ((Float) args[2]).floatValue(), (Paint) args[3]);
                return null;
            case -1604666184 /*-1604666184*/:
                ((View) obj).setTag(args[0]);
                return null;
            case -1604666183 /*-1604666183*/:
                return CallbackManager.Factory.create();
            case -1604666182 /*-1604666182*/:
                return LoginManager.getInstance();
            case -1604666181 /*-1604666181*/:
                ((LoginManager) obj).registerCallback((CallbackManager) args[0], (FacebookCallback) args[1]);
                return null;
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
            case -1604666175 /*-1604666175*/:
                return ((LayoutInflater) obj).inflate(((Integer) args[0]).intValue(), (ViewGroup) args[1], ((Boolean) args[2]).booleanValue());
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
            case -1604666170 /*-1604666170*/:
                return Boolean.valueOf(((Handler) obj).postDelayed((Runnable) args[0], ((Long) args[1]).longValue()));
            case -1604666169 /*-1604666169*/:
                ((IllegalStateException) obj).printStackTrace();
                return null;
            case -1604666168 /*-1604666168*/:
                ((TextView) obj).setText((CharSequence) args[0]);
                return null;
            case -1604666167 /*-1604666167*/:
                return ((StringBuilder) obj).append(((Float) args[0]).floatValue());
            case -1604666166 /*-1604666166*/:
                return ((PhoneNumberProofTransaction) obj).getStatus();
            case -1604666165 /*-1604666165*/:
                return ((PhoneNumberProofTransaction) obj).getAuthCodeMismatchCount();
            case -1604666164 /*-1604666164*/:
                return Integer.valueOf(Color.rgb(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue()));
            case -1604666163 /*-1604666163*/:
                return ((View) obj).getLayoutParams();
            case -1604666162 /*-1604666162*/:
                ((CloneNotSupportedException) obj).printStackTrace();
                return null;
            case -1604666161 /*-1604666161*/:
                return obj.getClass();
            case -1604666160 /*-1604666160*/:
                return ((List) obj).iterator();
            case -1604666159 /*-1604666159*/:
                return Boolean.valueOf(((Class) obj).isAssignableFrom((Class) args[0]));
            case -1604666158 /*-1604666158*/:
                return ((Function) obj).apply(args[0]);
            case -1604666157 /*-1604666157*/:
                ((ArrayList) obj).clear();
                return null;
            case -1604666156 /*-1604666156*/:
                ((Paint) obj).setStyle((Paint.Style) args[0]);
                return null;
            case -1604666155 /*-1604666155*/:
                ((Canvas) obj).drawRect((Rect) args[0], (Paint) args[1]);
                return null;
            case -1604666154 /*-1604666154*/:
                ((Canvas) obj).drawColor(((Integer) args[0]).intValue());
                return null;
            case -1604666153 /*-1604666153*/:
                ((Canvas) obj).drawLine(((Float) args[0]).floatValue(), ((Float) args[1]).floatValue(), ((Float) args[2]).floatValue(), ((Float) args[3]).floatValue(), (Paint) args[4]);
                return null;
            case -1604666152 /*-1604666152*/:
                return Boolean.valueOf(((View) obj).isEnabled());
            case -1604666151 /*-1604666151*/:
                return Boolean.valueOf(((View) obj).performClick());
            case -1604666150 /*-1604666150*/:
                return ((String) obj).split((String) args[0]);
            case -1604666149 /*-1604666149*/:
                return Integer.valueOf(Integer.parseInt(((String) args[0])));
            case -1604666148 /*-1604666148*/:
                return Boolean.valueOf(((String) obj).contains((CharSequence) args[0]));
            case -1604666147 /*-1604666147*/:
                return ((String) obj).substring(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
            case -1604666146 /*-1604666146*/:
                return Integer.valueOf((String) args[0]);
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
            case -1604666140 /*-1604666140*/:
                return ((Context) obj).getSystemService((String) args[0]);
            case -1604666139 /*-1604666139*/:
                return ((WifiManager) obj).getConnectionInfo();
            case -1604666138 /*-1604666138*/:
                return ((WifiInfo) obj).getMacAddress();
            case -1604666137 /*-1604666137*/:
                return Boolean.valueOf(((WifiManager) obj).setWifiEnabled(((Boolean) args[0]).booleanValue()));
            case -1604666136 /*-1604666136*/:
                return Integer.valueOf(((WifiManager) obj).getWifiState());
            case -1604666135 /*-1604666135*/:
                return ((StringBuilder) obj).append(((Integer) args[0]).intValue());
            case -1604666134 /*-1604666134*/:
                return ((SocketException) obj).toString();
            case -1604666133 /*-1604666133*/:
                return Integer.valueOf(((WifiInfo) obj).getIpAddress());
            case -1604666132 /*-1604666132*/:
                return ((Integer) args[0]).intValue();
            case -1604666131 /*-1604666131*/:
                return String.format((String) args[0], (Object[]) args[1]);
            case -1604666130 /*-1604666130*/:
                return Integer.valueOf(((StringBuffer) obj).length());
            case -1604666129 /*-1604666129*/:
                return Integer.valueOf(((StringBuffer) obj).lastIndexOf((String) args[0]));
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
            case -1604666122 /*-1604666122*/:
                return Integer.valueOf(Math.min(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
            case -1604666121 /*-1604666121*/:
                return Character.valueOf(Character.toLowerCase(((Character) args[0]).charValue()));
            case -1604666120 /*-1604666120*/:
                return Character.valueOf(Character.toUpperCase(((Character) args[0]).charValue()));
            case -1604666119 /*-1604666119*/:
                return ((String) obj).trim();
            case -1604666118 /*-1604666118*/:
                return ((AsyncTask) obj).execute((Object[]) args[0]);
            case -1604666117 /*-1604666117*/:
                return ((TelephonyManager) obj).getNetworkOperatorName();
            case -1604666116 /*-1604666116*/:
                return Boolean.valueOf(((List) obj).removeAll((Collection) args[0]));
            case -1604666115 /*-1604666115*/:
                return Integer.valueOf(((List) obj).size());
            case -1604666114 /*-1604666114*/:
                return TextUtils.join((CharSequence) args[0], (Iterable) args[1]);
            case -1604666113 /*-1604666113*/:
                return Integer.valueOf(ContextCompat.checkSelfPermission((Context) args[0], (String) args[1]));
            case -1604666112 /*-1604666112*/:
                ActivityCompat.requestPermissions((Activity) args[0], (String[]) args[1], ((Integer) args[2]).intValue());
                return null;
            case -1604666111 /*-1604666111*/:
                return ((SubscriptionManager) obj).getActiveSubscriptionInfoList();
            case -1604666110 /*-1604666110*/:
                return Integer.valueOf(((SubscriptionInfo) obj).getSubscriptionId());
            case -1604666109 /*-1604666109*/:
                return ((TelephonyManager) obj).createForSubscriptionId(((Integer) args[0]).intValue());
            case -1604666108 /*-1604666108*/:
                return Boolean.valueOf(((List) obj).add(args[0]));
            case -1604666107 /*-1604666107*/:
                return ((ReflectiveOperationException) obj).toString();
            case -1604666106 /*-1604666106*/:
                return Locale.getDefault();
            case -1604666105 /*-1604666105*/:
                return ((Locale) obj).getCountry();
            case -1604666104 /*-1604666104*/:
                return ((Locale) obj).getLanguage();
            case -1604666103 /*-1604666103*/:
                ((ProgressDialog) obj).show();
                return null;
            case -1604666102 /*-1604666102*/:
                return AdditionalData.newBuilder((String) args[0], (String) args[1]);
            case -1604666101 /*-1604666101*/:
                return ((AdditionalData.Builder) obj).setKeyScheme((String) args[0]);
            case -1604666100 /*-1604666100*/:
                return ((AdditionalData.Builder) obj).setCertificateScheme((String) args[0]);
            case -1604666099 /*-1604666099*/:
                return ((AdditionalData.Builder) obj).build();
            case -1604666098 /*-1604666098*/:
                return AuthenticateArgs.newBuilder((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
            case -1604666097 /*-1604666097*/:
                return ((AdditionalData) obj).toJson();
            case -1604666096 /*-1604666096*/:
                return ((AuthenticateArgs.Builder) obj).setAdditionalData((String) args[0]);
            case -1604666095 /*-1604666095*/:
                return ((AuthenticateArgs.Builder) obj).build();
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
            case -1604666085 /*-1604666085*/:
                ((PassService) obj).issueCertificate((CmpIssueCertListener) args[0], (String) args[1], (String) args[2], (String) args[3], ((Integer) args[4]).intValue(), (String) args[5], (byte[]) args[6]);
                return null;
            case -1604666084 /*-1604666084*/:
                ((PassService) obj).reissueCertificate((CmpReissueCertListener) args[0], (String) args[1], (String) args[2], (String) args[3], ((Integer) args[4]).intValue(), (String) args[5], (byte[]) args[6]);
                return null;
            case -1604666083 /*-1604666083*/:
                return ((SCertificate) obj).getCertificate();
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
            case -1604666067 /*-1604666067*/:
                return ((KeyPair) obj).getPrivate();
            case -1604666066 /*-1604666066*/:
                return ((KeyPair) obj).getPublic();
            case -1604666065 /*-1604666065*/:
                return ((PrivateKey) obj).getEncoded();
            case -1604666064 /*-1604666064*/:
                return Base64.encodeToString((byte[]) args[0], ((Integer) args[1]).intValue());
            case -1604666063 /*-1604666063*/:
                return ((PublicKey) obj).getEncoded();
            case -1604666062 /*-1604666062*/:
                return Boolean.valueOf(obj.equals(args[0]));
            case -1604666061 /*-1604666061*/:
                ((View) obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                return null;
            case -1604666060 /*-1604666060*/:
                return Integer.valueOf(((ViewGroup) obj).getChildCount());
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
            case -1604666051 /*-1604666051*/:
                return ((WeakReference) obj).get();
            case -1604666050 /*-1604666050*/:
                return ((View) obj).getParent();
            case -1604666049 /*-1604666049*/:
                return ((Context) obj).getContentResolver();
            case -1604666048 /*-1604666048*/:
                return Settings.Secure.getString((ContentResolver) args[0], (String) args[1]);
            case -1604666047 /*-1604666047*/:
                ((NoSuchAlgorithmException) obj).printStackTrace();
                return null;
            case -1604666046 /*-1604666046*/:
                return ((String) obj).getBytes();
            case -1604666045 /*-1604666045*/:
                ((MessageDigest) obj).update((byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                return null;
            case -1604666044 /*-1604666044*/:
                return ((MessageDigest) obj).digest();
            case -1604666043 /*-1604666043*/:
                return Integer.toHexString(((Integer) args[0]).intValue());
            case -1604666042 /*-1604666042*/:
                return TextUtils.split((String) args[0], (String) args[1]);
            case -1604666041 /*-1604666041*/:
                ((FileNotFoundException) obj).printStackTrace();
                return null;
            case -1604666040 /*-1604666040*/:
                return BitmapFactory.decodeStream((InputStream) args[0]);
            case -1604666039 /*-1604666039*/:
                return Boolean.valueOf(((Bitmap) obj).compress((Bitmap.CompressFormat) args[0], ((Integer) args[1]).intValue(), (OutputStream) args[2]));
            case -1604666038 /*-1604666038*/:
                return ((ByteArrayOutputStream) obj).toByteArray();
            case -1604666037 /*-1604666037*/:
                return BitmapFactory.decodeByteArray((byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
            case -1604666036 /*-1604666036*/:
                return ErrorCode.stringValueOf(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    // Accepts the same arguments as invoke but performs no call.
    public static Object invokeNothing(Object obj, int i, Object[] args) throws Throwable {
        return null;
    }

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
    public static final int DecodedConstant200 = Integer.parseInt(StringDecoder.decode(-632751269, new byte[]{}, -895978890, 1356907212, -752356780, false));
}
