/*
 * XORs two byte arrays into a third, over the first length bytes.
 */
package com.quarira.transkey.sha;

public class SSCrypto_SeedCBC {
    public static void SEEDXor(byte[] out, byte[] a, byte[] b, int length) {
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
    }
}
