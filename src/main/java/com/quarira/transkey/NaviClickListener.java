package com.quarira.transkey;

import android.view.View;

// The cancel navigation button: the same as the keypad's cancel key.
class NaviClickListener implements View.OnClickListener {
    final TransKeyDialog dialog;

    NaviClickListener(TransKeyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onKey(new KeyEvent2(view.getContext(), -10));
    }
}
