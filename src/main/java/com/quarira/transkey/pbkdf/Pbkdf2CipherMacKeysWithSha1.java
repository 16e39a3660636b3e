/*
 * Keeps the parent's two-salt PBKDF2 derivation and swaps in HmacSHA1 as both the Mac and MAC key
 * algorithm, plus its own algorithm name.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.util.StringDecoder;

public class Pbkdf2CipherMacKeysWithSha1 extends Pbkdf2CipherMacKeys {
    @Override
    public String getAlgorithmName() {
        return StringDecoder.decode("");
    }

    @Override
    public KeyDerivation newInstance() {
        return new Pbkdf2CipherMacKeysWithSha1();
    }

    @Override
    protected String getMacKeyAlgorithm() {
        return "HmacSHA1";
    }
}
