package com.dalronia.cloud;

import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSNative;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.models.ExportedCertificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Signs data with a certificate held in the cloud. Every public method follows the same flow: find
 * certID in certs, read the password, fetch the encrypted key through client, decrypt it, sign
 * natively, then record the use with a bill trail call. Results and errors reach the caller only
 * through the handlers posted via runOnUiThread, never by return value or throw.
 */
public class KSCertificateManagerExt {

    public final Client client = new Client();

    public List<KSCertificateExt> certs = new ArrayList<>();

    /**
     * The same instance is passed to the client fetch and then used to read key and secret out of
     * the exported certificate, so both sides must share it.
     */
    private SecureDataImpl secureData = new SecureDataImpl();



    public void briefSign(String certID, byte[] orgData, ProtectedData password,
                             Consumer<byte[]> resultHandler, Consumer<Exception> errorHandler) {

        boolean hasCert = false;
        KSCertificateExt signCertificate = null;
        // There is no break, so if two entries share an ID the last one wins. Entries with a null
        // ID are skipped, and a null certID never matches.
        for (KSCertificateExt cert : this.certs) {
            if (cert.getId() != null && cert.getId().equals(certID)) {
                hasCert = true;
                signCertificate = cert;
            }
        }

        // Every exit path clears the password before the caller is told anything, including this
        // early one; -4002 means no entry matched certID.
        if (!hasCert && signCertificate == null) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        // The bytes are read here, before the fetch; the ProtectedData itself is cleared later by
        // whichever callback the fetch answers with.
        byte[] passwordBytes;
        try {
            passwordBytes = password.getData();
        } catch (KSException e) {
            password.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        // The acceptance flag chooses both the fetch call and the bill trail call; change them
        // together.
        var isAcceptance = signCertificate.isAcceptance();

        BiConsumer<ExportedCertificate[], Boolean> onPriKeyReady = (exportedCertificates, isFromRemote) -> {
            password.clear();

            // Only the first exported certificate is used, since exactly one ID is requested.
            byte[] decodedPriKeyPK = secureData.getData(exportedCertificates[0].getKey());
            byte[] decodedPriKeyEnc = secureData.getData(exportedCertificates[0].getSecret());

            // A null key is reported as -1001; the password has already been cleared at this
            // point.
            byte[] priKey = decryptPriKey(decodedPriKeyPK, decodedPriKeyEnc);
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }

            // The native call writes into a buffer sized with 4096 bytes of headroom over the
            // input, e.g. 1000 input bytes give a 5096-byte buffer. It returns the written length,
            // or a negative value on failure.
            byte[] signedData = new byte[orgData.length + 4096];
            int signedDataLen = KSNative.getInstance().BriefSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey, 20);
            if (signedDataLen < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            } else {
                // Trim to the written length so the caller never sees the unused tail of the
                // buffer.
                byte[] result = new byte[signedDataLen];
                System.arraycopy(signedData, 0, result, 0, signedDataLen);
                runOnUiThread(() -> resultHandler.accept(result)); // 결과값 리턴

                // Billing happens only after a successful signature, with a count of 1. Its
                // callbacks are empty, so its outcome never reaches the caller.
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

        // Both callbacks clear the password, so it is wiped whichever way the fetch ends.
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
     * Signs every entry of orgDataList with one fetched key. Per-entry failures go to errorHandler
     * without stopping the loop, so errorHandler can fire several times and resultHandler still
     * fires once at the end.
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

            // Parsed only to report the issuer organisation. A parse failure (-213) stops before
            // any entry is signed.
            KSCertificate ksCert;
            try {
                ksCert = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                return;
            }

            // signedDataList keeps input order but holds only successful signatures, so after a
            // null or failed entry its positions no longer match orgDataList.
            for (byte[] orgData : orgDataList) {
                if (orgData == null) {
                    // A null entry is reported as -4001 and skipped; later entries are still
                    // signed.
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

            // Billed once for the whole batch with orgDataList.size(), e.g. a list of 3 entries
            // gives a count of 3.
            if (!isAcceptance) {
                client.setBillTrail(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            } else {
                client.setBillTrailWithAcceptanceCert(false, 0, certID, orgDataList.size(), () -> {
                }, (e) -> {
                });
            }

            // The issuer is sent together with the list; an empty orgDataList still yields the
            // issuer and an empty list.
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
     * Same flow as briefSign, but signs with KoscomSign, which takes no algorithm argument.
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
            int signedDataLen = KSNative.getInstance().KoscomSign(signedData, orgData, exportedCertificates[0].getCertificate(), priKey);
            if (signedDataLen < 0) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
            } else {
                // Here billing is issued before the result is posted, unlike the other single-sign
                // methods. Both happen only when signing succeeds.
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
     * Batch form of koscomCMSSign; the same per-entry reporting rules as briefMultiSign apply.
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
     * Same flow as briefSign, signing with KoscomBriefSign.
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
     * Batch form of koscomBriefSign; the same per-entry reporting rules as briefMultiSign apply.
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
     * Signs with a caller-supplied hash passed alongside orgData. The output buffer is sized from
     * orgData alone, so orgData must be non-null even though hashData is also given.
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

}
