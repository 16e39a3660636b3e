package com.dalronia.cloud;

import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSHex;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.yettiesoft.cloud.Client;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Runs certificate issue and renewal through cmp and can store the result through the cloud
 * client. Each call overwrites the templateIssueParam and opcParam fields, so two operations
 * running at once on one instance overwrite each other's state.
 */
public class KSCertificateManagerExt {
    private KSCmpExt cmp = null;
    public final Client client = new Client();

    private ProtectedData templateIssueParam = null;
    public boolean checkDDay = false;

    /// @brief 코드 입력 방식
    public enum CodeType {
        NUMBER,
        QWERTY
    }

    /// @brief 클라우드 사용 가능 여부에 따른 상태
    public enum Status {
        SWITCH_ISSUE,  // 발급 중 클라우드 연결 취소
        SWITCH_UPDATE, // 갱신 중 클라우드 연결 취소
    }
    /**
     * Null means the plain app-storage path. It is set to "CL4" only after a cloud connection
     * succeeds, and updateLocal's result handler branches on whether it is null.
     */
    private AtomicReference<String> opcParam = new AtomicReference<>(null);

    private Delegate delegateRef = null;

    public enum RenewalType {
        RENEW,
        CONVERSION_RENEW
    }

    /**
     * The flow checks cmp, then chooses cloud or app storage through checkDDay and client.connect.
     * It asks the delegate for a code and issues on a worker thread with at most one retry. Every
     * path ends in finish, which calls certback on the UI thread.
     */
    @Deprecated
    public void issueLocal(final String subjectDN, final String commonName, final String email,
                           final int vidAuth, final int freeTime, final int validDay,
                           final int proxyKeyStrength, final Consumer<Hashtable<String, Object>> certback) {
        final AtomicReference<CodeType> codeType = new AtomicReference<>();
        final AtomicReference<ProtectedData> tempPlainData = new AtomicReference<>();
        // This is reset so a value left by an earlier operation does not carry into this one.
        opcParam.set(null);


        // Without cmp nothing can be issued, so CC319 is reported before any thread or prompt
        // starts.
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
            if (tempPlainData.get() != null) {
                tempPlainData.get().clear();
            }

            if (cmp.cert != null) {
                KSCertificate ksCert;
                try {
                    ksCert = new KSCertificate(cmp.cert, "");
                    result.put("CERT", new KSCertificateExt(ksCert));
                } catch (KSException e) {
                    e.printStackTrace();
                }
            }

            cmpClear();
            runOnUiThread(() -> certback.accept(result));
        };

        // With no delegate no code can be requested, and the method returns without ever calling
        // certback.
        if (delegateRef == null) {
            return;
        }

        // The 16 random bytes are hex-encoded in upper case, which gives a 32-character value. It
        // is passed to cmp.issue as the third argument and made fresh on every call.
        byte[] codeData = new byte[16];
        new SecureRandom().nextBytes(codeData);
        templateIssueParam = new SecureData(KSHex.encodeUpper(codeData).getBytes());

        Consumer<Hashtable<String, Object>> onCmpResult = (result) -> {
            // Only CMP200 counts as success here. Any other code goes to finish unchanged.
            if (((String) result.get("CODE")).equalsIgnoreCase("CMP200")) {
                // A NUMBER code means the cloud path was chosen, so the certificate is stored in
                // the cloud. Otherwise it is saved in the app.
                if (codeType.get() == CodeType.NUMBER) {
                    saveCloud(tempPlainData.get(), () -> finish.accept(result), (error) -> {
                        error.printStackTrace();
                        Hashtable<String, Object> r = new Hashtable<>();
                        r.put("CODE", "CC302");
                        r.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                        finish.accept(r);
                    });
                } else {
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
            // The code is kept so finish can clear it, whichever path ends the flow.
            tempPlainData.set(data);

            // A non-null result is an error to report, so the code is rejected before any network
            // request.
            Hashtable<String, Object> r = checkValidCode(data, codeType.get());
            if (r != null) {
                finish.accept(r);
                return;
            }

            // Issuing runs off the thread that delivered the code.
            new Thread(() -> {
                Hashtable<String, Object> result;
                try {
                    cmp.setIssueCmpSeparator("SK_MC_ISSUE");
                    result = cmp.issue(subjectDN, commonName, templateIssueParam.getData(), email, vidAuth, freeTime, validDay, proxyKeyStrength);
                } catch (KSException e) {
                    Hashtable<String, Object> r2 = new Hashtable<>();
                    r2.put("CODE", "CC305");
                    r2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
                    finish.accept(r2);
                    return;
                }

                // The retry runnable makes a second issue request. Its own retry handler ends with
                // CC303 instead of retrying again, so at most two requests are sent.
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
        Runnable onCancel = () -> {
            Hashtable<String, Object> r = new Hashtable<>();
            r.put("CODE", "CC304");
            r.put("MESSAGE", "비밀번호 입력을 취소했습니다.");
            finish.accept(r);
        };


        new Thread(() -> {
            // 0. 발급 조건 분기

            if (!checkDDay()) {
                opcParam.set(null);
                codeType.set(CodeType.QWERTY);
                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), onDecrypt, onCancel));
                return;
            }

            // 1. 클라우드 연결 시도
            Runnable onSwitch = () -> {
                opcParam.set("CL4");
                codeType.set(CodeType.NUMBER);
                runOnUiThread(() -> delegateRef.requireCode(codeType.get(), onDecrypt, onCancel));
            };

            // A failed connection falls back to app storage after the user confirms. Declining
            // ends with CC314.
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
        String url;
        int port;
        int timeout;

        // Only the host differs between production and test. Port 4099 and timeout 300 are the
        // same for both.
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
        // This clears any value left by an earlier operation. The flow defaults to a QWERTY code
        // and CONVERSION_RENEW, and renewalType is never changed in this method.
        opcParam.set(null);

        final AtomicReference<CodeType> codeType = new AtomicReference<>();
        final AtomicReference<ProtectedData> tempPlainData = new AtomicReference<>();
        final AtomicReference<RenewalType> renewalType = new AtomicReference<>();
        codeType.set(CodeType.QWERTY);
        renewalType.set(RenewalType.CONVERSION_RENEW);

        // This value is made fresh on every call, even when the cmp check below then fails.
        byte[] codeData = new byte[16];
        new SecureRandom().nextBytes(codeData);
        templateIssueParam = new SecureData(KSHex.encodeUpper(codeData).getBytes());

        if (cmp == null) {
            Hashtable<String, Object> errorParam = new Hashtable<>();
            errorParam.put("CODE", "CC319");
            errorParam.put("MESSAGE", "Client 객체를 먼저 초기화 후 다시 시도해주세요.");
            runOnUiThread(() -> certback.accept(errorParam));
            return;
        }

        // 소거 및 디스패치 (인증서 갱신 결과 집계)
        Consumer<Hashtable<String, Object>> finish = (result) -> {
            // finish clears the caller's certPassword, so the caller must not reuse it after
            // certback.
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
        // This works like finish, but it also calls deleteLocal when the new certificate spans
        // more than 86400000000 ms from notBefore to notAfter. That is 1000 days of 86,400,000 ms.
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
                    if ((todayCal.getTimeInMillis() - oneYearPlus2CommonCal.getTimeInMillis()) > 86400000000L) {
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
            // Decrypting the existing key checks the password before any server request. The
            // decrypted bytes are not used further.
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


        // The serial number of the old certificate is passed to procCMPResult, where issueLocal
        // passes the subject DN.
        String serialNumber;
        try {
            KSCertificate prevCert = new KSCertificate(certBytes, "");

            serialNumber = prevCert.getSerialNumberInt();
        } catch (KSException e) {
            Hashtable<String, Object> r = new Hashtable<>();
            r.put("CODE", "CC306");
            r.put("MESSAGE", "인증서 추출에 실패했습니다.");
            finish.accept(r);
            return;
        }

        Consumer<Hashtable<String, Object>> onCmpResult = (result) -> {
            // Renewal success is CMP201, unlike the CMP200 used for issuing.
            if (((String) result.get("CODE")).equalsIgnoreCase("CMP201")) {
                Hashtable<String, Object> errorParam = new Hashtable<>();
                KSCertificateExt certExt;
                // 갱신의 경우 로컬 저장.
                try {
                    if (cmp.cert == null) {
                        errorParam.put("CODE", "CC306");
                        errorParam.put("MESSAGE", "인증서 추출에 실패했습니다.");
                        runOnUiThread(() -> finish.accept(errorParam));
                        return;
                    }
                    KSCertificate ksCert = new KSCertificate(cmp.cert, "");
                    certExt = new KSCertificateExt(ksCert);
                } catch (KSException e) {
                    result.put("MESSAGE", "로컬 인증서 저장에 실패했습니다.");
                    runOnUiThread(() -> finish.accept(errorParam));
                    return;
                }

                Calendar todayCal = Calendar.getInstance();
                Calendar oneYearPlus2CommonCal = Calendar.getInstance();
                todayCal.setTime(certExt.getNotAfter());
                oneYearPlus2CommonCal.setTime(certExt.getNotBefore());

                // On the cloud path the certificate is saved locally only when its validity is
                // within the threshold. It is then saved to the cloud if a NUMBER code was
                // entered.
                if (opcParam.get() != null) {
                    if ((todayCal.getTimeInMillis() - oneYearPlus2CommonCal.getTimeInMillis()) <= 86400000000L) {
                        saveLocal();
                    }

                    if (codeType.get() == CodeType.NUMBER) {
                        saveCloud(certPassword,
                                tempPlainData.get(),
                                () -> {
                                    saved.accept(result);
                                },
                                (error) -> {
                                    // When the cloud save fails, the certificate is still saved
                                    // locally before CC302 is reported.
                                    saveLocal(); // 일단 로컬 저장
                                    errorParam.put("CODE", "CC302");
                                    errorParam.put("MESSAGE", "클라우드 인증서 저장에 실패했습니다.");
                                    runOnUiThread(() -> finish.accept(errorParam));
                                });
                    } else {
                        finish.accept(result);
                    }
                } else {
                    // On the app path a certificate longer than the threshold is refused with
                    // CC318 and is not saved.
                    if ((todayCal.getTimeInMillis() - oneYearPlus2CommonCal.getTimeInMillis()) > 86400000000L) {
                        errorParam.put("CODE", "CC318");
                        errorParam.put("MESSAGE", "유효기간이 1년 2개월 보다 긴 인증서는 저장할 수 없습니다.");
                        runOnUiThread(() -> finish.accept(errorParam));
                        return;
                    }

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

        // This uses the same retry pattern as issueLocal: one retry, then NL707. The 256 argument
        // is fixed for both requests.
        Runnable startProc = () -> {
            // 갱신 요청, 필요 시 한 번 재시도

            new Thread(() -> {
                Hashtable<String, Object> result = cmp.update(certBytes, encBytesPriKey, certPassword,
                        url, port, timeout, 256, renewalType.get()
                );
                procCMPResult(result, false, serialNumber, () -> new Thread(() -> {
                    Hashtable<String, Object> retry = cmp.update(certBytes, encBytesPriKey, certPassword,
                            url, port, timeout, 256, renewalType.get()
                    );

                    procCMPResult(retry, false, serialNumber, () -> {
                        Hashtable<String, Object> r = new Hashtable<>();
                        r.put("CODE", "NL707");
                        r.put("MESSAGE", "빌링을 취소하였습니다.");
                        finish.accept(r);
                    }, onCmpResult);
                }).start(), onCmpResult);
            }).start();
        };

        // 클라우드 코드 입력 취소 시 앱내 저장으로 진행할지 묻는 콜백
        Runnable onSwitchCancel = () -> {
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

            Hashtable<String, Object> r = checkValidCode(data, codeType.get());
            if (r != null) {
                finish.accept(r);
                return;
            }

            startProc.run();
        };

        // 기본 로직 (클라우드 확인 없이)
        if (!checkDDay()) {
            opcParam.set(null);
            startProc.run();
            return;
        }

        // 1. 클라우드 연결 분기
        Runnable startCloud = () -> {
            opcParam.set("CL4");

            codeType.set(CodeType.NUMBER);

            runOnUiThread(() -> delegateRef.requireCode(codeType.get(), onDecrypt, onSwitchCancel));
        };

        // A failed connection offers the same fallback as cancelling the code prompt. Declining
        // ends with CC315.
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
    }

    /// @brief 클라우드 인증서 발급하기
    /// @param isProduction 실서버 여부
    /// @param certback 발급 결과 반환
    public void issueCloud(final String subjectDN, final String commonName, final ProtectedData nCyurlyId,
                           final int validDay, final boolean isProduction,
                           final Consumer<Hashtable<String, Object>> certback) {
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

        // The fixed port and timeout match updateLocal, and 1 is passed as the extra argument of
        // the full issueCloud.
        issueCloud(
                subjectDN, commonName, nCyurlyId, url, port, timeout, validDay, 1, certback
        );
    }

}
