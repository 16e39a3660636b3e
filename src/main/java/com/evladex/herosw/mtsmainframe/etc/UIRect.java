/*
 * Holds a mutable rectangle in design coordinates and turns it into LzFrameParam margins and
 * sizes, scaling through ResolutionCtrl along the way. The static resizeRect variants do the
 * scaling, and every layout-param builder except getLayoutParamOrigin goes through them, so the
 * fields keep unscaled values and scaling happens only at conversion time. Nothing is cached: each
 * call recomputes from the current x, y, w and h.
 */
package com.evladex.herosw.mtsmainframe.etc;

import com.evladex.herosw.component.Common.LzFrameParam;

public class UIRect {
	public int x;
	public int y;
	public int w;
	public int h;

	public UIRect() {
	}

	/**
	 * Only the size is written. The zero origin passed to resizeRect is thrown away, so value
	 * keeps its existing margins. The same object is changed in place and returned.
	 */
	public static LzFrameParam changeLayoutParam(LzFrameParam value, int width, int height) {
		UIRect rect = resizeRect(0, 0, width, height);
		value.width = rect.getWidth();
		value.height = rect.getHeight();
		return value;
	}

	public static LzFrameParam changeLayoutParam(LzFrameParam value, int left, int top, int width, int height) {
		UIRect rect = resizeRect(left, top, width, height);
		value.leftMargin = rect.x;
		value.topMargin = rect.y;
		value.width = rect.getWidth();
		value.height = rect.getHeight();
		return value;
	}

	public UIRect(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public UIRect(UIRect r) {
		this.x = r.x;
		this.y = r.y;
		this.w = r.w;
		this.h = r.h;
	}

	public void changeRect(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public int getWidth() {
		return w;
	}

	public int getHeight() {
		return h;
	}

	public LzFrameParam getLayoutParam() {
		UIRect rect = resizeRect(this.x, this.y, this.w, this.h);

		LzFrameParam mp = new LzFrameParam(rect.getWidth(), rect.getHeight());
		mp.leftMargin = rect.x;
		mp.topMargin = rect.y;
		return mp;
	}

	/**
	 * Unlike getLayoutParam, this copies the raw fields into the params without any ResolutionCtrl
	 * conversion.
	 */
	public LzFrameParam getLayoutParamOrigin() {
		UIRect rect = new UIRect(this.x, this.y, this.w, this.h);

		LzFrameParam mp = new LzFrameParam(rect.getWidth(), rect.getHeight());
		mp.leftMargin = rect.x;
		mp.topMargin = rect.y;
		return mp;
	}

	public void changePos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void changeSize(int w, int h) {
		this.w = w;
		this.h = h;
	}

	public static LzFrameParam getLayoutParam(int left, int top, int width, int height) {
		UIRect rect = resizeRect(left, top, width, height);
		LzFrameParam mp = new LzFrameParam(rect.getWidth(), rect.getHeight());
		mp.leftMargin = rect.x;
		mp.topMargin = rect.y;
		return mp;
	}

	public static UIRect resizeRect(UIRect r) {
		int x = r.x;
		int y = r.y;
		int width = r.w;
		int height = r.h;

		return resizeRect(x, y, width, height);
	}

	/**
	 * Position is always converted, but width and height are converted only when positive. So 0 or
	 * a negative value passes through unchanged: width -1 stays -1, while width 100 becomes
	 * conversionWidth(100).
	 */
	public static UIRect resizeRect(int x, int y, int width, int height) {
		x = ResolutionCtrl.conversionWidth(x);
		y = ResolutionCtrl.conversionHeight(y);
		if(width > 0) {
			width = ResolutionCtrl.conversionWidth(width);
		}
		if(height > 0) {
			height = ResolutionCtrl.conversionHeight(height);
		}
		return new UIRect(x, y, width, height);
	}

	public static UIRect resizeRectRateEqual(UIRect r) {
		int x = r.x;
		int y = r.y;
		int width = r.w;
		int height = r.h;

		return resizeRectRateEqual(x, y, width, height);
	}

	/**
	 * Same as resizeRect, except that height is converted with conversionWidth. Both dimensions
	 * follow the horizontal rule, so a 100 by 100 input gives equal converted width and height.
	 */
	public static UIRect resizeRectRateEqual(int x, int y, int width, int height) {
		x = ResolutionCtrl.conversionWidth(x);
		y = ResolutionCtrl.conversionHeight(y);
		if(width > 0) {
			width = ResolutionCtrl.conversionWidth(width);
		}
		if(height > 0) {
			height = ResolutionCtrl.conversionWidth(height);
		}
		return new UIRect(x, y, width, height);
	}
}
