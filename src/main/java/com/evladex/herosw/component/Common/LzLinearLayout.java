/*
 * LinearLayout subclass whose constructors set orientation, layout params and id in one step. Its
 * helpers detach it from the parent, swap the background and set padding on chosen sides. Failures
 * from the CallDispatcher calls are rethrown unchecked, except in removeFromSuperview, which
 * declares Throwable.
 */
package com.evladex.herosw.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evladex.herosw.util.LzDrawUtil;

import unnamed.CallDispatcher;

public class LzLinearLayout extends LinearLayout {

	public LzLinearLayout(Context context) {
		super(context);
	}

	public LzLinearLayout(Context context, int nOrientation) {
		super(context);
		setOrientation(nOrientation);
	}
	public LzLinearLayout(Context context, int nOrientation, ViewGroup.LayoutParams layoutParams) {
		super(context);
		setOrientation(nOrientation);
		if(layoutParams!=null){
			setLayoutParams(layoutParams);	
		}
	}
	public LzLinearLayout(Context context, int nOrientation, ViewGroup.LayoutParams layoutParams, int nTag) {
		super(context);
		setOrientation(nOrientation);
		if(layoutParams!=null){
			setLayoutParams(layoutParams);	
		}
		// nTag becomes the view id, so a parent can find this layout by it with findViewById.
		setId(nTag);
	}
	
	public LzLinearLayout(Context context, AttributeSet attr) {
		super(context, attr);
	}
	
	public void removeFromSuperview() throws Throwable {
		// Only a ViewGroup parent is asked to remove this view; with no parent the call does
		// nothing.
		if(getParent()!=null && getParent() instanceof ViewGroup)
			CallDispatcher.invoke(ViewGroup.class.cast(getParent()), CallDispatcher.REMOVE_VIEW_METHOD, new Object[]{this});
	}
	
	@Override
	public void setBackgroundDrawable(Drawable d) {
		try {
			if(d!=null){
				// Before a non-null drawable is set, the old one's callback is cleared and the
				// background reset; that inner call passes null, so it skips this branch and the
				// recursion stops at one level.
				Drawable dr = getBackground();
				if(dr!=null){
					CallDispatcher.invoke(dr, CallDispatcher.SET_CALLBACK_METHOD, new Object[]{null});
					setBackgroundDrawable(null);
				}
			}
			super.setBackgroundDrawable(d);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// Enabled is passed to LzDrawUtil as 0 and disabled as 1, before the state itself changes.
		LzDrawUtil.setChangeShadowColor(enabled?0:1, this, null, null, null);
		super.setEnabled(enabled);
	}
	
	public void setPadding(int padding) {
		this.setPadding(padding, padding, padding, padding);
	}
	
	public void setPadding(int paddingT, int paddingB) {
		// Keeps the current sides: with left 2 and right 3, setPadding(8, 4) gives left 2, top 8,
		// right 3, bottom 4.
		this.setPadding(this.getPaddingLeft(), paddingT, this.getPaddingRight(), paddingB);
	}
	
	public void setPaddingSide(int paddingL, int paddingR) {
		this.setPadding(paddingL, this.getPaddingTop(), paddingR, this.getPaddingBottom());
	}

	// Rethrows a Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
