/*
 * Activity base that binds a pattern screen's views and moves them through ActivityState2 values.
 * onCreate sets a layout and resolves each view id by name at runtime. applyState shows either
 * state text or a colored message, then sets pattern input from the state and finally the display
 * mode. MESSAGE and MARKED post clearTask on the pattern view after clearDelay milliseconds.
 * scheduleClear removes any earlier post first, so repeated calls restart the delay instead of
 * stacking posts.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.transkey.TransKeyActivity;
import com.quarira.transkey.codec.StringCodec;
import com.quarira.transkey.pattern.TransKeyPatternView2;
import com.quarira.transkey.sha.HmacUtil;

public class BasePatternActivity2 extends Activity {

    public int resourceId;
    public ImageView imageView;
    /**
     * Static delay in milliseconds, shared by every instance; changing it affects only posts made
     * afterwards.
     */
    public static int clearDelay = 700;
    public Context context;
    protected TextView messageView;
    protected TextView statusView;
    public int stateCode;
    public String hintText;
    public int stateCount;
    public String messageText;
    public int textColor;
    public TransKeyPatternView2 patternView;
    protected Button button;
    protected LinearLayout container;
    private ActivityState2 state;
    /**
     * A single instance is needed, because removeCallbacks only drops posts of this same Runnable
     * object.
     */
    private final Runnable clearTask = new ClearRunnable2(this);

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a true result the method returns with every view field still null, and applyState
        // would then throw NullPointerException.
        if (TransKeyActivity.refusesLicence(this)) return;

        // Must precede setContentView, since Android refuses window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

         context = getApplicationContext();
        Resources resources = context.getResources();
        int contentViewId = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), context.getPackageName());
        setContentView(contentViewId);

        resources = getResources();
        String packageName = getPackageName();
        int hint_id = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);
        // The view found by hint_id is kept as messageView and shows state text, while statusView
        // shows messages, which is the reverse of BasePatternActivity's naming.
        messageView = findViewById(hint_id);
        int hintView_id = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);
        statusView = findViewById(hintView_id);
        int patternView_id = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);
        patternView = findViewById(patternView_id);
        int outerLayout_id = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);
        container = findViewById(outerLayout_id);
        int button_id = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);
        button = findViewById(button_id);
        int imageView_id = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);
        imageView = findViewById(imageView_id);
        // A name that is not found yields 0 here, as for every lookup above.
        resourceId = resources.getIdentifier(StringCodec.decode(""), HmacUtil.decode(""), packageName);

        messageView.setText(StringCodec.decode(""));
        // The status view stays hidden until applyState receives MESSAGE.
        statusView.setVisibility(View.INVISIBLE);
    }

    /**
     * messageText and textColor must be set before MESSAGE is passed, since they are read here.
     * stateCode is not used.
     */
    protected void applyState(ActivityState2 activityState) {
        this.state = activityState;
        if (this.state == ActivityState2.MESSAGE) {
            statusView.setText(messageText);
            statusView.setTextColor(textColor);
            statusView.setVisibility(View.VISIBLE);
        } else {
            messageView.setText(this.state.text);
        }

        patternView.setInputEnabled(this.state.inputEnabled);

        // The display mode is assigned last.
        switch (this.state) {
            case INITIAL:
                patternView.clearPattern();
                break;
            case MESSAGE:
            // MESSAGE falls through to MARKED, so both mark the pattern and schedule its clearing.
            case MARKED:
                patternView.setDisplayMode(DisplayMode2.MARKED);
                scheduleClear();
                break;
            case RESET:
                patternView.clearPattern();
                break;
        }
    }

    protected void cancelClear() {
        patternView.removeCallbacks(clearTask);
    }

    /**
     * Cancelling first means two quick calls leave one pending clearTask, timed from the second
     * call.
     */
    protected void scheduleClear() {
        cancelClear();
        patternView.postDelayed(clearTask, clearDelay);
    }

}
