/*
 * Sets up a BaseKeypadView with no view data. It pads the view, builds the layout through
 * resetInputState using the shuffle setting from TransKeyUtils, and then sets the key size. Both
 * public layout fields point to the same KeypadLayout object. The scale getters compare the given
 * width with a design width of 300 dp for the number pad and 600 dp otherwise.
 */
package com.quarira.transkey;

import android.content.Context;

// The keyboard of TransKeyDialog: one keypad type (4 number pad, 5/6 lower/upper, 7/8 alternate
// lower/upper, 9 symbols) laid out in rows, the digits shuffled when the keypad is re-arranged.
public class KeypadViewDialog extends BaseKeypadView {
    public KeypadLayout keypadLayout;
    public KeypadLayout keypadLayoutInfo;
    private final int designWidth;

    public KeypadViewDialog(Context context, int keypadType, int style, int dataLength, boolean autoShift, int width,
                            boolean playSound, int buttonEventListener, int topMargin, int maxBottomMargin,
                            boolean voiceOver, boolean speakKey, int language) {
        // The short form has no side margin, keeps the symbols key, and uses keypadStyle 0, so the
        // layout is not alternate.
        this(context, keypadType, style, dataLength, autoShift, 0, topMargin, maxBottomMargin, false, width,
                playSound, buttonEventListener, voiceOver, speakKey, false, language, 0);
    }

    public KeypadViewDialog(Context context, int keypadType, int style, int dataLength, boolean autoShift,
                            int sideMargin, int topMargin, int maxBottomMargin, boolean noSymbol, int width,
                            boolean playSound, int buttonEventListener, boolean voiceOver, boolean speakKey,
                            boolean shiftEnabled, int language, int keypadStyle) {
        // The alternate layout is chosen whenever keypadStyle is nonzero.
        super(context, null, keypadStyle != 0, new StringBuffer());
        this.designWidth = (int) Utils.convertDpToPixel(keypadType == 4 ? 300 : 600, context);
        setPadding(sideMargin, topMargin, sideMargin, maxBottomMargin);
        resetInputState(keypadType, this.inputBuffer, dataLength, TransKeyUtils.isReArrangeKeypad(), noSymbol, width);
        this.keypadLayout = this.keyboardLayout;
        this.keypadLayoutInfo = this.keyboardLayout;
        // Key width is the given width over the first row's key count, e.g. 600 px over 10 digits
        // is 60 px, or over 3 on the number pad.
        this.keypadLayout.keyWidth = width / Math.max(1, this.keypadLayout.rows.get(0).length);
        this.keypadLayout.keyHeight = (int) Utils.convertDpToPixel(48, context);
    }

    public float getPopupScaledWidth() {
        return this.keypadWidth;
    }

    // Scale of the keypad against its design width.
    public float getKeyScale() {
        // With 900 px against 600 dp at density 2 (1200 px) the scale is 0.75; a width of 0 or
        // less gives 1.
        return this.keypadWidth > 0 ? (float) this.keypadWidth / this.designWidth : 1.0F;
    }

    public float getTextScale() {
        return getKeyScale();
    }

    public boolean checkWork() {
        // True once at least one row view has been added.
        return getChildCount() > 0;
    }

    public KeyEvent2 getActionKey() {
        return this.actionKey;
    }
}
