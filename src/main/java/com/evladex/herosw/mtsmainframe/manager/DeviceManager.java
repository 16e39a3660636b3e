/*
 * Collects device, SIM, network and package identifiers when an instance is built, and keeps them
 * in public fields that the getters return. The constructor takes the application context and
 * calls initValues. initValues opens the AppSettings store, loads the saved advertising ID and
 * starts a background lookup for a new one. It then fills the phone number, MAC address, device
 * ID, local IP, model, OS version and package digest through the private *WithSet helpers. The V3
 * fields start from padded defaults and are later replaced by setFDSData and setFdsMalwareData
 * from caller-supplied text. Derived IDs such as getNewCombinedDeviceID and getUniqueIDWifiMac
 * choose between the advertising ID, the Wi-Fi MAC, the telephony device ID and a Build-based
 * string, then hash the choice through getMacAddressSHA1.
 */
package com.evladex.herosw.mtsmainframe.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.evladex.herosw.App;
import com.evladex.herosw.mtsmainframe.etc.LogUtility;
import com.evladex.herosw.mtsmainframe.etc.Util;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.CallDispatcher;
import unnamed.AppLog;
import unnamed.AppSettings;
import unnamed.StringDecoder;

/**
 * Each instance holds one snapshot of identifiers. Every field is public, so any holder of the
 * instance can overwrite a value that a getter later returns. Most fields are fixed once the
 * constructor finishes, but mADID and mUniqueIDMacAddress can change again when the background
 * advertising ID task completes.
 */
public class DeviceManager {
    // App 관련
    public String mName;
    /**
     * Holds the OS release text built by getVersionWithSet, not the app's own version.
     */
    public String mVersion;
    /**
     * Uppercase hex digest of the installed package file from getPackageSHA1, or the fallback
     * constant when reading or hashing fails.
     */
    public String mSHA1;
    /**
     * Application context set in the constructor before initValues; every system service lookup in
     * this class goes through it, so it must be set first.
     */
    public Context mAppContext;

    // 단말 정보 (Global)
    public String mDeviceId;
    /**
     * Set by getMyPhoneNumberWithSet; getPhoneNumber returns it or, in secure mode, a substitute
     * when it is null or short.
     */
    public String mPhoneNumber;
    /**
     * First non-loopback, non-IPv6 address found by getLocalIpAddressWithSet; also the second
     * fallback in getPhoneNumber.
     */
    public String mLocalIp;
    /**
     * Wi-Fi MAC with colons removed and upper-cased by initValues, or the MAC fallback constant.
     */
    public String mMACAddress;

    // 광고 아이디
    public String mADID;
    /**
     * Persistent store for the advertising ID: initValues reads it at start-up and getADID's
     * onPostExecute writes a changed value back and commits it.
     */
    public AppSettings mGlobalData;

    /**
     * Builds the carrier text from the per-subscription list when that list has usable names, and
     * otherwise from the single default operator name; the result is logged before it is returned.
     */
    public String getMobileCarriers() {
        String mobileCarrier = getMobileCarrier();
        List<String> multiMobileCarrier = getMultiMobileCarrier(App.getMainActivity());

        if (multiMobileCarrier != null) {
            List<String> arrCheckString;
            // Entries to drop are the fallback constant and null; removeAll removes every
            // occurrence, so two SIMs that both report null both disappear.
            arrCheckString = new ArrayList<>(Arrays.asList(StringDecoder.decode(2091282572, new byte[0], 441022793, false), null));
            multiMobileCarrier.removeAll(arrCheckString);
            // With names left, they are joined in list order with the decoded separator; for
            // subscriptions named A and B the result is A, separator, B. With none left, the
            // single-carrier value stands.
            if (multiMobileCarrier.size() > 0) {
                mobileCarrier = TextUtils.join(StringDecoder.decode(308662086, -1549100226, -1141324866, 756540789, new byte[]{}, false),
                        multiMobileCarrier);
            }
        }

        AppLog.logInfo(StringDecoder.decode(new byte[]{}, 916125693, -395097738, false),
                StringDecoder.decode(new byte[]{}, -369852825, -1463727623, 457217451, false) + mobileCarrier
                        + StringDecoder.decode(1133517251, -86472639, new byte[]{}, -1618754875, 755347415, false));
        return mobileCarrier;
    }

    /**
     * Returns operator names from one of three paths chosen by permission state and API level; the
     * activity is used only to issue a permission request. The list always holds at least one
     * entry on return because of the fallback at the end.
     */
    private List<String> getMultiMobileCarrier(Activity activity) {
        TelephonyManager manager = (TelephonyManager) mAppContext.getSystemService(StringDecoder.decode(1636215489,
                new byte[]{}, 230717414, -120819148, -944665009, false));

        List<String> list = new ArrayList<String>();

        // If the permission check fails, a request is sent through the activity and no names are
        // added here, so control reaches the single-carrier fallback; the outcome of the request
        // is not awaited.
        if (ActivityCompat.checkSelfPermission(mAppContext, StringDecoder.decode(737642667, -1574641259,
                new byte[]{}, 1645024073, false)) != PackageManager.PERMISSION_GRANTED) {
            String[] strPermissions = new String[]{};
            ActivityCompat.requestPermissions(activity,
                    strPermissions,
                    0);

        } else if (Build.VERSION.SDK_INT  > Build.VERSION_CODES.N) {
            SubscriptionManager manager1 = (SubscriptionManager) mAppContext.getSystemService(StringDecoder.decode(-1854799549,
                    1353058601, 1816075702, 1174194236, new byte[]{}, false));
            List<SubscriptionInfo> subscriptionInfos = manager1.getActiveSubscriptionInfoList();
            // getActiveSubscriptionInfoList may return null when no subscription is active; both
            // null and an empty list skip the loop and reach the fallback.
            if (subscriptionInfos != null && subscriptionInfos.size() > 0) {
                Iterator iterator = subscriptionInfos.iterator();
                while (iterator.hasNext()) {
                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) iterator.next();

                    int subscriptionId = subscriptionInfo.getSubscriptionId();
                    // createForSubscriptionId returns a TelephonyManager bound to that
                    // subscription, so each SIM reports its own operator name rather than the
                    // default one.
                    String strCarrierName = manager.createForSubscriptionId(subscriptionId).getNetworkOperatorName();
                    list.add(strCarrierName);
                }
            }
        } else {
            // On API 24 and lower the default operator name is added first, then a method looked
            // up by reflection is invoked for slots 1 and 2, so duplicates of the first name can
            // appear.
            String first = manager.getNetworkOperatorName();
            list.add(first);

            Class<?> tm = null;
            Method getSubIdMethod = null;
            try {
                // The lookup uses the runtime class of the manager, so getMethod finds a public
                // method that the concrete class provides.
                tm = Class.forName(manager.getClass().getName());
                getSubIdMethod = tm.getMethod(StringDecoder.decode(1004711031, new byte[]{}, 167064543, 1480805409, false), int.class);

                // Each call adds its result as soon as it returns; if the second call throws, the
                // first result stays in the list.
                list.add((String) getSubIdMethod.invoke(manager, Integer.valueOf(1)));
                list.add((String) getSubIdMethod.invoke(manager, Integer.valueOf(2)));
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                AppLog.logError(StringDecoder.decode(new byte[]{}, 916125693, -395097738, false),
                        StringDecoder.decode(124869472, new byte[]{}, 718039592, 1122032302, false) + e.getMessage()
                                + StringDecoder.decode(1133517251, -86472639, new byte[]{}, -1618754875, 755347415, false));
            } catch (Exception e) {
                AppLog.logError(StringDecoder.decode(new byte[]{}, 916125693, -395097738, false),
                        StringDecoder.decode(124869472, new byte[]{}, 718039592, 1122032302, false) + e.toString()
                                + StringDecoder.decode(1133517251, -86472639, new byte[]{}, -1618754875, 755347415, false));
            }
        }

        // Guarantees at least one entry, so getMobileCarriers always has something to filter.
        if (list.size() == 0) {
            list.add(getMobileCarrier());
        }

        return list;
    }

    /**
     * Reads the default operator name and replaces a null with the fallback constant, so callers
     * never receive null.
     */
    public String getMobileCarrier() {
        TelephonyManager manager = (TelephonyManager) mAppContext.getSystemService(StringDecoder.decode(1636215489,
                new byte[]{}, 230717414, -120819148, -944665009, false));

        String carrier = manager.getNetworkOperatorName();
        if (carrier == null)
            carrier = StringDecoder.decode(2091282572, new byte[0], 441022793, false);

        AppLog.logInfo(StringDecoder.decode(new byte[]{}, 916125693, -395097738, false),
                StringDecoder.decode(new byte[]{}, -369852825, -1463727623, 457217451, false) + carrier
                        + StringDecoder.decode(1133517251, -86472639, new byte[]{}, -1618754875, 755347415, false));
        return carrier;
    }

    /**
     * Hashed identifier from getUniqueIDWifiMac(true); initValues sets it, and it is recomputed
     * when a new advertising ID arrives.
     */
    public String mUniqueIDMacAddress;
    /**
     * Each V3 text field goes through a Util fill helper with a fixed width in both initValues and
     * setFDSData: DeviceID 128, ModelName 32, Language 10, OSVersion 32, NetworkOperator 32,
     * SimState 4, VPNTransport 4, IPInfo 256, LocalIPInfo 32, Proxy 32, Empty 256.
     */
    public String mV3DeviceID;
    public String mV3ModelName;
    public String mV3Language;
    public String mV3OSVersion;
    public String mV3NetworkOperator;
    public String mV3SimState;
    public String mV3isRoaming;
    public String mV3VPNTransport;
    public String mV3IPInfo;
    public String mV3LocalIPInfo;
    public String mV3Proxy;
    public String mV3Empty;

    /**
     * Count of reported packages, passed through FillZeroWithValue with width 2; it is reset after
     * the list is sent in setFdsMalwareData.
     */
    public String mV3MalwareCnt;
    /**
     * Raw package list exactly as given to setFdsMalwareData, with width 64 only for the initial
     * default.
     */
    public String mV3MalwarePackageName;

    /**
     * Three bytes taken from the first three numeric parts of the OS release; null until
     * getVersionWithSet runs in the constructor.
     */
    public byte[] m_byteVersion = null;

    public String getLocalIp() {
        return mLocalIp;
    }

    public String getName() {
        return mName;
    }

    public String getVersion() {
        return mVersion;
    }

    public String getSHA1() {
        return mSHA1;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getUniqueIDMacAddress() { return mUniqueIDMacAddress; }
    public String getMACAddress() {
        return mMACAddress;
    }
    /**
     * Recomputes the carrier text on every call by querying the telephony services again; nothing
     * is cached.
     */
    public String getTelephoneCompany() { return getMobileCarriers(); }

    /**
     * The null check returns the fallback constant in place of a null country code.
     */
    public String getCountry() {
        String country = Locale.getDefault().getCountry();
        return country == null ? StringDecoder.decode(2091282572, new byte[0], 441022793, false) : country;
    }

    public String getSystemLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language == null ? StringDecoder.decode(2091282572, new byte[0], 441022793, false) : language;
    }

    // 광고 아이디
    public String getmADID() { return mADID; }

    public String getV3DeviceID() {
        return mV3DeviceID;
    }
    public String getV3ModelName() {
        return mV3ModelName;
    }
    public String getV3Language() {
        return mV3Language;
    }
    public String getV3OSVersion() {
        return mV3OSVersion;
    }
    public String getV3NetworkOperator() {
        return mV3NetworkOperator;
    }
    public String getV3SimState() {
        return mV3SimState;
    }
    public String getV3isRoaming() {
        return mV3isRoaming;
    }
    public String getV3VPNTransport() {
        return mV3VPNTransport;
    }
    public String getV3IPInfo() {
        return mV3IPInfo;
    }
    public String getV3LocalIPInfo() {
        return mV3LocalIPInfo;
    }
    public String getV3Proxy() {
        return mV3Proxy;
    }
    public String getV3Empty() {
        return mV3Empty;
    }

    public String getV3MalwareCnt() {
        return mV3MalwareCnt;
    }
    public String getV3MalwarePackageName() {
        return mV3MalwarePackageName;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes the value later
     * callers see.
     */
    public byte[] getVersionByte() {
        return m_byteVersion;
    }

    /**
     * Prefers the stored advertising ID unless it is null, empty or equal to a sentinel constant,
     * and otherwise falls back to the Build-based ID; either choice is hashed through
     * getMacAddressSHA1.
     */
    public String getNewCombinedDeviceID() {
        String strSecureUniqueID;

        if (mADID != null && mADID.length() > 0
                && !mADID.equals(StringDecoder.decode(-1735676417, 449199342, 600069507, 1874724779, new byte[]{}, false))) {
            strSecureUniqueID = mADID;
        } else {
            strSecureUniqueID = getCombinedDeviceId();
        }

        return getMacAddressSHA1(strSecureUniqueID);
    }

    /**
     * Chooses a raw identifier by API level and optionally hashes it. Below Android 10 it tries
     * the Wi-Fi MAC, then the MAC after switching Wi-Fi on, then the telephony device ID. From
     * Android 10 it uses the advertising ID or the Build-based ID.
     */
    public String getUniqueIDWifiMac(boolean isSecure) {
        String strUniqueID, strSecureUniqueID;

        // Below Q the Wi-Fi MAC is read from the current connection info.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiManager wifiMan = (WifiManager) mAppContext.getSystemService(StringDecoder.decode(611080562, -1057859833,
                    189316874, new byte[]{}, false));
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            String szLocalMacAddress = wifiInf.getMacAddress();

            // A MAC is accepted only when it is non-null and differs from the fallback constant.
            if ((szLocalMacAddress != null)
                    && (!szLocalMacAddress.equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false)))) {
                strUniqueID = szLocalMacAddress;
            } else {
                // The Wi-Fi state is recorded before toggling, so only a radio that this code
                // switched on is switched off again.
                boolean wasWifiOff = wifiMan.getWifiState() == WifiManager.WIFI_STATE_DISABLED;
                toggleWiFi();
                // Reads the MAC again through a fresh WifiManager after toggleWiFi has returned.
                szLocalMacAddress = ((WifiManager) mAppContext.getSystemService(StringDecoder.decode(611080562, -1057859833,
                        189316874, new byte[]{}, false))).getConnectionInfo().getMacAddress();
                if (wasWifiOff) wifiMan.setWifiEnabled(false);
                if ((szLocalMacAddress != null)
                        && (!szLocalMacAddress.equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false)))) {
                    strUniqueID = szLocalMacAddress;
                } else {
                    // The last resort below Q is the telephony device ID, which may itself be the
                    // fallback constant.
                    strUniqueID = getDeviceIdWithSet(); //IMEI
                }
            }
        } else {
            // From Q onward the advertising ID is used when non-empty; unlike
            // getNewCombinedDeviceID, there is no sentinel comparison here.
            if (mADID != null && mADID.length() > 0) {
                strUniqueID = mADID;
            } else {
                strUniqueID = getCombinedDeviceId();
            }
        }

        // SHA-1로 변경
        if (isSecure) {
            // With isSecure true the identifier is hashed; with false the raw MAC, device ID,
            // advertising ID or Build string is returned.
            strSecureUniqueID = getMacAddressSHA1(strUniqueID);
        } else {
            strSecureUniqueID = strUniqueID;
        }

        return strSecureUniqueID;
    }

    /**
     * Acts only when Wi-Fi is disabled: it enables the radio and then polls getConnectionInfo on
     * the calling thread until a MAC is reported, so the caller blocks until then. In any other
     * Wi-Fi state it returns at once.
     */
    private void toggleWiFi() {
        WifiManager wifiMan = (WifiManager) mAppContext.getSystemService(StringDecoder.decode(611080562, -1057859833,
                189316874, new byte[]{}, false));

        // WiFi ON
        if (wifiMan.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            wifiMan.setWifiEnabled(true);

            // WiFi Ready 될 때 까지 대기
            WifiInfo info;
            while (true) {
                info = wifiMan.getConnectionInfo();
                if (info.getMacAddress() != null) {
                    // WiFi Ready Complete
                    break;
                }
            }
        } else {
            return;
        }
    }

    /**
     * Digests the bytes of content in the platform default charset and formats each digest byte
     * with a decoded format string. A missing algorithm or any other exception, including a null
     * content, returns the fallback constant.
     */
    private String getMacAddressSHA1(String content) {
        String sha1 = StringDecoder.decode(2091282572, new byte[0], 441022793, false);

        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, -1401072188,
                    758456181, 1058207630, false));
            digest.update(content.getBytes());
            byte messageDigest[] = digest.digest();

            encode(messageDigest, 0, 1);

            StringBuffer hexString = new StringBuffer();

            // Each digest byte is formatted separately and appended in order, so the text follows
            // the digest byte order.
            for (int i = 0; i < messageDigest.length; i++) {
                hexString.append(String.format(StringDecoder.decode(797046899, -1065422018, 980958943, 935763737,
                        new byte[]{}, false), messageDigest[i]));
            }
            sha1 = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            System.out.println(StringDecoder.decode(-1759930953, new byte[]{}, 332776079, false) + e.toString());
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(new byte[]{}, -1834224482, 498768479, 2145546721, 770565964, false)
                    + e.toString());
        }

        return sha1;
    }

    /**
     * Maps 0-9 to '0'-'9' and 10-35 to lowercase 'a'-'z'. Returns '\0' when the digit is negative
     * or not below the radix, or when the radix is outside 2-36. For example, forDigit(11, 16)
     * gives 97 + 1 = 'b' and forDigit(16, 16) gives '\0'.
     */
    public static char forDigit(int digit, int radix)
    {
        char c1;
        if (digit >= radix || digit < 0)
        {
            c1 = '\0';
        }
        else
        {
            if (radix < 2 || radix > 36)
            {
                c1 = '\0';
            } else
            {
                if (digit < 10)
                    c1 = (char) (48 + digit);
                else
                    c1 = (char) (97 + (digit - 10));
            }
        }
        return c1;
    }

    /**
     * Turns bytes into two-character pairs, processed in rows of 16. letterCase 0 sends each
     * character through the lower-case selector and any other value through the upper-case
     * selector. withSeparator 1 puts the decoded separator between pairs. Any throwable is
     * rethrown unchanged through sneakyThrow.
     */
    public static String encode(byte[] bytes, int letterCase, int withSeparator) {
        try {
            // The loop is inclusive of lineCount, so it always makes one pass more than there are
            // full rows: 20 bytes give rows of 16 and 4, and 16 bytes give a second pass with
            // count 0 that appends nothing.
            int lineCount = bytes.length / 16;
            StringBuffer result = new StringBuffer(256);

            // 16 바이트 단위로 16진수 문자열을 만든다
            for (int line = 0; line <= lineCount; line++) {
                StringBuffer lineBuffer = new StringBuffer(83);
                int offset = line * 16;
                int count = Math.min(16, bytes.length - offset);
                for (int index = 0; index < count; index++) {
                    // Shifting a negative byte sign-extends, and & 0xf keeps the nibble in 0-15;
                    // byte -1 gives 15 for both nibbles, that is 'f' and 'f'.
                    char high = forDigit(bytes[offset + index] >> 4 & 0xf, 16);
                    char low = forDigit(bytes[offset + index] & 0xf, 16);
                    if (letterCase == 0) {
                        lineBuffer.append((Character) CallDispatcher.invoke(null, CallDispatcher.CHARACTER_TO_LOWER_CASE,
                                new Object[]{high}));
                        lineBuffer.append((Character) CallDispatcher.invoke(null, CallDispatcher.CHARACTER_TO_LOWER_CASE,
                                new Object[]{low}));
                    } else {
                        lineBuffer.append((Character) CallDispatcher.invoke(null, CallDispatcher.CHARACTER_TO_UPPER_CASE,
                                new Object[]{high}));
                        lineBuffer.append((Character) CallDispatcher.invoke(null, CallDispatcher.CHARACTER_TO_UPPER_CASE,
                                new Object[]{low}));
                    }

                    // 마지막 값 뒤에는 구분자를 붙이지 않음
                    if (withSeparator == 1 && (line != lineCount || index != count - 1)) {
                        lineBuffer.append(StringDecoder.decode(new byte[]{}, 1728569600, -1988479114, 1558246405,
                                -1140012223, false));
                    }
                }
                result.append(lineBuffer.toString());
            }

            return result.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //전화번호 반환
    public String getPhoneNumber(boolean isSecure)
    {
        try {
            // The substitute applies only when isSecure is true and the stored number is null or
            // shorter than 10 characters. In every other case mPhoneNumber is returned unchanged,
            // which can be null when isSecure is false.
            if (isSecure && (mPhoneNumber == null || mPhoneNumber.length() < 10)) {
                // The hashed combined ID passes through CallDispatcher with the STRING_CONVERT
                // selector before it is checked.
                String adid = (String) CallDispatcher.invoke(getNewCombinedDeviceID(), CallDispatcher.STRING_CONVERT,
                        new Object[0]);

                if (!adid.equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false)) && adid.length() != 0) {
                    // The derived ID is capped at 12 characters; a 40-character hex string yields
                    // its first 12.
                    return adid.length() > 12 ? adid.substring(0, 12) : adid;
                } else if (mLocalIp != null && mLocalIp.length() > 0) {
                    adid = mLocalIp;
                    // The IP fallback is capped at 15 characters, which is the length of the
                    // longest dotted IPv4 form, 255.255.255.255.
                    return (adid.length() > 15 ? adid.substring(0, 15) : adid);
                } else {
                    return StringDecoder.decode(new byte[]{}, 2036418801, -1149979338, 1347930093, 662807045, false);
                }

            }

            return mPhoneNumber;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 광고 아이디 조회
    private void getADID() throws Throwable {
        // Looks up the advertising ID in an AsyncTask. getADID returns right away, and the result
        // is applied later in onPostExecute on the main thread.
        AsyncTask<Void, Void, String> adIdTask = new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                // Every failure path leaves adInfo null, so the getId call below decides the
                // outcome.
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mAppContext);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                    adInfo = null;
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                    adInfo = null;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    adInfo = null;
                }
                String adId = StringDecoder.decode(new byte[0], 2060817162, 235115695, false);

                try {
                    // With adInfo null, getId throws; the catch keeps the decoded default in adId.
                    adId = adInfo.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return adId;
            }

            @Override
            public void onPostExecute(String advertisingId) {
                // 저장된 값과 다를 경우 갱신
                if (advertisingId != null && advertisingId.length() > 0 && !mADID.equals(advertisingId)) {
                    mADID = advertisingId;

                    // The derived ID is recomputed because, from Android 10 on, getUniqueIDWifiMac
                    // reads mADID.
                    mUniqueIDMacAddress = getUniqueIDWifiMac(true);

                    // Saved under the key initValues reads it back with.
                    mGlobalData.putString(StringDecoder.decode(-1836687742, new byte[]{}, -2004361361, -1737215950, false), mADID);
                    // Commits so the new advertising ID is read back by initValues on the next
                    // construction.
                    mGlobalData.commitPreferences();
                }
            }
        };
        adIdTask.execute();
    }

    /**
     * The context must be assigned before initValues, because every helper it calls looks up a
     * system service through mAppContext.
     */
    public DeviceManager()
    {
        mAppContext = App.getInstance().getApplicationContext();
        initValues();
    }

    /**
     * Fills all fields in a fixed order. The store and the saved advertising ID come first because
     * getADID and getUniqueIDWifiMac read mADID. Any throwable is rethrown unchanged.
     */
    private void initValues() {
        try {
            // The store is opened first: mADID is read from it here, and the background task
            // writes back to it.
            mGlobalData = new AppSettings(StringDecoder.decode(-293542331, 1069016961, 1060618476, new byte[]{}, 147232149,
                    false));
            mADID = mGlobalData.getStringOrDefault(StringDecoder.decode(-1836687742, new byte[]{}, -2004361361, -1737215950,
                    false), StringDecoder.decode(2091282572, new byte[0], 441022793, false));

            // Started only after mADID has been loaded, since onPostExecute compares the new ID
            // with mADID.
            getADID();

            mPhoneNumber = getMyPhoneNumberWithSet();

            // getMACAddressWithSet returns either a MAC string or its fallback constant on its
            // shown paths, and the result is upper-cased.
            mMACAddress = getMACAddressWithSet().toUpperCase();

            mDeviceId = getDeviceIdWithSet();

            mLocalIp = getLocalIpAddressWithSet();

            mName = getNameWithSet();

            mVersion = getVersionWithSet();

            mSHA1 = getPackageSHA1();

            // Computed with the saved advertising ID; it may be replaced once the background
            // lookup returns a different ID.
            mUniqueIDMacAddress = getUniqueIDWifiMac(true); // 단말의 Wifi MAC 획득

            // Each V3 field starts as the fallback constant passed through FillSpaceWithValue with
            // the same width that setFDSData later uses for it.
            mV3DeviceID = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3DeviceID = Util.FillSpaceWithValue(mV3DeviceID, 128);
            mV3ModelName = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3ModelName = Util.FillSpaceWithValue(mV3ModelName, 32);
            mV3Language = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3Language = Util.FillSpaceWithValue(mV3Language, 10);
            mV3OSVersion = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3OSVersion = Util.FillSpaceWithValue(mV3OSVersion, 32);
            mV3NetworkOperator = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3NetworkOperator = Util.FillSpaceWithValue(mV3NetworkOperator, 32);
            mV3SimState = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3SimState = Util.FillSpaceWithValue(mV3SimState, 4);
            mV3isRoaming = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3isRoaming = Util.FillSpaceWithValue(mV3isRoaming, 1);
            mV3VPNTransport = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3VPNTransport = Util.FillSpaceWithValue(mV3VPNTransport, 4);
            mV3IPInfo = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3IPInfo = Util.FillSpaceWithValue(mV3IPInfo, 256);
            mV3LocalIPInfo = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3LocalIPInfo = Util.FillSpaceWithValue(mV3LocalIPInfo, 32);
            mV3Proxy = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3Proxy = Util.FillSpaceWithValue(mV3Proxy, 32);
            mV3Empty = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3Empty = Util.FillSpaceWithValue(mV3Empty, 256);

            // The malware count starts from its own constant with FillZeroWithValue width 2, the
            // same call that setFdsMalwareData makes when it resets the count.
            mV3MalwareCnt = StringDecoder.decode(698999972, new byte[]{}, -118278063, 1642953293, false);
            mV3MalwareCnt = Util.FillZeroWithValue(mV3MalwareCnt, 2);
            mV3MalwarePackageName = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3MalwarePackageName = Util.FillSpaceWithValue(mV3MalwarePackageName, 64);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the telephony device ID only when isValidString accepts it. A null, empty or
     * all-zero value, or any exception such as one raised without the phone permission, yields the
     * fallback constant.
     */
    private String getDeviceIdWithSet() {
        try {
            TelephonyManager tel = (TelephonyManager) mAppContext.getSystemService(StringDecoder.decode(1636215489,
                    new byte[]{}, 230717414, -120819148, -944665009, false));
            String deviceId = tel.getDeviceId();

            if (this.isValidString(deviceId)) {
                return deviceId;
            } else {
                return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            }
        } catch (Exception e) {
            return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
        }
    }

    /**
     * Reads the line-1 number, rewrites a two-character and then a three-character leading prefix,
     * keeps only digits and adds a leading constant when the result is valid.
     */
    private String getMyPhoneNumberWithSet() {
        //전화번호 얻기
        try {
            TelephonyManager teleMgr = (TelephonyManager) mAppContext.getSystemService(StringDecoder.decode(1636215489,
                    new byte[]{}, 230717414, -120819148, -944665009, false));

            String phoneNum;

            if (teleMgr != null) {
                phoneNum = teleMgr.getLine1Number();
            } else {
                phoneNum = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            }

            // The two prefix checks run in sequence, so the output of the first can still match
            // the second. A number shorter than two or three characters throws in substring, and
            // the catch returns the fallback constant.
            if (phoneNum.substring(0, 2).equals(StringDecoder.decode(66659733, 975110888, 297878392, new byte[]{},
                    -1316880203, false))) {
                phoneNum = phoneNum.substring(2);
                phoneNum = StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false) + phoneNum;
            }

            if (phoneNum.substring(0, 3).equals(StringDecoder.decode(1312623749, 1227915990, new byte[]{}, 884255927,
                    1073226148, false))) {
                phoneNum = phoneNum.substring(3);
                phoneNum = StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false) + phoneNum;
            }

            // 숫자 이외의 문자 제거
            phoneNum = removeExceptNumber(phoneNum);

            // isValidString rejects all-zero results, so only a number with a non-zero digit gets
            // the prefix; anything else becomes the fallback constant.
            if (isValidString(phoneNum)) {
                return StringDecoder.decode(new byte[]{}, 1165683189, -1945857006, -1805962813, -1266359382, false)
                        + phoneNum;
            } else {
                return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            }
        } catch (Exception e) {
            return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
        }
    }

    //Get Intenet Mac Address
    private String getMACAddressWithSet() {
        try {
            WifiManager wifiMan = (WifiManager) mAppContext.getSystemService(StringDecoder.decode(611080562,
                    -1057859833, 189316874, new byte[]{}, false));
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            String szLocalMacAddress = wifiInf.getMacAddress();

            // Uses the same toggle-and-restore steps as getUniqueIDWifiMac, but returns the MAC
            // fallback constant in place of the device ID when the MAC is still missing.
            if ((szLocalMacAddress == null)
                    || (szLocalMacAddress.equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false)))) {
                // WiFi Toggle
                boolean wasWifiOff = wifiMan.getWifiState() == WifiManager.WIFI_STATE_DISABLED;
                toggleWiFi();

                // Wifi Info 다시 가져옴
                szLocalMacAddress = ((WifiManager) mAppContext.getSystemService(StringDecoder.decode(611080562,
                        -1057859833, 189316874, new byte[]{}, false))).getConnectionInfo().getMacAddress();

                // toggleWiFi 가 켠 경우에만 WiFi 끄기
                if (wasWifiOff) wifiMan.setWifiEnabled(false);

                if ((szLocalMacAddress == null)
                        || (szLocalMacAddress.equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false)))) {
                    return StringDecoder.decode(-930646603, 2089339999, 1506603683, new byte[]{}, false);
                }
            }

            // Only ':' is dropped; any other character of the reported MAC is copied in order.
            StringBuffer buf = new StringBuffer(StringDecoder.decode(2091282572, new byte[0], 441022793, false));
            for (int i = 0; i < szLocalMacAddress.length(); i++) {
                if (szLocalMacAddress.charAt(i) != ':')
                    buf.append(szLocalMacAddress.charAt(i));
            }

            return buf.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode(-930646603, 2089339999, 1506603683, new byte[]{}, false);
        }
    }

    /**
     * Returns the first address that is neither IPv6 nor loopback, in interface enumeration order,
     * and falls back to the Wi-Fi connection address when none is found.
     */
    private String getLocalIpAddressWithSet() {
        String ipAddress = StringDecoder.decode(-1284665608, -464388679, -1976091647, -55457205, new byte[]{}, false);

        try {
            Enumeration<NetworkInterface> enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (enumNetworkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = enumNetworkInterfaces.nextElement();
                Enumeration<InetAddress> enumInetAddresses = networkInterface.getInetAddresses();

                while (enumInetAddresses.hasMoreElements())
                {
                    InetAddress inetAddress = enumInetAddresses.nextElement();

                    // Returns at the first match, so later interfaces are never examined.
                    if (inetAddress instanceof Inet6Address || inetAddress.isLoopbackAddress())
                    {
                        continue;
                    }

                    return inetAddress.getHostAddress().toString();
                }

            }
        } catch (SocketException socketException) {
            // A socket error is only logged, and control moves on to the Wi-Fi lookup.
            LogUtility.common_l(true, StringDecoder.decode(1301483224, new byte[]{}, -143051266, 249194533, false),
                    socketException.toString());
        }

        Object systemService = mAppContext.getSystemService(StringDecoder.decode(611080562, -1057859833, 189316874,
                new byte[]{}, false));
        // getIpAddress packs the address with its first octet in the lowest byte.
        int ip = ((WifiManager) systemService).getConnectionInfo().getIpAddress();

        // Zero means no address, and the default is kept. An address whose last octet is 128 or
        // more sets the sign bit, so it is also not above zero and the default is kept.
        if (ip > 0) {
            // Octets are passed lowest byte first; for 0x0101A8C0 the arguments are 192, 168, 1,
            // 1.
            ipAddress = String.format(StringDecoder.decode(-748848278, 1544059203, new byte[]{}, 271743817, -835220816,
                    false), ip & 0xFF, (ip >> 8) & 0xFF, (ip >> 16) & 0xFF, ip >> 24 & 0xFF);
        }

        return ipAddress;
    }

    /**
     * Splits Build.VERSION.RELEASE, pads it to at least three parts, stores the first three
     * numeric parts in m_byteVersion and returns the parts rejoined with the separator. Any
     * throwable is rethrown unchanged.
     */
    private String getVersionWithSet() {
        try {
            String strVersion = Build.VERSION.RELEASE;

            String[] strVersionArray = strVersion.split(StringDecoder.decode(-220610289, new byte[]{}, -66065636,
                    -306820459, -1638048159, false));

            // With fewer than three parts, a padding constant fills the missing slots, so a
            // one-part release gets two padding entries.
            if (strVersionArray.length < 3) {
                String[] paddedArray = new String[]{
                        StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false),
                        StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false),
                        StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false)};
                for (int i=0; i<strVersionArray.length; i++) {
                    paddedArray[i] = strVersionArray[i];
                }
                strVersionArray = paddedArray;
            }

            int idx = 0;
            int versionArr[] = new int[]{0, 0, 0};
            // Up to three parts that differ from the fallback constant are parsed; idx stops at
            // three, so extra parts of a longer release are not parsed.
            for (String version : strVersionArray) {
                if (!version.equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false))) {
                    versionArr[idx] = Util.parseInteger(version).intValue();
                    if (++idx >= 3) break;
                }
            }

            // byte 배열 생성
            m_byteVersion = new byte[3];
            m_byteVersion[0] = (byte) versionArr[0];
            m_byteVersion[1] = (byte) versionArr[1];
            m_byteVersion[2] = (byte) versionArr[2];

            StringBuffer sb = new StringBuffer();
            // The text uses every part, including padding and any parts beyond three, each
            // formatted and followed by the separator.
            for (int i = 0; i < strVersionArray.length; i++) {
                String value = String.format(StringDecoder.decode(new byte[]{}, 1463110742, -836171560, -1188702750, false),
                        strVersionArray[i]);
                sb.append(value + StringDecoder.decode(1476238070, 2102726721, new byte[]{}, false));
            }

            if (sb.length() > 0) {
                // Cutting at the last separator removes the trailing one; the result then passes
                // through the STRING_FINALIZE selector.
                int lastIndex = sb.lastIndexOf(StringDecoder.decode(1476238070, 2102726721, new byte[]{}, false));
                String last = (String) CallDispatcher.invoke(sb.substring(0, lastIndex), CallDispatcher.STRING_FINALIZE,
                        new Object[0]);
                return last;
            } else {
                return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 단말 모델명 (최대 10자)
     */
    private String getNameWithSet() throws Throwable {
        String manufacturer = Build.MODEL;
        if (manufacturer.length() > 10) {
            manufacturer = manufacturer.substring(0, 10);
        }

        return manufacturer;
    }

    /**
     * Reads the whole file at getPackageCodePath into an array sized by the file length, digests
     * it and returns uppercase hex. Read, algorithm or other errors are printed to standard output
     * and lead to the fallback constant.
     */
    private String getPackageSHA1() {
        String encryptValue;
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, -1401072188, 758456181, 1058207630, false));

            String appFileName = App.getInstance().getPackageCodePath();
            File appFile = new File(appFileName);
            // The long file length is cast to int to size the buffer in one step.
            int appFileLen = (int)appFile.length();
            InputStream is = new BufferedInputStream(new FileInputStream(appFile));
            byte ret[] = new byte[appFileLen];
            is.read(ret);
            is.close();

            digest.update(ret);
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Byte 값을 음수 처리 되지 않도록 양수로 변환하여 String 필요
                String str_byte_value = Integer.toString((messageDigest[i] & 0xff) + 0x100, 16);
                hexString.append(str_byte_value.substring(str_byte_value.length() - 2));
            }
            encryptValue = hexString.toString().toUpperCase();

            return encryptValue;

        } catch (IOException e) {
            System.out.println(StringDecoder.decode(-81143716, new byte[]{}, -197992620, 99941677, -1295137344, false)
                    + e.toString());
        } catch (NoSuchAlgorithmException e) {
            System.out.println(StringDecoder.decode(1427878132, -413047094, new byte[]{}, false) + e.toString());
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(-1774493962, -319894832, new byte[]{}, false) + e.toString());
        }

        return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
    }

    /**
     * Hashes the package file in 100000-byte chunks and joins each chunk's uppercase hex digest.
     * It then overwrites the bytes of that joined text from offset with appcrc and returns the
     * uppercase hex digest of the result. Errors return the fallback constant.
     */
    public String setCrc(int offset, byte[] appcrc) {

        MessageDigest digest = null;
        int maxSize = 100000;

        try {
            digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, -1401072188, 758456181, 1058207630, false));

            String appFileName = App.getInstance().getPackageCodePath();
            File appFile = new File(appFileName);
            int appFileLen = (int)appFile.length();
            InputStream is = new BufferedInputStream(new FileInputStream(appFile));
            byte ret[] = new byte[appFileLen];
            is.read(ret);
            is.close();

            byte part[] = new byte[maxSize];

            String crc = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            String crc2;
            // Chunks are hashed while their start is below fileLen - maxSize. For 250000 bytes,
            // the chunks at 0 and 100000 are hashed and the last 50000 bytes are not. A file of
            // 100000 bytes or less leaves crc at its starting value.
            for (int i = 0; maxSize * i < appFileLen - maxSize; i++) {
                System.arraycopy(ret, maxSize*i, part, 0, maxSize);

                digest.update(part);
                // digest() resets the MessageDigest, so each chunk is hashed on its own rather
                // than cumulatively.
                byte messageDigest[] = digest.digest();

                StringBuffer hexString = new StringBuffer();
                for (int j = 0; j < messageDigest.length; j++) {
                    String str_byte_value = Integer.toString((messageDigest[j] & 0xff) + 0x100, 16);
                    hexString.append(str_byte_value.substring(str_byte_value.length() - 2));
                }

                crc2 = hexString.toString().toUpperCase();
                crc += crc2;
            }

            //total hash
            int count = offset;
            byte crctmp[] = crc.getBytes();
            // crctmp has the length of the joined text, so offset plus appcrc.length beyond that
            // length throws. The Exception branch catches it and returns the fallback constant.
            for (int i = 0; i < appcrc.length; i++) {
                crctmp[count] = appcrc[i];
                count++;
            }

            // The digest was reset by the last chunk, so this hash covers only the patched bytes.
            digest.update(crctmp);
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                hexString.append(String.format(StringDecoder.decode(797046899, -1065422018, 980958943, 935763737,
                        new byte[]{}, false), messageDigest[i]));
            }

            crc = hexString.toString().toUpperCase();
            return crc;

        } catch (IOException e) {
            System.out.println(StringDecoder.decode(-81143716, new byte[]{}, -197992620, 99941677, -1295137344, false)
                    + e.toString());
        } catch (NoSuchAlgorithmException e) {
            System.out.println(StringDecoder.decode(1427878132, -413047094, new byte[]{}, false) + e.toString());
        } catch (Exception e) {
            System.out.println(StringDecoder.decode(-1774493962, -319894832, new byte[]{}, false) + e.toString());
        }
        return StringDecoder.decode(2091282572, new byte[0], 441022793, false);
    }

    /**
     * Parses the JSON, takes one nested object and fills each V3 field through FillSpaceWithValue
     * with the same width as initValues. A missing key throws and is only printed, so fields
     * assigned before the failure keep their new values and later ones keep their old ones.
     */
    public void setFDSData(String data){
        try{
            JSONObject jsonObject = new JSONObject(data);
            JSONObject arr = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, -637471075, -666065891, false));

            mV3DeviceID = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(new byte[]{}, -1385843873,
                    1218223599, 432519314, false)), 128);
            mV3ModelName = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(793330818, 1216597403,
                    -691784694, new byte[]{}, false)), 32);
            mV3Language = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(new byte[]{}, 846369692,
                    1835163413, 1667718492, -1703710331, false)), 10);
            mV3OSVersion = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(-1640275717, 862478483,
                    -1006338936, 2041128344, new byte[]{}, false)), 32);
            mV3NetworkOperator = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(1414579222, 2139536412,
                    1620774288, new byte[]{}, -744305479, false)), 32);
            mV3SimState = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(1884607897, new byte[]{},
                    226483569, -1458599261, false)), 4);

            // The raw roaming value is compared with a constant: a match stores one constant and
            // anything else stores another. No fill helper is applied here, unlike initValues.
            mV3isRoaming = StringDecoder.decode(2091282572, new byte[0], 441022793, false);
            mV3isRoaming = arr.getString(StringDecoder.decode(new byte[]{}, -1736682326, 1943526878, false));
            if(mV3isRoaming.equals(StringDecoder.decode(1844758173, -1630751899, new byte[]{}, false))) {
                mV3isRoaming = StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false);
            } else {
                mV3isRoaming = StringDecoder.decode(-2048742004, new byte[]{}, -2032202684, -1186574437, 880204596, false);
            }

            mV3VPNTransport = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(-266328342, -1577918096,
                    -660209599, new byte[]{}, false)), 4);
            mV3IPInfo = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(new byte[]{}, -113619704,
                    1521895213, -474784663, false)), 256);
            mV3LocalIPInfo = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(-1042959764, new byte[]{},
                    1044363860, -1792558586, false)), 32);
            mV3Proxy = Util.FillSpaceWithValue(arr.getString(StringDecoder.decode(-1212784803, 238076404, -283455464,
                    new byte[]{}, false)), 32);

            // Each field is logged after assignment, including its padding.
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(1378298371, new byte[]{}, 620161369, false) + mV3DeviceID);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(new byte[]{}, 1969576752, -808292752, false) + mV3ModelName);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(-1462237011, new byte[]{}, -929245496, false) + mV3Language);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(-377450474, new byte[]{}, 1965493029, false) + mV3OSVersion);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(-1500552993, new byte[]{}, 531092163, false) + mV3NetworkOperator);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(1603693264, 456021634, 1587579067, new byte[]{}, -873148660, false) + mV3SimState);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(340640603, 1651071516, new byte[]{}, 171675734, false) + mV3isRoaming);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(-1584608621, 1970097197, 1964324739, -315146289, new byte[]{}, false)
                            + mV3VPNTransport);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(1516527353, 1593555468, -1985815438, new byte[]{}, 83889255, false) + mV3IPInfo);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(-1580663434, new byte[]{}, -732637562, false) + mV3LocalIPInfo);
            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(736753390, 1655006168, -1880361524, 1647319667, new byte[]{}, false) + mV3Proxy);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the package list as given and counts it by splitting on a decoded separator. Java's
     * split of an empty string returns one element, so an empty list still counts 1. A null input
     * throws, and the exception is only printed.
     */
    public void setFdsMalwareData(String data) {
        try{
            mV3MalwarePackageName = data;
            mV3MalwareCnt = String.valueOf(mV3MalwarePackageName.split(StringDecoder.decode(498343067, 1970610277,
                    new byte[]{}, false)).length);
            mV3MalwareCnt = Util.FillZeroWithValue(mV3MalwareCnt, 2);

            AppLog.logDebug(StringDecoder.decode(-451553790, 168851007, new byte[]{}, -1360134075, false),
                    StringDecoder.decode(new byte[]{}, 1916763167, 1546468737, false) + data);

            // Only in connection state 3 is the list sent at once and the count reset to its
            // starting value; in other states the count stays for a later send.
            if (App.getInstance().getMPCommon().getConnectionManagerState() == 3) {
                App.getInstance().getMPCommon().sendFDSMalwareResult(mV3MalwarePackageName);
                mV3MalwareCnt = Util.FillZeroWithValue(StringDecoder.decode(698999972, new byte[]{}, -118278063,
                        1642953293, false), 2);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only ASCII digits, so "+1 (555) 010" becomes "1555010". When no digit is found, a
     * constant is appended so the result differs from the starting buffer.
     */
    private String removeExceptNumber(String szPhoneNumber) {
        StringBuffer buf = new StringBuffer(StringDecoder.decode(2091282572, new byte[0], 441022793, false));
        for (int i = 0; i < szPhoneNumber.length(); i++) {
            char c = szPhoneNumber.charAt(i);
            if (c >= '0' && c <= '9') {
                buf.append(szPhoneNumber.charAt(i));
            }
        }

        // Equality with the starting value means no digit was appended.
        if (buf.toString().equals(StringDecoder.decode(2091282572, new byte[0], 441022793, false))) {
            buf.append(StringDecoder.decode(-115839233, 1466845340, new byte[]{}, -554091428, false));
        }

        return buf.toString();
    }

    /**
     * String 값 검사
     */
    private boolean isValidString(String szValue) {
        // A string is valid only when it is non-null, non-empty and has a character other than
        // '0'; "000" is rejected and "0a0" is accepted.
        if (szValue == null || szValue.length() == 0) {
            return false;
        }

        for (int i=0; i<szValue.length(); i++) {
            char c = szValue.charAt(i);
            if (c != '0') {
                return true;
            }
        }

        return false;
    }

    /**
     * Stored exactly as given, without the FillZeroWithValue call the other writers of this field
     * make.
     */
    public void setV3MalwareCnt(String cnt) {
        mV3MalwareCnt = cnt;
    }

    // Build 정보 각 항목 길이의 끝자리와 MODEL, ID, DISPLAY, HOST 값을 이어 붙여 ID 생성
    private String getCombinedDeviceId()
    {
        // Reads only Build fields, so the result stays the same across reinstalls on the same
        // build. A 12-character BOARD contributes the digit 2, and the nine digits come before
        // MODEL.
        StringBuilder m_szDevIDShort = new StringBuilder();

        m_szDevIDShort.append(StringDecoder.decode(2091282572, new byte[0], 441022793, false));
        m_szDevIDShort.append(Build.BOARD.length() % 10);
        m_szDevIDShort.append(Build.BRAND.length() % 10);
        m_szDevIDShort.append(Build.CPU_ABI.length() % 10);
        m_szDevIDShort.append(Build.DEVICE.length() % 10);
        m_szDevIDShort.append(Build.MANUFACTURER.length() % 10);
        m_szDevIDShort.append(Build.PRODUCT.length() % 10);
        m_szDevIDShort.append(Build.TAGS.length() % 10);
        m_szDevIDShort.append(Build.TYPE.length() % 10);
        m_szDevIDShort.append(Build.USER.length() % 10);

        m_szDevIDShort.append(Build.MODEL); //MODEL
        m_szDevIDShort.append(Build.ID); //ID
        m_szDevIDShort.append(Build.DISPLAY); //DISPLAY
        m_szDevIDShort.append(Build.HOST); //HOST

        return m_szDevIDShort.toString();
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
