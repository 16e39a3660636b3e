/*
 * Draws price text on a canvas for a view, using variable values.
 */
package com.evladex.herosw.component.Special;

import android.graphics.Canvas;
import android.view.View;

public interface JongmokPriceDrawStrategy {

    void drawPriceText(Canvas canvas, View view, Object... values);
}
