/*
 * A Drawable that paints nothing and acts as a holder for an image, an int tag array, a text, two
 * Rects and an arbitrary object, each reached through plain getters and setters.
 */
package com.evladex.herosw.component.Common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class LzDrawable extends Drawable {

	public Drawable	img;

	public int[]	tag;
	public String	text;
	public Rect rect;
	public Rect rectBack;
	public Object obj;

	public Drawable getDrawableImg() {
		return img;
	}
	public void setDrawableImg(Drawable image) {
		img = image;
	}
	public Object getObject() {
		return obj;
	}
	public void setObject(Object object) {
		obj = object;
	}

	public int[] getTagArrayInt() {
		return tag;
	}
	/**
	 * The setTagForCustom overloads write different fields: the int[] form sets tag, the String
	 * form sets text (read by getTagString), and the two-argument form sets both.
	 */
	public void setTagForCustom(int[] tagVal) {
		tag = tagVal;
	}

	public String getTagString() {
		return text;
	}
	public void setTagForCustom(String text) {
		this.text = text;
	}

	public void setTagForCustom(int[] tagVal, String text) {
		this.tag = tagVal;
		this.text = text;
	}

	public Rect getRect() {
		return rect;
	}

	public void setRect(Rect rect) {
		this.rect = rect;
	}

	public Rect getRectBack() {
		return rectBack;
	}

	public void setRectBack(Rect rectBack) {
		this.rectBack = rectBack;
	}

	/**
	 * Empty, so the held img is never painted by this drawable.
	 */
	@Override
	public void draw(Canvas canvas) {
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

}
