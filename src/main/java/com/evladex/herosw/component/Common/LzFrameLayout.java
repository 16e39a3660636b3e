/*
 * A FrameLayout with helpers for detaching itself, replacing its background, updating a shadow
 * color when the enabled state changes, and setting padding on some sides only. Detaching and
 * background replacement go through CallDispatcher, and any Throwable from those calls is rethrown
 * unchanged.
 */
package com.evladex.herosw.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evladex.herosw.util.LzDrawUtil;

import unnamed.CallDispatcher;

public class LzFrameLayout extends FrameLayout {

	public LzFrameLayout(Context context) {
		super(context);
	}
	
	public LzFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LzFrameLayout(Context context, ViewGroup.LayoutParams params) {
		super(context);
		setLayoutParams(params);
	}

	/**
	 *	View 강제 제거
	 */
	public void removeFromSuperview() {
		try {
			if (getParent() != null && getParent() instanceof ViewGroup) {
				CallDispatcher.invoke((ViewGroup)getParent(), CallDispatcher.REMOVE_VIEW, new Object[]{this});
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void setBackgroundDrawable(Drawable d) {
		try {
			// When a non-null drawable replaces an existing one, the old drawable's callback is
			// handed null and the background is first set to null through this same method. That
			// nested call has a null d, so it skips this block and goes straight to super before
			// the outer call installs d.
			if (d != null) {
				Drawable oldDrawable = getBackground();
				if (oldDrawable != null) {
					CallDispatcher.invoke(oldDrawable, CallDispatcher.SET_CALLBACK, new Object[]{null});
					setBackgroundDrawable(null);
				}
			}

			super.setBackgroundDrawable(d);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Passes 0 when enabling and 1 when disabling, before the framework's enabled state
		// changes.
		LzDrawUtil.setChangeShadowColor(enabled ? 0 : 1, this, null, null, null);
		super.setEnabled(enabled);
	}

	/**
	 *  기본 좌우상하 패딩 설정
	 */
	public void setPadding(int padding) {
		setPadding(padding, padding, padding, padding);
	}

	/**
	 *  좌우 사이드 패딩 설정
	 */
	public void setPaddingSide(int left, int right) {
		setPadding(left, getPaddingTop(), right, getPaddingBottom());
	}

	/**
	 *  상하 패딩 설정
	 */
	public void setPadding(int top, int bottom) {
		// Two ints mean top and bottom here, while setPaddingSide handles left and right; the
		// other sides keep their current padding.
		setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
	}

	/** 검사 예외를 선언 없이 그대로 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
