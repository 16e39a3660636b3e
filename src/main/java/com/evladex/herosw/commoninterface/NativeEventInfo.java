package com.evladex.herosw.commoninterface;

/**
 * 코어로 보내는 네이티브 이벤트 (화면, 컴포넌트, 제스처).
 */
public class NativeEventInfo {
	public final int viewId;
	public final int compId;
	public final int gesture;

	public NativeEventInfo(int viewId, int compId, int gesture) {
		this.viewId = viewId;
		this.compId = compId;
		this.gesture = gesture;
	}
}
