package com.quarira.transkey.rsa;

import android.util.Base64;

import com.quarira.transkey.TransKeyCipher;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDataFormatter {
    // The session key encrypted (RSA, PKCS#1) under the server's public key (Base64 X.509), in hex,
    // followed by the cipher data. An unreadable key gives "".
    public static String format(String rsaPublicKey, String cipherDataEx, byte[] secureKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(rsaPublicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return TransKeyCipher.asHexString(cipher.doFinal(secureKey)) + cipherDataEx;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
