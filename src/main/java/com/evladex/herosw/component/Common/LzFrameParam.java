/*
 * FrameLayout layout params whose every constructor pins gravity to TOP, with overloads that take
 * sizes and margins in differing argument orders, for example left and top before width and height
 * in the four-argument forms.
 */
package com.evladex.herosw.component.Common;

import android.view.Gravity;
import android.widget.FrameLayout;

public class LzFrameParam extends FrameLayout.LayoutParams {

	public LzFrameParam(float left, float top, float width, float height) {
		// The int casts truncate toward zero: 10.9 becomes 10 and -0.5 becomes 0.
		super((int) width, (int) height);
		gravity = Gravity.TOP;
		leftMargin = (int) left;
		topMargin = (int) top;
	}
	
	public LzFrameParam(int width, int height) {
		super(width, height);
		gravity = Gravity.TOP;
	}
	
	public LzFrameParam(int width, int height, int anMargin) {
		super(width, height);
		gravity = Gravity.TOP;
		setMargins(anMargin, anMargin, anMargin, anMargin);
	}
	
	public LzFrameParam(int left, int top, int width, int height) {
		super(width, height);
		gravity = Gravity.TOP;
		leftMargin = left;
		topMargin = top;
	}
	
	/**
	 * Margins arrive as left, right, top, bottom, unlike the left, top, right, bottom order of
	 * setMargins.
	 */
	public LzFrameParam(int width, int height, int left, int right, int top, int bottom) {
		super(width, height);
		gravity = Gravity.TOP;
		leftMargin = left;
		rightMargin = right;
		topMargin = top;
		bottomMargin = bottom;
	}
	
	/**
	 * Only the size, the four margins and gravity are copied from copyParam.
	 */
	public LzFrameParam(LzFrameParam copyParam) {
		super(copyParam.width, copyParam.height);
	    topMargin = copyParam.topMargin;
	    bottomMargin = copyParam.bottomMargin;
	    leftMargin = copyParam.leftMargin;
	    rightMargin = copyParam.rightMargin;
	    gravity = copyParam.gravity;
	}
}
