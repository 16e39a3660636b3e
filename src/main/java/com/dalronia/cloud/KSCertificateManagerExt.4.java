package com.dalronia.cloud;

import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSNative;
import com.lumensoft.ks.KSPkcs8Util;
import com.lumensoft.ks.KSUtil;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.UseAcceptanceCertException;
import com.yettiesoft.cloud.models.ExportedCertificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * This class wraps cloud certificate operations on a Client. Each operation looks up the local
 * entry in certs by id, reads the password, and fetches the exported certificate. It then reports
 * through the given callbacks, mostly via runOnUiThread.
 */
public class KSCertificateManagerExt {

    public final Client client = new Client();

    public List<KSCertificateExt> certs    = new ArrayList<>();

    private SecureDataImpl secureData = new SecureDataImpl();

    public void CMSSignWithSigningTime(final String serialNum, final byte[] origin, ProtectedData pwd, final String signingTime, final Consumer<byte[]> completion, final Consumer<Exception> failure) {

        boolean cert = false;
        KSCertificateExt cert_return = null;
        // The loop has no break, so if several entries share the id, the last match wins.
        for (KSCertificateExt c: this.certs) {
            if (c.getId() != null && c.getId().equals(serialNum)) {
                cert = true;
                cert_return = c;
            }
        }
        // cert is true exactly when cert_return is set, so this fails with -4002 only when no
        // entry has the given id.
        if(!cert && cert_return == null){
            // Every early exit clears the ProtectedData so the password is not held after the call
            // ends.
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

        // This flag decides both the fetch call and the bill-trail call. Both must use the same
        // branch so the exported certificate and the trail refer to the same kind of certificate.
        final boolean useAcceptanceCert = cert_return.isAcceptance();
        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            // The password is cleared as soon as the exported certificate arrives, before any key
            // work that may fail.
            pwd.clear();
            // Only one serial is requested, so only the first exported certificate is used. A null
            // decrypted key means the key and secret did not decrypt, and is reported as -1001.
            byte[] pKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (pKey == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            }
            // The buffer gives the native signer 4096 bytes beyond the input for CMS overhead. A
            // 1000-byte input gets a 5096-byte buffer. The call returns the bytes written, or a
            // negative value on failure.
            byte[] buffer = new byte[origin.length + 4096];
            int length = KSNative.getInstance().CMSSignWithSigningTime(buffer, origin, exportedCertificates[0].getCertificate(), pKey, signingTime.getBytes());
            if (length < 0) {
                runOnUiThread(() -> failure.accept(new KSException(-1101)));
            } else {
                // This copy trims the oversized buffer to the length the signer actually wrote.
                byte[] real = new byte[length];
                System.arraycopy(buffer, 0, real, 0, length);
                // Completion is posted before the bill trail is sent. The trail's own success and
                // failure callbacks are empty, so its outcome never reaches the caller.
                runOnUiThread(() -> completion.accept(real));
                if (!useAcceptanceCert) {
                    client.setBillTrail(false, 0, serialNum, 1, () -> {}, e -> {});
                } else {
                    client.setBillTrailWithAcceptanceCert(false, 0, serialNum, 1, () -> {}, e -> {});
                }
            }
        };

        // This wraps the caller's failure so that the password is cleared and the error is posted
        // through runOnUiThread on every fetch error.
        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        // The pin bytes are read before the asynchronous fetch. pwd itself is cleared only inside
        // the callbacks.
        if (!useAcceptanceCert) {
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        } else {
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        }
    }

    public void CMSMultiSignWithSigningTime(final String serialNum, final Vector<byte[]> origin, ProtectedData pwd, final String signingTime, final BiConsumer<String, Vector<byte[]>> completion, final Consumer<Exception> failure) {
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
                // An empty string is passed as the second constructor argument. A parse failure is
                // reported as -213.
                certificate = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> failure.accept(new KSException(-213)));
            }
            for (byte[] o: origin) {
                if (o == null) {
                    runOnUiThread(() -> failure.accept(new KSException(-4001)));
                }
                byte[] buffer = new byte[o.length + 4096];
                // Each element is signed separately with the same key and signing time. A negative
                // length reports -1101, but the loop goes on and leaves that element out of real.
                // Completion can therefore still fire with fewer entries than origin.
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
                // The bill trail count is origin.size(), the number of inputs, not the number of
                // signatures added to real.
                client.setBillTrail(false, 0, serialNum, origin.size(), () -> {}, e -> {});
            } else {
                client.setBillTrailWithAcceptanceCert(false, 0, serialNum, origin.size(), () -> {}, e -> {});
            }
            KSCertificate finalCert = certificate;
            // The issuer organisation of the signing certificate is returned with the signatures.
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
            // Unlike CMSMultiSignWithSigningTime, the result vector is created inside the
            // callback, so each callback run starts empty.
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
            }
            for (byte[] o: origin) {
                if (o == null) {
                    runOnUiThread(() -> failure.accept(new KSException(-4001)));
                }
                byte[] buffer = new byte[o.length + 4096];
                int length = KSNative.getInstance().CMSSignWithSigningTime(buffer, o, exportedCertificates[0].getCertificate(), pKey, signingTime.getBytes());
                if (length < 0) {
                    runOnUiThread(() -> failure.accept(new KSException(-1101)));
                    // A failed element is reported and skipped. The remaining elements are still
                    // signed.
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
            // The random value is derived from the exported key and secret. A null result is
            // reported as -1001, like a failed key decryption.
            byte[] multiLast = new KSPkcs8Util().getRandom(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            if (multiLast == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            } else {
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
        // The input is cloned because input.clear() runs in the callback before verification. The
        // clone is wiped with removeBytes right after use.
        final byte[] input_ = pin_.clone();
        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            pwd.clear();
            input.clear();
            // A result of 0 means verification passed. Any other value is passed on unchanged as
            // the KSException code.
            int multiLast = new KSPkcs8Util().selfUserByteVerify(exportedCertificates[0].getCertificate(), secureData.getData(exportedCertificates[0].getKey()), input_, secureData.getData(exportedCertificates[0].getSecret()));
            KSUtil.removeBytes(input_);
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

        // Acceptance certificates are never deleted through this path. The caller gets
        // UseAcceptanceCertException instead.
        if (cert_return.isAcceptance()) {
            runOnUiThread(()-> failure.accept(new UseAcceptanceCertException()));
            return;
        }

        // The stored biometric entry is removed before the delete request is sent, whatever its
        // outcome.
        if (BioSharedPreferences.getInstance().hasBio(serialNum)) {
            BioSharedPreferences.getInstance().removeBio(serialNum);
        }

        client.deleteCertificate(new String[]{serialNum}, completion, failure);
    }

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

        // A successful key decryption is what confirms the password. No signing or bill trail
        // happens here.
        BiConsumer<ExportedCertificate[], Boolean> currentCaching = (exportedCertificates, isAdmin) -> {
            byte[] multiLast = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));

            if (multiLast == null) {
                runOnUiThread(() -> failure.accept(new KSException(-1001)));
                return;
            }
            // Completion runs on the callback's own thread, not through runOnUiThread.
            completion.run();
        };
        Consumer<Exception> failure2 = e -> {
            pwd.clear();
            runOnUiThread(() -> failure.accept(e));
        };

        if (!cert_return.isAcceptance())
            client.getCertificate(new String[]{serialNum}, pin, secureData, currentCaching, failure2);
        else
            client.getAcceptanceCert(new String[]{serialNum}, pin, secureData, currentCaching, failure2);

    }

    /**
     * Only existence is checked here. There is no acceptance branch, and changePin is used for
     * both kinds.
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

        // Both password objects are cleared on success and on failure before the caller is
        // notified.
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

    /**
     * This sets a static setting on Client, so it applies beyond this manager's own client
     * instance.
     */
    public void setUseUcpid(boolean use){
        Client.setUseUcpid(use);
    }

    /**
     * certPwd is a plain byte array and is not cleared here. Only the two ProtectedData passwords
     * are cleared.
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
                failure.accept(e);
                runOnUiThread(() -> failure.accept(e));
            };
            client.importCertificate(certData, keyData, secrect, certPwd, keyPwd.getData(), newKeyPwd.getData(), success, failure2);
        } catch (KSException e) {
            keyPwd.clear();
            newKeyPwd.clear();
            runOnUiThread(() -> failure.accept(e));
        }
    }
}
