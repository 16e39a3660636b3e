package com.quarira.transkey;

import android.content.Context;
import android.widget.TextView;

// A dummy character in the typed-keys row; the row stays scrolled to its end.
class RestoredCharTextView extends TextView {
    final TransKeyDialog dialog;

    RestoredCharTextView(TransKeyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.dialog.scrollToEnd();
    }
}
