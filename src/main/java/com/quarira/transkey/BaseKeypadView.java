/*
 * Builds a vertical stack of horizontal rows from a KeypadLayout, one KeyEvent2 button per code,
 * and passes each click to the registered IKeypadActionListener. resetInputState stores the input
 * settings, makes a new KeypadLayout and rebuilds the views. createKeyboardLayout can rebuild
 * again from the stored layout. Key backgrounds come from ids that loadResourceIds would set
 * during construction; here it sets none, so they stay 0 and keys keep their default background.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

// A keypad drawn as rows of KeyEvent2 keys; a press is handed to the IKeypadActionListener.
public class BaseKeypadView extends LinearLayout implements View.OnClickListener {
    protected Resources resources;
    protected String packageName;
    protected int firstResourceId;
    protected int secondResourceId;
    protected int thirdResourceId;
    protected int fourthResourceId;
    protected String logTag = getClass().getSimpleName();
    protected KeypadLayout keyboardLayout;
    protected String currentText = "";
    protected final TransKeyViewData viewData;
    protected StringBuffer inputBuffer;
    protected IKeypadActionListener actionListener;
    protected KeyEvent2 actionKey;
    /**
     * Default only; resetInputState replaces it and the layout built from it.
     */
    public int keypadType = 5;
    protected int dataLength;
    protected int keypadWidth;
    private final boolean alternateLayout;
    private boolean noSymbol;

    public BaseKeypadView(Context context, TransKeyViewData viewData, boolean alternateLayout, StringBuffer inputBuffer) {
        super(context);
        setOrientation(VERTICAL);
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
        this.viewData = viewData;
        this.alternateLayout = alternateLayout;
        this.inputBuffer = inputBuffer;
        // Runs inside the constructor, so an override sees its own subclass's fields before their
        // initializers have run.
        loadResourceIds();
    }

    public boolean isAlternateLayout() {
        return this.alternateLayout;
    }

    // Key background ids: a character key and a function key, each normal and pressed.
    protected void loadResourceIds() {
    }

    public void setKeypadActionListener(IKeypadActionListener listener) {
        this.actionListener = listener;
    }

    public void createKeyboardLayout() {
        createKeyboardLayout(this.keyboardLayout);
    }

    /**
     * Views and actionKey are cleared first, so a null layout leaves an empty keypad with no
     * action key.
     */
    public void createKeyboardLayout(KeypadLayout layout) {
        removeAllViews();
        this.actionKey = null;
        if (layout == null) {
            return;
        }
        // A code of 0 or above is an index into this table. The label is that entry passed through
        // TransKeyCipher.DEC_WORD and cast to a char.
        int[] table = TransKeyActivity.tableOf(layout.keypadType);
        for (int[] codes : layout.rows) {
            LinearLayout row = new LinearLayout(getContext());
            for (int code : codes) {
                KeyEvent2 key = new KeyEvent2(getContext(), code);
                key.setText(code >= 0 ? String.valueOf((char) TransKeyCipher.DEC_WORD(table[code])) : functionLabel(code));
                // Character keys take firstResourceId and function keys thirdResourceId; 0 means
                // unset, so the default background stays.
                int background = code >= 0 ? this.firstResourceId : this.thirdResourceId;
                if (background != 0) {
                    key.setBackgroundResource(background);
                }
                key.setOnClickListener(this);
                // Width 0 with weight 1 shares a row equally, e.g. three keys in 300 px get 100
                // each. Height is keyHeight when positive, else wrap content.
                row.addView(key, new LinearLayout.LayoutParams(0, layout.keyHeight > 0 ? layout.keyHeight : LayoutParams.WRAP_CONTENT, 1.0F));
                // The complete key is remembered for getActionKey; if a layout held several, the
                // last one would win.
                if (code == -5) {
                    this.actionKey = key;
                }
            }
            addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Codes -6 and -1 share a label, and every unlisted code, -10 included, gets the default one.
     */
    private static String functionLabel(int code) {
        switch (code) {
            case -2:
                return "#+=";
            case -3:
                return "abc";
            case -4:
                return "\u2423";
            case -5:
                return "\u2713";
            case -6:
            case -1:
                return "\u21e7";
            case -8:
                return "\u232b";
            default:
                return "\u2715";
        }
    }

    protected void resetInputState(int keypadType, StringBuffer inputBuffer, int dataLength, boolean reArrange, boolean noSymbol, int width) {
        this.keypadType = keypadType;
        this.inputBuffer = inputBuffer;
        this.dataLength = dataLength;
        this.noSymbol = noSymbol;
        this.keypadWidth = width;
        // A fresh layout each call, so with reArrange true the digits are shuffled again on every
        // reset.
        this.keyboardLayout = new KeypadLayout(keypadType, noSymbol, reArrange);
        createKeyboardLayout();
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped until a listener is set.
        if (this.actionListener != null && view instanceof KeyEvent2) {
            this.actionListener.onKey((KeyEvent2) view);
        }
    }
}
