/*
 * Activity base that binds a pattern screen's views and moves them through ActivityState values.
 * onCreate sets a layout and finds the hint, message, pattern, container, button and image views
 * by resource names resolved at runtime. Subclasses then call applyState, which updates either the
 * hint text or a visible colored message, turns pattern input on or off from the state, and sets
 * the display mode. MESSAGE and MARKED post clearTask on the pattern view after a delay;
 * scheduleClear drops any earlier post first, so it queues at most one at a time.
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

import com.quarira.transkey.ResourceType;
import com.quarira.transkey.TransKeyActivity;
import com.quarira.transkey.pattern.TransKeyPatternView;

public class BasePatternActivity extends Activity {

    public int attemptCount;
    public ImageView imageView;
    /**
     * Delay in milliseconds before clearTask runs. It is static, so a change applies to later
     * scheduling in every instance.
     */
    public static int clearDelay = 700;
    protected Button button;
    public Context context;
    protected TextView hintView;
    protected LinearLayout container;
    protected TextView messageView;
    public TransKeyPatternView patternView;
    public int stateCode;
    public int stateCount;
    public int currentIndex;
    public String hintText;
    public String messageText;
    private ActivityState state;

    /**
     * One fixed instance, so removeCallbacks in cancelClear matches and drops a post made by
     * scheduleClear.
     */
    private final Runnable clearTask = new ClearRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this returns true, onCreate returns before any view is bound, so the view fields
        // stay null and a later applyState call would throw NullPointerException.
        if (TransKeyActivity.refusesLicence(this)) return;

        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        context = getApplicationContext();
        Resources resources = context.getResources();
        // getIdentifier returns 0 when a name is not found, so this screen depends on the layout
        // and every id existing under these names in the package.
        int contentViewId = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), context.getPackageName());
        setContentView(contentViewId);

        // Later lookups use the activity's own resources and package name instead of the
        // application context's.
        resources = getResources();
        String packageName = getPackageName();
        int hintView_id = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);
        hintView = findViewById(hintView_id);
        int messageView_id = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);
        messageView = findViewById(messageView_id);
        int patternView_id = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);
        patternView = findViewById(patternView_id);
        int outerLayout_id = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);
        container = findViewById(outerLayout_id);
        int button_id = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);
        button = findViewById(button_id);
        int imageView_id = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);
        imageView = findViewById(imageView_id);
        // stateCount receives a resource id looked up the same way, not a counter.
        stateCount = resources.getIdentifier(ResourceKeys.decode((Object) ""), ResourceType.decode(""), packageName);

        hintView.setText(ResourceKeys.decode((Object) ""));
        // The message view starts hidden. Only applyState with MESSAGE makes it visible, and
        // nothing here hides it again.
        messageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Callers must set messageText and stateCode before passing MESSAGE, because both are read
     * here, and stateCode is used as the text color.
     */
    protected void applyState(ActivityState activityState) {
        this.state = activityState;
        if (this.state == ActivityState.MESSAGE) {
            messageView.setText(messageText);
            messageView.setTextColor(stateCode);
            messageView.setVisibility(View.VISIBLE);
        } else {
            hintView.setText(this.state.text);
        }

        // Input follows the state's inputEnabled flag, even for a state that the switch below
        // leaves alone.
        patternView.setInputEnabled(this.state.inputEnabled);

        // The display mode is assigned last.
        switch (this.state) {
            case INITIAL:
                patternView.clearPattern();
                break;
            case MESSAGE:
                patternView.setDisplayMode(DisplayMode.MARKED);
                // Restarts the timer, so the marked pattern stays on screen for clearDelay
                // milliseconds before clearTask runs.
                scheduleClear();
                break;
            case MARKED:
                patternView.setDisplayMode(DisplayMode.MARKED);
                scheduleClear();
                break;
            case RESET:
                patternView.clearPattern();
                break;
        }
    }

    /**
     * This has no effect when no clearTask post is pending.
     */
    protected void cancelClear() {
        patternView.removeCallbacks(clearTask);
    }

    protected void scheduleClear() {
        cancelClear();
        patternView.postDelayed(clearTask, clearDelay);
    }

}
