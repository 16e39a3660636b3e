package com.evladex.herosw.component.Common;

/**
 * 메인 프레임 위에 올린 뷰가 뒤로 가기 키로 스스로 내려간다.
 */
public interface BackKeyinterface {
	void removeViewFromMain();
}
