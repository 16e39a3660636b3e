/*
 * Plain mutable holder whose public fields other classes read and write directly; the constructor
 * takes only the licence key, and every other field keeps its Java default until something else
 * sets it.
 */
package com.quarira.transkey;

import android.os.Bundle;

// The keypad's settings and its input state; TransKeyDialog fills most of it from the mTK_* extras.
public class TransKeyConfig {
    public String dialogTitle;
    public String inputLabel;
    public String dummyInputHint;
    public String inputHintFontSize;
    public String maxInputErrorMessage;
    public String minInputErrorMessage;
    public String noSymbolErrorMessage;
    /**
     * Starts empty rather than null, so appending or measuring it works before any key is typed.
     */
    public String inputData = "";
    public String licenseKey;
    public int keyboardType;
    public int inputType;
    public int currentKeypadType;
    public int maxInputLength;
    public int minInputLength;
    public int isSyncActionKeyboard;
    public int keyboardSideMargin;
    public int keyboardTopMargin;
    public int keyboardMaximumBottomMargin;
    public int keyShrinkRate;
    public int buttonEventListener;
    public int language;
    public int dataLength;
    public int previousKeypadType;
    public int visibleKeyCount;
    public int vibrationTime;
    public int vibrationStrength;
    public int keypadStyle;
    public boolean isNoSymbol;
    public boolean isNoSpace;
    public boolean isAutoShift;
    public boolean showsLastTypedKey;
    public boolean playSound;
    public boolean voiceOver;
    public boolean voiceOverSpeakKey;
    public boolean buttonShift;
    public boolean deleteKey;
    public boolean shiftLocked;
    public boolean hideImmediately;
    /**
     * On by default, unlike the other flags, which start false.
     */
    public boolean randomPadding = true;
    public boolean useVibration;
    public byte[] dataBuffer;
    /**
     * One slot, initially null.
     */
    public KeypadLayout[] keypadLayoutInfos = new KeypadLayout[1];

    /**
     * The extras must not be null; only mTK_licenseKey is read, and a missing key leaves
     * licenseKey null.
     */
    public TransKeyConfig(Bundle extras) {
        this.licenseKey = extras.getString("mTK_licenseKey");
    }
}
