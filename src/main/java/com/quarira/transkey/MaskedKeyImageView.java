package com.quarira.transkey;

import android.content.Context;
import android.widget.ImageView;

// A key image in the typed-keys row; the row stays scrolled to its end.
class MaskedKeyImageView extends ImageView {
    final TransKeyDialog dialog;

    MaskedKeyImageView(TransKeyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.dialog.scrollToEnd();
    }
}
