package com.quarira.transkey.util;

import android.content.Context;

// The keypad library's licence check. The app holds no licence for this library and none is
// made here: check() refuses every key, -1 when none is given and -2 for any other, and the keypad
// then cancels with mTK_errorMessage.
public class KeyValidator {
    private final String licenseKey;

    public KeyValidator(Context context, String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public int check() {
        return this.licenseKey == null || this.licenseKey.length() == 0 ? -1 : -2;
    }
}
