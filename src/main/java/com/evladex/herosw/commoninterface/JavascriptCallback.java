package com.evladex.herosw.commoninterface;

/**
 * 웹뷰 자바스크립트 브리지가 키 데이터를 받는 창구.
 */
public interface JavascriptCallback {
	void setKey(String data);
}
