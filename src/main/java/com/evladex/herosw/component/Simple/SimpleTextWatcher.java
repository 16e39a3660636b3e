/*
 * Shows or hides a target TextView on each text change, judging by the target's own text rather
 * than the changed sequence. The target is fixed at construction and may be null, in which case
 * changes are ignored.
 */
package com.evladex.herosw.component.Simple;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;

public class SimpleTextWatcher implements TextWatcher {
	
	public final TextView mTarget;
	
	public SimpleTextWatcher(TextView target) {
		this.mTarget = target;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			if(mTarget != null) {
				// Hides the target while its own text is empty.
				final String text = (String) ReflectionBridge.invoke(
						(CharSequence) ReflectionBridge.invoke(mTarget, ReflectionBridge.GET_TEXT, new Object[0]),
						ReflectionBridge.TO_STRING, new Object[0]);
				
				// 0 equals View.VISIBLE, so the target is made visible again unless the IS_EMPTY
				// check through CallDispatcher returns true.
				int visibility = 0;
				
				if(((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{text})).booleanValue()) {
					visibility = View.GONE;
				}
				
				ReflectionBridge.invoke(mTarget, ReflectionBridge.SET_VISIBILITY, new Object[]{visibility});
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
