/*
 * Callback receiving the created TransKeyDialog together with its keypad layout view.
 */
package com.quarira.transkey;

import android.view.View;

public interface TransKeyDialogListener {
    void onDialogCreated(TransKeyDialog dialog, View keypadLayout);
}
