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

public class KSCertificateManagerExt {
    private static final String AppInfoCertListIncludingAcceptance = "Cloud NPKI Cert List Including Acceptance";
    private static final String AppInfoCheckDDay = "Cloud NPKI D-Day Server Check";
    private static final String AppInfodDayServerURL = "Cloud NPKI D-Day Server URL";

    private KSCmpExt cmp = null;

    public final Client client = new Client();

    private ProtectedData templateIssueParam = null;

    /**
     * This list is shared by every list call. Each call clears and refills it, and success
     * receives this same instance rather than a copy. CMSSign and CMSMultiSign only find ids
     * loaded by the most recent list call.
     */
    public List<KSCertificateExt> certs = new ArrayList<>();

    /**
     * Passed to client calls that fetch or register certificates, and used to unwrap the exported
     * key and secret before signing.
     */
    private SecureDataImpl secureData = new SecureDataImpl();

    private Context c = null;

    /**
     * These three are set from manifest metadata by init. includingAcceptance picks full or
     * personal-only lists in the list methods that take no flag.
     */
    public boolean checkDDay = false;
    public String dDayServerURL = null;
    public boolean includingAcceptance = true;

    private String opp = null;
    private AtomicReference<String> opcParam = new AtomicReference<>(null);

    public KSCertificateManagerExt init(Context ctx) throws InvalidLicenseException {
        return init(ctx, true);
    }

    /**
     * client and BioSharedPreferences are initialized before any list call, which relies on
     * BioSharedPreferences.getInstance(). Manifest metadata then sets checkDDay (default false),
     * includingAcceptance (default true) and dDayServerURL.
     */
    public KSCertificateManagerExt init(Context ctx, boolean isLicenseByPass) throws InvalidLicenseException {
        c = ctx;
        client.init(c, isLicenseByPass);
        BioSharedPreferences.init(c);

        // Repeated init keeps the existing cmp.
        if (cmp == null)
            cmp = new KSCmpExt();

        ApplicationInfo ai = null;
        try {
            ai = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA
            );
            this.checkDDay = ai.metaData.getBoolean(AppInfoCheckDDay);
            this.dDayServerURL = ai.metaData.getString(AppInfodDayServerURL);
            this.includingAcceptance = ai.metaData.getBoolean(AppInfoCertListIncludingAcceptance, true);

            // A missing or empty URL entry falls back to this default.
            if(dDayServerURL == null || dDayServerURL.length() == 0)
                dDayServerURL = "https://center.ca-service.example:8700/dday/dday.json";
        } catch (Throwable thrown) {
            // Any failure reading the metadata, including an app with no meta-data bundle, is
            // handed to rethrow$. Its result is thrown from init, and client is already
            // initialized by then.
            throw rethrow$(thrown);
        }

        return this;
    }

    public KSCertificateManagerExt setClientDelegate(Client.Delegate delegate) {
        client.setDelegate(delegate);
        return this;
    }

    public interface Delegate {
        void showStatus(Status status, String message, Runnable confirm, Runnable cancel);
        void doBill(BillInfo billInfo, Runnable doSuccess, Runnable doFailure, boolean isSync);
        void requireCode(CodeType type, Consumer<ProtectedData> consumer, Runnable doError);
    }
    private Delegate delegateRef = null;

    public KSCertificateManagerExt setCMPDelegate(Delegate delegate) {
        this.delegateRef = delegate;
        return this;
    }

    /**
     * Failures are only logged. A certificate that cannot be wrapped is skipped, and a loader
     * failure yields an empty list. error is never called here, and success is always posted.
     */
    public void getUserCertificateListLocal(Consumer<List<KSCertificateExt>> success,
                                            Consumer<Exception> error) {
        certs.clear();
        try {
            Vector<KSCertificate> nativeCerts = KSCertificateLoader.getUserCertificateList(c);
            // The loop variable shadows the Context field c. The loader call above still uses the
            // field.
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

        runOnUiThread(() -> {
            success.accept(certs);
        });
    }

    public void getUserCertificateListCloud(Consumer<List<KSCertificateExt>> success,
                                            Consumer<Exception> error) {
        certs.clear();

        // The field, as set by init, chooses between the full and personal-only server lists.
        if (includingAcceptance) client.getCertificateListInfo((ci, ac) -> {
            for (CertificateInfo c : ci) {
                certs.add(new KSCertificateExt(c, ac, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }
            // The bio cleanup runs only on the full list. It deletes every stored bio id that is
            // absent from ci, so running it on a personal-only list would also drop the bio
            // entries of acceptance certificates.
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
     * Removes every stored bio id that matches no id in ci. An empty array therefore clears all
     * stored bio entries.
     */
    private void checkAcceptanceCertBio(CertificateInfo[] ci) {
        BioSharedPreferences.getInstance().getAllBioId().stream()
                .filter(key -> Arrays.stream(ci).noneMatch(c -> c.getId().equals(key)))
                .forEach(key -> BioSharedPreferences.getInstance().removeBio(key));
    }

    /**
     * Local certificates are added first and cloud ones are appended in the callback. success
     * fires once, only after the cloud call returns. If the cloud call fails, only error is called
     * and the local entries stay in certs undelivered.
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
     * The server is queried when noChache is true or the cache is null or empty. The reported date
     * is the download date of the first certificate that has one. If none does, the current time
     * is used.
     */
    public void getCertificateListInfoCache(boolean noChache, BiConsumer<List<KSCertificateExt>, Date> success, Consumer<Exception> error) {
        certs.clear();

        CertificateInfo[] cis = client.getCertificateListInfoCache();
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
            // Cached entries pass true as the second constructor argument, where the server path
            // passes the ac flag from the response.
            certs.add(new KSCertificateExt(c, true,
                    BioSharedPreferences.getInstance().hasBio(c.getId())));
        }
        Date finalDate = date;
        runOnUiThread(() -> {
            success.accept(certs, finalDate == null ? new Date() : finalDate);
        });
    }

    /**
     * The includingAcceptance parameter shadows the field and alone decides which list is fetched.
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

    public void getCertificateListInfoCache(boolean noChache, boolean includingAcceptance,
                                            BiConsumer<List<KSCertificateExt>, Date> success, Consumer<Exception> error) {
        certs.clear();

        // The cache read here matches the parameter, full or personal-only.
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

    public void getDelegationCertList(Consumer<List<KSCertificateExt>> success,
                                      Consumer<Exception> error) {
        certs.clear();
        client.getDelegationCertList((ci) -> {
            for (CertificateInfo c : ci) {
                // Delegation and acceptance lists pass false as the flag and skip the bio cleanup.
                certs.add(new KSCertificateExt(c, false, BioSharedPreferences.getInstance().hasBio(c.getId())));
            }
            runOnUiThread(() -> {
                success.accept(certs);
            });
        }, error);
    }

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

    public void reqDelegationCert(String[] strings, byte[] bytes,
                                  AquireAcceptanceUserInfo userInfo,
                                  Runnable success, Consumer<Exception> error) {
        client.reqDelegationCert(strings, bytes, secureData, userInfo, success, error);
    }

    public void acceptanceCert(String id, byte[] bytes,
                               Consumer<Boolean> success, Consumer<Exception> error) {
        client.acceptanceCert(new String[]{id}, bytes, secureData, success, error);
    }

    public void cancelAcceptanceCert(String id, Runnable success, Consumer<Exception> error) {
        client.cancelAcceptanceCert(new String[]{id}, success, error);
    }

    public void getDelegationCertHistory(String id, Consumer<DelegationCertHistory[]> success,
                                         Consumer<Exception> error) {
        client.getDelegationCertHistory(new String[]{id}, success, error);
    }

    public void disconnectDelegation(String id, String othercn, Runnable success,
                                       Consumer<Exception> error) {
        client.disconnectDelegation(id, new String[]{othercn}, success, error);
    }

    /**
     * The local bio entry is removed before the server call. It stays removed even if the server
     * deletion fails.
     */
    public void delAcceptanceCert(String id, Runnable success, Consumer<Exception> error) {
        if(BioSharedPreferences.getInstance().hasBio(id)) BioSharedPreferences.getInstance().removeBio(id);
        client.delAcceptanceCert(new String[]{id}, success, error);
    }

    /**
     * certId must be in certs from the last list call, or the error is -4002. If ids repeat, the
     * last match wins. pass is cleared on every path: lookup failure, getData failure, server
     * error, and at the start of the server success callback.
     */
    public void CMSSign(String certId, byte[] data,
                        ProtectedData pass,
                        Consumer<byte[]> success, Consumer<Exception> error) {
        boolean contains = false;
        KSCertificateExt foundCert = null;
        for(KSCertificateExt c : certs)
            if(c.getId() != null && c.getId().equals(certId))
            {
                contains = true;
                foundCert = c;
            }

        // contains and foundCert are always set together, so this is true exactly when no
        // certificate matched.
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
        // isAcceptance chooses both the fetch call (getCertificate vs getAcceptanceCert) and the
        // matching billing call.
        boolean isAcceptance = foundCert.isAcceptance();
        BiConsumer<ExportedCertificate[], Boolean> s = (eca, fromServer) -> {
            pass.clear();

            // Only the first exported certificate is used. Its key and secret are unwrapped
            // through secureData before the private key is decrypted.
            byte[] enckey = secureData.getData(eca[0].getKey());
            byte[] ectr = secureData.getData(eca[0].getSecret());

            // A null key is reported as -1001 and nothing is signed or billed.
            byte[] key = decryptPriKey(enckey, ectr);
            if(key == null) {
                runOnUiThread(() -> {
                    error.accept(new KSException(-1001));
                });
                return;
            }

            // The output buffer is the input length plus 4096 to leave room for the signature and
            // certificate. For example, 1000 bytes of data give a 5096-byte buffer, which is then
            // trimmed to the length the native call returns. A negative return means failure.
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

                // Success is delivered before the billing call. Billing callbacks are empty, so a
                // billing failure never reaches the caller. A single sign is billed as count 1.
                runOnUiThread(() -> {
                    success.accept(trimmed);
                });

                if(isAcceptance == false)
                    client.setBillTrail(false, 0, certId, 1, () -> {}, (e) -> {});
                else
                    client.setBillTrailWithAcceptanceCert(false, 0, certId, 1, () -> {}, (e) -> {});
            }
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
     * All or nothing. A null input (-4001) or a signing failure (-1101) stops the loop and reports
     * only the error. Items already signed are dropped and nothing is billed. On success the
     * billed count is data.size(). An empty vector yields an empty list.
     */
    public void CMSMultiSign(String certId, Vector<byte[]> data,
                      ProtectedData pass,
                      BiConsumer<String, Vector<byte[]>> success, Consumer<Exception> error) {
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
        // Read before the fetch so the callback bills the same kind of certificate that was
        // fetched.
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

            KSCertificate cert = null;
            try {
                // The certificate is parsed before any signing, so an unparsable certificate fails
                // with -213 before work is done. It is used only for the issuer organization
                // passed to success.
                cert = new KSCertificate(eca[0].getCertificate(), "");
            } catch(Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    error.accept(new KSException(-213));
                });
                return;
            }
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
                // signedList keeps the order of the inputs in data.
                signedList.add(trimmed);
            }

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

}
