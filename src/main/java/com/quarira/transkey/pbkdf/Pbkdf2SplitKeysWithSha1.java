/*
 * Keeps the parent's single-salt PBKDF2 derivation and 32/32 byte split, and sets HmacSHA1 as the
 * MAC algorithm along with its own name.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.TextDecoder;

public class Pbkdf2SplitKeysWithSha1 extends Pbkdf2SplitKeys {
    @Override
    public String getAlgorithmName() {
        return TextDecoder.decode("");
    }

    @Override
    public KeyDerivation newInstance() {
        return new Pbkdf2SplitKeysWithSha1();
    }

    @Override
    protected String getMacAlgorithm() {
        return "HmacSHA1";
    }
}
