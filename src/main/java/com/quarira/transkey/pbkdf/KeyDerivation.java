/*
 * Abstract base holding a cipher, an encryption key, a MAC and a MAC key in protected fields, and
 * declaring three ways to set them up: from a password with an iteration count, from raw key
 * bytes, or from two ready keys.
 */
package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// A cipher key and a MAC key derived from a password.
public abstract class KeyDerivation {
    protected Cipher cipher;
    protected SecretKeySpec encryptionKey;
    protected Mac mac;
    protected SecretKeySpec macKey;

    // A hidden string: its encoded text was taken out of the tree and nothing is decoded.
    protected static String decode(String encoded) {
        return encoded;
    }

    /**
     * NoSuchAlgorithmException and InvalidKeySpecException are GeneralSecurityException
     * subclasses; only UnsupportedEncodingException falls outside it.
     */
    public abstract void init(String password, int iterationCount)
            throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

    public abstract void initFromKeyBytes(byte[] keyBytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

    public abstract void initWithKeys(SecretKeySpec encryptionKey, SecretKeySpec macKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

    public abstract int getKeyMaterialLength();

    /**
     * Lets a caller get a new object through the abstract type without naming the subclass.
     */
    public abstract KeyDerivation newInstance();

    public abstract String getAlgorithmName();

    public abstract int getIterationCount();

    public abstract boolean isSupported();
}
