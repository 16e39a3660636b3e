package com.quarira.transkey;

import android.view.View;

// The complete navigation button: the same as the keypad's complete key, minimum length check included.
class CompleteClickListener implements View.OnClickListener {
    final TransKeyDialog dialog;

    CompleteClickListener(TransKeyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onKey(new KeyEvent2(view.getContext(), -5));
    }
}
