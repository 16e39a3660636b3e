package com.evladex.herosw.component.Common;

import android.view.MotionEvent;

/**
 * 터치 이벤트로 제스처(플링 등)를 알아내 OnLzGestureListener 에 알린다.
 */
public interface CommonGestureDetector {
	void setOnGestureListener(OnLzGestureListener listener);

	void setTouchEvent(MotionEvent event);
}
