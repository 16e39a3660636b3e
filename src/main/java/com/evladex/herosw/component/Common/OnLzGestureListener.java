/*
 * Callback that receives a gesture type as a single int.
 */
package com.evladex.herosw.component.Common;

public interface OnLzGestureListener {
	public void onGesture(int nGestype);
}
