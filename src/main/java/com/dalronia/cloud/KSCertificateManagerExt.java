/*
 * Gives an Android app one entry point for device and cloud certificates: listing, signing,
 * password and lifecycle calls, and CMP issue, renewal and revocation. List methods rebuild the
 * shared certs field, and the signing and lifecycle methods find their certificate there by id, so
 * a list call must come first. Asynchronous signers fetch the certificate through client, decrypt
 * its key, sign through KSNative and post the result with runOnUiThread. The Cache variants do the
 * same synchronously from the client's cache and throw instead. Issue and update flows keep the
 * new certificate in cmp and a random key password in templateIssueParam until cmpClear, and init
 * must run before all of it.
 */
package com.dalronia.cloud;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSCertificateLoader;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSNative;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.InvalidLicenseException;
import com.yettiesoft.cloud.models.AquireAcceptanceUserInfo;
import com.yettiesoft.cloud.models.CertificateInfo;
import com.yettiesoft.cloud.models.DelegationCertHistory;
import com.yettiesoft.cloud.models.ExportedCertificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import com.lumensoft.ks.KSPkcs8Util;
import com.lumensoft.ks.KSUtil;
import com.yettiesoft.cloud.UseAcceptanceCertException;
import com.lumensoft.ks.KSCertificateManager;
import com.lumensoft.ks.KSHex;
import com.dalronia.securedata.SecureData;
import com.yettiesoft.cloud.CloudAPIException;
import com.yettiesoft.cloud.IncorrectPasscodeException;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Calendar;
import android.os.Handler;
import android.os.Looper;
import com.yettiesoft.cloud.InvalidPinException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONException;
import org.json.JSONObject;
import com.yettiesoft.cloud.InvalidCertificateException;
import com.yettiesoft.cloud.NotCachedCertificateException;
import com.lumensoft.ks.KSX509Util;
import com.yettiesoft.cloud.models.NationData;

public class KSCertificateManagerExt {
    /**
     * Manifest meta-data keys read by init. The first chooses whether cloud lists include
     * acceptance certificates, and it defaults to true when absent. The second turns on the D-Day
     * server check, and getBoolean gives false when it is absent. The third overrides the endpoint
     * that checkDDay fetches.
     */
    private static final String AppInfoCertListIncludingAcceptance = "Cloud NPKI Cert List Including Acceptance";
    private static final String AppInfoCheckDDay = "Cloud NPKI D-Day Server Check";
    private static final String AppInfodDayServerURL = "Cloud NPKI D-Day Server URL";

    /**
     * CMP client behind issue, update, revoke, saveCloud, saveLocal and deleteLocal. It is created
     * only inside init, so these methods test it for null and report CC319 or return false when
     * init has not run. Its cert, key, kmcert and kmkey fields carry the material of the last CMP
     * call until cmpClear.
     */
    private KSCmpExt cmp = null;

    /**
     * Cloud client shared by every list, signing and lifecycle call. init calls client.init before
     * anything else uses it, and setClientDelegate forwards a delegate to it.
     */
    public final Client client = new Client();

    /**
     * Holds a random 32-character upper-case hex string wrapped in SecureData. issue, issueLocal,
     * issueCloud, updateLocal and updateCloud regenerate it, and cmp receives it as the password
     * of the newly generated key. The public saveCloud and saveCertLocal later use it as the key's
     * current password when re-protecting the key under the user's code. cmpClear clears it.
     */
    private ProtectedData templateIssueParam = null;

    /**
     * @brief 보유한 공동인증서 목록
     */
    public List<KSCertificateExt> certs = new ArrayList<>();

    /**
     * A single SecureData instance passed to every client certificate fetch. The callbacks then
     * call its getData on the key and the secret of the returned ExportedCertificate to get the
     * encrypted private key and the password that opens it.
     */
    private SecureDataImpl secureData = new SecureDataImpl();

    /**
     * Context kept by init and passed to the local loader and to the KSCertificateManager save and
     * delete calls. It is null until init runs.
     */
    private Context c = null;

    /**
     * 만료기한 충전지표정보 조회 여부
     */
    public boolean checkDDay = false;
    /**
     * Endpoint fetched by checkDDay. init sets it from meta-data and replaces a null or empty
     * value with a built-in URL.
     */
    public String dDayServerURL = null;
    /**
     * For the list methods that take no flag of their own, this chooses between the client's list
     * that includes acceptance certificates and the personal-only list. Only the first of these
     * paths prunes stale bio entries.
     */
    public boolean includingAcceptance = true;

    /**
     * procCMPResult sets this to SK_MC when a billing error message contains that text, and it is
     * then passed into every later BillInfo. No method resets it, so once set it stays for the
     * manager's lifetime.
     */
    private String opp = null;
    /**
     * Billing option that procCMPResult copies into BillInfo. It is null for on-device storage,
     * CL4 when issueLocal or updateLocal take the cloud path, and CL7 during issueCloud and
     * updateCloud. It is an AtomicReference because worker threads write it and main-thread
     * callbacks read it, and each flow resets it to null when it starts.
     */
    private AtomicReference<String> opcParam = new AtomicReference<>(null);

    public KSCertificateManagerExt init(Context ctx) throws InvalidLicenseException {
        // Equivalent to init(ctx, true), so the license check is bypassed by default.
        return init(ctx, true);
    }

    public KSCertificateManagerExt init(Context ctx, boolean isLicenseByPass) throws InvalidLicenseException {
        // The context is stored before client.init and BioSharedPreferences.init run. The list
        // methods call client and BioSharedPreferences.getInstance, so init has to precede them.
        // init returns this so that setClientDelegate and setCMPDelegate can be chained.
        c = ctx;
        client.init(c, isLicenseByPass);
        BioSharedPreferences.init(c);

        // cmp is created only by the first init. Later init calls keep the same instance and
        // whatever issued material it still holds.
        if (cmp == null)
            cmp = new KSCmpExt();

        ApplicationInfo ai = null;
        try {
            // GET_META_DATA is required for ApplicationInfo.metaData to be filled. Without the
            // flag the bundle is null, and the reads below would throw into the catch.
            ai = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA
            );
            this.checkDDay = ai.metaData.getBoolean(AppInfoCheckDDay);
            this.dDayServerURL = ai.metaData.getString(AppInfodDayServerURL);
            // The two-argument getBoolean keeps acceptance listing on when the key is absent. The
            // D-Day flag above falls back to false and the URL to null.
            this.includingAcceptance = ai.metaData.getBoolean(AppInfoCertListIncludingAcceptance, true);

            // A missing or empty URL is replaced, so checkDDay has an endpoint whenever checking
            // is enabled.
            if(dDayServerURL == null || dDayServerURL.length() == 0)
                dDayServerURL = "https://center.ca-service.example:8700/dday/dday.json";
        } catch (Throwable thrown) {
            // Any failure reading the metadata, including an app with no meta-data bundle, is
            // handed to rethrow. Its result is thrown from init, and client is already
            // initialized by then.
            throw rethrow(thrown);
        }

        return this;
    }

    public KSCertificateManagerExt setClientDelegate(Client.Delegate delegate) {
        // Forwards the delegate to the cloud client unchanged and returns this for chaining.
        client.setDelegate(delegate);
        return this;
    }

    /**
     * Hooks that the interactive issue and update flows need from the UI. showStatus asks whether
     * to continue on the device after a cloud step fails or is cancelled. doBill runs billing
     * after procCMPResult detects a billing error, and requireCode collects the user's PIN or
     * password and hands it back as ProtectedData. This class posts each of these calls to the
     * main thread.
     */
    public interface Delegate {
        void showStatus(Status status, String message, Runnable confirm, Runnable cancel);
        void doBill(BillInfo billInfo, Runnable doSuccess, Runnable doFailure, boolean isSync);
        void requireCode(CodeType type, Consumer<ProtectedData> consumer, Runnable doError);
    }
    /**
     * Null until setCMPDelegate is called. issueLocal returns early without any callback when it
     * is null. procCMPResult and updateLocal call it directly, so it must be set before those
     * flows start.
     */
    private Delegate delegateRef = null;

    public KSCertificateManagerExt setCMPDelegate(Delegate delegate) {
        // Stores the delegate used by the issue and update flows and returns this for chaining.
        this.delegateRef = delegate;
        return this;
    }

    /**
     * Replaces certs with the certificates the local loader finds on the device. A loader failure,
     * or a certificate that cannot be wrapped, is only printed. The success callback therefore
     * still runs, possibly with an empty or partial list.
     */
    public void getUserCertificateListLocal(Consumer<List<KSCertificateExt>> success,
                                            Consumer<Exception> error) {
        certs.clear();
        try {
            Vector<KSCertificate> nativeCerts = KSCertificateLoader.getUserCertificateList(c);
            // The loop variable c hides the context field inside the loop body. The loader call
            // just above still receives the field.
            for(KSCertificate c : nativeCerts) {
                try {
                    certs.add(new KSCertificateExt(c));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        catch(KSException e) {
            e.printStackTrace();
        }

        // success receives the shared certs list itself, not a copy. A later list call that clears
        // certs therefore also changes what this caller holds.
        runOnUiThread(() -> {
            success.accept(certs);
        });
    }

    /**
     * Replaces certs with the cloud list, choosing the client call by the includingAcceptance
     * field. Each entry records the client's ac flag and whether bio data exists for its id.
     * Client errors reach error directly, without the runOnUiThread hop used for success.
     */
    public void getUserCertificateListCloud(Consumer<List<KSCertificateExt>> success,
                                            Consumer<Exception> error) {
        certs.clear();

        // certs is cleared before the asynchronous call. Until the callback arrives, any signing
        // lookup sees an empty list and reports -4002.
        if (includingAcceptance) client.getCertificateListInfo((ci, ac) -> {
            for (CertificateInfo c : ci) {
                certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }
            checkAcceptanceCertBio(ci); //클라우드 인증서에 대한 바이오 정보 유효성 체크(삭제 후 클라우드에서 제거된 케이스)

            runOnUiThread(() -> {
                success.accept(certs);
            });
        }, error);
        else client.getCertificateListInfoPersonalOnly((ci, ac) -> {
            for (CertificateInfo c : ci) {
                certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }

            runOnUiThread(() -> {
                success.accept(certs);
            });
        }, error);
    }

    /**
     * Removes every stored bio entry whose key matches no certificate id in ci. Example: stored
     * bio ids A and B with cloud ids A and C removes B and keeps A. An empty ci removes every
     * entry, and only the paths that include acceptance certificates call this method.
     */
    private void checkAcceptanceCertBio(CertificateInfo[] ci) {
        BioSharedPreferences.getInstance().getAllBioId().stream()
                .filter(key -> Arrays.stream(ci).noneMatch(c -> c.getId().equals(key)))
                .forEach(key -> BioSharedPreferences.getInstance().removeBio(key));
    }

    /**
     * Local certificates are loaded synchronously first, and the cloud entries are appended inside
     * the client callback, so local ones always come first. success fires only from that callback.
     * If the cloud call fails, error runs and certs keeps just the local entries.
     */
    public void getUserCertificateListAll(Consumer<List<KSCertificateExt>> success,
                                          Consumer<Exception> error) {
        this.certs.clear();
        try {
            Vector<KSCertificate> nativeCerts = KSCertificateLoader.getUserCertificateList(c);
            for(KSCertificate c : nativeCerts) {
                try {
                    this.certs.add(new KSCertificateExt(c));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        catch(KSException e) {
            e.printStackTrace();
        }

        // The field selects the cloud call here. The overload further down takes the flag as a
        // parameter instead.
        if(includingAcceptance)
        {
            client.getCertificateListInfo((ci, ac) -> {
                for (CertificateInfo c : ci)
                {
                    certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                }
                checkAcceptanceCertBio(ci); //클라우드 인증서에 대한 바이오 정보 유효성 체크(삭제 후 클라우드에서 제거된 케이스)

                runOnUiThread(() -> {
                    success.accept(certs);
                });
            }, error);
        }
        else
        {
            // 소유자 인증서만 받아오는 경우
            client.getCertificateListInfoPersonalOnly((ci, ac) ->
            {
                for (CertificateInfo c : ci)
                {
                    certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                }

                runOnUiThread(() -> {
                    success.accept(certs);
                });
            }, error);
        }
    }

    /**
     * Serves the list from the client's cache when the cache returns at least one entry and
     * noChache is false. Otherwise it fetches from the cloud the way getUserCertificateListCloud
     * does. The Date passed to success is the first non-null download date among the entries, or
     * the current time when there is none.
     */
    public void getCertificateListInfoCache(boolean noChache, BiConsumer<List<KSCertificateExt>, Date> success, Consumer<Exception> error) {
        certs.clear();

        // The cache call is chosen by the same flag as the network call, so a cache hit covers the
        // same kind of list that a fetch would.
        CertificateInfo[] cis = includingAcceptance ? client.getCertificateListInfoCache() : client.getCertificateListInfoCachePersonalOnly();
        if(cis == null || cis.length == 0 || noChache) {
            if(includingAcceptance)
            {
                client.getCertificateListInfo((ci, ac) -> {
                    Date d = null;
                    for(CertificateInfo c : ci) {
                        // d is replaced only while it is still null, so it ends as the first
                        // non-null download date. Example: dates null, T1, T2 give T1, and all
                        // null give null, which becomes new Date() below.
                        if(d == null)
                            d = c.getDownloadDate();
                        certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                    }
                    checkAcceptanceCertBio(ci); //클라우드 인증서에 대한 바이오 정보 유효성 체크(삭제 후 클라우드에서 제거된 케이스)

                    Date finalD = d;
                    runOnUiThread(() -> {
                        success.accept(certs, finalD == null ? new Date() : finalD);
                    });
                }, error);
            }
            else
            {
                // 소유자 인증서만 받아오는 경우
                client.getCertificateListInfoPersonalOnly((ci, ac) -> {
                    Date d = null;
                    for(CertificateInfo c : ci) {
                        if(d == null)
                            d = c.getDownloadDate();
                        certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                    }

                    Date finalD = d;
                    runOnUiThread(() -> {
                        success.accept(certs, finalD == null ? new Date() : finalD);
                    });
                }, error);
            }
            // The network path returns here. The code below runs only on a cache hit and calls
            // success without contacting the client.
            return;
        }

        Date date = null;
        for(CertificateInfo c : cis) {
            if(date == null)
                date = c.getDownloadDate();
            // Cached entries get true as the second constructor argument, where the network path
            // passes the client's ac value. Bio pruning is also skipped on this path.
            certs.add(new KSCertificateExt(c, true,
                    BioSharedPreferences.getInstance().hasBio(c.getId())));
        }
        Date finalDate = date;
        runOnUiThread(() -> {
            success.accept(certs, finalDate == null ? new Date() : finalDate);
        });
    }

    /**
     * Same as the field-driven overload, but this parameter hides the includingAcceptance field,
     * so the manifest setting has no effect on this call.
     */
    public void getUserCertificateListCloud(boolean includingAcceptance,
                                            Consumer<List<KSCertificateExt>> success,
                                            Consumer<Exception> error) {
        certs.clear();

        if (includingAcceptance) client.getCertificateListInfo((ci, ac) -> {
            for (CertificateInfo c : ci)
            {
                certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }
            checkAcceptanceCertBio(ci); //클라우드 인증서에 대한 바이오 정보 유효성 체크(삭제 후 클라우드에서 제거된 케이스)

            runOnUiThread(() ->
            {
                success.accept(certs);
            });
        }, error);
        else client.getCertificateListInfoPersonalOnly((ci, ac) -> {
            for (CertificateInfo c : ci)
            {
                certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }

            runOnUiThread(() ->
            {
                success.accept(certs);
            });
        }, error);
    }

    /**
     * Parameter-driven variant of getUserCertificateListAll. Local loading, ordering and error
     * behaviour are unchanged, and only the cloud call is chosen by the argument.
     */
    public void getUserCertificateListAll(boolean includingAcceptance,
                                          Consumer<List<KSCertificateExt>> success,
                                          Consumer<Exception> error) {
        certs.clear();
        try {
            Vector<KSCertificate> nativeCerts = KSCertificateLoader.getUserCertificateList(c);
            for(KSCertificate c : nativeCerts) {
                try {
                    certs.add(new KSCertificateExt(c));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        catch(KSException e) {
            e.printStackTrace();
        }

        // 소유자+승인 인증서까지 받아오는 경우
        if(includingAcceptance)
        {
            client.getCertificateListInfo((ci, ac) -> {
                for (CertificateInfo c : ci)
                {
                    certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                }
                checkAcceptanceCertBio(ci); //클라우드 인증서에 대한 바이오 정보 유효성 체크(삭제 후 클라우드에서 제거된 케이스)

                runOnUiThread(() -> {
                    success.accept(certs);
                });
            }, error);
        }
        else
        {
            // 소유자 인증서만 받아오는 경우
            client.getCertificateListInfoPersonalOnly((ci, ac) ->
            {
                for (CertificateInfo c : ci)
                {
                    certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                }

                runOnUiThread(() -> {
                    success.accept(certs);
                });
            }, error);
        }
    }

    /**
     * Parameter-driven variant of the cache lookup. The argument picks both the cache call and the
     * network call, and the date rules match the field-driven overload.
     */
    public void getCertificateListInfoCache(boolean noChache, boolean includingAcceptance,
                                            BiConsumer<List<KSCertificateExt>, Date> success, Consumer<Exception> error) {
        certs.clear();

        CertificateInfo[] cis = includingAcceptance ? client.getCertificateListInfoCache() : client.getCertificateListInfoCachePersonalOnly();
        if(cis == null || cis.length == 0 || noChache) {
            if(includingAcceptance)
            {
                client.getCertificateListInfo((ci, ac) -> {
                    Date d = null;
                    for(CertificateInfo c : ci) {
                        if(d == null)
                            d = c.getDownloadDate();
                        certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                    }
                    checkAcceptanceCertBio(ci); //클라우드 인증서에 대한 바이오 정보 유효성 체크(삭제 후 클라우드에서 제거된 케이스)

                    Date finalD = d;
                    runOnUiThread(() -> {
                        success.accept(certs, finalD == null ? new Date() : finalD);
                    });
                }, error);
            }
            else
            {
                // 소유자 인증서만 받아오는 경우
                client.getCertificateListInfoPersonalOnly((ci, ac) -> {
                    Date d = null;
                    for(CertificateInfo c : ci) {
                        if(d == null)
                            d = c.getDownloadDate();
                        certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
                    }

                    Date finalD = d;
                    runOnUiThread(() -> {
                        success.accept(certs, finalD == null ? new Date() : finalD);
                    });
                }, error);
            }
            return;
        }

        Date date = null;
        for(CertificateInfo c : cis) {
            if(date == null)
                date = c.getDownloadDate();
            certs.add(new KSCertificateExt(c, true,
                    BioSharedPreferences.getInstance().hasBio(c.getId())));
        }
        Date finalDate = date;
        runOnUiThread(() -> {
            success.accept(certs, finalDate == null ? new Date() : finalDate);
        });
    }

    /**
     * Replaces certs with the client's delegation list, passing false as the second
     * KSCertificateExt argument for every entry. No bio pruning happens here.
     */
    public void getDelegationCertList(Consumer<List<KSCertificateExt>> success,
                                      Consumer<Exception> error) {
        certs.clear();
        client.getDelegationCertList((ci) -> {
            for (CertificateInfo c : ci) {
                certs.add(new KSCertificateExt(c, false, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }
            runOnUiThread(() -> {
                success.accept(certs);
            });
        }, error);
    }

    /**
     * Replaces certs with the client's acceptance list, built like the delegation list with false
     * as the second argument. Because certs is replaced, signing calls afterwards find only ids
     * from this list.
     */
    public void getAcceptanceCertList(Consumer<List<KSCertificateExt>> success,
                                      Consumer<Exception> error) {
        certs.clear();
        client.getAcceptanceCertList((ci) -> {
            for (CertificateInfo c : ci) {
                certs.add(new KSCertificateExt(c, false, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }
            runOnUiThread(() -> {
                success.accept(certs);
            });
        }, error);
    }

    /**
     * Pass-through that adds the shared secureData to the client call.
     */
    public void reqDelegationCert(String[] strings, byte[] bytes,
                                  AquireAcceptanceUserInfo userInfo,
                                  Runnable success, Consumer<Exception> error) {
        client.reqDelegationCert(strings, bytes, secureData, userInfo, success, error);
    }

    /**
     * Wraps the single id in a one-element array, since the client takes id arrays throughout, and
     * sends the shared secureData along.
     */
    public void acceptanceCert(String id, byte[] bytes,
                               Consumer<Boolean> success, Consumer<Exception> error) {
        client.acceptanceCert(new String[]{id}, bytes, secureData, success, error);
    }

    /**
     * Pass-through with the id wrapped in a one-element array. success and error go to the client
     * unchanged.
     */
    public void cancelAcceptanceCert(String id, Runnable success, Consumer<Exception> error) {
        client.cancelAcceptanceCert(new String[]{id}, success, error);
    }

    /**
     * Pass-through. The client's history array goes to success unchanged, on whatever thread the
     * client uses.
     */
    public void getDelegationCertHistory(String id, Consumer<DelegationCertHistory[]> success,
                                         Consumer<Exception> error) {
        client.getDelegationCertHistory(new String[]{id}, success, error);
    }

    /**
     * Unlike the other pass-throughs, the first id is passed as it is and othercn is the value
     * wrapped in an array.
     */
    public void disconnectDelegation(String id, String othercn, Runnable success,
                                       Consumer<Exception> error) {
        client.disconnectDelegation(id, new String[]{othercn}, success, error);
    }

    public void delAcceptanceCert(String id, Runnable success, Consumer<Exception> error) {
        // Bio data is removed before the cloud call, so it is gone even if the deletion then
        // fails.
        if(BioSharedPreferences.getInstance().hasBio(id)) BioSharedPreferences.getInstance().removeBio(id);
        client.delAcceptanceCert(new String[]{id}, success, error);
    }

    /**
     * Signs data as CMS with a certificate from certs, which a list method must have filled. It
     * finds the entry and unwraps the password. It then fetches the certificate through
     * getCertificate or getAcceptanceCert according to the entry's acceptance flag, decrypts the
     * private key, signs through KSNative and trims the output. Every outcome is posted to the
     * main thread.
     */
    public void CMSSign(String certId, byte[] data,
                        ProtectedData pass,
                        Consumer<byte[]> success, Consumer<Exception> error) {
        boolean contains = false;
        KSCertificateExt foundCert = null;
        // There is no break, so when ids repeat, the last matching entry is used.
        for(KSCertificateExt c : certs)
            if(c.getId() != null && c.getId().equals(certId))
            {
                contains = true;
                foundCert = c;
            }

        // Both flags are set in the same branch, so this fires exactly when no entry matched. The
        // password is cleared before -4002 is posted.
        if(!contains && foundCert == null) {
            pass.clear();
            runOnUiThread(() -> {
                error.accept(new KSException(-4002));
            });
            return;
        }
        // Unwrapping can fail. The password is then cleared and the KSException itself is posted
        // to error.
        byte[] tData = null;
        try {
            tData = pass.getData();
        } catch(KSException e) {
            pass.clear();
            runOnUiThread(() -> {
                error.accept(e);
            });
            return;
        }
        // Read once here, so the fetch call and the bill trail use the same flag even if certs is
        // rebuilt before the callback.
        boolean isAcceptance = foundCert.isAcceptance();
        // Runs when the client delivers the exported certificate. Only eca[0] is used because a
        // single id was requested, and the Boolean argument is ignored. The password is cleared
        // first, whatever happens next.
        BiConsumer<ExportedCertificate[], Boolean> s = (eca, fromServer) -> {
            pass.clear();

            // getKey yields the encrypted private key and getSecret the password that
            // decryptPriKey uses to open it. Both are unwrapped through secureData.
            byte[] enckey = secureData.getData(eca[0].getKey());
            byte[] ectr = secureData.getData(eca[0].getSecret());

            // decryptPriKey returns null rather than throwing, and that null is reported as -1001.
            byte[] key = decryptPriKey(enckey, ectr);
            if(key == null) {
                runOnUiThread(() -> {
                    error.accept(new KSException(-1001));
                });
                return;
            }

            // KSNative writes into a buffer 4096 bytes larger than the input and returns the
            // number of bytes written, or a negative value on failure. Example: 100 bytes of data
            // give a 4196-byte buffer, and a return of 1830 is copied into an 1830-byte array for
            // success.
            byte[] output = new byte[data.length + 4096];
            int inLen = KSNative.getInstance().CMSSign(output,
                    data, eca[0].getCertificate(), key);
            if(inLen < 0) {
                runOnUiThread(() -> {
                    error.accept(new KSException(-1101));
                });
            } else {
                byte[] trimmed = new byte[inLen];
                System.arraycopy(output, 0, trimmed, 0, inLen);

                runOnUiThread(() -> {
                    success.accept(trimmed);
                });

                // The bill trail is recorded only after a successful signature, with count 1, and
                // after the result has been posted. Its callbacks are empty, so its outcome never
                // reaches the caller.
                if(isAcceptance == false)
                    client.setBillTrail(false, 0, certId, 1, () -> {}, (e) -> {});
                else
                    client.setBillTrailWithAcceptanceCert(false, 0, certId, 1, () -> {}, (e) -> {});
            }
        };

        // Client failures clear the password and are posted to error unchanged, so the caller sees
        // the client's own exception type.
        Consumer<Exception> e = (ex) -> {
            pass.clear();
            runOnUiThread(() -> {
                error.accept(ex);
            });
        };

        if(isAcceptance == false)
            client.getCertificate(new String[]{certId}, tData, secureData, s, e);
        else
            client.getAcceptanceCert(new String[]{certId}, tData, secureData, s, e);
    }

    /**
     * Multi-input CMS signing: one certificate fetch and one key decryption, then one signature
     * per element of data, in order. The first null element or native failure reports an error and
     * stops, so success and the bill trail are skipped. Otherwise success receives the
     * certificate's issuer organisation together with the signatures.
     */
    public void CMSMultiSign(String certId, Vector<byte[]> data,
                      ProtectedData pass,
                      BiConsumer<String, Vector<byte[]>> success, Consumer<Exception> error) {
        // Collects the signatures in input order. It is created outside the callback and handed to
        // success as it is.
        Vector<byte[]> signedList = new Vector<>();

        boolean contains = false;
        KSCertificateExt foundCert = null;
        for(KSCertificateExt c : certs)
            if(c.getId() != null && c.getId().equals(certId))
            {
                contains = true;
                foundCert = c;
            }

        if(!contains && foundCert == null) {
            pass.clear();
            runOnUiThread(() -> {
                error.accept(new KSException(-4002));
            });
            return;
        }
        byte[] tData = null;
        try {
            tData = pass.getData();
        } catch(KSException e) {
            pass.clear();
            runOnUiThread(() -> {
                error.accept(e);
            });
            return;
        }
        boolean isAcceptance = foundCert.isAcceptance();
        BiConsumer<ExportedCertificate[], Boolean> s = (eca, fromServer) -> {
            pass.clear();

            byte[] enckey = secureData.getData(eca[0].getKey());
            byte[] ectr = secureData.getData(eca[0].getSecret());
            byte[] key = decryptPriKey(enckey, ectr);
            if(key == null) {
                runOnUiThread(() -> {
                    error.accept(new KSException(-1001));
                });
                return;
            }

            // The certificate is parsed only to read the issuer organisation for success. A parse
            // failure is reported as -213 before any signing.
            KSCertificate cert = null;
            try {
                cert = new KSCertificate(eca[0].getCertificate(), "");
            } catch(Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    error.accept(new KSException(-213));
                });
                return;
            }
            // Example: three inputs where the second is null give one signature, then -4001 on
            // error. Neither success nor the bill trail runs.
            for(byte[] input : data) {
                if(input == null) {
                    runOnUiThread(() -> {
                        error.accept(new KSException(-4001));
                    });
                    return;
                }

                byte[] output = new byte[input.length + 4096];
                int inLen = KSNative.getInstance().CMSSign(output,
                        input, eca[0].getCertificate(), key);
                if(inLen < 0) {
                    runOnUiThread(() -> {
                        error.accept(new KSException(-1101));
                    });
                    return;
                }
                byte[] trimmed = new byte[inLen];
                System.arraycopy(output, 0, trimmed, 0, inLen);
                signedList.add(trimmed);
            }

            // Every failure above returns, so reaching this point means data.size() signatures
            // were produced, and that count is billed.
            if(isAcceptance == false)
                client.setBillTrail(false, 0, certId, data.size(), () -> {}, (e) -> {});
            else
                client.setBillTrailWithAcceptanceCert(false, 0, certId, data.size(), () -> {}, (e) -> {});

            String issuerOrg = cert.getIssuerOrg();
            runOnUiThread(() -> {
                success.accept(issuerOrg, signedList);
            });
        };

        Consumer<Exception> e = (ex) -> {
            pass.clear();
            runOnUiThread(() -> {
                error.accept(ex);
            });
        };

        if(isAcceptance == false)
            client.getCertificate(new String[]{certId}, tData, secureData, s, e);
        else
            client.getAcceptanceCert(new String[]{certId}, tData, secureData, s, e);
    }




    /**
     * Same flow as CMSSign, but the native call is BriefSign. The result is posted before the bill
     * trail, which has count 1.
     */
    public void briefSign(String certID, byte[] orgData, ProtectedData password,
                             Consumer<byte[]> resultHandler, Consumer<Exception> errorHandler) {

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            byte[] signedData = new byte[orgData.length + 4096];
            // The last argument, 20, is passed to BriefSign unchanged. The cached brief signers
            // pass the same value as nHashBoolean.
            int signedDataLen = KSNative.getInstance().BriefSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey, 20);
            if (signedDataLen < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            } else {
                byte[] result = new byte[signedDataLen];
                System.arraycopy(signedData, 0, result, 0, signedDataLen);
                runOnUiThread(() -> resultHandler.accept(result)); // 결과값 리턴

                if (!isAcceptance) {
                    client.setBillTrail(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                }
            }
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }

    /**
     * Brief-signs each element after a single key fetch. Unlike CMSMultiSign, a null element or
     * native failure reports to errorHandler and the loop continues. errorHandler may therefore
     * run several times, and resultHandler still runs afterwards with the remaining signatures.
     * Example: three inputs with a null second element give one -4001 error, then a result with
     * two signatures.
     */
    public void briefMultiSign(String certID, Vector<byte[]> orgDataList, ProtectedData password,
                               BiConsumer<String, Vector<byte[]>> resultHandler, Consumer<Exception> errorHandler) {

        Vector<byte[]> signedDataList = new Vector<>();

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            KSCertificate ksCert;
            try {
                ksCert = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                return;
            }

            for (byte[] orgData : orgDataList) {
                if (orgData == null) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }

                byte[] signedData = new byte[orgData.length + 4096];
                int signedDataLen = KSNative.getInstance().BriefSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey, 20);
                if (signedDataLen < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                } else {
                    byte[] result = new byte[signedDataLen];
                    System.arraycopy(signedData, 0, result, 0, signedDataLen);
                    signedDataList.add(result);
                }
            }

            // The billed count is orgDataList.size(), which includes elements that produced no
            // signature.
            if (!isAcceptance) {
                client.setBillTrail(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            } else {
                client.setBillTrailWithAcceptanceCert(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            }

            String issuerName = ksCert.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerName, signedDataList));
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }

    /**
     * Same flow as CMSSign, with KSNative.KoscomSign as the signer. Here the bill trail is
     * recorded before the result is posted rather than after.
     */
    public void koscomCMSSign(String certID, byte[] orgData, ProtectedData password,
                            Consumer<byte[]> resultHandler, Consumer<Exception> errorHandler) {

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            byte[] signedData = new byte[orgData.length + 4096];
            // KoscomSign takes no trailing option, unlike BriefSign's extra argument.
            int signedDataLen = KSNative.getInstance().KoscomSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            } else {
                if (!isAcceptance) {
                    client.setBillTrail(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                }

                byte[] result = new byte[signedDataLen];
                System.arraycopy(signedData, 0, result, 0, signedDataLen);
                runOnUiThread(() -> resultHandler.accept(result)); // 결과값 리턴
            }
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }

    /**
     * Multi-input form of koscomCMSSign with the continue-on-error loop of briefMultiSign. Each
     * bad element reports an error, the rest are still signed, and resultHandler receives the
     * issuer organisation and whatever signatures succeeded.
     */
    public void koscomCMSMultiSign(String certID, Vector<byte[]> orgDataList, ProtectedData password,
                               BiConsumer<String, Vector<byte[]>> resultHandler, Consumer<Exception> errorHandler) {

        Vector<byte[]> signedDataList = new Vector<>();

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            KSCertificate ksCert;
            try {
                ksCert = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                return;
            }

            for (byte[] orgData : orgDataList) {
                if (orgData == null) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }

                byte[] signedData = new byte[orgData.length + 4096];
                int signedDataLen = KSNative.getInstance().KoscomSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey);
                if (signedDataLen < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                } else {
                    byte[] result = new byte[signedDataLen];
                    System.arraycopy(signedData, 0, result, 0, signedDataLen);
                    signedDataList.add(result);
                }
            }

            if (!isAcceptance) {
                // this.client is the same final field the other methods reach without the
                // qualifier.
                this.client.setBillTrail(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            } else {
                this.client.setBillTrailWithAcceptanceCert(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            }

            String issuerName = ksCert.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerName, signedDataList));
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            this.client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            this.client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }

    /**
     * Single-input signing through KSNative.KoscomBriefSign. As in briefSign, the result is posted
     * before the bill trail.
     */
    public void koscomBriefSign(String certID, byte[] orgData, ProtectedData password,
                              Consumer<byte[]> resultHandler, Consumer<Exception> errorHandler) {

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            byte[] signedData = new byte[orgData.length + 4096];
            int signedDataLen = KSNative.getInstance().KoscomBriefSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            } else {
                byte[] result = new byte[signedDataLen];
                System.arraycopy(signedData, 0, result, 0, signedDataLen);
                runOnUiThread(() -> resultHandler.accept(result)); // 결과값 리턴

                if (!isAcceptance) {
                    client.setBillTrail(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                }
            }
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }

    /**
     * Multi-input form of koscomBriefSign. It does one key fetch, calls KoscomBriefSign per
     * element, and reports errors per element without stopping. It then records one bill trail for
     * all inputs and makes a single resultHandler call.
     */
    public void koscomBriefMultiSign(String certID, Vector<byte[]> orgDataList, ProtectedData password,
                               BiConsumer<String, Vector<byte[]>> resultHandler, Consumer<Exception> errorHandler) {

        Vector<byte[]> signedDataList = new Vector<>();

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            KSCertificate ksCert;
            try {
                ksCert = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                return;
            }

            for (byte[] orgData : orgDataList) {
                if (orgData == null) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }

                byte[] signedData = new byte[orgData.length + 4096];
                int signedDataLen = KSNative.getInstance().KoscomBriefSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey);
                if (signedDataLen < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                } else {
                    byte[] result = new byte[signedDataLen];
                    System.arraycopy(signedData, 0, result, 0, signedDataLen);
                    signedDataList.add(result);
                }
            }

            if (!isAcceptance) {
                this.client.setBillTrail(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            } else {
                this.client.setBillTrailWithAcceptanceCert(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            }

            String issuerName = ksCert.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerName, signedDataList));
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            this.client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            this.client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }

    /**
     * Signs through KSNative.CMSSignHash, which receives both orgData and hashData. The output
     * buffer is sized from orgData alone.
     */
    public void CMSSignHash(String certID, byte[] orgData, byte[] hashData, ProtectedData password,
                          Consumer<byte[]> resultHandler, Consumer<Exception> errorHandler) {

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            byte[] signedData = new byte[orgData.length + 4096];
            // Example: 32 bytes of orgData give a 4128-byte buffer, whatever the size of hashData.
            int signedDataLen = KSNative.getInstance().CMSSignHash(signedData, orgData, hashData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            } else {
                byte[] result = new byte[signedDataLen];
                System.arraycopy(signedData, 0, result, 0, signedDataLen);
                runOnUiThread(() -> resultHandler.accept(result)); // 결과값 리턴

                if (!isAcceptance) {
                    client.setBillTrail(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, certID, 1, () -> {
                    }, (e) -> {
                    });
                }
            }
        };

        Consumer<Exception> onError = (e) -> {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
        };

        if (!isAcceptance) {
            client.getCertificate(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        } else {
            client.getAcceptanceCert(
                    new String[]{certID},
                    passwordBytes,
                    secureData,
                    onPriKeyReady,
                    onError
            );
        }
    }


	/**
	 * Signs each element of hashes through CMSSignHash, passing the same reserved array in the
	 * hash slot on every call. Null or failing elements report to errorHandler and are skipped.
	 * resultHandler then gets the issuer organisation and the successful signatures, in input
	 * order.
	 */
	public void CMSMultiSignHash(
            String id,
            Vector<byte[]> hashes,
            byte[] reserved,
            ProtectedData protectedData,
            BiConsumer<String, Vector<byte[]>> resultHandler,
            Consumer<Exception> errorHandler
    ) {
        // getCertFromList and selectedCert change together, so the check below fires only when no
        // entry matched.
        boolean getCertFromList = false;
        Vector<byte[]> outputs = new Vector<byte[]>();
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            // The key and secret are unwrapped inline. Any KSException inside decryptPriKey
            // surfaces here as null and is reported as -1001.
            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            KSCertificate certTmp1;
            try {
                certTmp1 = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                certTmp1 = null;
                return;
            }

            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }
                byte[] output = new byte[text.length + 4096];
                int result = KSNative.getInstance().CMSSignHash(
                        output,
                        text,
                        reserved,
                        exportedCertificates[0].getCertificate(),
                        priKey
                );
                // A failed element is skipped with continue, so outputs can end up shorter than
                // hashes while the bill below still counts hashes.size().
                if (result < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                    continue;
                }
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                outputs.add(value);
            }

            if(!isAcceptance) {
                client.setBillTrail(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }else{
                client.setBillTrailWithAcceptanceCert(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }

            String issuerOrg = certTmp1.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerOrg, outputs));
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Brief-signs one precomputed hash through BriefSignHash. The result is posted before the bill
     * trail, which has count 1.
     */
    public void briefSignHash(
            String id,
            byte[] hash,
            ProtectedData protectedData,
            Consumer<byte[]> resultHandler,
            Consumer<Exception> errorHandler) {

        boolean getCertFromList = false;
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            // The buffer is sized from the hash length plus 4096. Example: a 32-byte hash gives
            // 4128 bytes.
            byte[] output = new byte[hash.length + 4096];
            int result = KSNative.getInstance().BriefSignHash(
                    output,
                    hash,
                    exportedCertificates[0].getCertificate(),
                    priKey
            );
            if (result < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            }else{
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                runOnUiThread(() -> resultHandler.accept(value));

                if(!isAcceptance) {
                    client.setBillTrail(false, 0, id, 1, () -> {},
                            error -> {}
                    );
                }else{
                    client.setBillTrailWithAcceptanceCert(false, 0, id, 1, () -> {},
                            error -> {}
                    );
                }
            }
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Multi-hash form of briefSignHash, with per-element errors that do not stop the loop.
     * resultHandler receives the issuer organisation from the parsed certificate and the
     * signatures in input order.
     */
    public void briefMultiSignHash(
            String id,
            Vector<byte[]> hashes,
            ProtectedData protectedData,
            BiConsumer<String, Vector<byte[]>> resultHandler,
            Consumer<Exception> errorHandler
    ) {
        boolean getCertFromList = false;
        Vector<byte[]> outputs = new Vector<byte[]>();
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            KSCertificate certTmp1;
            try {
                certTmp1 = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                certTmp1 = null;
                return;
            }

            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }
                byte[] output = new byte[text.length + 4096];
                int result = KSNative.getInstance().BriefSignHash(
                        output,
                        text,
                        exportedCertificates[0].getCertificate(),
                        priKey
                );
                if (result < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                    continue;
                }
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                outputs.add(value);
            }

            if(!isAcceptance) {
                client.setBillTrail(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }else{
                client.setBillTrailWithAcceptanceCert(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }

            String issuerOrg = certTmp1.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerOrg, outputs));
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Signs one hash through KoscomSignHash and otherwise follows briefSignHash step for step.
     */
    public void koscomCMSSignHash(
            String id,
            byte[] hash,
            byte[] reserved,
            ProtectedData protectedData,
            Consumer<byte[]> resultHandler,
            Consumer<Exception> errorHandler) {

        boolean getCertFromList = false;
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            // reserved goes to KoscomSignHash unchanged, between the hash and the certificate.
            byte[] output = new byte[hash.length + 4096];
            int result = KSNative.getInstance().KoscomSignHash(
                    output,
                    hash,
                    reserved,
                    exportedCertificates[0].getCertificate(),
                    priKey
            );
            if (result < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            }else{
				byte[] value = new byte[result];
				System.arraycopy(output, 0, value, 0, result);
                runOnUiThread(() -> resultHandler.accept(value));

                if(!isAcceptance) {
                    client.setBillTrail(false, 0, id, 1, () -> {},
                            error -> {}
                    );
                }else{
                    client.setBillTrailWithAcceptanceCert(false, 0, id, 1, () -> {},
                            error -> {}
                    );
                }
            }
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Multi-hash form of koscomCMSSignHash. reserved goes with every element, per-element errors
     * are reported and skipped, and one bill trail counts all inputs.
     */
    public void koscomCMSMultiSignHash(
            String id,
            Vector<byte[]> hashes,
            byte[] reserved,
            ProtectedData protectedData,
            BiConsumer<String, Vector<byte[]>> resultHandler,
            Consumer<Exception> errorHandler
    ) {
        boolean getCertFromList = false;
        Vector<byte[]> outputs = new Vector<byte[]>();
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            KSCertificate certTmp1;
            try {
                certTmp1 = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                certTmp1 = null;
                return;
            }

            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }
                byte[] output = new byte[text.length + 4096];
                int result = KSNative.getInstance().KoscomSignHash(
                        output,
                        text,
                        reserved,
                        exportedCertificates[0].getCertificate(),
                        priKey
                );
                if (result < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                    continue;
                }
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                outputs.add(value);
            }

            if(!isAcceptance) {
                client.setBillTrail(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }else{
                client.setBillTrailWithAcceptanceCert(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }

            String issuerOrg = certTmp1.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerOrg, outputs));
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Signs one hash through CMSSignHashWithSigningTime. No time value is passed in, unlike
     * CMSSignWithSigningTime, which takes a caller string.
     */
    public void CMSSignHashWithSigningTime(
            String id,
            byte[] hash,
            ProtectedData protectedData,
            Consumer<byte[]> resultHandler,
            Consumer<Exception> errorHandler) {

		boolean getCertFromList = false;
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            // Sized from the hash length plus 4096, as in the other hash signers.
            byte[] output = new byte[hash.length + 4096];
            int result = KSNative.getInstance().CMSSignHashWithSigningTime(
                    output,
                    hash,
                    exportedCertificates[0].getCertificate(),
                    priKey
            );
            if (result < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            }else{
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                runOnUiThread(() -> resultHandler.accept(value));

                if(!isAcceptance) {
                    client.setBillTrail(false, 0, id, 1, () -> {},
                            error -> {}
                    );
                }else{
                    client.setBillTrailWithAcceptanceCert(false, 0, id, 1, () -> {},
                            error -> {}
                    );
                }
            }
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Multi-hash form of CMSSignHashWithSigningTime, with the same skip-on-error loop and issuer
     * lookup as the other hash multi-signers.
     */
    public void CMSMultiSignHashWithSigningTime(
            String id,
            Vector<byte[]> hashes,
            ProtectedData protectedData,
            BiConsumer<String, Vector<byte[]>> resultHandler,
            Consumer<Exception> errorHandler
    ) {
        boolean getCertFromList = false;
        Vector<byte[]> outputs = new Vector<byte[]>();
        KSCertificateExt selectedCert = null;

        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        boolean isAcceptance = selectedCert.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            KSCertificate certTmp1;
            try {
                certTmp1 = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                certTmp1 = null;
                return;
            }

            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                    continue;
                }
                byte[] output = new byte[text.length + 4096];
                int result = KSNative.getInstance().CMSSignHashWithSigningTime(
                        output,
                        text,
                        exportedCertificates[0].getCertificate(),
                        priKey
                );
                if (result < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                    continue;
                }
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                outputs.add(value);
            }

            if(!isAcceptance) {
                client.setBillTrail(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }else{
                client.setBillTrailWithAcceptanceCert(false, 0, id, hashes.size(), () -> {},
                        error -> {}
                );
            }

            String issuerOrg = certTmp1.getIssuerOrg();
            runOnUiThread(() -> resultHandler.accept(issuerOrg, outputs));
        };
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }


    /**
     * CMS-signs origin with a caller-supplied signing time, passed to KSNative as
     * signingTime.getBytes() in the platform's default charset. The id is named serialNum here,
     * but it is matched against getId like every other lookup.
     */
    public void CMSSignWithSigningTime(final String serialNum, final byte[] origin, ProtectedData pwd, final String signingTime, final Consumer<byte[]> completion, final Consumer<Exception> failure) {

        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            pwd.clear();
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        try {
            pin = pwd.getData();
        } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        final boolean useAcceptanceCert = cert_return.isAcceptance();
        // currentCaching is the success callback of the certificate fetch, and its second argument
        // is ignored.
        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            pwd.clear();
            byte[] pKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (pKey == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            }
            byte[] buffer = new byte[origin.length + 4096];
            int length = KSNative.getInstance().CMSSignWithSigningTime(buffer, origin, exportedCertificates[0].getCertificate(), pKey, signingTime.getBytes());
            if (length < 0) {
                runOnUiThread(() -> failure.accept(new KSException(-1101)));
            } else {
                byte[] real = new byte[length];
                System.arraycopy(buffer, 0, real, 0, length);
                // The result is posted first, and then the bill trail of count 1 is recorded.
                runOnUiThread(() -> completion.accept(real));
                if (!useAcceptanceCert) {
                    client.setBillTrail(false, 0, serialNum, 1, () -> {}, e -> {});
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, serialNum, 1, () -> {}, e -> {});
                }
            }
        };

        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        if (!useAcceptanceCert) {
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        } else {
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        }
    }

    /**
     * Multi-input form of CMSSignWithSigningTime. The same signingTime bytes go with every
     * element, and bad elements report to failure and are skipped. completion gets the issuer
     * organisation with the signatures that succeeded.
     */
    public void CMSMultiSignWithSigningTime(final String serialNum, final Vector<byte[]> origin, ProtectedData pwd, final String signingTime, final BiConsumer<String, Vector<byte[]>> completion, final Consumer<Exception> failure) {
        // Declared before the fetch and filled inside the callback. completion receives this same
        // vector.
        Vector<byte[]> real = new Vector<>();
        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            pwd.clear();
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        try {
            pin = pwd.getData();
        } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        final boolean useAcceptanceCert = cert_return.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            pwd.clear();
            byte[] pKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (pKey == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            }

            KSCertificate certificate = null;
            try {
                certificate = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> failure.accept(new KSException(-213)));
                return;
            }
            for (byte[] o: origin) {
                if (o == null) {
                    runOnUiThread(() -> failure.accept(new KSException(-4001)));
                    continue;
                }
                byte[] buffer = new byte[o.length + 4096];
                int length = KSNative.getInstance().CMSSignWithSigningTime(buffer, o, exportedCertificates[0].getCertificate(), pKey, signingTime.getBytes());
                if (length < 0) {
                    runOnUiThread(() -> failure.accept(new KSException(-1101)));
                } else {
                    byte[] _buffer = new byte[length];
                    System.arraycopy(buffer, 0, _buffer, 0, length);
                    real.add(_buffer);
                }
            }
            if (!useAcceptanceCert) {
                client.setBillTrail(false, 0, serialNum, origin.size(), () -> {}, e -> {});
            } else {
                client.setBillTrailWithAcceptanceCert(false, 0, serialNum, origin.size(), () -> {}, e -> {});
            }
            KSCertificate finalCert = certificate;
            String ausg = finalCert.getIssuerOrg();
            runOnUiThread(() -> completion.accept(ausg, real));
        };

        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        if (!useAcceptanceCert) {
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        } else {
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        }
    }

    /**
     * Signs the same way as CMSMultiSignWithSigningTime, but creates the result vector inside the
     * callback. The issuer organisation goes to completion as a separate String, whereas
     * MydataSignCache puts it first in the returned vector.
     */
    public void MydataSign(final String serialNum, final Vector<byte[]> origin, ProtectedData pwd, final String signingTime, final BiConsumer<String, Vector<byte[]>> completion, final Consumer<Exception> failure) {
        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            pwd.clear();
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        try {
            pin = pwd.getData();
        } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        final boolean useAcceptanceCert = cert_return.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            Vector<byte[]> real = new Vector<>();
            pwd.clear();
            byte[] pKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (pKey == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            }
            KSCertificate certificate = null;
            try {
                certificate = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> failure.accept(new KSException(-213)));
                return;
            }
            for (byte[] o: origin) {
                if (o == null) {
                    runOnUiThread(() -> failure.accept(new KSException(-4001)));
                    continue;
                }
                byte[] buffer = new byte[o.length + 4096];
                int length = KSNative.getInstance().CMSSignWithSigningTime(buffer, o, exportedCertificates[0].getCertificate(), pKey, signingTime.getBytes());
                if (length < 0) {
                    runOnUiThread(() -> failure.accept(new KSException(-1101)));
                    continue;
                }

                byte[] _buffer = new byte[length];
                System.arraycopy(buffer, 0, _buffer, 0, length);
                real.add(_buffer);
            }

            if (!useAcceptanceCert) {
                client.setBillTrail(false, 0, serialNum, origin.size(), () -> {}, e -> {});
            } else {
                client.setBillTrailWithAcceptanceCert(false, 0, serialNum, origin.size(), () -> {}, e -> {});
            }

            KSCertificate finalCert = certificate;
            String ausg = finalCert.getIssuerOrg();
            runOnUiThread(() -> completion.accept(ausg, real));
        };

        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        if (!useAcceptanceCert) {
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        } else {
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        }
    }

    /**
     * Fetches the certificate and passes its encrypted key and secret to KSPkcs8Util.getRandom;
     * decryptPriKey is not used. A null result is reported as -1001. Otherwise a copy is posted
     * and a bill trail of count 1 is recorded.
     */
    public void getRandom(final String serialNum, ProtectedData pwd, final Consumer<byte[]> completion, final Consumer<Exception> failure){
        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            pwd.clear();
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        try {
            pin = pwd.getData();
        } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        final boolean useAcceptanceCert = cert_return.isAcceptance();
        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            pwd.clear();
            byte[] multiLast = new KSPkcs8Util().getRandom(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (multiLast == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            } else {
                // Two copies are made before posting, so completion never receives the array that
                // getRandom returned.
                byte[] multiLast2 = multiLast.clone();
                byte[] real = new byte[multiLast2.length];
                System.arraycopy(multiLast2, 0, real, 0, multiLast2.length);
                runOnUiThread(() -> completion.accept(real));
                if (!useAcceptanceCert) {
                    client.setBillTrail(false, 0, serialNum, 1, () -> {}, e -> {});
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, serialNum, 1, () -> {}, e -> {});
                }
            }
        };
        Consumer<Exception> failure2 = e -> {
          pwd.clear();
          runOnUiThread(() -> failure.accept(e));
        };
        if (!useAcceptanceCert) {
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        } else {
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        }
    }

    /**
     * Verifies input against the certificate through KSPkcs8Util.selfUserByteVerify. Both
     * ProtectedData values are unwrapped before the fetch, and both are cleared on every path once
     * the lookup has succeeded.
     */
    public void selfUserVerify(final String serialNum, ProtectedData input, ProtectedData pwd, final Runnable completion, final Consumer<Exception> failure){
        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            pwd.clear();
            input.clear();
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        byte[] pin_;
        try {
            pin = pwd.getData();
            pin_ = input.getData();
        } catch (KSException e) {
            pwd.clear();
            input.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        final boolean useAcceptanceCert = cert_return.isAcceptance();
        // A clone of the unwrapped input is captured so it can be wiped with removeBytes right
        // after verification.
        final byte[] input_ = pin_.clone();
        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            pwd.clear();
            input.clear();
            int multiLast = new KSPkcs8Util().selfUserByteVerify(exportedCertificates[0].getCertificate(), secureData.getData(exportedCertificates[0].getKey()), input_, secureData.getData(exportedCertificates[0].getSecret()));
            KSUtil.removeBytes(input_);
            // Zero means verified. Any other value becomes the code of the KSException posted to
            // failure, and nothing is billed.
            if (multiLast == 0) {
                runOnUiThread(() -> completion.run());
                if (!useAcceptanceCert) {
                    client.setBillTrail(false, 0, serialNum, 1, () -> {}, e -> {});
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, serialNum, 1, () -> {}, e -> {});
                }
            } else {
                runOnUiThread(() -> failure.accept(new KSException(multiLast)));
            }
        };
        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            input.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        if (!useAcceptanceCert) {
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        } else {
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        }
    }

    /**
     * Deletes a personal certificate from the cloud. Acceptance certificates are refused with
     * UseAcceptanceCertException, and bio data is removed before the cloud call. completion and
     * failure are handed to the client unwrapped, so they are not re-posted to the main thread
     * here.
     */
    public void deleteCert(final String serialNum, final Runnable completion, final Consumer<Exception> failure) {
        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }

        if (cert_return.isAcceptance()) {
            runOnUiThread(()-> failure.accept(new UseAcceptanceCertException()));
            return;
        }

        if (BioSharedPreferences.getInstance().hasBio(serialNum)) {
            BioSharedPreferences.getInstance().removeBio(serialNum);
        }

        client.deleteCertificate(new String[]{serialNum}, completion, failure);
    }

    /**
     * Checks a password by fetching the certificate and decrypting its key, then discards the
     * decrypted key. completion runs directly inside the client callback rather than through
     * runOnUiThread, while failures are posted.
     */
    public void checkPwd(final String serialNum, ProtectedData pwd, final Runnable completion, final Consumer<Exception> failure) {
        boolean cert = false;
        KSCertificateExt cert_return = null;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        if(!cert && cert_return == null){
            pwd.clear();
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        try {
            pin = pwd.getData();
        } catch (KSException e) {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            byte[] multiLast = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));

            if (multiLast == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            }
            completion.run();
        };
        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        // The fetch call follows the entry's acceptance flag, so acceptance certificates can be
        // checked here too, unlike in deleteCert.
        if (!cert_return.isAcceptance())
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        else
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);

    }

    /**
     * Changes the certificate password in the cloud. Only presence in certs is checked, not the
     * acceptance flag. Both passwords are unwrapped up front and cleared once the client answers,
     * and completion runs without a main-thread post.
     */
    public void changePwd(final String serialNum, ProtectedData oldPwd, ProtectedData newPwd, final Runnable completion, final Consumer<Exception> failure) {
        boolean cert = false;
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
            }
        }
        if(!cert){
            runOnUiThread(() -> failure.accept(new KSException(-4002)));
            return;
        }
        byte[] pin;
        byte[] newPin;
        try {
            pin = oldPwd.getData();
            newPin = newPwd.getData();
        } catch (KSException e) {
            oldPwd.clear();
            newPwd.clear();
            runOnUiThread(() -> failure.accept(e));
            return;
        }

        Runnable success = () -> {
            oldPwd.clear();
            newPwd.clear();
            completion.run();
        };
        Consumer<Exception> failure2 = (e) -> {
            oldPwd.clear();
            newPwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        client.changePin(new String[]{serialNum}, pin, newPin, success, failure2);
    }

    public void setUseUcpid(boolean use){
        // Client.setUseUcpid is static, so the setting belongs to the Client class rather than to
        // this manager's client instance alone.
        Client.setUseUcpid(use);
    }

    /**
     * Imports certificate and key material into the cloud. keyPwd and newKeyPwd are unwrapped
     * inline in the client call; if either getData throws, both are cleared and the exception is
     * posted. saveCloud calls this with the key's current password as keyPwd and the user's code
     * as newKeyPwd.
     */
    public void importCertificate(byte[] certData, byte[] keyData, byte[] secrect, byte[] certPwd, ProtectedData keyPwd, ProtectedData newKeyPwd, Runnable completion, Consumer<Exception> failure) {
        try {
            Runnable success = () -> {
                keyPwd.clear();
                newKeyPwd.clear();
                completion.run();
            };
            Consumer<Exception> failure2 = (e) -> {
                keyPwd.clear();
                newKeyPwd.clear();
                runOnUiThread(() -> failure.accept(e));
            };
            client.importCertificate(certData, keyData, secrect, certPwd, keyPwd.getData(), newKeyPwd.getData(), success, failure2);
        } catch (KSException e) {
            keyPwd.clear();
            newKeyPwd.clear();
            runOnUiThread(() -> failure.accept(e));
        }
    }

    /**
     * Downloads a personal certificate from the cloud and stores it on the device. The password is
     * validated locally before the client call. On success, saveLocal writes the certificate, the
     * key and the optional KM pair, and only a true result reaches onCompletion.
     */
    public void exportCertificate(
            String id,
            ProtectedData passcodeData,
            ProtectedData passwordData,
            BiConsumer<ExportedCertificate[], Boolean> onCompletion,
            Consumer<Exception> onException) {

        boolean isCaCert = false;
        KSCertificateExt targetCert = null;

        // 1. 인증서 존재 여부 확인 (마지막으로 일치하는 인증서 사용)
        for (KSCertificateExt cert : certs) {
            // As elsewhere, the last match wins, and isCaCert only records that one entry matched.
            if (cert.getId() != null && cert.getId().equals(id)) {
                isCaCert = true;
                targetCert = cert;
            }
        }

        if (!isCaCert && targetCert == null) {
            passwordData.clear();
            passcodeData.clear();
            runOnUiThread(() -> onException.accept(new KSException(-4002)));
            return;
        }

        // 2. 수임 인증서(acceptance) 사용 불가
        if (targetCert.isAcceptance()) {
            passwordData.clear();
            passcodeData.clear();
            runOnUiThread(() -> onException.accept(new UseAcceptanceCertException()));
            return;
        }

        // 3. 비밀번호 유효성 검사
        try {
            // Unwrapped once for the local check. The client call below unwraps it again.
            byte[] pwd = passwordData.getData();
            KSUtil.isValidPasswordEx(pwd);
            KSUtil.removeBytes(pwd);
        } catch (KSException e) {
            passwordData.clear();
            passcodeData.clear();
            runOnUiThread(() -> onException.accept(e));
            return;
        }

        // 4. 로컬 저장을 포함한 onCompletion 콜백
        BiConsumer<ExportedCertificate[], Boolean> onCompletionWithLocalSave = (certs, isAcceptance) -> {
            // The lambda parameter certs hides the certs field. Here it is the exported array, and
            // only its first element is saved.
            passwordData.clear();
            passcodeData.clear();

            // saveLocal uses the two-part store when either KM part is null, and the four-part
            // store otherwise. A false result becomes -4003.
            boolean isSaved = saveLocal(
                    certs[0].getCertificate(),
                    certs[0].getKey(),
                    certs[0].getKmCertificate(),
                    certs[0].getKmKey()
            );

            // Here onCompletion and onException run on the client's callback thread, unlike the
            // early failures, which are posted.
            if (isSaved) {
                onCompletion.accept(certs, isAcceptance);
            } else {
                onException.accept(new KSException(-4003));
            }
        };

        // 5. 콜백 처리 (비밀번호 정리 후 다시 onException 호출)
        Consumer<Exception> onExceptionWithClear = e -> {
            passwordData.clear();
            passcodeData.clear();
            onException.accept(e);
        };

        // 6. Export 수행
        try {
            // Both getData calls run before the client is called. A failure in either is caught
            // below, clears both values and is posted.
            client.exportCertificate(
                    new String[]{id},
                    passcodeData.getData(),
                    passwordData.getData(),
                    onCompletionWithLocalSave,
                    onExceptionWithClear
            );
        } catch (KSException e) {
            passwordData.clear();
            passcodeData.clear();
            runOnUiThread(() -> onException.accept(e));
        }
    }



    /**
     * Issues a certificate through cmp on a new thread, with a fresh random key password kept in
     * templateIssueParam for a later saveCloud. If init has not run, CC319 is posted. Otherwise
     * the table returned by cmp.issue goes to onCompletion from the worker thread.
     */
    public void issue(final String refNum, final String authCode, final int keysize,
                      final boolean isTest, final Consumer<Hashtable<String, Object>> onCompletion) {
        final Hashtable<String, Object> result = new Hashtable<>();

        // 1. 16바이트 난수 생성
        byte[] randomBytes = new byte[16]; // 16바이트 = 32자 hex
        SecureRandom random = new SecureRandom();
        random.nextBytes(randomBytes);

        // 2. hex 문자열로 변환
        String issueParam = KSHex.encodeUpper(randomBytes);

        // 3. 보호 데이터로 감싸기
        templateIssueParam = new SecureData(issueParam.getBytes());

        // 4. 인증서 발급 시작
        new Thread() {
            // Runs off the main thread. The cmp null check happens here rather than before the
            // thread starts.
            public void run() {
                if (cmp == null) {
                    result.put("CODE", "CC319");
                    result.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
                    runOnUiThread(() -> onCompletion.accept(result));
                    return;
                }

                cmp.setIssueCmpSeparator("SK_MC3_ISSUE");
                Hashtable<String, Object> res = cmp
                        .issue(refNum, authCode, templateIssueParam, keysize, isTest);

                // Called directly on the worker thread, not through runOnUiThread, unlike the
                // CC319 result above.
                onCompletion.accept(res);
            }
        }.start();
    }


    /**
     * Returns false until init has created cmp. After that, the answer comes from cmp.
     */
    public boolean isRealServer() {
        if (cmp == null) {
            return false;
        }

        return cmp.isRealServer();
    }


    /**
     * Renews a cloud certificate in four steps. It fetches the certificate with the passcode and
     * re-protects its key under a random temporary password. It sends the certificate to
     * cmp.update, and on CMP201 imports the renewed material back into the cloud under the same
     * passcode. Every outcome is a CODE/MESSAGE table posted to onCompletion.
     */
    @Deprecated
    public void update(String id, ProtectedData passcodeData, boolean isTest, final Consumer<Hashtable<String, Object>> onCompletion) {
        Hashtable<String, Object> result = new Hashtable<String, Object>();

        boolean isCloudCert = false;
        KSCertificateExt cert = null;
        for (KSCertificateExt c : certs) {
            if (c.getId() != null && c.getId().equals(id)) {
                isCloudCert = true;
                cert = c;
            }
        }

        // isCloudCert is true whenever an entry matched, so cert is non-null from this point on.
        if (isCloudCert == false) {
            result.put("CODE", "NL709");
            result.put("MESSAGE", "not cloud cert");
            passcodeData.clear();
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        if (cert != null && cert.isAcceptance()) {
            result.put("CODE", "CC317");
            result.put("MESSAGE", "수임 인증서는 사용할 수 없습니다.");
            passcodeData.clear();
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        // Random bytes whose upper-case hex string is the temporary key password. encodeUpper is
        // called again at each use and yields the same 32 characters every time.
        byte[] tmppwd_bytes = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(tmppwd_bytes);

        final byte[] passcode_bytes;
        try {
            // Unwrapped once and reused for both the fetch and the final import.
            passcode_bytes = passcodeData.getData();
        } catch (KSException e) {
            result.put("CODE", "NL710");
            result.put("MESSAGE", "decrypt pin (secure data)");
            passcodeData.clear();
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        // Runs when the client delivers the certificate. The key rewrap and the CMP call run on a
        // new thread, and onCommit and onError report how the import went.
        BiConsumer<ExportedCertificate[], Boolean> importCertificate = (ExportedCertificate[] certs, Boolean isOutsideCA) -> {
            Runnable onCommit = () -> {
                passcodeData.clear();
                result.put("CODE", "CMP201");
                result.put("MESSAGE", "인증서 갱신이 성공하였습니다.");
                runOnUiThread(() -> onCompletion.accept(result));
            };

            Consumer<Exception> onError = e -> {
                passcodeData.clear();
                result.put("CODE", "NL714");
                result.put("MESSAGE", "import cloud cert fail");
                runOnUiThread(() -> onCompletion.accept(result));
            };

            new Thread() {
                public void run() {
                    KSPkcs8Util pkcs = new KSPkcs8Util();
                    byte[] pre_key;
                    try {
                        // changedPwdPrivateKey receives the encrypted key, its secret and the
                        // temporary hex password, and its result is the key that cmp.update gets.
                        // A KSException here is reported as NL713.
                        pre_key = pkcs.changedPwdPrivateKey(
                                secureData.getData(certs[0].getKey()),
                                secureData.getData(certs[0].getSecret()),
                                KSHex.encodeUpper(tmppwd_bytes).getBytes());
                    } catch (KSException e) {
                        result.put("CODE", "NL713");
                        result.put("MESSAGE", "invalid password");
                        runOnUiThread(() -> onCompletion.accept(result));
                        return;
                    }

                    if (cmp == null) {
                        result.put("CODE", "CC319");
                        result.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
                        runOnUiThread(() -> onCompletion.accept(result));
                        return;
                    }

                    // cmp receives the temporary password wrapped in a new SecureData, 256 as the
                    // key length argument, and isTest.
                    var res = cmp.update(certs[0].getCertificate(), pre_key,
                            new SecureData(KSHex.encodeUpper(tmppwd_bytes).getBytes()), 256, isTest);

                    // Only CMP201 leads to the import, which takes cmp's new cert, key and KM
                    // parts. The temporary password is given as their current password and the
                    // user's passcode as the new one. Any other table from cmp.update is posted
                    // unchanged.
                    if (res.get("CODE").equals("CMP201")) {
                        client.importCertificate(
                                cmp.cert,
                                cmp.key,
                                cmp.kmcert,
                                cmp.kmkey,
                                KSHex.encodeUpper(tmppwd_bytes).getBytes(),
                                passcode_bytes,
                                onCommit,
                                onError
                        );
                    } else {
                        runOnUiThread(() -> onCompletion.accept(res));
                    }
                }
            }.start();
        };

        // Maps fetch failures to result codes. IncorrectPasscodeException gives NL711. A
        // CloudAPIException with code 5180 gives NL715, and one with any other code gives NL716
        // with the code in the message. Anything else gives NL717 with the class name. Example: a
        // CloudAPIException with code 4000 gives NL716 and the message "cloud error[4000]".
        Consumer<Exception> onException = e -> {
            passcodeData.clear();
            if (e instanceof IncorrectPasscodeException) {
                result.put("CODE", "NL711");
                result.put("MESSAGE", "invalid pin");
            } else if (e instanceof CloudAPIException) {
                CloudAPIException apiException = (CloudAPIException) e;

                if (apiException.getCode() != 5180) {
                    result.put("CODE", "NL716");
                    result.put("MESSAGE", "cloud error[" + apiException.getCode() + "]");
                } else {
                    result.put("CODE", "NL715");
                    result.put("MESSAGE", "pin is locked");
                }
            } else {
                result.put("CODE", "NL717");
                result.put("MESSAGE", "exception [" + e.getClass().getName() + "]");
            }
            runOnUiThread(() -> onCompletion.accept(result));
        };

        client.getCertificate(new String[]{id},
                passcode_bytes,
                secureData,
                importCertificate,
                onException);
    }

    /**
     * Revokes a personal cloud certificate through cmp and, on CMP202, deletes it from the cloud.
     * Unlike update, cmp is checked before the lookup. Every outcome is a CODE/MESSAGE table
     * posted to onCompletion.
     */
    public void revoke(String id, ProtectedData passcodeData, boolean isTest, final Consumer<Hashtable<String, Object>> onCompletion) {
        Hashtable<String, Object> result = new Hashtable<>();

        if (cmp == null) {
            result.put("CODE", "CC319");
            result.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        boolean isCloudCert = false;
        KSCertificateExt cert = null;
        for (KSCertificateExt c : certs) {
            if (c.getId() != null && c.getId().equals(id)) {
                isCloudCert = true;
                cert = c;
            }
        }

        if (!isCloudCert) {
            passcodeData.clear();
            result.put("CODE", "NL709");
            result.put("MESSAGE", "not cloud cert");
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        if (cert != null && cert.isAcceptance()) {
            result.put("CODE", "CC317");
            result.put("MESSAGE", "수임 인증서는 사용할 수 없습니다.");
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        byte[] passcode;
        try {
            passcode = passcodeData.getData();
        } catch (KSException e) {
            passcodeData.clear();
            result.put("CODE", "NL710");
            result.put("MESSAGE", "pwd error");
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        // The passcode is cleared as soon as the certificate arrives, since nothing later in this
        // flow reads it.
        BiConsumer<ExportedCertificate[], Boolean> deleteCertificate = (cloudCerts, isAcceptance) -> {
            passcodeData.clear();

            Runnable onCommit = () -> {
                result.put("CODE", "CMP202");
                result.put("MESSAGE", "인증서가 폐기되었습니다.");
                runOnUiThread(() -> onCompletion.accept(result));
            };

            Consumer<Exception> onError = e -> {
                result.put("CODE", "NL712");
                result.put("MESSAGE", "delete cloud cert fail");
                runOnUiThread(() -> onCompletion.accept(result));
            };

            new Thread() {
                public void run() {
                    // Runs on its own thread. cmp.revoke receives the certificate, the unwrapped
                    // encrypted key, the KM certificate, and the key's secret rewrapped in a new
                    // SecureData.
                    Hashtable<String, Object> res = cmp.revoke(
                            cloudCerts[0].getCertificate(),
                            secureData.getData(cloudCerts[0].getKey()),
                            cloudCerts[0].getKmCertificate(),
                            new SecureData(secureData.getData(cloudCerts[0].getSecret())),
                            isTest
                    );

                    // Only CMP202 leads to deletion from the cloud. Other tables from cmp.revoke
                    // are posted unchanged.
                    if (res.get("CODE").equals("CMP202")) {
                        client.deleteCertificate(new String[]{id}, onCommit, onError);
                    } else {
                        runOnUiThread(() -> onCompletion.accept(res));
                    }
                }
            }.start();
        };

        // Same error mapping as update: NL711, NL715 for CloudAPIException code 5180, NL716 for
        // other cloud codes, and NL717 otherwise.
        Consumer<Exception> onException = e -> {
            passcodeData.clear();
            if (e instanceof IncorrectPasscodeException) {
                result.put("CODE", "NL711");
                result.put("MESSAGE", "invalid pin");
            } else if (e instanceof CloudAPIException) {
                CloudAPIException apiException = (CloudAPIException) e;

                if (apiException.getCode() != 5180) {
                    result.put("CODE", "NL716");
                    result.put("MESSAGE", "cloud error[" + apiException.getCode() + "]");
                } else {
                    result.put("CODE", "NL715");
                    result.put("MESSAGE", "pin is locked");
                }
            } else {
                result.put("CODE", "NL717");
                result.put("MESSAGE", "exception [" + e.getClass().getName() + "]");
            }
            runOnUiThread(() -> onCompletion.accept(result));
        };

        client.getCertificate(new String[]{id}, passcode, secureData, deleteCertificate, onException);
    }

    public void saveCloud(ProtectedData passwordData, Runnable onCompletion, Consumer<Exception> onException) {
        // Uses templateIssueParam, the temporary password given to cmp at issue time, as the key's
        // current password and passwordData as the new one. Call this after a successful issue and
        // before cmpClear.
        saveCloud(templateIssueParam, passwordData, onCompletion, onException);
    }

    private static void reportUnknownError(Consumer<Exception> onException) {
        onException.accept(new KSException(-4004));
    }

    /**
     * Imports cmp's issued certificate into the cloud, re-protecting the key from passcodeData to
     * passwordData. A missing cmp is posted, while a missing certificate or key is reported
     * directly on the calling thread. onCommit and onError clear passwordData before posting.
     */
    private void saveCloud(ProtectedData passcodeData, ProtectedData passwordData, Runnable onCompletion, Consumer<Exception> onException) {
        if (cmp == null) {
            runOnUiThread(() -> onException.accept(
                    new KSException("Client 객체를 먼저 초기화 후 다시 시도해주세요.")
            ));
            return;
        }

        if (cmp.cert == null || cmp.key == null) {
            passwordData.clear();
            onException.accept(new KSException("인증서 발급을 먼저 진행해주세요."));
            return;
        }

        Runnable onCommit = () -> {
            passwordData.clear();
            runOnUiThread(onCompletion);
        };

        Consumer<Exception> onError = e -> {
            passwordData.clear();
            runOnUiThread(() -> onException.accept(e));
        };

        // The certificate and key are copied into new arrays before the import, so the client gets
        // arrays separate from cmp's own fields.
        byte[] cert_copy = new byte[cmp.cert.length];
        System.arraycopy(cmp.cert, 0, cert_copy, 0, cmp.cert.length);

        byte[] key_copy = new byte[cmp.key.length];
        System.arraycopy(cmp.key, 0, key_copy, 0, cmp.key.length);

        byte[] kmcert_copy = null;
        byte[] kmkey_copy = null;

        // KM parts are copied only when both exist. Otherwise both stay null and the import
        // receives null for them.
        if (!(cmp.kmcert == null || cmp.kmkey == null)) {
            kmcert_copy = new byte[cmp.kmcert.length];
            System.arraycopy(cmp.kmcert, 0, kmcert_copy, 0, cmp.kmcert.length);

            kmkey_copy = new byte[cmp.kmkey.length];
            System.arraycopy(cmp.kmkey, 0, kmkey_copy, 0, cmp.kmkey.length);
        }

        importCertificate(cert_copy, key_copy, kmcert_copy, kmkey_copy, passcodeData, passwordData, onCommit, onError);
    }

    /**
     * Returns cmp's certificate array itself, not a copy. It needs a completed issue whose key is
     * also still held.
     */
    public byte[] getIssuedCert() throws KSException {
        if (cmp == null) {
            throw new KSException("Client 객체를 먼저 초기화 후 다시 시도해주세요.");
        }

        if (cmp.cert == null || cmp.key == null) {
            throw new KSException("인증서 발급을 먼저 진행해주세요.");
        }

        return cmp.cert;
    }

    /**
     * Tolerates a missing cmp or templateIssueParam, which lets the flows call it after every
     * outcome, success or failure.
     */
    public void cmpClear() {
        if (cmp != null) {
            cmp.clearCert();
        }

        if (templateIssueParam != null) {
            templateIssueParam.clear();
        }
    }

    /**
     * Chooses the two-part or four-part store by whether both KM parts are present, and passes the
     * context field to KSCertificateManager.
     */
    private boolean saveLocal(byte[] cert, byte[] key, byte[] kmcert, byte[] kmkey) {
        if (kmcert == null || kmkey == null) {
            return KSCertificateManager.saveCertAndKey(cert, key, c);
        }
        return KSCertificateManager.saveCertAndKey(cert, key, kmcert, kmkey, c);
    }

    /**
     * Stores cmp's issued material on the device. It returns false without trying when init has
     * not run or no certificate and key are held. The KM parts are included according to cmp.hasKM
     * rather than null checks.
     */
    public boolean saveLocal() {
        if (cmp == null) {
            return false;
        }

        if (cmp.cert == null || cmp.key == null) {
            return false;
        }

        if (cmp.hasKM == false) {
            return KSCertificateManager.saveCertAndKey(
                    cmp.cert,
                    cmp.key,
                    c);
        }

        return KSCertificateManager.saveCertAndKey(
                cmp.cert,
                cmp.key,
                cmp.kmcert,
                cmp.kmkey,
                c);
    }

    /**
     * Mirror of saveLocal using KSCertificateManager.deleteCertAndKey. The saved handler in
     * updateLocal uses it to drop the local copy of a long-lived certificate once it has been
     * saved to the cloud.
     */
    public boolean deleteLocal() {
        if (cmp == null) {
            return false;
        }

        if (cmp.cert == null || cmp.key == null) {
            return false;
        }

        if (cmp.hasKM == false) {
            return KSCertificateManager.deleteCertAndKey(
                    cmp.cert,
                    cmp.key,
                    c);
        }

        return KSCertificateManager.deleteCertAndKey(
                cmp.cert,
                cmp.key,
                cmp.kmcert,
                cmp.kmkey,
                c);
    }

    /**
     * Decides what follows a CMP call. Code -4100 with a message starting SKM_CA_0001 or
     * SKM_CA_0002 triggers delegateRef.doBill on the main thread. Billing success runs
     * onCompletion, which callers use to retry, and billing failure sends CC303 to onException.
     * Every other result, success codes included, goes to onException, which callers pass as their
     * result handler; for example, CODE CMP200 goes straight there.
     */
    private void procCMPResult(final Hashtable<String, Object> result, final boolean isReissue, final String newSubjectDN, final Runnable onCompletion, final Consumer<Hashtable<String, Object>> onException) {
        // CODE is cast to String, so every table that reaches here must hold a String under CODE.
        if (((String) result.get("CODE")).equalsIgnoreCase("-4100")) {
            var message = (String) result.get("MESSAGE");
            if (message.startsWith("SKM_CA_0001") || message.startsWith("SKM_CA_0002")) {
                // A message containing SK_MC sets opp, which then goes into this BillInfo and
                // every later one.
                if (message.contains("SK_MC")) {
                    opp = "SK_MC";
                }
                // isRealServer is passed as doBill's last argument, which Delegate names isSync.
                runOnUiThread(() -> delegateRef.doBill(
                        new BillInfo(isReissue, opcParam.get(), newSubjectDN, opp, ""),
                        () -> onCompletion.run(),
                        () -> {
                            var r = new Hashtable<String, Object>();
                            r.put("CODE", "CC303");
                            r.put("MESSAGE", "빌링을 취소하였습니다.");
                            runOnUiThread(() -> onException.accept(r));
                        },
                        isRealServer())
                );
            } else {
                onException.accept(result);
            }
        } else {
            onException.accept(result);
        }
    }

    @Deprecated
    public void issueLocal(String refNum, String authCode, int keysize, boolean isTest, final Consumer<Hashtable<String, Object>> onCompletion) {
        // Deprecated shortcut. It picks one of two built-in hosts by isTest and forwards fixed
        // port, timeout and flag values, together with refNum, authCode and keysize, to the
        // eight-argument issueLocal. There the values fill its parameters by position.
        issueLocal(refNum, authCode,
                isTest ? "203.0.113.10" : "203.0.113.20",
                4099,
                300,
                keysize, 1,
                onCompletion);
    }


    /// @brief 코드 입력 방식
    public enum CodeType {
        /**
         * Numeric PIN. It is validated through the client's isValidPin, and after a successful CMP
         * call it leads to saving the certificate in the cloud.
         */
        NUMBER,
        /**
         * Free-form password. It is validated through KSUtil.isValidPasswordEx, and after issue it
         * leads to saving the certificate on the device.
         */
        QWERTY
    }

    /// @brief 클라우드 사용 가능 여부에 따른 상태
    public enum Status {
        SWITCH_ISSUE,  // 발급 중 클라우드 연결 취소
        SWITCH_UPDATE, // 갱신 중 클라우드 연결 취소
    }

    /**
     * Renewal mode that requestUpdateLocal reads and passes to cmp.update. updateLocal starts with
     * CONVERSION_RENEW, and on its device path the cloud save is attempted only in that mode.
     */
    public enum RenewalType {
        RENEW,
        CONVERSION_RENEW
    }

    /**
     * Interactive issue. When checkDDay returns false, the user is asked for a password and the
     * certificate is kept on the device. Otherwise client.connect decides: success asks for a
     * numeric PIN and leads to a cloud save, and failure offers to continue on the device. The
     * code is validated, cmp.issue runs on a worker thread with at most one billing retry, and
     * finish posts the result.
     */
    @Deprecated
    public void issueLocal(final String subjectDN, final String commonName, final String email,
                           final int vidAuth, final int freeTime, final int validDay,
                           final int proxyKeyStrength, final Consumer<Hashtable<String, Object>> certback) {
        // Callbacks on different threads write these values and later callbacks read them, hence
        // the AtomicReferences. tempPlainData holds the code the user entered.
        final AtomicReference<CodeType> codeType = new AtomicReference<>();
        final AtomicReference<ProtectedData> tempPlainData = new AtomicReference<>();
        // Reset so that a value from an earlier flow cannot reach this flow's BillInfo.
        opcParam.set(null);


        if (cmp == null) {
            Hashtable<String, Object> errorParam = new Hashtable<>();
            errorParam.put("CODE", "CC319");
            errorParam.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
            runOnUiThread(() -> certback.accept(errorParam));
            return;
        }

        cmp.setIssueCmpSeparator("SK_MC_ISSUE");

        // 소거 및 디스패치 (인증서 발급 결과 집계)
        Consumer<Hashtable<String, Object>> finish = (result) -> {
            // finish clears the entered code and attaches the issued certificate as CERT when cmp
            // still holds one. It then calls cmpClear and posts certback. The certificate is read
            // before cmpClear runs.
            if (tempPlainData.get() != null) {
                tempPlainData.get().clear();
            }

            if (cmp.cert != null) {
                KSCertificate ksCert;
                try {
                    ksCert = new KSCertificate(cmp.cert, "");
                    // A certificate that fails to parse is only printed, and the result then goes
                    // out without CERT.
                    result.put("CERT", new KSCertificateExt(ksCert));
                } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            cmpClear();
            runOnUiThread(() -> certback.accept(result));
        };

        // Without a delegate no code can be collected, so the method returns here without calling
        // certback.
        if (delegateRef == null) {
            return;
        }

        byte[] codeData = new byte[16];
        new SecureRandom().nextBytes(codeData);
        // Fresh temporary key password for this issue. cmp.issue gets its unwrapped bytes, and
        // saveCloud or saveCertLocal later re-protect the key from it.
        templateIssueParam = new SecureData(KSHex.encodeUpper(codeData).getBytes());

        // On CMP200 the certificate is stored according to how the code was entered. NUMBER saves
        // it to the cloud with the PIN as the new key password, and QWERTY saves it on the device.
        // A failed save yields CC302 or CC301, and any other code goes to finish unchanged.
        Consumer<Hashtable<String, Object>> onCmpResult = (result) -> {
            if (((String) result.get("CODE")).equalsIgnoreCase("CMP200")) {
                if (codeType.get() == CodeType.NUMBER) {
                    saveCloud(tempPlainData.get(), () -> finish.accept(result), (error) -> {
                        error.printStackTrace();
                        Hashtable<String, Object> r = new Hashtable<>();
                        r.put("CODE", "CC302");
                        r.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                        finish.accept(r);
                    });
                } else {
                    // saveCertLocal re-protects the key from templateIssueParam to the entered
                    // password, and returns false on any KSException.
                    if (saveCertLocal(tempPlainData.get())) {
                        finish.accept(result);
                    } else {
                        Hashtable<String, Object> r = new Hashtable<>();
                        r.put("CODE", "CC301");
                        r.put("MESSAGE", "휴대폰 인증서 저장에 실패했습니다.");
                        finish.accept(r);
                    }
                }
            } else {
                finish.accept(result);
            }
        };
        // DISPATCH
        Consumer<ProtectedData> onDecrypt = (data) -> {
            // Kept so that finish can clear it and onCmpResult can use it as the new key password.
            tempPlainData.set(data);

            // A non-null table means the code failed validation for the current codeType, and it
            // ends the flow.
            Hashtable<String, Object> r = checkValidCode(data, codeType.get());
            if (r != null) {
                finish.accept(r);
                return;
            }

            // cmp.issue runs on a new thread rather than inside the delegate's callback.
            new Thread(() -> {
                Hashtable<String, Object> result;
                try {
                    cmp.setIssueCmpSeparator("SK_MC_ISSUE");
                    // templateIssueParam.getData can throw, and that failure is reported as CC305.
                    result = cmp.issue(subjectDN, commonName, templateIssueParam.getData(), email, vidAuth, freeTime, validDay, proxyKeyStrength);
                } catch (KSException e) {
                    Hashtable<String, Object> r2 = new Hashtable<>();
                    r2.put("CODE", "CC305");
                    r2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                    finish.accept(r2);
                    return;
                }

                // isReissue is true here. After billing succeeds, the retry runs on yet another
                // thread. A second billing demand ends in CC303 whether billing then succeeds or
                // not, so cmp.issue runs at most twice.
                procCMPResult(result, true, subjectDN, () -> new Thread(() -> {
                    Hashtable<String, Object> retry;
                    try {
                        cmp.setIssueCmpSeparator("SK_MC_ISSUE");
                        retry = cmp.issue(subjectDN, commonName, templateIssueParam.getData(), email, vidAuth, freeTime, validDay, proxyKeyStrength);
                    } catch (KSException e) {
                        Hashtable<String, Object> r2 = new Hashtable<>();
                        r2.put("CODE", "CC305");
                        r2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                        finish.accept(r2);
                        return;
                    }
                    procCMPResult(retry, true, subjectDN, () -> {
                        Hashtable<String, Object> r2 = new Hashtable<>();
                        r2.put("CODE", "CC303");
                        r2.put("MESSAGE", "빌링을 취소하였습니다.");
                        finish.accept(r2);
                    }, onCmpResult);
                }).start(), onCmpResult);

            }).start();
        };
        // Cancelling code entry ends the flow with CC304.
        Runnable onCancel = () -> {
            Hashtable<String, Object> r = new Hashtable<>();
            r.put("CODE", "CC304");
            r.put("MESSAGE", "비밀번호 입력을 취소했습니다.");
            finish.accept(r);
        };


        // Runs on a new thread because checkDDay opens an HTTPS connection, and Android does not
        // allow network access on the main thread.
        new Thread(() -> {
            // 0. 발급 조건 분기

            if (!checkDDay()) {
                // The D-Day has not been reached yet. No cloud connection is tried and the user is
                // asked for a password, so onCmpResult later takes the device branch.
                opcParam.set(null);
                codeType.set(CodeType.QWERTY);
                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), onDecrypt, onCancel));
                return;
            }

            // 1. 클라우드 연결 시도
            Runnable onSwitch = () -> {
                // Cloud path. opcParam becomes CL4 and the user is asked for a numeric PIN, which
                // onCmpResult later uses for the cloud save.
                opcParam.set("CL4");
                codeType.set(CodeType.NUMBER);
                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), onDecrypt, onCancel));
            };

            // The connection failed, so the flow falls back to password mode and asks through
            // showStatus. Confirming asks for the password, and declining ends the flow with
            // CC314.
            Consumer<Exception> onError = (e) -> {
                codeType.set(CodeType.QWERTY);
                opcParam.set(null);

                runOnUiThread(() -> delegateRef.showStatus(Status.SWITCH_ISSUE,
                        "클라우드 연결이 취소되어 인증서를 앱내에 저장합니다.",
                        () -> delegateRef.requireCode(codeType.get(), onDecrypt, onCancel),
                        () -> {
                            Hashtable<String, Object> r = new Hashtable<>();
                            r.put("CODE", "CC314");
                            r.put("MESSAGE", "인증서 발급을 취소하였습니다.");
                            finish.accept(r);
                        })); // onError = 클라우드 연결 자체의 실패
            };
            client.connect(onSwitch, onError);
        }).start();
    }

    /// @brief 인증서 갱신하기
    ///
    /// @param certBytes 기존 인증서 바이트
    /// @param encBytesPriKey 기존 암호화된 개인키
    /// @param certPassword 개인키 비밀번호
    public void updateLocal(final byte[] certBytes, final byte[] encBytesPriKey,
                            final ProtectedData certPassword,
                            final int validDay, final boolean isProduction,
                            final Consumer<Hashtable<String, Object>> certback) {
        // Picks one of two built-in hosts by isProduction, fixes the port and timeout, and
        // delegates to the overload that takes them explicitly.
        String url;
        int port;
        int timeout;

        if (isProduction) {
            url = "203.0.113.10";
        } else {
            url = "203.0.113.20";
        }
        port = 4099;
        timeout = 300;

        updateLocal(
                certBytes, encBytesPriKey, certPassword, url, port, timeout, validDay, certback
        );
    }

    /// @brief 인증서 갱신하기
    /// @param certBytes 기존 인증서 바이트
    /// @param encBytesPriKey 기존 암호화된 개인키
    /// @param certPassword 개인키 비밀번호
    public void updateLocal(final byte[] certBytes,
                           final byte[] encBytesPriKey,
                           final ProtectedData certPassword,
                           final String url, final int port, final int timeout,
                           final int validDay, final Consumer<Hashtable<String, Object>> certback) {
        // Renews an on-device certificate interactively. certPassword must first open the old key.
        // The renewal then runs through UpdateLocalTask with at most one billing retry.
        // onCmpResult stores the renewed certificate on the device, in the cloud, or both,
        // depending on opcParam, codeType and its validity length. finish and saved clear the
        // entered data, attach the certificate, call cmpClear and post certback.
        opcParam.set(null);

        final AtomicReference<CodeType> codeType = new AtomicReference<>();
        final AtomicReference<ProtectedData> tempPlainData = new AtomicReference<>();
        final AtomicReference<RenewalType> renewalType = new AtomicReference<>();
        // Defaults are password mode and CONVERSION_RENEW. Only the cloud path switches codeType
        // to NUMBER, and nothing in this method changes renewalType.
        codeType.set(CodeType.QWERTY);
        renewalType.set(RenewalType.CONVERSION_RENEW);

        byte[] codeData = new byte[16];
        new SecureRandom().nextBytes(codeData);
        // Regenerated here as in the issue flows, although this flow passes certPassword to
        // cmp.update and to saveCloud.
        templateIssueParam = new SecureData(KSHex.encodeUpper(codeData).getBytes());

        // Checked after templateIssueParam is set, so templateIssueParam is replaced even on the
        // CC319 path.
        if (cmp == null) {
            Hashtable<String, Object> errorParam = new Hashtable<>();
            errorParam.put("CODE", "CC319");
            errorParam.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
            runOnUiThread(() -> certback.accept(errorParam));
            return;
        }

        // 소거 및 디스패치 (인증서 갱신 결과 집계)
        Consumer<Hashtable<String, Object>> finish = (result) -> {
            // certPassword is cleared at the end of every outcome, including failures reported
            // before the renewal starts.
            certPassword.clear();

            if (cmp.cert != null) {
                KSCertificate ksCert;
                try {
                    ksCert = new KSCertificate(cmp.cert, "");
                    result.put("CERT", new KSCertificateExt(ksCert));
                } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            if (tempPlainData.get() != null) {
                tempPlainData.get().clear();
            }

            cmpClear();
            runOnUiThread(() -> certback.accept(result));
        };
        // This works like finish, but it also calls deleteLocal when the new certificate is valid
        // for more than 1 year and 2 months (notAfter later than notBefore plus 14 months).
        // It is used only after a successful cloud save.
        Consumer<Hashtable<String, Object>> saved = (result) -> {
            certPassword.clear();

            if (cmp.cert != null) {
                KSCertificate ksCert;
                try {
                    ksCert = new KSCertificate(cmp.cert, "");
                    KSCertificateExt certExt = new KSCertificateExt(ksCert);
                    Calendar todayCal = Calendar.getInstance();
                    Calendar oneYearPlus2CommonCal = Calendar.getInstance();
                    todayCal.setTime(certExt.getNotAfter());
                    oneYearPlus2CommonCal.setTime(certExt.getNotBefore());
                    // Example: a certificate valid for 24 months ends 10 months after notBefore
                    // plus 14 months, so deleteLocal runs. A certificate valid for 12 months is
                    // kept.
                    oneYearPlus2CommonCal.add(Calendar.MONTH, 14);
                    if (todayCal.getTimeInMillis() > oneYearPlus2CommonCal.getTimeInMillis()) {
                        deleteLocal();
                    }
                    result.put("CERT", certExt);
                } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            if (tempPlainData.get() != null) {
                tempPlainData.get().clear();
            }

            cmpClear();
            runOnUiThread(() -> certback.accept(result));
        };

        // 0. 기존 인증서 확인
        try {
            // The decrypted key only proves that certPassword opens encBytesPriKey and is then
            // discarded. A null result or an unwrap failure ends the flow with CC305.
            byte[] tempEncodedPriKey = decryptPriKey(encBytesPriKey, certPassword.getData());
            if (tempEncodedPriKey == null) { // ERROR
                Hashtable<String, Object> r = new Hashtable<>();
                r.put("CODE", "CC305");
                r.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                finish.accept(r);
                return;
            }
        } catch (KSException e) {
            Hashtable<String, Object> r = new Hashtable<>();
            r.put("CODE", "CC305");
            r.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
            finish.accept(r);
            return;
        }


        String serialNumber;
        try {
            KSCertificate prevCert = new KSCertificate(certBytes, "");

            // procCMPResult puts the old certificate's serial number in the DN slot of BillInfo
            // for this renewal.
            serialNumber = prevCert.getSerialNumberInt();
        } catch (KSException e) {
            Hashtable<String, Object> r = new Hashtable<>();
            r.put("CODE", "CC306");
            r.put("MESSAGE", "인증서 추출에 실패했습니다.");
            finish.accept(r);
            return;
        }

        // On CMP201 the renewed certificate is parsed and its notAfter compared with notBefore
        // plus 14 months. The cloud path (opcParam set) and the device path (opcParam null) then
        // store it differently. Other codes go to finish unchanged.
        Consumer<Hashtable<String, Object>> onCmpResult = (result) -> {
            if (((String) result.get("CODE")).equalsIgnoreCase("CMP201")) {
                Hashtable<String, Object> errorParam = new Hashtable<>();
                KSCertificateExt certExt;
                // 갱신의 경우 로컬 저장.
                try {
                    if (cmp.cert == null) {
                        errorParam.put("CODE", "CC306");
                        errorParam.put("MESSAGE", "인증서 추출에 실패했습니다.");
                        // finish is itself posted here, so its own post of certback runs from the
                        // main thread.
                        runOnUiThread(() -> finish.accept(errorParam));
                        return;
                    }
                    KSCertificate ksCert = new KSCertificate(cmp.cert, "");
                    certExt = new KSCertificateExt(ksCert);
                } catch (KSException e) {
                    errorParam.put("CODE", "CC301");
                    errorParam.put("MESSAGE", "로컬 인증서 저장에 실패했습니다.");
                    runOnUiThread(() -> finish.accept(errorParam));
                    return;
                }

                Calendar todayCal = Calendar.getInstance();
                Calendar oneYearPlus2CommonCal = Calendar.getInstance();
                // Example: a notBefore in January plus 14 months lands in March of the following
                // year, and a notAfter later than that marks a long-lived certificate.
                todayCal.setTime(certExt.getNotAfter());
                oneYearPlus2CommonCal.setTime(certExt.getNotBefore());
                oneYearPlus2CommonCal.add(Calendar.MONTH, 14);

                // Cloud path. A certificate valid for 14 months or less is also saved on the
                // device. With a PIN it is saved to the cloud too, and saved then removes the
                // local copy of a long-lived one. A failed cloud save falls back to saveLocal and
                // reports CC302.
                if (opcParam.get() != null) {
                    if (todayCal.getTimeInMillis() <= oneYearPlus2CommonCal.getTimeInMillis()) {
                        saveLocal();
                    }

                    if (codeType.get() == CodeType.NUMBER) {
                        saveCloud(certPassword,
                                tempPlainData.get(),
                                () -> {
                                    saved.accept(result);
                                },
                                (error) -> {
                                    saveLocal(); // 일단 로컬 저장
                                    errorParam.put("CODE", "CC302");
                                    errorParam.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                                    runOnUiThread(() -> finish.accept(errorParam));
                                });
                    } else {
                        // Cloud path without a PIN. The certificate was saved locally above only
                        // if it is not long-lived, and finish reports success either way.
                        finish.accept(result);
                    }
                } else {
                    // The device path refuses a certificate valid for longer than 14 months with
                    // CC318 and stores nothing.
                    if (todayCal.getTimeInMillis() > oneYearPlus2CommonCal.getTimeInMillis()) {
                        errorParam.put("CODE", "CC318");
                        errorParam.put("MESSAGE", "유효기간이 1년 2개월 보다 긴 인증서는 저장할 수 없습니다.");
                        runOnUiThread(() -> finish.accept(errorParam));
                        return;
                    }

                    // Device path. The certificate is always saved locally first. With
                    // CONVERSION_RENEW and a PIN a cloud save follows; otherwise finish reports
                    // success.
                    saveLocal();
                    if (renewalType.get() == RenewalType.CONVERSION_RENEW) {
                        if (codeType.get() == CodeType.NUMBER) {
                            saveCloud(certPassword,
                                    tempPlainData.get(),
                                    () -> {
                                        saved.accept(result);
                                    },
                                   (error) -> {
                                       errorParam.put("CODE", "CC302");
                                       errorParam.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                                       runOnUiThread(() -> finish.accept(errorParam));
                                   });
                        } else {
                            finish.accept(result);
                        }
                    } else {
                        finish.accept(result);
                    }
                }
            } else {
                finish.accept(result);
            }
        };

        // UpdateLocalTask receives this manager and exactly the arguments that requestUpdateLocal
        // takes. startProc is run from three places: the D-Day skip, a validated code, and the
        // continue-on-device choice.
        Runnable startProc = new UpdateLocalTask(this, certBytes, encBytesPriKey, certPassword, url, port, timeout,
                renewalType, serialNumber, finish, onCmpResult);

        // 클라우드 코드 입력 취소 시 앱내 저장으로 진행할지 묻는 콜백
        Runnable onSwitchCancel = () -> {
            // Switching to password mode before the prompt means a later CMP201 will not attempt
            // the cloud save. Confirming also clears opcParam, so onCmpResult takes the device
            // path.
            codeType.set(CodeType.QWERTY);

            runOnUiThread(() -> delegateRef.showStatus(Status.SWITCH_UPDATE,
                    "클라우드 연결이 취소되어 인증서를 앱내에 저장합니다.",
                    () -> { opcParam.set(null); startProc.run();},
                    () -> {
                        Hashtable<String, Object> r = new Hashtable<>();
                        r.put("CODE", "CC315");
                        r.put("MESSAGE", "인증서 갱신을 취소하였습니다.");
                        finish.accept(r);
                    }));
        };

        // 입력된 코드 확인 후 갱신 진행
        Consumer<ProtectedData> onDecrypt = (data) -> {
            tempPlainData.set(data);

            // With codeType NUMBER, which the cloud path sets, the PIN rules apply; otherwise the
            // password rules apply.
            Hashtable<String, Object> r = checkValidCode(data, codeType.get());
            if (r != null) {
                finish.accept(r);
                return;
            }

            startProc.run();
        };

        // Runs on a new thread because checkDDay performs network I/O, which Android forbids on
        // the main thread.
        new Thread(() -> {
            // 기본 로직 (클라우드 확인 없이)
            if (!checkDDay()) {
                // checkDDay returned false, meaning the D-Day is still ahead, so renewal starts at
                // once on the device path without any cloud step.
                opcParam.set(null);
                startProc.run();
                return;
            }

            // 1. 클라우드 연결 분기
            Runnable startCloud = () -> {
                // Cloud path. opcParam becomes CL4 and a numeric PIN is requested. Cancelling that
                // request goes to onSwitchCancel.
                opcParam.set("CL4");

                codeType.set(CodeType.NUMBER);

                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), onDecrypt, onSwitchCancel));
            };

            // On connection failure the user sees the same prompt as in onSwitchCancel. codeType
            // is still QWERTY from the defaults, so no reset is needed here.
            client.connect(startCloud, (e) -> {
                runOnUiThread(() -> delegateRef.showStatus(Status.SWITCH_UPDATE,
                        "클라우드 연결이 취소되어 인증서를 앱내에 저장합니다.",
                        () -> { opcParam.set(null); startProc.run();},
                        () -> {
                            Hashtable<String, Object> r = new Hashtable<>();
                            r.put("CODE", "CC315");
                            r.put("MESSAGE", "인증서 갱신을 취소하였습니다.");
                            finish.accept(r);
                        }));
            });
        }).start();
    }

    // updateLocal 의 갱신 요청 (UpdateLocalTask 가 실행한다)
    void requestUpdateLocal(final byte[] certBytes, final byte[] encBytesPriKey,
            final ProtectedData certPassword, final String url, final int port, final int timeout,
            final AtomicReference<RenewalType> renewalType, final String serialNumber,
            final Consumer<Hashtable<String, Object>> finish, final Consumer<Hashtable<String, Object>> onCmpResult) {
        // 갱신 요청, 필요 시 한 번 재시도

        new Thread(() -> {
            // cmp is not null-checked here because updateLocal checked it before building the
            // task. isReissue is false and serialNumber fills the DN slot. renewalType is read at
            // the moment each update call runs.
            Hashtable<String, Object> result = cmp.update(certBytes, encBytesPriKey, certPassword,
                    url, port, timeout, 256, renewalType.get()
            );
            procCMPResult(result, false, serialNumber, () -> new Thread(() -> {
                Hashtable<String, Object> retry = cmp.update(certBytes, encBytesPriKey, certPassword,
                        url, port, timeout, 256, renewalType.get()
                );

                // A second billing demand ends with NL707 whatever billing returns, so cmp.update
                // runs at most twice.
                procCMPResult(retry, false, serialNumber, () -> {
                    Hashtable<String, Object> r = new Hashtable<>();
                    r.put("CODE", "NL707");
                    r.put("MESSAGE", "빌링을 취소하였습니다.");
                    finish.accept(r);
                }, onCmpResult);
            }).start(), onCmpResult);
        }).start();
    }

    /// @brief 클라우드 인증서 발급하기
    /// @param isProduction 실서버 여부
    /// @param certback 발급 결과 반환
    public void issueCloud(final String subjectDN, final String commonName, final ProtectedData nCyurlyId,
                           final int validDay, final boolean isProduction,
                           final Consumer<Hashtable<String, Object>> certback) {
        // Picks one of two built-in hosts by isProduction and forwards everything, with 1 as the
        // last number, to the nine-argument issueCloud. Its parameters receive the values by
        // position.
        String url;
        int port;
        int timeout;

        if (isProduction) {
            url = "203.0.113.10";
        } else {
            url = "203.0.113.20";
        }
        port = 4099;
        timeout = 300;

        issueCloud(
                subjectDN, commonName, nCyurlyId, url, port, timeout, validDay, 1, certback
        );
    }

    public void issueCloud(String name, String idn, ProtectedData password, String phoneNo, int serviceSeq, int caNo, int validDate, int keyLen,Consumer<Hashtable<String, Object>> callbackFunction) {
        // Cloud-only issue. The password is first validated as a numeric PIN, then client.connect
        // runs. On success cmp.issue runs on a worker thread with opcParam CL7 and at most one
        // billing retry. CMP200 leads to saveCloud with the PIN as the new key password.
        opcParam.set(null);

        if (cmp == null) {
            Hashtable<String, Object> rHt = new Hashtable<>();
            rHt.put("CODE", "CC319");
            rHt.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
            runOnUiThread(() -> {
                callbackFunction.accept(rHt);
            });
            return;
        }

        // callbackWrapper clears the password and attaches the issued certificate when cmp still
        // holds one. It then calls cmpClear and posts the table.
        Consumer<Hashtable<String, Object>> callbackWrapper = (rHt) -> {
            password.clear();

            if(cmp.cert != null) {
                try {
                    KSCertificate cert = new KSCertificate(cmp.cert, "");
                    rHt.put("CERT", new KSCertificateExt(cert));

                } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            this.cmpClear();

            runOnUiThread(() -> {

                callbackFunction.accept(rHt);
            });
        };

        // Validation happens before any network work, and a rejected PIN is reported through
        // callbackWrapper.
        Hashtable<String, Object> hashtable = this.checkValidCode(password, CodeType.NUMBER);
        if(hashtable != null) {
            callbackWrapper.accept(hashtable);
            return;
        }

        Consumer<Hashtable<String, Object>> issueKISARetry = (rHt) -> {

            // A failed cloud save posts CC302 straight to callbackFunction rather than through
            // callbackWrapper, so password clearing and cmpClear are not part of that path.
            if(((String) rHt.get("CODE")).equalsIgnoreCase("CMP200")) {
                this.saveCloud(password, () -> {
                    callbackWrapper.accept(rHt);
                }, (exc) -> {
                    Hashtable<String, Object> rHt2 = new Hashtable<>();
                    rHt2.put("CODE", "CC302");
                    rHt2.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                    runOnUiThread(() -> {

                        callbackFunction.accept(rHt2);
                    });
                });
            }
            else
            {
                callbackWrapper.accept(rHt);
            }
        };

        // This local array hides the field of the same name. The field receives the array's
        // upper-case hex form, which cmp.issue then gets as the key password.
        byte[] templateIssueParam = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(templateIssueParam);

        this.templateIssueParam = new SecureData(KSHex.encodeUpper(templateIssueParam).getBytes());

        Runnable runnalbe = () -> {
            new Thread(() -> {
                // Set on the worker thread just before the CMP call, so procCMPResult puts CL7
                // into any BillInfo it builds.
                this.opcParam.set("CL7");

                Hashtable<String, Object> res = new Hashtable<>();
                try {
                    cmp.setIssueCmpSeparator("SK_MC3_ISSUE");
                    res = cmp.issue(name, idn, this.templateIssueParam.getData(), phoneNo, serviceSeq, caNo, validDate, keyLen);
                } catch (KSException e) {
                    Hashtable<String, Object> rHt2 = new Hashtable<>();
                    rHt2.put("CODE", "CC305");
                    rHt2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                    callbackWrapper.accept(rHt2);
                    return;
                }
                procCMPResult(res, true, name, () -> new Thread(() -> {

                    Hashtable<String, Object> cmpResult = new Hashtable<>();
                    try {
                        cmp.setIssueCmpSeparator("SK_MC3_ISSUE");
                        cmpResult = cmp.issue(name, idn, this.templateIssueParam.getData(), phoneNo, serviceSeq, caNo, validDate, keyLen);
                    } catch (KSException e) {
                        Hashtable<String, Object> rHt2 = new Hashtable<>();
                        rHt2.put("CODE", "CC305");
                        rHt2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                        callbackWrapper.accept(rHt2);
                        return;
                    }
                    // As in issueLocal, a second billing demand ends with CC303, so cmp.issue runs
                    // at most twice.
                    procCMPResult(cmpResult, true, name, () -> {
                        Hashtable<String, Object> rHt2 = new Hashtable<>();
                        rHt2.put("CODE", "CC303");
                        rHt2.put("MESSAGE", "빌링을 취소하였습니다.");
                        callbackWrapper.accept(rHt2);

                    }, issueKISARetry);
                }).start(), issueKISARetry);
            }).start();
        };

        // A connection failure is delivered as CC307 directly to callbackFunction, on the client's
        // callback thread.
        client.connect(() -> {
            runnalbe.run();
        }, (e) -> {

            Hashtable<String, Object> rHt = new Hashtable<>();
            rHt.put("CODE", "CC307");
            rHt.put("MESSAGE", "클라우드 연결에 실패했습니다.");
            callbackFunction.accept(rHt);
        });
    }

    /**
     * Picks one of two built-in hosts by rebilling and forwards to the seven-argument overload
     * with a fixed port and 300 in its caName slot. serviceSeq fills its keyLen slot by position.
     */
    public void updateCloud(String id, ProtectedData password, int serviceSeq, boolean rebilling,Consumer<Hashtable<String, Object>> callbackFunction) {

        String ip = "";
        if(rebilling) {
            ip = "211.175.81.101";
        }
        else
        {
            ip = "210.207.195.100";
        }

        this.updateCloud(id, password, ip, 4099, 300, serviceSeq, callbackFunction);
    }

    /**
     * Renews a cloud certificate through cmp. It fetches the certificate with the password and
     * re-protects its key under a fresh templateIssueParam. cmp.update then runs with opcParam CL7
     * and at most one billing retry. On CMP201 the renewed material is saved back to the cloud
     * through saveCloud. Outcomes are CODE/MESSAGE tables delivered through callbackWrapper.
     */
    public void updateCloud(String id, ProtectedData password, String ip, int port, int caName, int keyLen,Consumer<Hashtable<String, Object>> callbackFunction) {
        this.opcParam.set(null);

        // rHt is shared by the lookup failures and onFault, and callbackWrapper may add CERT to it
        // before posting.
        Hashtable<String, Object> rHt = new Hashtable<>();

        if (cmp == null) {
            rHt.put("CODE", "CC319");
            rHt.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
            runOnUiThread(() -> {
                callbackFunction.accept(rHt);
            });
            return;
        }

        Consumer<Hashtable<String, Object>> callbackWrapper = (rHt2) -> {
            password.clear();

            if(cmp.cert != null) {
                try {
                    KSCertificate cert = new KSCertificate(cmp.cert, "");
                    rHt2.put("CERT", new KSCertificateExt(cert));

                } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            this.cmpClear();

            runOnUiThread(() -> {

                callbackFunction.accept(rHt2);
            });
        };

        int foundCertIndex = -1;
        KSCertificateExt foundCert = null;
        // Scans every entry without a break, so the last match wins. foundCertIndex stays -1 when
        // nothing matches.
        for (int i = 0; i < certs.size(); i++) {
            if (certs.get(i).getId() != null && certs.get(i).getId().equals(id)) {
                foundCertIndex = i;
                foundCert = certs.get(i);
            }
        }

        if(foundCertIndex == -1)
        {
            rHt.put("CODE", "CC308");
            rHt.put("MESSAGE", "잘못된 인증서 id가 입력되었습니다.");
            callbackWrapper.accept(rHt);
            return;
        }

        if(foundCert == null)
        {
            rHt.put("CODE", "CC316");
            rHt.put("MESSAGE", "인증서를 찾을 수 없습니다.");
            callbackWrapper.accept(rHt);
            return;
        }


        if(foundCert.isAcceptance())
        {
            rHt.put("CODE", "CC317");
            rHt.put("MESSAGE", "수임 인증서는 사용할 수 없습니다.");
            callbackWrapper.accept(rHt);
            return;
        }

        AtomicReference<String> serialNumberSeal = new AtomicReference<>();

        // On CMP201 the public saveCloud re-protects the key from templateIssueParam to the user's
        // password during the cloud import. A failed save gives CC302.
        Consumer<Hashtable<String, Object>> updateKISARetry = (rHt2) -> {

            if(((String) rHt2.get("CODE")).equalsIgnoreCase("CMP201")) {
                this.saveCloud(password, () -> {
                    callbackWrapper.accept(rHt2);
                }, (exc) -> {
                    Hashtable<String, Object> rHt3 = new Hashtable<>();
                    rHt3.put("CODE", "CC302");
                    rHt3.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                    callbackWrapper.accept(rHt3);
                });
            }
            else
            {
                callbackWrapper.accept(rHt2);
            }
        };

        BiConsumer<ExportedCertificate[], Boolean> procCertificates = (exportedList, showRenewMessage) -> {
            try {
                KSCertificate cert = new KSCertificate(exportedList[0].getCertificate(), "");
                // The serial number read here goes into the DN slot of BillInfo through
                // procCMPResult.
                serialNumberSeal.set(cert.getSerialNumberInt());
            } catch (KSException e) {
                Hashtable<String, Object> rHt2 = new Hashtable<>();
                rHt2.put("CODE", "CC306");
                rHt2.put("MESSAGE", "인증서 추출에 실패했습니다.");
                callbackWrapper.accept(rHt2);
                return;
            }
            String serialNumber = serialNumberSeal.get();

            Runnable runnable = () -> {
                byte[] templateIssueParam = new byte[16];
                SecureRandom random = new SecureRandom();
                random.nextBytes(templateIssueParam);

                // A fresh temporary password is stored in the field, and the key is re-protected
                // under its hex form. cmp.update and the later saveCloud therefore use the same
                // value.
                this.templateIssueParam = new SecureData(KSHex.encodeUpper(templateIssueParam).getBytes());

                KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
                byte[] keyData = null;
                try {
                    // A KSException while re-protecting the key is reported as CC306.
                    keyData = kSPkcs8Util.changedPwdPrivateKey(secureData.getData(exportedList[0].getKey()), secureData.getData(exportedList[0].getSecret()), KSHex.encodeUpper(templateIssueParam).getBytes());
                } catch (KSException e) {
                    Hashtable<String, Object> rHt2 = new Hashtable<>();
                    rHt2.put("CODE", "CC306");
                    rHt2.put("MESSAGE", "인증서 비밀번호가 틀렸습니다.");
                    callbackWrapper.accept(rHt2);
                    return;
                }

                byte[] finalKeyData = keyData;

                new Thread() {
                    @Override
                    public void run() {
                        opcParam.set("CL7");

                        // Qualified with the outer instance because inside this thread the local
                        // byte array named templateIssueParam would otherwise be the one
                        // referenced. 256 is passed as the key length argument, as in the other
                        // update calls.
                        Hashtable<String, Object> res = cmp.update(exportedList[0].getCertificate(), finalKeyData, KSCertificateManagerExt.this.templateIssueParam, ip, port, caName, 256);

                        procCMPResult(res, false, serialNumber, () -> new Thread() {
                            @Override
                            public void run() {
                                Hashtable<String, Object> res2 = cmp.update(exportedList[0].getCertificate(), finalKeyData, KSCertificateManagerExt.this.templateIssueParam, ip, port, caName, 256);

                                // A second billing demand ends with NL707, so cmp.update runs at
                                // most twice.
                                procCMPResult(res2, false, serialNumber, () -> {
                                    Hashtable<String, Object> rHt2 = new Hashtable<>();
                                    rHt2.put("CODE", "NL707");
                                    rHt2.put("MESSAGE", "또 billing");
                                    callbackWrapper.accept(rHt2);

                                }, updateKISARetry);
                            }
                        }.start(), updateKISARetry);
                    }
                }.start();
            };

            runnable.run();
        };

        // Maps fetch failures after clearing the password. IncorrectPasscodeException gives CC309,
        // CloudAPIException code 5180 gives CC310, other cloud codes give CC311, and anything else
        // gives CC312.
        Consumer<Exception> onFault = (e) -> {

            password.clear();
            if (e instanceof IncorrectPasscodeException) {
                rHt.put("CODE", "CC309");
                rHt.put("MESSAGE", "인증서 비밀번호가 틀렸습니다.");
            } else if (e instanceof CloudAPIException) {
                if (((CloudAPIException) e).getCode() == 5180) {
                    rHt.put("CODE", "CC310");
                    rHt.put("MESSAGE", "인증서가 잠금 상태입니다.");
                } else {
                    rHt.put("CODE", "CC311");
                    rHt.put("MESSAGE", "인증서 가져오기 중 오류가 발생했습니다.");
                }
            } else {
                rHt.put("CODE", "CC312");
                rHt.put("MESSAGE", "인증서 가져오기 중 오류가 발생했습니다.");
            }
            callbackWrapper.accept(rHt);
        };



        try {
            // password.getData runs before the fetch. If it throws, CC305 is reported and no fetch
            // is made.
            client.getCertificate(new String[]{id}, password.getData(), secureData, procCertificates, onFault);
        } catch (KSException e) {
            Hashtable<String, Object> rHt2 = new Hashtable<>();
            rHt2.put("CODE", "CC305");
            rHt2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
            callbackWrapper.accept(rHt2);
        }
    }

    /**
     * Returns true when no check is configured, when the server's dday is at or before now, or
     * when fetching or parsing fails. It returns false only when dday is still ahead. It opens an
     * HTTPS connection, so it must run off the main thread. Example: a dday one hour ahead gives
     * false, and a dday equal to now gives true because after is strict.
     */
    public boolean checkDDay() {
        if(!this.checkDDay) {
            return true;            // 체크 대상이 아니면 true
        }

        HttpsURLConnection conn = null;
        BufferedReader received = null;
        try {
            // The connection is cast to HttpsURLConnection, so the endpoint has to be an https
            // URL.
            conn = (HttpsURLConnection) new URL(dDayServerURL).openConnection();
            conn.setDefaultUseCaches(false);

            received = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuffer sb = new StringBuffer();
            String line;
            // Lines are joined without separators, which the JSON parser does not need.
            while ((line = received.readLine()) != null) {
                sb.append(line);
            }

            JSONObject jsonObject = new JSONObject(sb.toString());

            Calendar dDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // No zone is set on the pattern, so it parses in the device's default time zone. The
            // UTC Calendars do not change the instant, and after compares instants.
            dDay.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(jsonObject.getString("dday")));

            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            now.setTime(new Date());

            return !dDay.after(now);

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;         // exception 발생해도 D day 통과

        } catch (IOException e) {
            e.printStackTrace();
            return true;          // exception 발생해도 D day 통과
        } catch (JSONException e) {
            e.printStackTrace();
            return true;         // exception 발생해도 D day 통과
        } catch (ParseException e) {
            e.printStackTrace();
            return true;          // exception 발생해도 D day 통과
        } finally {
            // Closes the reader and disconnects in every case, including the early returns from
            // the catch blocks.
            if (received != null) {
                try {
                    received.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Returns null when the code is acceptable, otherwise a CODE/MESSAGE table that callers pass
     * straight to their finish handler. NUMBER uses the PIN rules; anything else, null included,
     * uses the password rules.
     */
    private Hashtable<String, Object> checkValidCode(ProtectedData pwd, CodeType type) {
        if (type == CodeType.NUMBER) {
            return checkValidPin(pwd);
        } else {
            return checkValidPwd(pwd);
        }
    }

    /**
     * The client's isValidPin throws InvalidPinException, whose code selects the message, all
     * under CC313. An unlisted code gets the generic message. An unwrapping failure gives CC305.
     */
    private Hashtable<String, Object> checkValidPin(ProtectedData pwd) {
        Hashtable<String, Object> rHt = new Hashtable<>();
        try {
            this.client.isValidPin(pwd.getData());
            return null;
        } catch (InvalidPinException e) {

            rHt.put("CODE", "CC313");
            switch (e.getCode()) {
                case 10001:
                    rHt.put("MESSAGE", "PIN 길이 제한 (6자리)");
                    break;
                case 10002:
                    rHt.put("MESSAGE", "같은 숫자 3개이상 존재");
                    break;
                case 10003:
                    rHt.put("MESSAGE", "연속된 숫자가 3개 이상 존재");
                    break;
                default:
                    rHt.put("MESSAGE", "제한된 PIN 입력 형식");
                    break;
            }
            return rHt;
        } catch (KSException e) {
            rHt.put("CODE", "CC305");
            rHt.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
            return rHt;
        }

    }

    /**
     * A null from getData and a thrown KSException both give CC305. A rejected password also gives
     * CC305, carrying KSUtil's own message.
     */
    private Hashtable<String, Object> checkValidPwd(ProtectedData pwd) {
        Hashtable<String, Object> rHt = new Hashtable<>();
        byte[] password;
        try {
            password = pwd.getData();

            if (password == null) {
                rHt.put("CODE", "CC305");
                rHt.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                return rHt;
            }
        } catch (KSException e) {
            rHt.put("CODE", "CC305");
            rHt.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
            return rHt;
        }
        try {
            KSUtil.isValidPasswordEx(password);
            return null;
        } catch (KSException e) {
            rHt.put("CODE", "CC305");
            rHt.put("MESSAGE", e.getMessage());
            return rHt;
        }
    }

    private static void reportUnlockFailure(Consumer<Exception> errorCallback) {
        errorCallback.accept(new KSException(-4004));
    }

    /**
     * Unlike the other lookups, the acceptance rejection is reported on the calling thread, while
     * the not-found case is posted. A successful request goes to the client unwrapped.
     */
    public void unlockCertificate(String id, Runnable onComplete, Consumer<Exception> errorCallback) {
        KSCertificateExt certificate = null;
        for (int i = 0; i < certs.size(); i++) {
            if (certs.get(i).getId() != null && certs.get(i).getId().equals(id)) {
                certificate = certs.get(i);
            }
        }
        if (certificate == null) {
            KSCertificateManagerExt.runOnUiThread(() -> {
                errorCallback.accept(new KSException(-4002));
            });
            return;
        }

        if (certificate.isAcceptance()) {
            errorCallback.accept(new UseAcceptanceCertException());
            return;
        }

        this.client.unlockCertificate(new String[]{id}, onComplete, errorCallback);
    }

    /**
     * Turns a KSException from KSPkcs8Util into null, which callers report as -1001 or CC305.
     */
    private byte[] decryptPriKey(byte[] data, byte[] pwd) {

        KSPkcs8Util keyUtil = new KSPkcs8Util();
        try {
            byte[] priKey = keyUtil.getDecryptedPrivateKey(data, pwd);
            return priKey;
        } catch (KSException e) {
            return null;
        }

    }

    /**
     * Always posts to the main looper, even from the main thread, so the task runs after the
     * current call returns. Results therefore arrive asynchronously in every case.
     */
    private static void runOnUiThread(Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(task);
    }

    /**
     * KSCertManager Extension
     */

	/**
	 * 발급자공통이름을 필터링한다.
	 * 
	 * @param org
	 *            필터가 적용될 대상 인증서 목록
	 * @param filter
	 *            발급자공통이름 필터 문자열
	 * @return 필터를 통과한 인증서들
	 * @throws KSException
	 */
	public static List<KSCertificateExt> cnCertFilter(List<KSCertificateExt> org, String filter) throws KSException {
		// A null or empty filter returns org itself. Otherwise the filter is split on '|', and a
		// certificate is kept once for each part its issuer CN equals, ignoring case. Example:
		// filter "A|b" keeps certificates with issuer CN "a" or "B", while filter "A|a" lists a
		// matching certificate twice.
		List<KSCertificateExt> dest = new ArrayList<>();

		if (filter == null || filter.equals("")) {
			return org;
		}

		String[] str = filter.split("\\|");

		// split never returns null. It returns an empty array only when the filter consists of
		// separators, such as "|", and the result is then empty.
		if (str == null || str.length == 0) {
			return dest;
		}

		for (int i = 0; i < org.size(); i++) {
			KSCertificateExt cert = org.get(i);
			for (int j = 0; j < str.length; j++) {
				if (cert.getIssuerCn().equalsIgnoreCase(str[j])) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * Iterable variant with the opposite convention: a null or empty filter gives an empty list,
	 * not the input.
	 */
	public static Iterable<KSCertificateExt> cnCertFilter(Iterable<KSCertificateExt> org, String filter) {
		List<KSCertificateExt> dest = new ArrayList<>();

		if ("".equals(filter)) {
			return dest;
		}

		if (filter == null) {
			return dest;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (KSCertificateExt cert : org) {
			for (String s : str) {
				if (cert.getIssuerCn().equalsIgnoreCase(s)) {
					dest.add(cert);
				}
			}
		}

		return dest;
	}

	/**
	 * 발급자 필터를 적용한다.
	 * 
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            발급자 필터 문자열
	 * @return 필터를 통과한 인증서들
	 */

	public static Iterable<KSCertificateExt> issuerCertFilter(Iterable<KSCertificateExt> org, String filter) {
		// Matches getIssuer rather than the issuer CN. A null or empty filter gives an empty list,
		// and a certificate that matches several parts appears once per match.
		List<KSCertificateExt> dest = new ArrayList<>();

		if ("".equals(filter)) {
			return dest;
		}

		if (filter == null) {
			return dest;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (KSCertificateExt cert : org) {
			for (String s : str) {
				if (cert.getIssuer().equalsIgnoreCase(s)) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 발급자 필터를 적용한다.
	 * 
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            발급자 필터 문자열
	 * @return 필터를 통과한 인증서들
	 * @throws KSException
	 */
	public static Vector<KSCertificateExt> issuerCertFilter(Vector<KSCertificateExt> org, String filter)
			throws KSException {
		// Vector variant that, like the List form of cnCertFilter, returns org itself for a null
		// or empty filter.
		Vector<KSCertificateExt> dest = new Vector<>();

		if (filter == null || filter.equals("")) {
			return org;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (int i = 0; i < org.size(); i++) {
			KSCertificateExt cert = org.get(i);
			for (int j = 0; j < str.length; j++) {
				if (cert.getIssuer().equalsIgnoreCase(str[j])) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 닷 포멧의 Object ID에 대해 필터링을 수행한다.
	 * String 형식의 필터 문자열을 '|'로 분할하여 검사한다.
	 *
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            필터 문자열
	 * @return 필터를 통과한 인증서들
	 */
	public static Iterable<KSCertificateExt> policyOidCertFilter(Iterable<KSCertificateExt> org, String filter) {
		// Compares each certificate's getObjectId with every '|'-separated part, ignoring case. A
		// null or empty filter gives an empty list.
		List<KSCertificateExt> dest = new ArrayList<>();

		if ("".equals(filter)) {
			return dest;
		}

		if (filter == null) {
			return dest;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (KSCertificateExt cert : org) {
			for (String s : str) {
				if (cert.getObjectId().equalsIgnoreCase(s)) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 닷 포멧의 Object ID에 대해 필터링을 수행한다.
	 * String 형식의 필터 문자열을 '|'로 분할하여 검사한다.
	 *
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @param filter
	 *            필터 문자열
	 * @return 필터를 통과한 인증서들
	 */
	public static Vector<KSCertificateExt> policyOidCertFilter(Vector<KSCertificateExt> org, String filter)
			throws KSException {
		// Vector variant of the policy OID filter. A null or empty filter returns org unchanged.
		Vector<KSCertificateExt> dest = new Vector<>();

		if (filter == null || filter.equals("")) {
			return org;
		}

		String[] str = filter.split("\\|");

		if (str == null || str.length == 0) {
			return dest;
		}

		for (int i = 0; i < org.size(); i++) {
			KSCertificateExt cert = org.get(i);
			for (int j = 0; j < str.length; j++) {
				if (cert.getObjectId().equalsIgnoreCase(str[j])) {
					dest.add(cert);
				}
			}
		}
		return dest;
	}

	/**
	 * 현재 일자에 유효한 인증서들만을 목록에서 리턴한다.
	 *
	 * @param org
	 *            필터를 적용할 대상 인증서 목록
	 * @return 필터를 통과한 인증서들
	 */
	public static Vector<KSCertificateExt> FilterByExpiredTime(Vector<KSCertificateExt> org) {
		// Keeps non-expired certificates in their original order. A null input gives an empty
		// vector.
		Vector<KSCertificateExt> result = new Vector<>();

		if (org == null) {
			return result;
		}
		for (int i = 0; i < org.size(); i++) {
			if (!org.get(i).isExpired()) {
				result.add(org.get(i));
			}
		}
		return result;
	}

	public static Iterable<KSCertificateExt> FilterByExpiredTime(Iterable<KSCertificateExt> org) {
		// Iterable variant that keeps non-expired certificates in order. Unlike the Vector
		// variant, it has no null check.
		List<KSCertificateExt> result = new ArrayList<>();
		for (KSCertificateExt cert : org) {
			if (!cert.isExpired()) {
				result.add(cert);
			}
		}
		return result;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 CMS 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @return CMS 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] CMSSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// Synchronous CMS signing from the client's local cache. The id must be in certs and
		// cached, and a cache miss becomes -4005. protectedData is cleared right after the cache
		// lookup, before signing. No bill trail is recorded, unlike in the asynchronous signers,
		// and the acceptance flag is not consulted.
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			// IncorrectPasscodeException and InvalidCertificateException from this call propagate
			// unchanged; only the not-cached case is converted.
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		// Same 4096-byte headroom as the asynchronous signers. A negative length throws -1101.
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().CMSSign(signedData, content, exportedCerts[0].getCertificate(),
				privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 CMS 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param dataVec
	 *            sign할 Byte배열의 Vector형태의 집합
	 * @return 인증서에 대한 Sign을 Vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> CMSMultiSignCache(String certId, Vector<byte[]> dataVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// All or nothing: a null element throws -4001 and a failed signature throws -1101, and
		// either discards the signatures already made.
		Vector<byte[]> outVec = new Vector<>();
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		for (byte[] content : dataVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().CMSSign(signedData, content, exportedCerts[0].getCertificate(),
					privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 Brief 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 인증서의 고유한 id값
	 * @param content
	 *            서명할 데이터
	 * @return 인증서에 대한 Brief Signature 값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] briefSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// Synchronous brief signing from the cache, with the same lookup, clearing and error codes
		// as CMSSignCache.
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();
		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		// 20 is the same value the asynchronous brief signers pass to BriefSign.
		int nHashBoolean = 20;

		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().BriefSign(signedData, content, exportedCerts[0].getCertificate(),
				privateKey, nHashBoolean);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 Brief 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param dataVec
	 *            서명할 데이터 목록
	 * @return 인증서에 대한 sign을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> briefMultiSignCache(String certId, Vector<byte[]> dataVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// Multi-input brief signing from the cache. The first bad element throws, and no partial
		// result is returned.
		Vector<byte[]> outVec = new Vector<>();
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();
		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		for (byte[] content : dataVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			int nHashBoolean = 20;

			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().BriefSign(signedData, content, exportedCerts[0].getCertificate(),
					privateKey, nHashBoolean);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 KOSCOM CMS 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @return 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] koscomCMSSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {

		// Synchronous KoscomSign from the cache. koscomCMSSignExt calls this first and falls back
		// to the asynchronous koscomCMSSign when it throws.
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().KoscomSign(signedData, content, exportedCerts[0].getCertificate(),
				privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 KOSCOM CMS 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param hashVec
	 *            서명할 데이터 목록
	 * @return 서명값을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> koscomCMSMultiSignCache(String certId, Vector<byte[]> hashVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// Despite the name hashVec, each element goes to KoscomSign as content to sign.
		// koscomCMSMultiSignExt tries this first.
		Vector<byte[]> outVec = new Vector<>();

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		for (byte[] content : hashVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().KoscomSign(signedData, content, exportedCerts[0].getCertificate(),
					privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 KOSCOM Brief 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @return 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] koscomBriefSignCache(String certId, byte[] content, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// Synchronous KoscomBriefSign from the cache, with the same lookup and error codes as the
		// other cache signers.
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().KoscomBriefSign(signedData, content,
				exportedCerts[0].getCertificate(), privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 KOSCOM Brief 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param hashVec
	 *            서명할 데이터 목록
	 * @return 서명값을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> koscomBriefMultiSignCache(String certId, Vector<byte[]> hashVec, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// Multi-input KoscomBriefSign from the cache, all or nothing like the other multi cache
		// signers.
		Vector<byte[]> outVec = new Vector<>();

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		for (byte[] content : hashVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().KoscomBriefSign(signedData, content,
					exportedCerts[0].getCertificate(), privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 해시 기반 CMS 서명한다.
	 * 
	 * @param certId
	 *            클라우드에 저장된 고유한 인증서의 id값
	 * @param content
	 *            서명할 데이터
	 * @param hash
	 *            서명에 함께 전달되는 해시 정보
	 * @return CMS 서명값
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public byte[] CMSSignHashCache(String certId, byte[] content, byte[] hash, ProtectedData protectedData)
			throws KSException, IncorrectPasscodeException, InvalidCertificateException {

		// Synchronous CMSSignHash from the cache. The buffer is sized from content, and hash is
		// passed alongside.
		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}
		byte[] signedData = new byte[content.length + 4096];
		int signedLength = KSNative.getInstance().CMSSignHash(signedData, content, hash,
				exportedCerts[0].getCertificate(), privateKey);
		if (signedLength < 0) {
			throw new KSException(-1101);
		}
		byte[] outData = new byte[signedLength];
		System.arraycopy(signedData, 0, outData, 0, signedLength);
		return outData;
	}

	/**
	 * protectedData의 비밀번호로 캐시된 인증서를 가져와 여러 데이터를 해시 기반 CMS 서명한다.
	 * 
	 * @param certId
	 *            저장DB에 저장된 고유한 인증서의 id값
	 * @param dataVec
	 *            서명할 데이터 목록
	 * @param hash
	 *            서명에 함께 전달되는 해시 정보
	 * @return CMS 서명값을 vector형태로 반환
	 * @throws KSException, IncorrectPasscodeException, InvalidCertificateException
	 */
	@SuppressWarnings("static-access")
	public Vector<byte[]> CMSMultiSignHashCache(String certId, Vector<byte[]> dataVec, byte[] hash,
			ProtectedData protectedData) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
		// The same hash array goes with every element of dataVec, and the first bad element
		// throws.
		Vector<byte[]> outVec = new Vector<>();

		boolean isCert = false;

		for (KSCertificateExt c : certs) {
			if (c.getId() != null && c.getId().equals(certId)) {
				isCert = true;
			}
		}
		if (!isCert) {
			protectedData.clear();
			throw new KSException(-4002);
		}

		byte[] passcode = protectedData.getData();

		ExportedCertificate[] exportedCerts = null;
		try {
			exportedCerts = client.getCachedCertificate(new String[] { certId }, passcode, secureData);
		} catch (NotCachedCertificateException e) {
			protectedData.clear();
			throw new KSException(-4005);
		}
		protectedData.clear();

		byte[] oldKey = secureData.getData(exportedCerts[0].getKey());
		byte[] aesKey = secureData.getData(exportedCerts[0].getSecret());

		byte[] privateKey = decryptPriKey(oldKey, aesKey);
		if (privateKey == null) {
			throw new KSException(-1001);
		}

		for (byte[] content : dataVec) {
			if (content == null) {
				throw new KSException(-4001);
			}
			byte[] signedData = new byte[content.length + 4096];
			int signedLength = KSNative.getInstance().CMSSignHash(signedData, content, hash,
					exportedCerts[0].getCertificate(), privateKey);
			if (signedLength < 0) {
				throw new KSException(-1101);
			}
			byte[] outData = new byte[signedLength];
			System.arraycopy(signedData, 0, outData, 0, signedLength);
			outVec.add(outData);
		}
		return outVec;
	}

    /**
     * @brief 공동인증서 매니저 확장 클래스
     * @details 공동인증서 관련 기능을 제공하는 매니저 확장 클래스, 핀번호를 입력 받아 서명을 수행하거나 클라우드로부터 인증서를 발급받는 등의 기능을 제공한다.
     */

    /**
     * @brief 전자서명 수행 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param pkcs1Hash 서명할 해시 데이터
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public byte[] briefSignHashCache(String certId, byte[] pkcs1Hash, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Synchronous BriefSignHash from the cache. The passcode is cleared before decryption, and
        // nothing is billed.
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }
        byte[] retBuf = new byte[pkcs1Hash.length + 4096];
        int retLen = KSNative.getInstance().BriefSignHash(retBuf, pkcs1Hash, cert, rawKey);
        if(retLen < 0)
        {
            throw new KSException(-1101);
        }

        byte[] plain = new byte[retLen];
        System.arraycopy(retBuf, 0, plain, 0, plain.length);

        return plain;
    }

    /**
     * Multi-hash form. Signatures are returned in input order, and the first bad hash throws.
     */
    public Vector<byte[]> briefMultiSignHashCache(String certId, Vector<byte[]> pkcs1Hashs, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        Vector<byte[]> multiSignData = new Vector<byte[]>();

        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        for(byte[] hash : pkcs1Hashs){
            if(hash == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[hash.length + 4096];
            int retLen = KSNative.getInstance().BriefSignHash(retBuf, hash, cert, rawKey);
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] plain = new byte[retLen];
            System.arraycopy(retBuf, 0, plain, 0, plain.length);
            multiSignData.add(plain);
        }
        return multiSignData;
    }

    /**
     * attribute goes unchanged to KoscomSignHash as its third argument, and the buffer is sized
     * from pkcs1Hash.
     */
    public byte[] koscomCMSSignHashCache(String certId, byte[] pkcs1Hash, byte[] attribute, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }
        byte[] retBuf = new byte[pkcs1Hash.length + 4096];

        int retLen = KSNative.getInstance().KoscomSignHash(retBuf, pkcs1Hash, attribute, cert, rawKey);
        if(retLen < 0)
        {
            throw new KSException(-1101);
        }

        byte[] plain = new byte[retLen];
        System.arraycopy(retBuf, 0, plain, 0, plain.length);

        return plain;
    }

    /**
     * The same attribute goes with every hash, and the first bad hash throws -4001 or -1101.
     */
    public Vector<byte[]> koscomCMSMultiSignHashCache(String certId, Vector<byte[]> pkcs1Hashs, byte[] attribute, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        Vector<byte[]> multiSignData = new Vector<byte[]>();

        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        for(byte[] hash : pkcs1Hashs){
            if(hash == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[hash.length + 4096];
            int retLen = KSNative.getInstance().KoscomSignHash(retBuf, hash, attribute,cert, rawKey);
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] plain = new byte[retLen];
            System.arraycopy(retBuf, 0, plain, 0, plain.length);
            multiSignData.add(plain);
        }

        return multiSignData;
    }

    /**
     * @brief 다중 전자서명 수행 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 다중으로 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param plains 서명할 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값 목록
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public Vector<byte[]> CMSMultiSignWithSigningTimeCache(String certId, Vector<byte[]> plains, ProtectedData passcode, String signingTime) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // The same signingTime bytes, in the default charset, go with every element. The first bad
        // element throws and discards earlier signatures.
        Vector<byte[]> multiSignData = new Vector<byte[]>();
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        for(byte[] plain : plains){
            if(plain == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[plain.length + 4096];
            int retLen = KSNative.getInstance().CMSSignWithSigningTime(retBuf, plain, cert, rawKey, signingTime.getBytes());
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] retSig = new byte[retLen];
            System.arraycopy(retBuf, 0, retSig, 0, retSig.length);

            multiSignData.add(retSig);
        }

        return multiSignData;
    }

    /**
     * @brief 마이데이터서비스 전자서명 수행 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 다중으로 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param plains 서명할 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 첫 항목은 인증서 발급기관 이름, 그 뒤는 인증서 개인키를 이용하여 생성한 KSCMS 서명값 목록
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public Vector<byte[]> MydataSignCache(String certId, Vector<byte[]> plains, ProtectedData passcode, String signingTime) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Example: two inputs give a vector of three. Index 0 holds the issuer organisation's
        // bytes in the platform default charset, and the signatures are at indexes 1 and 2.
        Vector<byte[]> multiSignData = new Vector<byte[]>();
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        KSCertificate ksCert;
        try {
            ksCert = new KSCertificate(cert, "");
        } catch (Exception e) {
            e.printStackTrace();
            throw new KSException(-213);
        }

        // Added before signing, but a later signing failure still throws, so nothing is returned
        // in that case.
        multiSignData.add(ksCert.getIssuerOrg().getBytes());

        for(byte[] plain : plains){
            if(plain == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[plain.length + 4096];
            int retLen = KSNative.getInstance().CMSSignWithSigningTime(retBuf, plain, cert, rawKey, signingTime.getBytes());
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] retSig = new byte[retLen];
            System.arraycopy(retBuf, 0, retSig, 0, retSig.length);

            multiSignData.add(retSig);
        }

        return multiSignData;
    }

    /**
     * @brief 전자서명 수행 with signing time 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param pkcs1Hash 서명할 해시 데이터
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public byte[] CMSSignHashWithSigningTimeCache(String certId, byte[] pkcs1Hash, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Synchronous CMSSignHashWithSigningTime from the cache. No time string is passed, unlike
        // in CMSMultiSignWithSigningTimeCache.
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        byte[] retBuf = new byte[pkcs1Hash.length + 4096];
        int retLen = KSNative.getInstance().CMSSignHashWithSigningTime(retBuf, pkcs1Hash, cert, rawKey);
        if(retLen < 0)
        {
            throw new KSException(-1101);
        }

        byte[] plain = new byte[retLen];
        System.arraycopy(retBuf, 0, plain, 0, plain.length);

        return plain;
    }

    /**
     * @brief 다중 전자서명 수행 with signing time 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 다중으로 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param pkcs1Hashs 서명할 해시 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값 목록
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public Vector<byte[]> CMSMultiSignHashWithSigningTimeCache(String certId, Vector<byte[]> pkcs1Hashs, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Multi-hash form, all or nothing, with signatures in input order.
        Vector<byte[]> multiSignData = new Vector<byte[]>();

        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        for(byte[] pkcs1Hash : pkcs1Hashs){
            if(pkcs1Hash == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[pkcs1Hash.length + 4096];
            int retLen = KSNative.getInstance().CMSSignHashWithSigningTime(retBuf, pkcs1Hash, cert, rawKey);
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] retSig = new byte[retLen];
            System.arraycopy(retBuf, 0, retSig, 0, retSig.length);
            multiSignData.add(retSig);
        }


        return multiSignData;
    }

    /**
     * @brief 랜덤 키(ckeyid) 조회 캐시
     * @details 인증서 정보에 따른 ckeyid를 조회한다.
     * @param certId 인증서 id
     * @param password 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 조회된 인증서의 cckeyid 값
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public byte[] getRandomCache(String certId, ProtectedData password) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Cached counterpart of getRandom. KSPkcs8Util.getRandom receives the encrypted key and
        // the secret, a null result becomes -1001, and a copy is returned.
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            password.clear();
            throw new KSException(-4002);
        }

        byte[] passcode = password.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcode, this.secureData);
        } catch (NotCachedCertificateException e) {
            password.clear();
            throw new KSException(-4005);
        }
        password.clear();
        byte[] encPriKey = this.secureData.getData(pers[0].getKey());
        byte[] secKey = this.secureData.getData(pers[0].getSecret());
        KSPkcs8Util util = new KSPkcs8Util();

        byte[] random_key = util.getRandom(encPriKey, secKey);

        if(random_key == null)  {
            throw new KSException(-1001);
        }

        byte[] random_key_ret = new byte[random_key.length];
        System.arraycopy(random_key, 0, random_key_ret, 0, random_key.length);

        return random_key_ret;
    }

    /**
     * @brief 지정한 공동인증서가 등록한 공동인증서인지 검증 캐시
     * @details 지정한 검증 데이터가 등록한 인증서의 것인지 검증한다.
     * @param certId 인증서 id
     * @param msg DN을 암호화한 데이터 값
     * @param password 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 검증 결과
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public int selfUserVerifyCache(String certId, ProtectedData msg, ProtectedData password) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Cached counterpart of selfUserVerify that returns the verification code instead of
        // throwing on a mismatch. msg is unwrapped before the cache lookup, and both inputs are
        // cleared once verification has run.
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            password.clear();
            msg.clear();
            throw new KSException(-4002);
        }

        byte[] passcode = password.getData();
        byte[] msgBytes = msg.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcode, this.secureData);
        } catch (NotCachedCertificateException e) {
            password.clear();
            msg.clear();
            throw new KSException(-4005);
        }
        KSPkcs8Util util = new KSPkcs8Util();

        int verifyResult = util.selfUserByteVerify(pers[0].getCertificate(), this.secureData.getData(pers[0].getKey()), msgBytes, this.secureData.getData(pers[0].getSecret()));
        password.clear();
        msg.clear();

        return verifyResult;
    }

        /**
         * @brief 인증서 바이너리 불러오기
         * @details 캐시된 인증서의 바이너리를 불러온다.
         * @param certId 인증서 id
         * @return 인증서 바이너리, 캐시되지 않은 경우 null
         */
        public byte[] getCertificate(String certId)
    {
        try{
            // Reads the certificate from the client's cache only, without checking certs. A cache
            // miss returns null.
            return this.client.getCachedCertBinary(new String[] { certId });
        } catch (NotCachedCertificateException e) {
            return null;
        }
    }

    /**
     * @brief 인증서 공개키 추출
     * @details 인증서 바이너리에서 주체 공개키를 추출한다.
     * @param certBytes 인증서 바이너리
     * @return 공개키
     */
    public byte[] getPublicKey(byte[] certBytes)
    {
        // A null input and a parse failure both give null, so callers get null rather than an
        // exception.
        if(certBytes == null){
            return null;
        }

        KSX509Util x509 ;
        byte[] pubKeyBuf;
        try {
            x509 = new KSX509Util(certBytes);
            pubKeyBuf = x509.getSubjectPublicKey_ByteArray();
        } catch (KSException e) {
            pubKeyBuf = null;
        }

        return pubKeyBuf;
    }

    /**
     * @brief CMS 서명 수행 확장
     * @details 캐시된 인증서로 CMS 서명을 시도하고, 실패하면 인증서 목록을 다시 받아온 뒤 CMS 서명을 수행한다.
     * @param certId 인증서 id
     * @param plain 서명할 데이터
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @param doesRequireApiAfterBio 생체데이터 캐시 재수행 여부
     * @param onSubmit 서명을 생성한 이후 실행하는 콜백 함수
     * @param onCancel 서명 생성을 포기한 경우 실행하는 콜백 함수
     */
    public void koscomCMSSignExt(String certId, byte[] plain, ProtectedData passcode, boolean doesRequireApiAfterBio, BiConsumer<byte[], Integer> onSubmit, Consumer<Exception> onCancel){
        // Tries the cached signer first and reports 0 with its result on the calling thread. On a
        // KSException or IncorrectPasscodeException with doesRequireApiAfterBio false, it reloads
        // certs from the cloud, retries with koscomCMSSign, and reports 1 on the main thread; with
        // the flag true, the error is posted to onCancel. Example: an id missing from certs throws
        // -4002 and triggers the reload.
        try{
            // The cache attempt gets a copy, which it clears; the passcode itself stays for the retry.
            byte[] plainSignature = this.koscomCMSSignCache(certId, plain, new SecureData(passcode.getData()));
            if(plainSignature != null){
                passcode.clear();
                onSubmit.accept(plainSignature, 0);
            } else {
                passcode.clear();
                onCancel.accept(new KSException(-1101));
            }
        } catch (KSException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                // The reload always includes acceptance certificates, whatever the
                // includingAcceptance field says, and it does not prune bio entries. List errors
                // go to onCancel.
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    // passcode has not been cleared on this path, so the asynchronous signer can
                    // still unwrap it.
                    this.koscomCMSSign(certId, plain, passcode, (certSignature) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignature, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (IncorrectPasscodeException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    this.koscomCMSSign(certId, plain, passcode, (certSignature) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignature, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (InvalidCertificateException e) {
            passcode.clear();
            runOnUiThread(() -> {
                onCancel.accept(e);
            });
        }
    }

    /**
     * @brief CMS 다중 서명 수행 확장
     * @details 캐시된 인증서로 CMS 다중 서명을 시도하고, 실패하면 인증서 목록을 다시 받아온 뒤 CMS 다중 서명을 수행한다.
     * @param certId 인증서 id
     * @param plains 서명할 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @param doesRequireApiAfterBio 생체데이터 캐시 재수행 여부
     * @param onSubmit 서명을 생성한 이후 실행하는 콜백 함수
     * @param onCancel 서명 생성을 포기한 경우 실행하는 콜백 함수
     */
    public void koscomCMSMultiSignExt(String certId, Vector<byte[]> plains, ProtectedData passcode, boolean doesRequireApiAfterBio, BiConsumer<Vector<byte[]>, Integer> onSubmit, Consumer<Exception> onCancel){
        // Same strategy as koscomCMSSignExt, for several inputs. An empty plains gives an empty
        // cached result, which is reported as -1101 through onCancel.
        Vector<byte[]> multiSignature = new Vector<byte[]>();
        try{
            // The cache attempt gets a copy, which it clears; the passcode itself stays for the retry.
            multiSignature = this.koscomCMSMultiSignCache(certId, plains, new SecureData(passcode.getData()));
            if(!multiSignature.isEmpty()){
                passcode.clear();
                onSubmit.accept(multiSignature, 0);
            } else {
                passcode.clear();
                onCancel.accept(new KSException(-1101));
            }
        } catch (KSException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    // The issuer organisation from koscomCMSMultiSign is dropped, and only the
                    // signatures are passed on, with source 1.
                    this.koscomCMSMultiSign(certId, plains, passcode, (__, certSignatures) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignatures, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (IncorrectPasscodeException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    this.koscomCMSMultiSign(certId, plains, passcode, (__, certSignatures) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignatures, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (InvalidCertificateException e) {
            passcode.clear();
            runOnUiThread(() -> {
                onCancel.accept(e);
            });
        }
    }

    /**
     * @brief 클라이언트 인증서 목록에서 특정 인증서의 순번 확인
     * @details 클라이언트 내부 인증서 목록에서 SubjectDN이 일치하는 인증서의 목록 내 순번을 확인한다.
     * @param subjectDN 인증서 SubjectDN
     * @return 클라이언트 내부 인증서 목록에서의 순번 값
     * @throws KSException : ksb base error
     */
    public int getCertIdxBySubjectDN(String subjectDN) throws KSException {
        // Returns the index of the first certificate whose subject equals subjectDN ignoring case,
        // or -1. The index stays valid only until a list call rebuilds certs.
        for(int i=0; i<this.certs.size(); i++){
            if(certs.get(i).getSubject().equalsIgnoreCase(subjectDN)){
                return i;
            }
        }
        return -1;
    }

    public void getNationCodeList(Consumer<NationData[]> onSubmit, Consumer<Exception> onCancel){
        // Pass-through to the client. Both callbacks run on whatever thread the client uses.
        this.client.getNationCodeList(onSubmit, onCancel);
    }

    private void checkInitCmp(){}

    // Saves the issued certificate on the phone: its keys, protected by the issue parameter, are
    // re-protected by the given passcode.
    public boolean saveCertLocal(ProtectedData passcode){
        // templateIssueParam is the key's current password and passcode the new one. With both KM
        // parts present, the KM key is re-protected the same way. Any KSException gives false, and
        // nothing is stored.
        try {
            KSPkcs8Util pkcs = new KSPkcs8Util();
            byte[] key = pkcs.changedPwdPrivateKey(cmp.key, templateIssueParam.getData(), passcode.getData());
            if (cmp.kmcert != null && cmp.kmkey != null) {
                byte[] kmKey = pkcs.changedPwdPrivateKey(cmp.kmkey, templateIssueParam.getData(), passcode.getData());
                return KSCertificateManager.saveCertAndKey(cmp.cert, key, cmp.kmcert, kmKey, c);
            }
            return KSCertificateManager.saveCertAndKey(cmp.cert, key, c);
        } catch (KSException e) {
            return false;
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable leave without being
        // declared or wrapped. The RuntimeException return type only lets callers write throw
        // rethrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
