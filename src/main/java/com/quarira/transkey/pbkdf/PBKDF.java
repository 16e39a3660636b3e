/*
 * Derives key bytes from a password and salt by PBKDF2, using any HMAC the platform provides as
 * its pseudorandom function.
 */
package com.quarira.transkey.pbkdf;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PBKDF {
    // PBKDF2 (RFC 8018) with the named HMAC as its PRF.
    public static byte[] pbkdf2(String prfAlgorithm, byte[] password, byte[] salt, int iterations, int length)
            throws GeneralSecurityException {
        Mac prf = Mac.getInstance(prfAlgorithm);
        prf.init(new SecretKeySpec(password, prfAlgorithm));
        int hashLength = prf.getMacLength();
        byte[] out = new byte[length];
        // Each block yields one HMAC length; with HmacSHA256 (32 bytes), 16 requested bytes need
        // one block cut to 16, and 40 need two, the second giving 8.
        for (int block = 1, offset = 0; offset < length; block++, offset += hashLength) {
            prf.update(salt);
            // The block index follows the salt as a 4-byte big-endian integer.
            prf.update(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            byte[] u = prf.doFinal();
            byte[] t = u.clone();
            // An iteration count of 1 or less keeps only the first HMAC output.
            for (int i = 1; i < iterations; i++) {
                u = prf.doFinal(u);
                for (int j = 0; j < t.length; j++) {
                    t[j] ^= u[j];
                }
            }
            System.arraycopy(t, 0, out, offset, Math.min(hashLength, length - offset));
        }
        return out;
    }

    // A hidden string: its encoded text was taken out of the tree and nothing is decoded.
    public static String decode(String encoded) {
        return encoded;
    }
}
