/*
 * Plain View with helpers that detach it from its parent, load its background from an image
 * resource id, or turn it into a one-pixel divider inside a LinearLayout; failures from the
 * CallDispatcher calls are rethrown unchecked.
 */
package com.evladex.herosw.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evladex.herosw.commoninterface.ImageResource;
import com.evladex.herosw.util.LzDrawUtil;

import unnamed.CallDispatcher;

public class LzView extends View {

	public LzView(Context context) {
		super(context);
	}
	
	public LzView(Context context, AttributeSet attr) {
		super(context, attr);
	}
	
	public void removeFromSuperview() {
		try {
			if(getParent()!=null && getParent() instanceof ViewGroup)
				CallDispatcher.invoke(ViewGroup.class.cast(getParent()), CallDispatcher.REMOVE_VIEW_METHOD, new Object[]{this});
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void setBackImage(int nResource) {
		Drawable draw =ImageResource.getImageResource(nResource);
		setBackgroundDrawable(draw);
	}
	
	@Override
	public void setBackgroundDrawable(Drawable d) {
		try {
			if(d!=null){
				// The old drawable's callback is cleared and the background reset before a new one
				// is set; the inner null call skips this branch, so it recurses only once.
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
	
	public void setColLine(int nColor) {
		// Replaces any layout params with 1 pixel wide and parent height, so the colored view
		// draws a vertical divider.
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(1,LinearLayout.LayoutParams.FILL_PARENT);
		setLayoutParams(layoutParams);
		setBackgroundColor(nColor);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		LzDrawUtil.setChangeShadowColor(enabled?0:1, this, null, null, null);
		super.setEnabled(enabled);
	}
	
	public void setRowLine(int nColor) {
		// Parent width and 1 pixel tall, so the colored view draws a horizontal divider.
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,1);
		setLayoutParams(layoutParams);
		setBackgroundColor(nColor);
	}

	// Rethrows a Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; returning
		// RuntimeException lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
