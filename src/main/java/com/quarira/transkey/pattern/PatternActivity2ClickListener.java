/*
 * Forwards each click on the view it is attached to, ignoring which view it was, to the activity's
 * onButtonClick.
 */
package com.quarira.transkey.pattern;

import android.view.View;

class PatternActivity2ClickListener implements View.OnClickListener {
    final TransKeyPatternActivity2 activity;

    PatternActivity2ClickListener(TransKeyPatternActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onButtonClick();
    }
}
