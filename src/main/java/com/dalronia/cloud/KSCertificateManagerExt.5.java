package com.dalronia.cloud;

import android.content.Context;
import com.lumensoft.ks.KSCertificateManager;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSHex;
import com.lumensoft.ks.KSPkcs8Util;
import com.lumensoft.ks.KSUtil;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.CloudAPIException;
import com.yettiesoft.cloud.IncorrectPasscodeException;
import com.yettiesoft.cloud.UseAcceptanceCertException;
import com.yettiesoft.cloud.models.ExportedCertificate;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class KSCertificateManagerExt {

    private KSCmpExt cmp = null;
    public final Client client = new Client();
    private ProtectedData templateIssueParam = null;
    public List<KSCertificateExt> certs = new ArrayList<>();
    private SecureDataImpl secureData = new SecureDataImpl();
    private Context c = null;
    private String opp = null;
    private AtomicReference<String> opcParam = new AtomicReference<>(null);
    private Delegate delegateRef = null;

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
            // Both secrets are cleared before the local save, so the save must rely only on the
            // exported bytes.
            passwordData.clear();
            passcodeData.clear();

            // Only the first exported certificate is stored locally; the KM pair is saved only
            // when both its certificate and key are present.
            boolean isSaved = saveLocal(
                    certs[0].getCertificate(),
                    certs[0].getKey(),
                    certs[0].getKmCertificate(),
                    certs[0].getKmKey()
            );

            // Success reaches the caller only if the local save worked; otherwise the export
            // counts as failed with -4003. Both results run on whatever thread the client uses,
            // not on the UI thread.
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
            public void run() {
                // The cmp check happens on the worker thread, so this error, like every result, is
                // delivered asynchronously.
                if (cmp == null) {
                    result.put("CODE", "CC319");
                    result.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
                    runOnUiThread(() -> onCompletion.accept(result));
                    return;
                }

                cmp.setIssueCmpSeparator("SK_MC3_ISSUE");
                Hashtable<String, Object> res = cmp
                        .issue(refNum, authCode, templateIssueParam, keysize, isTest);

                // Unlike the error above, the issue result is delivered on the worker thread.
                onCompletion.accept(res);
            }
        }.start();
    }


    public boolean isRealServer() {
        if (cmp == null) {
            return false;
        }

        return cmp.isRealServer();
    }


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

        // One random temporary password, as uppercase hex, re-encrypts the key, goes to the update
        // and to the cloud import; all three uses must share this same array.
        byte[] tmppwd_bytes = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(tmppwd_bytes);

        final byte[] passcode_bytes;
        try {
            passcode_bytes = passcodeData.getData();
        } catch (KSException e) {
            result.put("CODE", "NL710");
            result.put("MESSAGE", "decrypt pin (secure data)");
            passcodeData.clear();
            runOnUiThread(() -> onCompletion.accept(result));
            return;
        }

        // The cloud certificate's key and secret are read through secureData, which getCertificate
        // was given.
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
                        // The private key is re-encrypted from the cloud secret to the temporary
                        // password before it is sent for update.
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

                    var res = cmp.update(certs[0].getCertificate(), pre_key,
                            new SecureData(KSHex.encodeUpper(tmppwd_bytes).getBytes()), 256, isTest);

                    // The renewed certificate from cmp is imported into the cloud only after
                    // CMP201; any other result goes to the caller unchanged.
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

        // Error mapping: a wrong passcode gives NL711, cloud code 5180 gives NL715, any other
        // cloud code gives NL716 with the code in the message, and anything else gives NL717 with
        // the exception class name.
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

    public void revoke(String id, ProtectedData passcodeData, boolean isTest, final Consumer<Hashtable<String, Object>> onCompletion) {
        Hashtable<String, Object> result = new Hashtable<>();

        // cmp is needed before any cloud call here, so the passcode is never read without it.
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

        BiConsumer<ExportedCertificate[], Boolean> deleteCertificate = (cloudCerts, isAcceptance) -> {
            // The passcode is no longer needed once the cloud certificate has been fetched.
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
                    // Revocation runs first; the cloud copy is deleted only after CMP202, so a
                    // failed revocation leaves it in place.
                    Hashtable<String, Object> res = cmp.revoke(
                            cloudCerts[0].getCertificate(),
                            secureData.getData(cloudCerts[0].getKey()),
                            cloudCerts[0].getKmCertificate(),
                            new SecureData(secureData.getData(cloudCerts[0].getSecret())),
                            isTest
                    );

                    if (res.get("CODE").equals("CMP202")) {
                        client.deleteCertificate(new String[]{id}, onCommit, onError);
                    } else {
                        runOnUiThread(() -> onCompletion.accept(res));
                    }
                }
            }.start();
        };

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

    /**
     * The passcode is the random parameter from the last issue call, so issue must come before
     * this.
     */
    public void saveCloud(ProtectedData passwordData, Runnable onCompletion, Consumer<Exception> onException) {
        saveCloud(templateIssueParam, passwordData, onCompletion, onException);
    }

    private static void reportUnknownError(Consumer<Exception> onException) {
        onException.accept(new KSException(-4004));
    }

    private void saveCloud(ProtectedData passcodeData, ProtectedData passwordData, Runnable onCompletion, Consumer<Exception> onException) {
        if (cmp == null) {
            runOnUiThread(() -> onException.accept(
                    new KSException("Client 객체를 먼저 초기화 후 다시 시도해주세요.")
            ));
            return;
        }

        // This error is reported on the calling thread, unlike the cmp check above.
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

        // The import gets its own copies, so it never shares arrays with cmp.
        byte[] cert_copy = new byte[cmp.cert.length];
        System.arraycopy(cmp.cert, 0, cert_copy, 0, cmp.cert.length);

        byte[] key_copy = new byte[cmp.key.length];
        System.arraycopy(cmp.key, 0, key_copy, 0, cmp.key.length);

        byte[] kmcert_copy = null;
        byte[] kmkey_copy = null;

        // The KM pair is copied only when both parts exist; otherwise both stay null.
        if (!(cmp.kmcert == null || cmp.kmkey == null)) {
            kmcert_copy = new byte[cmp.kmcert.length];
            System.arraycopy(cmp.kmcert, 0, kmcert_copy, 0, cmp.kmcert.length);

            kmkey_copy = new byte[cmp.kmkey.length];
            System.arraycopy(cmp.kmkey, 0, kmkey_copy, 0, cmp.kmkey.length);
        }

        importCertificate(cert_copy, key_copy, kmcert_copy, kmkey_copy, passcodeData, passwordData, onCommit, onError);
    }

    public byte[] getIssuedCert() throws KSException {
        if (cmp == null) {
            throw new KSException("Client 객체를 먼저 초기화 후 다시 시도해주세요.");
        }

        if (cmp.cert == null || cmp.key == null) {
            throw new KSException("인증서 발급을 먼저 진행해주세요.");
        }

        // The array held by cmp is returned, not a copy, so changes by the caller reach cmp.
        return cmp.cert;
    }

    /**
     * Clears both the issued certificate in cmp and the random issue parameter.
     */
    public void cmpClear() {
        if (cmp != null) {
            cmp.clearCert();
        }

        if (templateIssueParam != null) {
            templateIssueParam.clear();
        }
    }

    private boolean saveLocal(byte[] cert, byte[] key, byte[] kmcert, byte[] kmkey) {
        if (kmcert == null || kmkey == null) {
            return KSCertificateManager.saveCertAndKey(cert, key, c);
        }
        return KSCertificateManager.saveCertAndKey(cert, key, kmcert, kmkey, c);
    }

    public boolean saveLocal() {
        if (cmp == null) {
            return false;
        }

        if (cmp.cert == null || cmp.key == null) {
            return false;
        }

        // This chooses by cmp.hasKM rather than by checking kmcert and kmkey for null.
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

    private void procCMPResult(final Hashtable<String, Object> result, final boolean isReissue, final String newSubjectDN, final Runnable onCompletion, final Consumer<Hashtable<String, Object>> onException) {
        // Only code -4100, in any letter case, with a message starting SKM_CA_0001 or SKM_CA_0002
        // leads to billing; every other result goes to onException unchanged.
        if (((String) result.get("CODE")).equalsIgnoreCase("-4100")) {
            var message = (String) result.get("MESSAGE");
            if (message.startsWith("SKM_CA_0001") || message.startsWith("SKM_CA_0002")) {
                // opp is only ever set here and never reset, so it keeps any earlier value when
                // the message lacks "SK_MC".
                if (message.contains("SK_MC")) {
                    opp = "SK_MC";
                }
                // Billing confirmation reruns onCompletion, and cancelling reports CC303.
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
        // isTest selects which host is used; the remaining arguments are fixed.
        issueLocal(refNum, authCode,
                isTest ? "203.0.113.10" : "203.0.113.20",
                4099,
                300,
                keysize, 1,
                onCompletion);
    }
}
