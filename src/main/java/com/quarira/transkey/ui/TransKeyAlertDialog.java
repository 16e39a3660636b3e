/*
 * An AlertDialog.Builder subclass that adds nothing; it builds dialogs exactly as its parent does.
 */
package com.quarira.transkey.ui;

import android.app.AlertDialog;
import android.content.Context;

public class TransKeyAlertDialog extends AlertDialog.Builder {
    public TransKeyAlertDialog(Context context) {
        super(context);
    }
}
