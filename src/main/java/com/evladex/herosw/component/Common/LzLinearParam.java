/*
 * LinearLayout.LayoutParams whose constructors set size, weight, margins and gravity in one call;
 * the int weight widens into the float weight field.
 */
package com.evladex.herosw.component.Common;

import android.widget.LinearLayout;

public class LzLinearParam extends LinearLayout.LayoutParams {
	
	public LzLinearParam(int nWidth, int nHeight) {
		super(nWidth, nHeight);
	}
	
	public LzLinearParam(int nWidth, int nHeight, int nWeight) {
		super(nWidth, nHeight);
		weight = nWeight;
	}
	
	public LzLinearParam(int nWidth, int nHeight, int nWeight, int nMarginSide) {
		super(nWidth, nHeight);
		weight = nWeight;
		setMargins(nMarginSide, nMarginSide, nMarginSide, nMarginSide);
	}
	
	public LzLinearParam(int nWidth, int nHeight, int nWeight, int nMarginL, int nMarginR) {
		super(nWidth, nHeight);
		weight = nWeight;
		// Only the left and right margins are set here; top and bottom keep their inherited
		// values.
		leftMargin = nMarginL;
		rightMargin = nMarginR;
	}

	public LzLinearParam(int nWidth, int nHeight, int nWeight, int nMarginL, int nMarginR, int nGravity) {
		super(nWidth, nHeight);
		weight = nWeight;
		leftMargin = nMarginL;
		rightMargin = nMarginR;
		gravity = nGravity;
	}
	
	public LzLinearParam(int nWidth, int nHeight, int nWeight, int nMarginL, int nMarginR, int nMarginT, int nMarginB) {
		super(nWidth, nHeight);
		weight = nWeight;
		// Arguments arrive as left, right, top, bottom but setMargins takes left, top, right,
		// bottom, so (w, h, 1, 10, 20, 5, 8) gives left 10, top 5, right 20, bottom 8.
		setMargins(nMarginL, nMarginT, nMarginR, nMarginB);
	}
	
}
