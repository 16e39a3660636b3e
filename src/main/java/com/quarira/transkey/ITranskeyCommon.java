/*
 * Static helpers for the secure keypad. deriveDeviceKey builds a hex key from two telephony
 * identifiers. describeKeyCharacter reads a key code from one of the TransKeyActivity key tables,
 * decodes it to a character and returns a label made of a prefix for the character's class plus an
 * index.
 */
package com.quarira.transkey;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.sha.SSCrypto_SeedCBC;
import com.quarira.transkey.strings.CommonStrings;

public class ITranskeyCommon
{

    // XORs the SIM serial number with the device id into a 20-byte key, returned as hex
    public static String deriveDeviceKey(final Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(CommonStrings.decode(""));
        final String s = telephonyManager.getSimSerialNumber();
        final String s2 = telephonyManager.getDeviceId();
        // A missing SIM serial or device id gives an empty result rather than a key.
        if (s == null) {
            return "";
        }
        if (s2 == null) {
            return "";
        }
        final byte[] key = new byte[20];
        // Both buffers are at least 20 bytes and zero-padded, so the 20-byte call below never runs
        // past a short identifier; a 15-character serial leaves its last 5 bytes zero.
        final byte[] simBytes = new byte[((s.length() < 20) ? 20 : s.length())];
        final byte[] deviceBytes = new byte[((s2.length() < 20) ? 20 : s2.length())];
        System.arraycopy(s.getBytes(), 0, simBytes, 0, s.length());
        System.arraycopy(s2.getBytes(), 0, deviceBytes, 0, s2.length());
        SSCrypto_SeedCBC.SEEDXor(key, simBytes, deviceBytes, 20);
        return TransKeyCipher.asHexString(key);
    }

    // Builds a label from the character class of the key at the given index of the given keypad type
    public static String describeKeyCharacter(final int n, final int n2) {
        // Index -4 returns a fixed label before any table lookup, so -4 is never used as an array
        // index.
        if (n2 == -4) {
            return CommonStrings.decode("");
        }
        int code;
        switch (n) {
            case 4:
                code = TransKeyActivity.keyTableType4[n2];
                break;
            case 5:
                code = TransKeyActivity.keyTableType5[n2];
                break;
            case 6:
                code = TransKeyActivity.keyTableType6[n2];
                break;
            case 7:
                code = TransKeyActivity.keyTableType7[n2];
                break;
            case 8:
                code = TransKeyActivity.keyTableType8[n2];
                break;
            case 9:
                code = TransKeyActivity.keyTableType9[n2];
                break;
            // Keypad types other than 4 to 9 fall back to code 0.
            default:
                code = 0;
                break;
        }
        int ch = (char) TransKeyCipher.DEC_WORD(code);
        if (Character.isLowerCase((char) ch)) {
            // Lowercase letters are numbered from 'a', so 'c' gives prefix 0 followed by 2.
            ch -= 97;
            return new StringBuilder().insert(0, charTypePrefixes[0]).append(ch).toString();
        }
        if (Character.isUpperCase((char) ch)) {
            ch -= 65;
            return new StringBuilder().insert(0, charTypePrefixes[1]).append(ch).toString();
        }
        if (Character.isDigit((char) ch)) {
            // Digits are labelled with the key index n2, not with the digit's own value.
            return new StringBuilder().insert(0, charTypePrefixes[2]).append(n2).toString();
        }
        if (Character.isSpace((char) ch)) {
            return PBKDF.decode("");
        }
        // Remaining symbols at indices 10 to 20 share the digit prefix.
        if (n2 >= 10 && n2 < 21) {
            return new StringBuilder().insert(0, charTypePrefixes[2]).append(n2).toString();
        }
        // Indices 21 and above shift down by 11, so index 25 is labelled with prefix 3 and 14.
        final int index = n2 >= 21 ? n2 - 11 : n2;
        return new StringBuilder().insert(0, charTypePrefixes[3]).append(index).toString();
    }

    static String emptyValue = "";

    /**
     * Indices 0 to 3 are used above for lowercase, uppercase, digit or indices 10 to 20, and other
     * symbols.
     */
    static String[] charTypePrefixes = {
        PBKDF.decode(""),
        CommonStrings.decode(""),
        PBKDF.decode(""),
        CommonStrings.decode(""),
        PBKDF.decode("")
    };
    
}
