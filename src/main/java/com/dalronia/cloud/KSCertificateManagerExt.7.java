package com.dalronia.cloud;
import android.os.Handler;
import android.os.Looper;

import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSHex;
import com.lumensoft.ks.KSPkcs8Util;
import com.lumensoft.ks.KSUtil;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.CloudAPIException;
import com.yettiesoft.cloud.IncorrectPasscodeException;
import com.yettiesoft.cloud.InvalidPinException;
import com.yettiesoft.cloud.UseAcceptanceCertException;
import com.yettiesoft.cloud.models.ExportedCertificate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class KSCertificateManagerExt {
    private KSCmpExt cmp = null;

    public final Client client = new Client();
    private ProtectedData templateIssueParam = null;

    public List<KSCertificateExt> certs = new ArrayList<>();

    private SecureDataImpl secureData = new SecureDataImpl();

    /**
     * 만료기한 충전지표정보 조회 여부
     */
    public boolean checkDDay = false;
    public String dDayServerURL = null;

    private AtomicReference<String> opcParam = new AtomicReference<>(null);

    public void issueCloud(String name, String idn, ProtectedData password, String phoneNo, int serviceSeq, int caNo, int validDate, int keyLen,Consumer<Hashtable<String, Object>> callbackFunction) {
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

        Hashtable<String, Object> hashtable = this.checkValidCode(password, CodeType.NUMBER);
        if(hashtable != null) {
            callbackWrapper.accept(hashtable);
            return;
        }

        Consumer<Hashtable<String, Object>> issueKISARetry = (rHt) -> {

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

        byte[] templateIssueParam = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(templateIssueParam);

        this.templateIssueParam = new SecureData(KSHex.encodeUpper(templateIssueParam).getBytes());

        Runnable runnalbe = () -> {
            new Thread(() -> {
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
                    }
                    procCMPResult(cmpResult, true, name, () -> {
                        Hashtable<String, Object> rHt2 = new Hashtable<>();
                        rHt2.put("CODE", "CC303");
                        rHt2.put("MESSAGE", "빌링을 취소하였습니다.");
                        callbackWrapper.accept(rHt2);

                    }, issueKISARetry);
                }).start(), issueKISARetry);
            }).start();
        };

        client.connect(() -> {
            runnalbe.run();
        }, (e) -> {

            Hashtable<String, Object> rHt = new Hashtable<>();
            rHt.put("CODE", "CC307");
            rHt.put("MESSAGE", "클라우드 연결에 실패했습니다.");
            callbackFunction.accept(rHt);
        });
    }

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

    public void updateCloud(String id, ProtectedData password, String ip, int port, int caName, int keyLen,Consumer<Hashtable<String, Object>> callbackFunction) {
        this.opcParam.set(null);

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

                this.templateIssueParam = new SecureData(KSHex.encodeUpper(templateIssueParam).getBytes());

                KSPkcs8Util kSPkcs8Util = new KSPkcs8Util();
                byte[] keyData = null;
                try {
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

                        Hashtable<String, Object> res = cmp.update(exportedList[0].getCertificate(), finalKeyData, KSCertificateManagerExt.this.templateIssueParam, ip, port, caName, 256);

                        procCMPResult(res, false, serialNumber, () -> new Thread() {
                            @Override
                            public void run() {
                                Hashtable<String, Object> res2 = cmp.update(exportedList[0].getCertificate(), finalKeyData, KSCertificateManagerExt.this.templateIssueParam, ip, port, caName, 256);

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
            client.getCertificate(new String[]{id}, password.getData(), secureData, procCertificates, onFault);
        } catch (KSException e) {
            Hashtable<String, Object> rHt2 = new Hashtable<>();
            rHt2.put("CODE", "CC305");
            rHt2.put("MESSAGE", "비밀번호 복호화에 실패했습니다.");
            callbackWrapper.accept(rHt2);
        }
    }

    public boolean checkDDay() {
        if(!this.checkDDay) {
            return true;            // 체크 대상이 아니면 true
        }

        try {
            HttpsURLConnection conn = (HttpsURLConnection) new URL(dDayServerURL).openConnection();
            conn.setDefaultUseCaches(false);

            BufferedReader received = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = received.readLine()) != null) {
                sb.append(line);
            }

            JSONObject jsonObject = new JSONObject(sb.toString());

            Calendar dDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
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
        }
    }

    public enum CodeType {
        NUMBER, QWERTY
    }

    private Hashtable<String, Object> checkValidCode(ProtectedData pwd, CodeType type) {
        if (type == CodeType.NUMBER) {
            return checkValidPin(pwd);
        } else {
            return checkValidPwd(pwd);
        }
    }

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

    private byte[] decryptPriKey(byte[] data, byte[] pwd) {

        KSPkcs8Util keyUtil = new KSPkcs8Util();
        try {
            byte[] priKey = keyUtil.getDecryptedPrivateKey(data, pwd);
            return priKey;
        } catch (KSException e) {
            return null;
        }

    }

    private static void runOnUiThread(Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(task);
    }
}
