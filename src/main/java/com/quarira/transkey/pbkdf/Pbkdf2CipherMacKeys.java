/*
 * Derives an encryption key and a MAC key from one password by running PBKDF2 twice, each time
 * with its own salt, key length and key algorithm. The cipher and Mac objects inherited from
 * KeyDerivation can be set up in three ways: init derives both keys from a password,
 * initFromKeyBytes slices them from raw bytes, and initWithKeys takes ready keys. Subclasses
 * change the algorithms, salts and sizes by overriding the protected getters.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.pattern.zhanghai.ResourceKeys;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base class for implementing key derivation using PBKDF2 where separate
 * algorithms are used for ciphering and MAC and separate salt values for the
 * cipher and MAC derived keys.
 */
public class Pbkdf2CipherMacKeys extends KeyDerivation {

    /**
     * Holds the value passed to init, while -1 marks keys that were supplied directly rather than
     * derived.
     */
    private int iterationCount = -1;

    @Override
    public void init(String password, int iterationCount)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        cipher = Cipher.getInstance(getCipherAlgorithm());
        // Both derivations use the same password and iteration value, and only the salt, length
        // and key algorithm differ.
        encryptionKey = deriveKey(getPrfAlgorithm(), getEncryptionKeyAlgorithm(),
                password, getEncryptionSalt(), iterationCount, getCipherKeyBits());
        mac = Mac.getInstance(getMacKeyAlgorithm());
        macKey = deriveKey(getPrfAlgorithm(), getMacKeyAlgorithm(), password,
                getMacSalt(), iterationCount, getMacKeyBits());
        // This is stored only after both derivations succeed, so a failure leaves the previous
        // value in place.
        this.iterationCount = iterationCount;
    }

    private static SecretKeySpec deriveKey(String prfAlgorithm,
            String deriveAlgorithm, String password, byte[] salt,
            int iterationCount, int keyBits) throws NoSuchAlgorithmException,
            InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {

        if (password.length() == 0) {
            throw new IllegalArgumentException(decode(""));
        }
        // Only 1 to 31 and 64 or more are accepted. For example, 10 gives 2^10 = 1024 rounds, 100
        // gives 100 rounds, and 40 is rejected.
        if (iterationCount < 1 || (iterationCount >= 32 && iterationCount < 64)) {
            throw new IllegalArgumentException(ResourceKeys.decode((Object) ""));
        }

        // Values below 64 are a power-of-two exponent, larger values a plain count.
        byte[] k = PBKDF.pbkdf2(prfAlgorithm, password.getBytes(decode("")), salt,
                (iterationCount < 64) ? (1 << iterationCount) : iterationCount, keyBits / 8);

        // The key is keyBits / 8 bytes long, which is 32 bytes with the default 256 bits.
        return new SecretKeySpec(k, deriveAlgorithm);
    }

    @Override
    public int getKeyMaterialLength() {
        // With the default sizes this is (256 + 256) / 8 = 64 bytes, the exact length
        // initFromKeyBytes requires.
        return (getCipherKeyBits() + getMacKeyBits()) / 8;
    }

    @Override
    public void initFromKeyBytes(byte[] keyBytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        int encryptionKeyLen = getCipherKeyBits() / 8;
        int macKeyLen = getMacKeyBits() / 8;

        if (keyBytes.length != encryptionKeyLen + macKeyLen) {
            throw new InvalidKeySpecException(ResourceKeys.decode((Object) ""));
        }

        cipher = Cipher.getInstance(getCipherAlgorithm());
        // The encryption key comes first and the MAC key follows it. With the defaults, bytes 0–31
        // form the encryption key and bytes 32–63 the MAC key.
        encryptionKey = new SecretKeySpec(keyBytes, 0, encryptionKeyLen,
                getEncryptionKeyAlgorithm());
        mac = Mac.getInstance(getMacKeyAlgorithm());
        macKey = new SecretKeySpec(keyBytes, encryptionKeyLen, macKeyLen,
                getMacKeyAlgorithm());

        // This is reset to -1 because no iteration count produced these keys.
        iterationCount = -1;
    }

    @Override
    public void initWithKeys(SecretKeySpec encryptionKey, SecretKeySpec macKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        cipher = Cipher.getInstance(getCipherAlgorithm());
        this.encryptionKey = encryptionKey;
        mac = Mac.getInstance(getMacKeyAlgorithm());
        this.macKey = macKey;

        // The supplied keys are stored as given, with no length check.
        iterationCount = -1;
    }

    @Override
    public KeyDerivation newInstance() {
        return new Pbkdf2CipherMacKeys();
    }

    protected String getPrfAlgorithm() {
        return "";
    }

    @Override
    public String getAlgorithmName() {
        return ResourceKeys.decode((Object) "");
    }

    protected String getEncryptionKeyAlgorithm() {
        return ResourceKeys.decode((Object) "");
    }

    protected String getMacKeyAlgorithm() {
        return "";
    }

    protected byte[] getMacSalt() {
        return new byte[] {};
    }

    protected byte[] getEncryptionSalt() {
        return new byte[] {};
    }

    @Override
    public int getIterationCount() {
        return iterationCount;
    }

    @Override
    public boolean isSupported() {
        try {
            // Only the cipher algorithm is probed here, and the Cipher it creates is left in the
            // field.
            cipher = Cipher.getInstance(getCipherAlgorithm());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    protected String getCipherAlgorithm() {
        return decode("");
    }

    /**
     * Key sizes are in bits and are divided by 8 wherever they are used.
     */
    protected int getCipherKeyBits() {
        return 256;
    }

    protected int getMacKeyBits() {
        return 256;
    }
}
