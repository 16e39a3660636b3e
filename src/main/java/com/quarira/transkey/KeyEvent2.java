package com.quarira.transkey;

import android.content.Context;
import android.widget.Button;

// One key of the keypad. keyCode >= 0 is the index of a character in the keypad type's table
// (TransKeyActivity); below 0 a function: -1 shift/relayout, -2 symbols, -3 back from the symbols,
// -4 space, -5 complete, -6 change case, -8 delete, -10 cancel.
public class KeyEvent2 extends Button {
    public final int keyCode;

    public KeyEvent2(Context context, int keyCode) {
        super(context);
        this.keyCode = keyCode;
    }
}
