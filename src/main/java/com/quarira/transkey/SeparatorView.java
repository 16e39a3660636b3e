package com.quarira.transkey;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

// The cursor mark in the typed-keys row.
class SeparatorView extends View {
    SeparatorView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }
}
