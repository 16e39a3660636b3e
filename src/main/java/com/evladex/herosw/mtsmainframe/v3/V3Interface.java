/*
 * Wraps the V3 mobile security SDK behind one lazily created singleton. It starts and stops the
 * SDK's near-real-time check service, reports whether the SDK is installed or running, runs root
 * checks, and keeps what the SDK reports back. Static entry points take a Context, call
 * getInstance, and then call instance methods that reach the SDK control object through
 * ReflectionBridge. The instance also serves as the SDK's result, root-check, policy and malware
 * listener. State is shared through static fields (check status, activity-switch flag, first
 * context) and through the instance's license key and device-info fields. startV3MobilePlus stores
 * the license key that isRunV3MobilePlus and stopV3MobilePlus later pass on, and
 * startRootcheckScan registers this object before scanning so that onScanResult gets the result.
 */
package com.evladex.herosw.mtsmainframe.v3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ahnlab.v3mobileplus.interfaces.DetectedMalwareInfo;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusMalwareDetectListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusPolicyAgreementListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusRootCheckResultListener;
import com.evladex.herosw.App;

import java.util.List;

import org.json.JSONObject;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.AppLog;
import unnamed.StringDecoder;

/**
 * V3 SDK 연동관련 Interface 클래스
 *
 */
public class V3Interface implements V3MobilePlusResultListener, V3MobilePlusRootCheckResultListener, V3MobilePlusPolicyAgreementListener, V3MobilePlusMalwareDetectListener {

    public static final char V3_REALTIME_CHECK_AUTO = '1';  // V3 준실시간 검사 실행
    public static final char V3_REALTIME_NCHECK_AUTO = '2';  // V3 준실시간 검사 중지
    public static final char V3_NOT_INSTALL = '9';   // V3 미설치 단말


    /**
     * Decoded once when the class loads; isInstalledV3MobilePlus decodes the same arguments inline
     * for its package lookup.
     */
    public static final String V3_PACKAGE_NAME = StringDecoder.decode(-427908429,
            new byte[]{}, -187922161, 408535112, -382332314, false);

    public static V3Interface instance = null;   // V3Interface 객체 (싱글턴)
    public static Context mCtx = null;  // Context 객체

    public static char V3_REALTIME_CHECK_STATUS = V3_REALTIME_NCHECK_AUTO;   // V3 준실시간 검사 상태 (기본값:V3_REALTIME_NCHECK_AUTO(중지))
    public static Boolean V3_REALTIME_GOTO = false;    // V3 Activity 전환

    /**
     * Obtained from the SDK in the constructor; several instance methods return early when it is
     * null.
     */
    public V3MobilePlusCtl mV3MPlusCtl = null;  // V3 관련 API 객체
    public String mLicenseKey = null;         // running함수 사용시 필요한 인자로 라이센스키를 넣어주면 된다.
    /**
     * Starts from a decoded default; OnPolicyAgreement and OnV3MobilePlusStatus replace it, and
     * OnPolicyAgreement restores this same default when a policy value does not match its first
     * case.
     */
    public String deviceInfo = StringDecoder.decode(1561654490, new byte[0], 177454138, 1146115918, false);         // 보안상태 반환 정보

    public static Boolean getGotoV3() {
        return V3_REALTIME_GOTO;
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from building two objects. The ctx argument
     * is used only by the call that creates the instance, and later callers' contexts are ignored.
     */
    public static V3Interface getInstance (Context ctx) {
        if (instance == null) {
            synchronized (V3Interface.class) {
                if (instance == null) {
                    instance = new V3Interface(ctx);
                }
            }
        }
        return instance;
    }

    private V3Interface (Context context) {
        // Static, so every later instance and static method sees the context from the first
        // getInstance call.
        mCtx = context;
        mV3MPlusCtl = V3MobilePlusCtl.getInstance(mCtx);
    }

    public static char getV3CheckStatus(Context context) {

        // Once the status is V3_NOT_INSTALL it stays so, even after an install, until
        // startV3CheckRealTime or stopV3CheckRealTime runs with isSam true and overwrites it.
        if(!isInstalledV3MobilePlus(context))
            V3_REALTIME_CHECK_STATUS = V3_NOT_INSTALL;

        return V3_REALTIME_CHECK_STATUS;
    }

    /*
    * V3 설치 시도
    * */
    public static void installV3(Context context) {
        try {
            // Builds the singleton if needed so that the SDK control object exists before install
            // is invoked through it; the install result is cast and then dropped.
            V3Interface v3Interface = getInstance(context);

            ((Integer) ReflectionBridge.invoke(v3Interface.mV3MPlusCtl, ReflectionBridge.install, new Object[0])).intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isInstalledV3MobilePlus(Context context) {
        try {
            boolean bInstalled = true;
            PackageManager pkgManager = (PackageManager) ReflectionBridge.invoke(context, ReflectionBridge.getPackageManager, new Object[0]);
            try {
                // A NameNotFoundException from this lookup is the only sign of "not installed";
                // any other failure travels out through rethrow instead of returning false.
                pkgManager.getPackageInfo(StringDecoder.decode(-427908429,
                        new byte[]{}, -187922161, 408535112, -382332314, false), 16384);
                bInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                bInstalled = false;
            }
            return bInstalled;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
    * 단말의 루팅 여부 체크
    * */
    public static boolean isRootingPhone() {
        try {
            boolean isRooting = false;
            // This flag check runs before getInstance, so when it is set no singleton or context
            // is touched at all.
            if (App.IGNORE_ROOTING_CHECK) {
                return false;
            }
            String target = StringDecoder.decode(2003484234, -665200127,
                    new byte[]{}, false);

            // The context is set by the first getInstance, which may not have run yet.
            if((Integer) ReflectionBridge.invoke(null, ReflectionBridge.isFileExist, new Object[]{getInstance(App.getInstance()).mCtx, target}) != 0) {
                isRooting = true;
            }

            return isRooting;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isRunningV3(Context context) {
        boolean bRes = false;
        // Creates the singleton on first use, so calling this before any other entry point also
        // sets mCtx to this context.
        V3Interface v3Interface = getInstance(context);
        bRes = v3Interface.isRunV3MobilePlus();
        return bRes;
    }

    public static boolean needUpdateV3(Context context) {
        // Checks only whether the package exists, so this is true exactly when
        // isInstalledV3MobilePlus is false; no version is compared.
        return isInstalledV3MobilePlus(context) ? false : true;
    }

    public static void setGotoV3(Boolean v3ActivityGoto) {
        V3_REALTIME_GOTO = v3ActivityGoto;
    }

    public static void startV3CheckRealTime(Context context, boolean isSam) {
        try {
            // isSam only decides whether the shared status changes; the service is started either
            // way.
            if(isSam)
                V3_REALTIME_CHECK_STATUS = V3_REALTIME_CHECK_AUTO;

            setGotoV3((Boolean) ReflectionBridge.invoke(null, ReflectionBridge.SampleLoginState, new Object[]{true}));  // V3 Activity 전환 가능하도록 설정

            V3Interface v3Interface = getInstance(context);
            // startV3MobilePlus declares Throwable, so the surrounding catch sends anything it
            // throws through rethrow, and its int result is dropped here.
            v3Interface.startV3MobilePlus(StringDecoder.decode(1638073093, -662867279,
                    new byte[]{}, false));   // 준실시간 검사 시작
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void stopV3CheckRealTime(Context context, boolean isSam) {
        if(isSam)
            V3_REALTIME_CHECK_STATUS = V3_REALTIME_NCHECK_AUTO;

        // The main activity's context is handed to getInstance, which uses it only if no instance
        // exists yet.
        Context stopContext = App.getInstance().getMainActivityContext();

        V3Interface v3Interface = getInstance(stopContext);
        v3Interface.stopV3MobilePlus();
    }

    @Override
    public void OnMalwareDetected(List<DetectedMalwareInfo> list1) {
        try {
            // A null or empty report returns before any state changes or listener removal.
            if(list1 == null || (Boolean) ReflectionBridge.invoke(list1, ReflectionBridge.IsEmpty, new Object[0]))    // 배열의 유효성 체크
                return;

            try {
                // Joins the package names with the decoded separator between entries but not after
                // the last. For example, [a, b, c] gives the starting string followed by a,
                // separator, b, separator, c.
                String MalwarePackageName = StringDecoder.decode(1561654490, new byte[0], 177454138, 1146115918, false);

                for(int i=0;i<list1.size();i++){
                    MalwarePackageName += list1.get(i).getPackageName();
                    if(i < list1.size()-1)
                        MalwarePackageName += StringDecoder.decode(-1652962543, -521209562, new byte[]{}, -2077578891, -618212735, false);
                }
                /**
                 * FDS 데이터 전송을 위한 악성앱 패키지 설정
                 */
                App.getInstance().getDeviceManager().setFdsMalwareData(MalwarePackageName);
                // After the names are handed over, this object is removed as the malware listener.
                // A failure anywhere in this block is only logged, and in that case the listener
                // stays registered.
                mV3MPlusCtl.unRegisterMalwareDetectListener(instance);
            }catch(Exception e){
                CallDispatcher.invoke(e, CallDispatcher.logErr, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    @Override
    public void OnPatchState(boolean b2) {

    }

    @Override
    public void OnPolicyAgreement(String s) {
        try {
            try {
                // If the string is not JSON or lacks the key, the JSONException is caught below
                // and logged, and deviceInfo keeps its previous value.
                JSONObject obj = new JSONObject(s);
                String value = obj.getString(StringDecoder.decode(new byte[]{}, 1728663265, 938526447, -1928635045, 821108569,
                        false));
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                        StringDecoder.decode(51589147, 1951025059, -38342054, new byte[]{}, -1811878009, false) + value);

                // Only this value makes deviceInfo be fetched from the SDK; each other value,
                // whether one of the listed ones or not, resets deviceInfo to the decoded default.
                if (value.equals(StringDecoder.decode(2044178876, 794676810, 1532817751, new byte[]{}, false))) {
                    deviceInfo = mV3MPlusCtl.getDeviceInfo();
                } else if (value.equals(StringDecoder.decode(1744559591, -627447190, -1294223459, -477988169,
                                new byte[]{}, false))
                        || value.equals(StringDecoder.decode(-396979458, new byte[]{-124, -49}, -225496137, false))
                        || value.equals(StringDecoder.decode(1229099050, new byte[]{-127, 112}, 544148820, false))) {
                    deviceInfo = StringDecoder.decode(1561654490, new byte[0], 177454138, 1146115918, false);
                } else {
                    deviceInfo = StringDecoder.decode(1561654490, new byte[0], 177454138, 1146115918, false);
                }

            } catch (Exception e) {
                CallDispatcher.invoke(e, CallDispatcher.logErr, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * 해당 서비스가 시작되면 해당 인터페이스 발생
     */
    @Override
    public void OnV3MobilePlusStarted() {

    }

    /**
     * V3Mobile Status 리스너
     */
    @Override
    public void OnV3MobilePlusStatus(int status, String arg1) {
        try {
            //해당 API 실행후 해당 하기 상태 확인 정보가 발생
            if(status == 1){
                // Only status 1 is acted on: a root check scan is started with flag 1056 and
                // deviceInfo is refreshed from the SDK. Any other status is ignored.
                startRootcheckScan(1056);
                deviceInfo = (String) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.getDeviceInfo, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns whatever the last callback stored, or the decoded default if none has run.
     */
    public String getDeviceInfo() { return deviceInfo; }

    /**
     * V3Mobile Running 여부 확인
     * @return boolean
     */
    public boolean isRunV3MobilePlus() {
        try {
            if (mV3MPlusCtl == null) {
                return false;
            }

            // mLicenseKey is null until startV3MobilePlus has run, so an earlier call passes null
            // to the SDK.
            boolean bRun = (Boolean) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.isRunning, new Object[]{mLicenseKey});

            return bRun;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onScanResult(int RootcheckRet, int vendorStatus, String deviceinfo, int authorizationResult) {
        try {
            String format = StringDecoder.decode(-1823562611, 734727201,
                    new byte[]{}, 504014751, false);
            // The four callback values are boxed so the decoded format string can be applied to
            // them as one argument array.
            Object[] args = {(Integer) CallDispatcher.invoke(null, CallDispatcher.integerValueOf, new Object[]{RootcheckRet}),
                    (Integer) CallDispatcher.invoke(null, CallDispatcher.integerValueOf, new Object[]{vendorStatus}), deviceinfo,
                    (Integer) CallDispatcher.invoke(null, CallDispatcher.integerValueOf, new Object[]{authorizationResult})};
            String msg = (String) CallDispatcher.invoke(null, CallDispatcher.stringFormat, new Object[]{format, args});

            String tag = StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false);
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -1483057057, -934104150, false);
            AppLog.logDebug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(logBuilder,
                    CallDispatcher.appendString, new Object[]{prefix}), CallDispatcher.appendString, new Object[]{msg}),
                    CallDispatcher.builderToString, new Object[0]));

            // A null or empty device-info string ends processing after the log line, so nothing is
            // passed to the main activity.
            if (deviceinfo == null || (Boolean) ReflectionBridge.invoke(deviceinfo, ReflectionBridge.isEmptyString, new Object[0])) {
                return;
            }

            PackageManager pm = (PackageManager) ReflectionBridge.invoke(mCtx, ReflectionBridge.getPackageManager, new Object[0]);
            StringBuilder pkgName = new StringBuilder();
            StringBuilder appName = new StringBuilder();

            try {
                JSONObject obj = new JSONObject(deviceinfo);
                String value = obj.getString(StringDecoder.decode(-1301337663, -650461044, 553290455,
                        new byte[]{}, false));

                AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                        StringDecoder.decode(1840973356, 335576281, new byte[]{}, false) + value);
                // An empty value is only logged, and the main activity is not called.
                if (!value.isEmpty())
                {
                    pkgName.append(value);
                    //해당 조건에 만족하지 않으면 (존재하지 않으면)
                    if(!(value.contains(StringDecoder.decode(-1652962543, -521209562, new byte[]{}, -2077578891, -618212735, false))))
                        pkgName.append(StringDecoder.decode(-1652962543, -521209562, new byte[]{}, -2077578891, -618212735, false));
                    // split with limit 0 drops trailing empty strings, so the appended separator
                    // adds no empty entry; the emptiness check below catches empties between
                    // adjacent separators.
                    String[] arr = (pkgName.toString()).split(StringDecoder.decode(-1652962543, -521209562, new byte[]{}, -2077578891, -618212735, false),0);
                    for(String str : arr)
                    {
                        if(str != null && !str.isEmpty())
                        {
                            try
                            {
                                // A package that cannot be found here is printed and skipped, and
                                // the loop goes on with the next name.
                                ApplicationInfo ai = pm.getApplicationInfo(str, 0);
                                AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                                        StringDecoder.decode(new byte[]{}, -1199535952, -811649019, 746291771, 247611466, false)
                                        + pm.getApplicationLabel(ai));
                                appName.append(pm.getApplicationLabel(ai));
                                appName.append(StringDecoder.decode(1730627069, new byte[]{}, -961085606, 1745148050, 1250378118, false));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The joined package string, with any added trailing separator, is what the
                    // main activity receives, not the labels collected in appName.
                    App.getInstance().getMainActivityContext().onScanResultProcess(pkgName.toString());
                }
                else
                {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                            StringDecoder.decode(-1950842535, new byte[]{}, 1617922935, 317317449, false));
                }
            }catch(Exception e)
            {
                CallDispatcher.invoke(e, CallDispatcher.logErr, new Object[0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 등록 V3 리스너
     */
    public void registerRootCheckResultListener(V3MobilePlusRootCheckResultListener rootCheckResultListener) {
        try {
            // Passes the caller's listener to the SDK; startRootcheckScan sets this object through
            // the same call, so whichever call runs last decides where results go.
            ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.setV3MobilePlusListener, new Object[]{rootCheckResultListener});
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                    StringDecoder.decode(new byte[]{}, 813481153, -570598855, false));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void reqDeviceInfo() {
        try {
            // This object receives the vendor-state callbacks; the result code is read right after
            // the call.
            ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.startVendorState, new Object[]{this});
            int RetCode = (Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.getResult, new Object[0]);
            String tag = StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false);
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringDecoder.decode(-1259729439, 1113962568, new byte[]{}, 2125314066, 491912126, false);
            AppLog.logDebug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(logBuilder,
                    CallDispatcher.appendString, new Object[]{prefix}), CallDispatcher.appendInt, new Object[]{RetCode}),
                    CallDispatcher.builderToString, new Object[0]));
            // 결과 코드가 112이면 설치 호출
            if (RetCode == 112) {
                ((Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.install, new Object[0])).intValue();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int startRootCheck(int flag) {
        try {
            String tag = StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false);
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -593284742, 1262997982, 418801314, -1042708525, false);
            AppLog.logDebug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(logBuilder,
                    CallDispatcher.appendString, new Object[]{prefix}), CallDispatcher.appendInt, new Object[]{flag}),
                    CallDispatcher.builderToString, new Object[0]));
            // Returns the SDK's scan result unchanged; results themselves come back through
            // onScanResult on the registered listener.
            return (Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.startV3Scan, new Object[]{flag});
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void startRootcheckScan(int scanFlag) {
        try {
            String tag = StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false);
            StringBuilder logBuilder = new StringBuilder();
            String prefix = StringDecoder.decode(-1716210920, 1925693209, -1122966040, new byte[]{}, false);
            AppLog.logDebug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(logBuilder,
                    CallDispatcher.appendString, new Object[]{prefix}), CallDispatcher.appendInt, new Object[]{scanFlag}),
                    CallDispatcher.builderToString, new Object[0]));
            //해당 결과를 받기 위해 인터페이스 설정
            ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.setV3MobilePlusListener, new Object[]{this});
            startRootCheck(scanFlag);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int startV3MobilePlus(String licensKey) throws Throwable {
        int initResult = 0;
        int startResult = 0;
        boolean isEnable = false;

        if (mV3MPlusCtl == null) {
            // -1 means the SDK control object is missing, and no key is stored in that case.
            return -1;
        }

        // Kept so that isRunV3MobilePlus and stopV3MobilePlus send the same key to the SDK later.
        mLicenseKey = licensKey;

        // The singleton, not this, is passed as the listener; under getInstance these are the same
        // object.
        initResult = (Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.backupInit, new Object[]{instance});

        isEnable = (Boolean) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.isEnable, new Object[]{instance});

        // Control code 1 is the start request, and stopV3MobilePlus sends 2 with the same key.
        startResult = (Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.controlService, new Object[]{1, mLicenseKey});
        // 결과가 101이면 설치 호출
        if (101 == startResult) {
            startResult = (Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.install, new Object[0]);
        }

        // Returns either the start result or, when that was 101, the result of the install call.
        return startResult;
    }

    public int stopV3MobilePlus() {
        try {
            int stopRescult = -1;
            if (mV3MPlusCtl != null) {
                // Stops the service first and then removes every listener this object registered,
                // so no callback reaches it after a stop.
                stopRescult = (Integer) ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.controlService, new Object[]{2, mLicenseKey});
                ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.unregisterAllListener, new Object[]{this});
                return stopRescult;
            }
            // -1 is returned when there is no SDK control object, and nothing is called.
            return stopRescult;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void unRegisterPolicyAgreementListener() {
        try {
            // Removes this object as the device listener, which is the one that delivers
            // OnPolicyAgreement.
            ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.unregisterDeviceListener, new Object[]{this});
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                    StringDecoder.decode(new byte[]{}, -1942753467, 138797989, -1151586568, -221852771, false));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void unRegisterRootCheckResultListener() {
        // Delegates with this object as the listener; the overload logs the same decoded message,
        // so each call writes it twice.
        unRegisterRootCheckResultListener(this);
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                StringDecoder.decode(new byte[]{}, 2042536879, -792626115, false));
    }

    public void unRegisterRootCheckResultListener(V3MobilePlusRootCheckResultListener rootCheckResultListener) {
        try {
            // Removes the given listener from the SDK; log output follows only if that call
            // returns normally.
            ReflectionBridge.invoke(mV3MPlusCtl, ReflectionBridge.unregisterAllV3MobileListener, new Object[]{rootCheckResultListener});
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, 1812623587, -1727035126, false),
                    StringDecoder.decode(new byte[]{}, 2042536879, -792626115, false));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, including checked ones, leaves
        // unchanged without being wrapped. The RuntimeException return type lets callers write
        // throw rethrow(t), so the compiler sees that the catch block ends there.
        throw (T) thrown;
    }

}
