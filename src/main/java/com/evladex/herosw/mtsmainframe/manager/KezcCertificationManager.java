/*
 * Wraps a KICACert instance taken from the app's main activity context and turns its certificate
 * operations into calls the app can make: select, issue, authenticate, register or remove
 * biometric and pattern login, check registration, sign, import, export and delete. Each outcome
 * is reported through sendEzcertResult with one of the RESULT_ codes. Most library calls answer
 * later through a KICACertCallback, while the count, check, remove and sign calls return directly.
 * initCert must run first to set deviceId, certPath, the login flag and the server URLs. Issue,
 * authentication and import callbacks fill resAuthPass, resAuthType and resCertPath, which the
 * register, export and sign methods then read, so one of those must succeed before them.
 */
package com.evladex.herosw.mtsmainframe.manager;

import android.os.Build;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.evladex.herosw.App;
import com.evladex.herosw.component.Complex.CIndicator;
import com.kica.kezc.KICACert;
import com.kica.kezc.KICACertCallback;
import com.kica.kezc.util.KicaUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.StringDecoder;

/**
 * Passes itself as the first argument to the KICACert calls that take one: selectCertificate,
 * issueCert, issueCertK, authCert, biometric, pattern, deregister, importCert and exportCert.
 */
public class KezcCertificationManager extends AppCompatActivity
{
    /**
     * First argument of sendEzcertResult, telling the receiver which operation a payload belongs
     * to. Some codes are shared: RESULT_REGISTER_CERT by registerBiometric, registerPattern and
     * deregisterAuthEzcert; RESULT_SIGN_CERT by all four sign methods; RESULT_IMPORT_CERT by
     * getImportAuthCode and requestEzcertImport; RESULT_ISSUE_CERT by both issue methods.
     */
    public static final int RESULT_SELECT_CERT_LIST         = 0;
    public static final int RESULT_ISSUE_CERT               = 1;
    public static final int RESULT_AUTH_CERT                = 2;
    public static final int RESULT_REGISTER_CERT            = 3;
    public static final int RESULT_DELETE_CERT              = 4;
    public static final int RESULT_CHECK_TYPE_CERT          = 5;
    public static final int RESULT_SIGN_CERT                = 6;
    public static final int RESULT_IMPORT_CERT              = 7;
    public static final int RESULT_EXPORT_CERT              = 8;
    public static final int RESULT_INFO_CERT                = 9;
    public static final int RESULT_AUTH_CERT_NAVIGATION     = 10;
    public static final int RESULT_INFO_CERT_NAVIGATION     = 11;
    public static final int RESULT_INFO_CERT_EXPORTAUTH     = 12;
    
    /**
     * Chooses between the plain and the navigation result code in getEzcertInfo and doAuthEzcert;
     * any value other than NOTI_TYPE_NAVIGATION, including NOTI_TYPE_NORMAL, gets the plain code.
     */
    public final static int NOTI_TYPE_NORMAL                = 1;
    public final static int NOTI_TYPE_NAVIGATION            = 2;
    
    public String TAG                                       = StringDecoder.decode(new byte[]{}, -893011012, -471443710, false);
    
    /**
     * Path of the certificate in use, set by initCert, selectEzcertList, both issue methods and
     * setEzcertCertPath. It is sent to authentication, registration, deregistration, type checks,
     * removal and export. All six string fields here start from the same decode call.
     */
    public String certPath                                  = StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false);
    public String deviceId                                  = StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false);
    public String userName                                  = StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false);
    public String resAuthPass                               = StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false);
    /**
     * Authentication results that the sign methods read. resAuthPass also goes to the register,
     * deregister and export calls.
     */
    public String resAuthType                               = StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false);
    /**
     * Signing path, kept apart from certPath: select and issue set both to the same value, but
     * successful authentication or import replace only this one with the path the library returns.
     */
    public String resCertPath                               = StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false);
    /**
     * Stays empty until doAuthEzcert succeeds and decodes a key from Base64.
     */
    public byte[] publicKey                                 = new byte[0];
    
    /**
     * initCert hands one URL and relay pair from these four to m_kicaCert, chosen by the stored
     * server type.
     */
    public String devServerURL                              = StringDecoder.decode(591803327, -1186622918, -1435499677, new byte[]{}, -1060797017, false);
    public String realServerURL                             = StringDecoder.decode(1908839043, -1466843232, -728693495, new byte[]{}, false);
    public String realServerURLRelay                        = StringDecoder.decode(640760644, 421453288, new byte[]{}, -418886064, 1889469595, false);
    public String devServerURLRelay                         = StringDecoder.decode(new byte[]{}, 505818154, -978266246, 2089490462, 1796128608, false);
    public String authCodeUrl                               = StringDecoder.decode(-1184466472, 1604294319, -1232912650, new byte[]{}, false);
    /**
     * certDnUrl is sent by requestEzcertImport and certUpUrl by requestEzcertExport.
     */
    public String certDnUrl                                 = StringDecoder.decode(-218427460, new byte[]{}, -307055810, false);
    public String certUpUrl                                 = StringDecoder.decode(-1592875313, -1002063503, -266039682, new byte[]{}, false);
    
    /**
     * issueKCertWithPin picks the real or the test CA address and port with the same server-type
     * rule as initCert. Both port fields come from identical decode arguments.
     */
    public String realCaIp                                  = StringDecoder.decode(-1539401101, new byte[]{}, 1521286507, 1938662671, 172094845, false);
    public String testCaIp                                  = StringDecoder.decode(422983615, 1432583134, 1647658285, new byte[]{}, -1501901064, false);
    public String realCaPort                                = StringDecoder.decode(-451858740, -1414408535, 1249117762, new byte[]{}, false);
    public String testCaPort                                = StringDecoder.decode(-451858740, -1414408535, 1249117762, new byte[]{}, false);
    
    /**
     * Set by initCert from stored data: true only when the stored int is 1.
     */
    public boolean m_bEzcertLoginUse = false; //앱 로그인 사용 여부
    
    /**
     * Read from the main activity context when this object is created, so that context must
     * already hold its KICACert instance. Every method then uses this one instance.
     */
    public KICACert m_kicaCert = App.getInstance().getMainActivityContext().getKicaCert();
    
    // ezcert 토큰 종류 갯수 리턴
    public int getEzcertCertificateCount()
    {
        // Stays 0 when the library throws, so a 0 result covers both no certificates and a failed
        // call.
        int nRet = 0;
        try
        {
            nRet = m_kicaCert.getCertificateCount();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return nRet;
    }
    
    // ezcert 토큰 선택
    public void selectEzcertList()
    {
        // The callback stores the chosen path in both certPath and resCertPath before reporting
        // it, so later auth, register and sign calls all use this selection.
        m_kicaCert.selectCertificate(this, new KICACertCallback()
        {
            @Override
            public void onResult(String param)
            {
                certPath = param;
                resCertPath = certPath;
                AppLog.logError(TAG, StringDecoder.decode(-15951460, 2019462371, new byte[]{}, -1290680035, 1612686674, false) + param);
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_SELECT_CERT_LIST, certPath);
            }
        });
    }
    
    public String getEzcertCertPath()
    {
        return certPath;
    }
    
    /**
     * Changes only certPath; resCertPath keeps its earlier value, so signing still uses the last
     * selected, issued or authenticated path.
     */
    public void setEzcertCertPath(String path)
    {
        certPath = path;
    }
    
    // ezcert 토큰  로그인 방식 가져옴
    public boolean getEzcertLoginUse()
    {
        return m_bEzcertLoginUse;
    }
    
    // ezcert 토큰  로그인 방식 설정
    public void setEzcertLoginUse(boolean bLoginUse)
    {
        m_bEzcertLoginUse = bLoginUse;
    }
    
    // ezcert 환경설정 값 가져옴
    public void initCert(String devId)
    {
        deviceId = devId;
        // Builds the path through getEzcertRepPath with mode 1 from a stored string, passing a
        // default for when nothing is stored.
        certPath = App.getInstance().getMPCommon().getEzcertRepPath(1, App.getInstance().getMPCommon().getDataString(StringDecoder.decode(1941423501, new byte[]{}, 1780190524, false), StringDecoder.decode(1589455227, -760974638, 1148481084, new byte[]{}, false), StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false)));
        
        // Above API level 29, the part before a fixed marker is replaced by the library's
        // getCertName, and the marker and everything after it are kept. For example, a stored
        // prefix + marker + name becomes certName + marker + name. A path without the marker, or a
        // null one, stays as it is.
        if(Build.VERSION.SDK_INT > 29)
        {
            if(certPath != null && certPath.indexOf(StringDecoder.decode(730474833, 818487722, new byte[]{}, false)) > -1)
            {
                certPath = m_kicaCert.getCertName(App.getMainActivity()) + certPath.substring(certPath.indexOf(StringDecoder.decode(730474833, 818487722, new byte[]{}, false)));
            }
        }
        
        // A stored 1 turns login use on; any other value, including the default 0 when nothing is
        // stored, turns it off.
        if(App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(-460452526, -314445673, 1432745253, new byte[]{}, false), StringDecoder.decode(new byte[]{}, -1101036279, -1496289374, -1747411398, false), 0) == 1)
        {
            setEzcertLoginUse(true);
        }
        else
        {
            setEzcertLoginUse(false);
        }
        
        // The server type is read twice with default 0. A value of 0 (also when nothing is stored)
        // or 3 picks the real URL and relay, and anything else, for example 2, picks the dev pair.
        // The URL goes through setServer, while the relay is written straight into the library's
        // serverURLRelay field.
        if(App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1941423501, new byte[]{}, 1780190524, false), StringDecoder.decode(304018564, 1760146321, 74492906, 1499539596, new byte[]{}, false), 0) == 0 || App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1941423501, new byte[]{}, 1780190524, false), StringDecoder.decode(304018564, 1760146321, 74492906, 1499539596, new byte[]{}, false), 0) == 3)
        {
            m_kicaCert.setServer(realServerURL);
            m_kicaCert.serverURLRelay = realServerURLRelay;
        }
        else
        {
            m_kicaCert.setServer(devServerURL);
            m_kicaCert.serverURLRelay = devServerURLRelay;
        }
    }
    
    //토큰 발급
    public void issueCertWithPin(String userName, String passwd, String token_digit, String exportCode)
    {
        // The userName parameter hides the field of the same name, so the field is not changed
        // here. All five values go to the library as given.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(721177225, new byte[]{}, 1518510059, 16167188, false), userName);
        params.put(StringDecoder.decode(-327978724, 1008798517, -73527452, new byte[]{}, 2018378046, false), passwd);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(new byte[]{}, -839595129, 1414397884, -1861118608, -1530498306, false), token_digit);
        params.put(StringDecoder.decode(-102012682, 662378974, new byte[]{}, false), exportCode);
        
        // The path is certName + marker + exportCode + a fixed suffix. The local variable hides
        // the field, so this.certPath must be written explicitly. Both paths are set before the
        // request is sent and stay set even if issuing fails.
        String certPath = m_kicaCert.getCertName(App.getInstance().getMainActivityContext()) + new StringBuilder().append(StringDecoder.decode(730474833, 818487722, new byte[]{}, false)).append(exportCode).append(StringDecoder.decode(-1643366318, new byte[]{}, -949272198, -1151245920, 1027425624, false)).toString();
        this.certPath = certPath;
        resCertPath   = certPath;
        
        m_kicaCert.issueCert(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String responseJSON)
            {
                try
                {
                    // Auth values are stored only when the result string equals the success value.
                    // A parse failure or a missing key leaves them as they were, and the raw
                    // response is still forwarded below.
                    JSONObject json = new JSONObject(responseJSON);
                    String nRes = json.getString((StringDecoder.decode(-876252251, 339687668, new byte[]{}, false)));
                    if(nRes.equals(StringDecoder.decode(-741296990, 1435431678, new byte[]{}, false)))
                    {
                        resAuthPass = json.getString(StringDecoder.decode(-726059973, 2017631765, new byte[]{}, -963453753, false));
                        resAuthType = json.getString(StringDecoder.decode(-1365846362, new byte[]{}, 996465168, -920770414, -1727818903, false));
                    }
                }
                catch(JSONException ex)
                {
                    ex.printStackTrace();
                }
                
                // 응답에 인증 비밀값이 들어 있으므로 로그에는 남기지 않는다
                AppLog.logError(TAG, StringDecoder.decode(1602809852, new byte[]{}, 2731959, 474526122, 1633272490, false));
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_ISSUE_CERT, responseJSON);
            }
        });
    }
    
    //토큰 발급(K)
    public void issueKCertWithPin(String userName, String passwd, String token_digit, String exportCode)
    {
        // The indicator shows before the request and is hidden in the callback once the result is
        // handled.
        CIndicator cIndi = new CIndicator(App.getInstance().getMainActivityContext());
        cIndi.initComponent(-99, 0);
        cIndi.showIndicator(StringDecoder.decode(-1301732940, -773253421, new byte[0], 200052607, false));
        
        HashMap<String, String> params = new HashMap<String, String>();
        String UTM_ADDR;
        String UTM_PORT;
        // Same rule as initCert: 0 (the default) or 3 means real and picks realCaIp and
        // realCaPort; any other value picks the test pair.
        int m_nServerType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(1941423501, new byte[]{}, 1780190524, false), StringDecoder.decode(304018564, 1760146321, 74492906, 1499539596, new byte[]{}, false), 0);
        if(m_nServerType == 0 || m_nServerType ==  3)   // real
        {
            UTM_ADDR = realCaIp;
            UTM_PORT = realCaPort;
        }
        else    // testBed
        {
            UTM_ADDR = testCaIp;
            UTM_PORT = testCaPort;
        }
        
        // Unlike issueCertWithPin, no token digit or export code goes into the map. token_digit is
        // not sent, and exportCode is used only to build the path below.
        params.put(StringDecoder.decode(721177225, new byte[]{}, 1518510059, 16167188, false), userName);
        params.put(StringDecoder.decode(-327978724, 1008798517, -73527452, new byte[]{}, 2018378046, false), passwd);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(new byte[]{}, 925244250, -602979236, false), UTM_ADDR);
        params.put(StringDecoder.decode(509939756, -1873022594, -1369143472, -589468544, new byte[]{}, false), UTM_PORT);
        
        String certPath = m_kicaCert.getCertName(App.getInstance().getMainActivityContext()) + new StringBuilder().append(StringDecoder.decode(730474833, 818487722, new byte[]{}, false)).append(exportCode).append(StringDecoder.decode(-1643366318, new byte[]{}, -949272198, -1151245920, 1027425624, false)).toString();
        this.certPath = certPath;
        resCertPath   = certPath;
        
        m_kicaCert.issueCertK(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String responseJSON)
            {
                try
                {
                    JSONObject json = new JSONObject(responseJSON);
                    // Result and value keys here come from different decode calls than in
                    // issueCertWithPin, because issueCertK's response is read with its own keys.
                    String nRes = json.getString((StringDecoder.decode(-1754567615, 1719581730, new byte[]{}, 772801761, -1592513803, false)));
                    if(nRes.equals(StringDecoder.decode(1771328371, new byte[]{}, 1170518294, 1428838190, -1277563943, false)))
                    {
                        resAuthPass = json.getString(StringDecoder.decode(241555159, new byte[]{}, -453700146, -1324033857, false));
                        resAuthType = json.getString(StringDecoder.decode(1717722641, 402651234, new byte[]{}, -1991583980, -1527530491, false));
                    }
                }
                catch (JSONException ex)
                {
                    ex.printStackTrace();
                }
                // 응답에 인증 비밀값이 들어 있으므로 로그에는 남기지 않는다
                AppLog.logError(TAG, StringDecoder.decode(-596168232, -507291407, -1724156905, new byte[]{}, -1084718397, false));
                cIndi.hiddenIndicator();
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_ISSUE_CERT, responseJSON);
            }
        });
    }
    
    //토큰 record 정보 확인
    public void getEzcertInfo(String certPath, final int nNotiType)
    {
        try
        {
            // The certPath parameter hides the field, so any path can be queried without changing
            // the selection. If getCertInfo throws, the exception is caught and no result is sent.
            m_kicaCert.getCertInfo(certPath, new KICACertCallback()
            {
                @Override
                public void onResult(String param)
                {
                    if(nNotiType == NOTI_TYPE_NAVIGATION)
                        App.getInstance().getMPCommon().sendEzcertResult(RESULT_INFO_CERT_NAVIGATION, param);
                    else
                        App.getInstance().getMPCommon().sendEzcertResult(RESULT_INFO_CERT, param);
                }
            });
        }
        catch (Exception e)
        {
        
        }
    }
    
    //토큰 인증
    public void doAuthEzcert(String message, final int nNotiType)
    {
        // Sends the current certPath, not resCertPath, with the device id and the caller's
        // message.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), certPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(new byte[]{}, -806262190, 2059355554, -2063964686, false), message);
        
        m_kicaCert.authCert(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String responseJSON)
            {
                try
                {
                    JSONObject json = new JSONObject(responseJSON);
                    // Success is the int 1. The four fields are written in order, so if a later
                    // key is missing, the earlier ones keep their new values and the rest keep
                    // their old ones before the JSONException is caught.
                    int nRes = json.getInt(StringDecoder.decode(2060744596, -1356543173, new byte[]{}, false));
                    if(nRes == 1)
                    {
                        resAuthPass = json.getString(StringDecoder.decode(new byte[]{}, -412981709, -2140314596, false));
                        resAuthType = json.getString(StringDecoder.decode(-643600352, new byte[]{}, 155236112, false));
                        resCertPath = json.getString(StringDecoder.decode(new byte[]{}, 343052787, 1943424119, false));
                        publicKey   = Base64.decode(json.getString(StringDecoder.decode(-1892226333, new byte[]{}, 927400308, false)), Base64.DEFAULT);
                    }
                }
                catch (JSONException ex)
                {
                    ex.printStackTrace();
                }
                if(nNotiType == NOTI_TYPE_NAVIGATION)
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_AUTH_CERT_NAVIGATION, responseJSON);
                else
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_AUTH_CERT, responseJSON);
            }
        });
    }
    
    //토큰 내보내기 인증
    public void exportAuth(String exportCode, String deviceId)
    {
        // The deviceId parameter hides the field, so the caller's id is sent rather than the one
        // from initCert. exportCode goes under the same key that the other methods use for the
        // certificate path.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), exportCode);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        
        m_kicaCert.ezCertAuth(params, new KICACertCallback()
        {
            @Override
            public void onResult(String responseJSON)
            {
                try
                {
                    JSONObject json = new JSONObject(responseJSON);
                    // Only resAuthPass is updated on result 1; type and paths are left as they
                    // were.
                    int nRes = json.getInt(StringDecoder.decode(-1859560991, 1149209208, -1744282266, -1264286243, new byte[]{}, false));
                    if(nRes == 1)
                        resAuthPass = json.getString(StringDecoder.decode(new byte[]{}, 775753233, -1052684035, 1707383927, -73852168, false));
                }
                catch (JSONException ex)
                {
                    ex.printStackTrace();
                }
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_INFO_CERT_EXPORTAUTH, responseJSON);
            }
        });
    }
    
    //Biometric 토큰 등록 EZACERT만
    public void registerBiometric()
    {
        // Needs resAuthPass from an earlier issue, authentication, import or exportAuth. It uses
        // certPath rather than resCertPath.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), certPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        
        m_kicaCert.biometric(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String param)
            {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_REGISTER_CERT, param);
            }
        });
    }
    
    //PATTERN 토큰 등록 EZACERT만
    public void registerPattern()
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), certPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        
        // Same inputs as registerBiometric, and the same result code, so the receiver cannot tell
        // the two apart by code.
        m_kicaCert.pattern(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String param)
            {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_REGISTER_CERT, param);
            }
        });
    }
    
    //토큰 인증 방식 등록 해제
    public void deregisterAuthEzcert(String authType)
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), certPath);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        // The auth type to remove goes under the same key that doAuthEzcert uses for its message.
        params.put(StringDecoder.decode(new byte[]{}, -806262190, 2059355554, -2063964686, false), authType);
        
        m_kicaCert.deregister(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String param)
            {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_REGISTER_CERT, param);
            }
        });
    }
    
    //타입에 따라 토큰 존재 여부 확인
    public void checkRegisterAuthAllType()
    {
        // Synchronous: the library's string answer for certPath is forwarded as it is.
        String nRet = m_kicaCert.checkRegistedCertType(certPath);
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_CHECK_TYPE_CERT, nRet);
    }
    
    //타입에 따라 토큰 존재 여부 확인
    public String checkRegisteredAuthType(String sAuthType)
    {
        // Checks a single auth type for certPath, logs the answer and also returns it to the
        // caller, without sending a result.
        String sRet = m_kicaCert.checkRegistedCertType(certPath, sAuthType);
        AppLog.logError(TAG, new StringBuilder().append(StringDecoder.decode(-1628823613, 443955620, 1046369816, new byte[]{}, false)).append(sRet).toString());
        
        return sRet;
    }
    
    
    //토큰 간편 서명
    public byte[] getBriefSignEzcert(String message)
    {
        HashMap<String, String> params = new HashMap<String, String>();
        // Signing uses resCertPath, so it follows the last authentication or import, not a later
        // setEzcertCertPath.
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), resCertPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        params.put(StringDecoder.decode(new byte[]{}, -806262190, 2059355554, -2063964686, false), resAuthType);
    
        byte[] ret = new byte[0];
        try
        {
            // getBytes() with no argument uses the platform default charset. If the call throws,
            // ret stays empty, and the encoded form of that empty array is still sent below.
            ret = m_kicaCert.doBriefSign(params, message.getBytes());
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // The receiver gets the KicaUtil-encoded signature, while the caller gets the raw bytes.
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.getEncodeSignData(ret));
        return ret;
    }
    
    /**
     * Same as getBriefSignEzcert, except the caller's bytes are signed unchanged, with no charset
     * conversion.
     */
    public byte[] getBriefSignEzcertFixedEncording(byte[] message)
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), resCertPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        params.put(StringDecoder.decode(new byte[]{}, -806262190, 2059355554, -2063964686, false), resAuthType);
    
        byte[] ret = new byte[0];
        try
        {
            ret = m_kicaCert.doBriefSign(params, message);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.getEncodeSignData(ret));
        return ret;
    }
    
    /**
     * Unlike the brief sign methods, this returns the bytes of the encoded signature string in a
     * named charset, not the raw signature. isResult decides whether the result is also sent; the
     * return value is the same either way.
     */
    public byte[] getFullSignEzcert(String message, boolean isResult)
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), resCertPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        params.put(StringDecoder.decode(new byte[]{}, -806262190, 2059355554, -2063964686, false), resAuthType);
    
        byte[] ret = new byte[0];
        try
        {
            ret = m_kicaCert.doFullSign(params, message.getBytes());
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        
        if(isResult) App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.getEncodeSignData(ret));
        byte[] returnBytes = new byte[0];
        try
        {
            // An unsupported charset leaves returnBytes empty, so an empty array can mean either a
            // failed sign or a failed conversion.
            returnBytes = KicaUtil.getEncodeSignData(ret).getBytes(StringDecoder.decode(new byte[]{}, -365600402, -1251781423, false));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return returnBytes;
    }
    
    public byte[] getFullSignEzcertEucKR(String message, boolean isResult)
    {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), resCertPath);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
        params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
        params.put(StringDecoder.decode(new byte[]{}, -806262190, 2059355554, -2063964686, false), resAuthType);
    
        byte[] ret = new byte[0];
        try
        {
            // Charset.forName throws for an unknown name, and that is caught below like a failed
            // sign, leaving ret empty.
            ret = m_kicaCert.doFullSign(params, message.getBytes(Charset.forName(StringDecoder.decode(-906359328, 728966605, new byte[]{}, 1822063786, -427839690, false))));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        
        if(isResult) App.getInstance().getMPCommon().sendEzcertResult(RESULT_SIGN_CERT, KicaUtil.getEncodeSignData(ret));
        byte[] returnBytes = new byte[0];
        try
        {
            returnBytes = KicaUtil.getEncodeSignData(ret).getBytes(StringDecoder.decode(-906359328, 728966605, new byte[]{}, 1822063786, -427839690, false));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return returnBytes;
    }
    
    //토큰 삭제
    public void removeEzcert()
    {
        // The return value of remove is not checked, and certPath is not cleared, so later calls
        // still use the removed path.
        m_kicaCert.remove(certPath);
        
        JSONObject jsonResult = new JSONObject();
        try
        {
            // The same two fixed key and value pairs are sent after every removal, whatever remove
            // did; a JSONException would leave the object partly filled.
            jsonResult.put(StringDecoder.decode(1453959102, -731082141, -1654258768, new byte[]{}, false), StringDecoder.decode(-1008459726, -2098882194, new byte[]{}, false));
            jsonResult.put(StringDecoder.decode(1512878652, 1872445520, new byte[]{}, -345321838, false), StringDecoder.decode(767472082, 481737060, new byte[]{}, false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        
        App.getInstance().getMPCommon().sendEzcertResult(RESULT_DELETE_CERT, jsonResult.toString());
    }
    
    //공인인증서 EZCERT 이관
    public void getImportAuthCode()
    {
        // Shares RESULT_IMPORT_CERT with requestEzcertImport, so the payload, not the code,
        // separates the key request from the import result.
        m_kicaCert.getImportKey(new KICACertCallback()
        {
            @Override
            public void onResult(String param)
            {
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_IMPORT_CERT, param);
            }
        });
    }
    
    //공인인증서 ezcert 이관
    public void requestEzcertImport(String authCode)
    {
        // The download URL, the caller's auth code and the device id are all the library needs to
        // pull the certificate in.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(StringDecoder.decode(105381029, 252392310, new byte[]{}, -234172393, -1639858067, false), certDnUrl);
        params.put(StringDecoder.decode(-1280470553, 37711584, new byte[]{}, 564715150, false), authCode);
        params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
    
        m_kicaCert.importCert(this, params, new KICACertCallback()
        {
            @Override
            public void onResult(String responseJSON)
            {
                try
                {
                    JSONObject json = new JSONObject(responseJSON);
                    int nRes = json.getInt(StringDecoder.decode(-1263538416, -473222804, new byte[]{}, 620962035, 999121106, false));
                    // On result 1 only resCertPath is replaced, not certPath, and the auth type is
                    // set to a fixed value instead of being read from the response.
                    if(nRes == 1)
                    {
                        resAuthPass       = json.getString(StringDecoder.decode(new byte[]{}, 480502722, 2088195994, -1464915010, -654849612, false));
                        resCertPath       = json.getString(StringDecoder.decode(new byte[]{}, -1729427145, -979081106, 99670757, -321064410, false));
                        resAuthType       = StringDecoder.decode(-1620172632, new byte[]{}, -1230003208, false);
                    }
                }
                catch (JSONException ex)
                {
                    ex.printStackTrace();
                }
                App.getInstance().getMPCommon().sendEzcertResult(RESULT_IMPORT_CERT, responseJSON);
            }
        });
    }
    
    //공인인증서 ezcert 자동이관
    public void requestEzcertExport(String nTime)
    {
        // 12자리 인증코드일 때만 내보낸다
        if(nTime.length() == 12)
        {
            // Uses certPath, not resCertPath, and the resAuthPass left by an earlier issue,
            // authentication, import or exportAuth. nTime goes under the same key that
            // requestEzcertImport uses for its auth code. For example, a 12-character code such as
            // 123456789012 is sent, while an 11-character one is not.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(StringDecoder.decode(105381029, 252392310, new byte[]{}, -234172393, -1639858067, false), certUpUrl);
            params.put(StringDecoder.decode(-528616209, -1839375555, 119456796, new byte[]{}, false), certPath);
            params.put(StringDecoder.decode(-1280470553, 37711584, new byte[]{}, 564715150, false), nTime);
            params.put(StringDecoder.decode(10951958, new byte[]{}, 1357166745, -1107518578, 2138612618, false), deviceId);
            params.put(StringDecoder.decode(-2115740751, 722397485, 1720736785, 1716744327, new byte[]{}, false), resAuthPass);
            
            m_kicaCert.exportCert(this, params, new KICACertCallback()
            {
                @Override
                public void onResult(String param)
                {
                    App.getInstance().getMPCommon().sendEzcertResult(RESULT_EXPORT_CERT, param);
                }
            });
        }
        else
        {
            // Any other code is refused at once with an empty result.
            App.getInstance().getMPCommon().sendEzcertResult(RESULT_EXPORT_CERT, "");
        }
    }

    // 인증 결과로 받은 공개키
    public byte[] getPublicKey()
    {
        // Returns the field's own array, so changes made by a caller show up here too; it stays
        // empty until doAuthEzcert succeeds.
        return publicKey;
    }
    
    /**
     * Only the field is set; the issue methods take their own userName argument and do not read
     * this one.
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
}
