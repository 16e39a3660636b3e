/*
 * Lets a caller supply custom drawing of a CLabel onto a canvas.
 */
package com.evladex.herosw.component.Simple;

import android.graphics.Canvas;

public interface CLabelCustomDrawStrategy {
    void drawCLabelCanvas(CLabel cLabel, Canvas canvas);
}
