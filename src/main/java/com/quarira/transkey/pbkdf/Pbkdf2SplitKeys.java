/*
 * Derives encryption and MAC keys from a password with a single PBKDF2 run over one salt,
 * producing 64 bytes that are split evenly into two 32-byte keys. init checks the password and
 * iteration value and then builds the cipher and Mac objects inherited from KeyDerivation.
 * initFromKeyBytes and initWithKeys set the same fields from raw bytes or from ready keys instead.
 * Subclasses change the algorithms, salt and sizes by overriding the protected getters.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.Utils;
import com.quarira.transkey.text.StringCodec;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base class for implementing key derivation using PBKDF2 where separate
 * algorithms are used for ciphering and MAC. It only uses one salt value to
 * derive both cipher and MAC keys, with the derived material being split equally
 * between both keys.
 */
public class Pbkdf2SplitKeys extends KeyDerivation {

    /**
     * This is the value given to init, or -1 after initFromKeyBytes or initWithKeys. It is
     * protected, so subclasses can read it.
     */
    protected int iterationCount = -1;

    @Override
    public void init(String password, int iterationCount)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        if (password.length() == 0) {
            throw new IllegalArgumentException(StringCodec.decode(""));
        }
        // Values from 1 to 31 are exponents, so 10 gives 1024 rounds, and values of 64 and above
        // are plain counts. Values from 32 to 63 throw.
        if (iterationCount < 1 || (iterationCount >= 32 && iterationCount < 64)) {
            throw new IllegalArgumentException(StringCodec.decode(""));
        }

        // Values below 64 are a power-of-two exponent, larger values a plain count.
        byte[] keyMaterial = PBKDF.pbkdf2(getPrfAlgorithm(),
                password.getBytes(StringCodec.decode("")),
                getSalt(),
                (iterationCount < 64) ? (1 << iterationCount) : iterationCount,
                64);

        // The derived length is fixed at 64 bytes here and does not depend on getEncryptionKeyBits
        // or getMacKeyBits, which govern only initFromKeyBytes and getKeyMaterialLength.
        cipher = Cipher.getInstance(getCipherAlgorithm());
        encryptionKey = new SecretKeySpec(Utils.copyOfRange(keyMaterial, 0,
                32), getCipherKeyAlgorithm());
        mac = Mac.getInstance(getMacAlgorithm());
        // The second half becomes the MAC key, labelled with the MAC algorithm name itself.
        macKey = new SecretKeySpec(Utils.copyOfRange(keyMaterial, 32, 64),
                getMacAlgorithm());
        this.iterationCount = iterationCount;
    }

    @Override
    public void initWithKeys(SecretKeySpec encryptionKey, SecretKeySpec macKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        cipher = Cipher.getInstance(getCipherAlgorithm());
        this.encryptionKey = encryptionKey;
        mac = Mac.getInstance(getMacAlgorithm());
        this.macKey = macKey;

        iterationCount = -1;
    }

    @Override
    public void initFromKeyBytes(byte[] keyBytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            UnsupportedEncodingException, GeneralSecurityException {

        int encryptionKeyLen = getEncryptionKeyBits() / 8;
        int macKeyLen = getMacKeyBits() / 8;

        // The array must hold both keys back to back, which is exactly 64 bytes with the default
        // sizes, so 63 or 65 bytes throw.
        if (keyBytes.length != encryptionKeyLen + macKeyLen) {
            throw new InvalidKeySpecException(StringCodec.decode(""));
        }

        cipher = Cipher.getInstance(getCipherAlgorithm());
        encryptionKey = new SecretKeySpec(keyBytes, 0, encryptionKeyLen,
                getCipherKeyAlgorithm());
        mac = Mac.getInstance(getMacAlgorithm());
        macKey = new SecretKeySpec(keyBytes, encryptionKeyLen, macKeyLen,
                getMacAlgorithm());

        // This is set to -1 because no iteration count produced these keys.
        iterationCount = -1;
    }

    protected byte[] getSalt() {
        return new byte[] {};
    }

    protected String getCipherKeyAlgorithm() {
        return StringCodec.decode("");
    }

    @Override
    public KeyDerivation newInstance() {
        return new Pbkdf2SplitKeys();
    }

    protected String getCipherAlgorithm() {
        return StringCodec.decode("");
    }

    @Override
    public boolean isSupported() {
        try {
            // Only the cipher algorithm is probed here, and the created Cipher stays in the field.
            cipher = Cipher.getInstance(getCipherAlgorithm());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getKeyMaterialLength() {
        return (getEncryptionKeyBits() + getMacKeyBits()) / 8;
    }

    protected String getMacAlgorithm() {
        return "";
    }

    @Override
    public int getIterationCount() {
        return iterationCount;
    }

    @Override
    public String getAlgorithmName() {
        return StringCodec.decode("");
    }

    protected String getPrfAlgorithm() {
        return StringCodec.decode("");
    }

    protected int getMacKeyBits() {
        return 256;
    }

    protected int getEncryptionKeyBits() {
        return 256;
    }
}
