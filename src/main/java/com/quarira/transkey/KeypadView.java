/*
 * Keypad view that fills in the parts BaseKeypadView leaves to subclasses. loadResourceIds looks
 * up four resources by name and type in packageName, using one set of names for the alternate
 * layout and another otherwise. Layout building and input reset delegate to the base class, and
 * the reset clears currentText first.
 */
package com.quarira.transkey;

import android.content.Context;

import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.pbkdf.PbkdfStrings;
import com.quarira.transkey.util.Log2;

public class KeypadView extends BaseKeypadView
{
    private static final String emptyString = "";

    @Override
    protected void loadResourceIds() {
        // The two branches assign the same four fields, so the base class reads one set of ids
        // whichever layout is active.
        if (this.isAlternateLayout()) {
            // Resources.getIdentifier returns 0 when no resource has that name and type, so a
            // missing resource leaves the id as 0.
            this.firstResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
            this.secondResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
            this.thirdResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
            this.fourthResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
        }
        else {
            this.firstResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
            this.secondResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
            this.thirdResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
            this.fourthResourceId = resources.getIdentifier(PbkdfStrings.decode(""), PBKDF.decode(""), packageName);
        }
    }

    @Override
    public void createKeyboardLayout() {
        Log2.log(logTag, PBKDF.decode(""));
        // The base class builds the keys from this view's keyboardLayout field.
        super.createKeyboardLayout(this.keyboardLayout);
    }

    @Override
    protected void resetInputState(final int n, final StringBuffer sb, final int n2, final boolean b, final boolean b2, final int n3) {
        // currentText is cleared before the base reset runs, so the base class starts from empty
        // text.
        this.currentText = "";
        super.resetInputState(n, sb, n2, b, b2, n3);
    }

    public KeypadView(final Context context, final TransKeyViewData transKeyViewData, final boolean b, final StringBuffer sb) {
        super(context, transKeyViewData, b, sb);
        // The log call runs only after the base constructor has finished.
        Log2.log(logTag, PbkdfStrings.decode(""));
    }
}
