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
 * Signs hashes with certificates held by the cloud client. Each method looks up a local
 * certificate entry by id, reads the password, fetches the certificate and key from the client,
 * and delivers every result or error through runOnUiThread.
 */
public class KSCertificateManagerExt {

    /**
     * Must be populated before any signing call. Lookups read it directly and only match entries
     * with a non-null id.
     */
    public final Client client = new Client();
	public List<KSCertificateExt> certs = new ArrayList<KSCertificateExt>();
    private SecureDataImpl secureData = new SecureDataImpl();

	/**
	 * Produces a CMS signature for each hash in order, with reserved passed unchanged to the
	 * native signer. It reports the issuer organisation and the list of signatures.
	 */
	public void CMSMultiSignHash(
            String id,
            Vector<byte[]> hashes,
            byte[] reserved,
            ProtectedData protectedData,
            BiConsumer<String, Vector<byte[]>> resultHandler,
            Consumer<Exception> errorHandler
    ) {
        boolean getCertFromList = false;
        // Created once per call and filled by the consumer. The caller receives this same Vector.
        Vector<byte[]> outputs = new Vector<byte[]>();
        KSCertificateExt selectedCert = null;

        // There is no break, so if several entries share the id, the last one in the list is used.
        // Entries with a null id never match.
        for (KSCertificateExt cert : certs) {
            if ((cert.getId() != null) && cert.getId().equals(id)) {
                getCertFromList = true;
                selectedCert = cert;
            }
        }

        // No matching entry means nothing is fetched. The password is cleared unread, and the
        // caller gets KSException(-4002).
        if(!getCertFromList && (selectedCert == null)){
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(new KSException(-4002)));
            return;
        }

        // If reading the password throws, it is cleared and that same exception goes to
        // errorHandler.
        byte[] passwordData;
        try {
            passwordData = protectedData.getData();
        } catch (KSException e) {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(e));
            return;
        }

        // This flag decides both which client fetch is used and which bill trail call runs
        // afterward. The two must stay paired.
        boolean isAcceptance = selectedCert.isAcceptance();

        // The consumer clears protectedData as its first step. The password bytes were already
        // handed to the client, so nothing after this point reads them.
        BiConsumer<ExportedCertificate[], Boolean> consumer = (exportedCertificates, aBoolean) -> {
            protectedData.clear();

            // Only one id is requested, so only the first exported entry is used. The key and
            // secret are unwrapped through the same secureData instance given to the client.
            byte[] priKey = decryptPriKey(secureData.getData(exportedCertificates[0].getKey()), secureData.getData(exportedCertificates[0].getSecret()));
            // A key that cannot be unwrapped ends the call before any signing or bill trail.
            if (priKey == null) {
                runOnUiThread(() -> errorHandler.accept(new KSException(-1001)));
                return;
            }
            // The certificate is parsed only to read the issuer organisation that is passed to
            // resultHandler along with the signatures.
            KSCertificate certTmp1;
            try {
                certTmp1 = new KSCertificate(exportedCertificates[0].getCertificate(), "");
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> errorHandler.accept(new KSException(-213)));
                certTmp1 = null;
            }

            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
                }
                // The native call writes into a buffer 4096 bytes longer than the input and
                // returns the used length, or a negative value on failure. For a 32-byte hash the
                // buffer is 4128 bytes; a return of 1500 yields a 1500-byte result.
                byte[] output = new byte[text.length + 4096];
                int result = KSNative.getInstance().CMSSignHash(
                        output,
                        text,
                        reserved,
                        exportedCertificates[0].getCertificate(),
                        priKey
                );
                if (result < 0) {
                    runOnUiThread(() -> errorHandler.accept(new KSException(-1101)));
                    // A failed hash reports an error and is skipped, not retried. The loop goes
                    // on, so outputs can hold fewer entries than hashes, and resultHandler is
                    // still called at the end.
                    continue;
                }
                byte[] value = new byte[result];
                System.arraycopy(output, 0, value, 0, result);
                outputs.add(value);
            }

            // The bill trail count is hashes.size(), not the number of signatures that succeeded.
            // Its completion and error callbacks are empty, so its outcome never affects the
            // result.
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
        // Every exit path clears protectedData, whether it fails here, fails the lookup or
        // password read, or enters the success consumer.
        Consumer<Exception> errorCallback = (exception) -> {
            protectedData.clear();
            runOnUiThread(() -> errorHandler.accept(exception));
        };

        // This starts an asynchronous fetch. The method returns before any signing happens, and
        // all results arrive through the two callbacks.
        if(!isAcceptance) {
            client.getCertificate(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }else{
            client.getAcceptanceCert(new String[]{id}, passwordData, secureData, consumer, errorCallback);
        }
    }

    /**
     * Signs a single hash with BriefSignHash. It follows the same lookup, password and fetch flow
     * as the multi-sign methods.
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
            // The output buffer is sized to the hash length plus 4096. The native return value is
            // the signature length used to trim it.
            byte[] output = new byte[hash.length + 4096];
            int result = KSNative.getInstance().BriefSignHash(
                    output,
                    hash,
                    exportedCertificates[0].getCertificate(),
                    priKey
            );
            // On failure no bill trail is recorded. On success the result is posted first and then
            // one signature is reported.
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
     * Multi-hash form of briefSignHash. It behaves like CMSMultiSignHash but with no reserved
     * argument.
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
            }

            // Same skip-on-failure rule as CMSMultiSignHash: a failed hash only triggers
            // errorHandler and is left out of outputs.
            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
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
     * Signs a single hash with KoscomSignHash, passing reserved through unchanged.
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
            byte[] output = new byte[hash.length + 4096];
            int result = KSNative.getInstance().KoscomSignHash(
                    output,
                    hash,
                    reserved,
                    exportedCertificates[0].getCertificate(),
                    priKey
            );
            // A negative result ends the call with an error. Only success posts the trimmed
            // signature and records a bill trail count of 1.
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
     * Multi-hash form of koscomCMSSignHash. Each hash is signed separately with the same reserved
     * value.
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
            }

            // Failed hashes are skipped and reported individually. The bill trail below still
            // counts every input hash.
            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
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
     * Signs a single hash with CMSSignHashWithSigningTime. It takes no reserved argument.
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
            byte[] output = new byte[hash.length + 4096];
            int result = KSNative.getInstance().CMSSignHashWithSigningTime(
                    output,
                    hash,
                    exportedCertificates[0].getCertificate(),
                    priKey
            );
            // As in the other single-hash methods, the bill trail is recorded only after a
            // successful signature.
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
     * Multi-hash form of CMSSignHashWithSigningTime. It returns the issuer organisation with the
     * signatures that succeeded.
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
            }

            // Each hash gets its own output buffer sized to its own length plus 4096.
            for (byte[] text : hashes) {
                if(text == null){
                    runOnUiThread(() -> errorHandler.accept(new KSException(-4001)));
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
}
