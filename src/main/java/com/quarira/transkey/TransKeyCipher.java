package com.quarira.transkey;

import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.util.RandomSource;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// Encrypts the keypad's 16-byte key blocks, each on its own (ECB, no padding), under a 16-byte
// session key. The block cipher is the one named by mTK_cryptAlgorithm when the platform has it, else AES.
public class TransKeyCipher {
    private final String algorithm;
    private byte[] secureKey;

    public TransKeyCipher(String cryptAlgorithm) {
        String name = "AES";
        if (cryptAlgorithm != null && cryptAlgorithm.length() > 0) {
            try {
                Cipher.getInstance(cryptAlgorithm + "/ECB/NoPadding");
                name = cryptAlgorithm;
            } catch (GeneralSecurityException e) {
                name = "AES";
            }
        }
        this.algorithm = name;
    }

    public byte[] getSecureKey() {
        return this.secureKey;
    }

    public void setSecureKey(byte[] secureKey) {
        this.secureKey = secureKey;
    }

    public void generateSecureKey() {
        this.secureKey = new byte[16];
        RandomSource.getInstance().nextBytes(this.secureKey);
    }

    // With a PBKDF password and salt the session key is derived from them (iterations at least 1);
    // otherwise the given key is used.
    public void setSecureKeyWithPBKDF(byte[] secureKey, byte[] password, byte[] salt, int iterations) {
        if (password != null && password.length > 0 && salt != null && salt.length > 0) {
            try {
                this.secureKey = PBKDF.pbkdf2("HmacSHA256", password, salt, Math.max(1, iterations), 16);
                return;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        setSecureKey(secureKey);
    }

    public byte[] encryptData(byte[] data, int length) {
        return crypt(Cipher.ENCRYPT_MODE, data, length);
    }

    public byte[] decryptData(byte[] data, int length) {
        return crypt(Cipher.DECRYPT_MODE, data, length);
    }

    private byte[] crypt(int mode, byte[] data, int length) {
        try {
            Cipher cipher = Cipher.getInstance(this.algorithm + "/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(this.secureKey, this.algorithm));
            return cipher.doFinal(data, 0, length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // The current time in milliseconds, as 16 ASCII digits, encrypted and in hex.
    public String getEncHexTimestamp() {
        String time = String.format(Locale.US, "%016d", System.currentTimeMillis());
        return asHexString(encryptData(time.getBytes(StandardCharsets.US_ASCII), 16));
    }

    public static String asHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    // Key tables hold each key's character code.
    public static int DEC_WORD(int word) {
        return word & 0xFFFF;
    }
}
