/*
 * Computes HMAC-SHA256 over the UTF-8 bytes of a text under a byte key and returns a prefix of the
 * 32-byte tag.
 */
package com.quarira.transkey.sha;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyedDigest {
    // HMAC-SHA256 of the text under the key, cut to its first length bytes.
    public static byte[] digest(String text, byte[] key, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // copyOf pads with zero bytes past 32, and a negative length throws
            // NegativeArraySizeException.
            return Arrays.copyOf(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
