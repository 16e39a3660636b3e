package com.evladex.herosw.commoninterface;

/**
 * 웹 페이지가 부르는 앱 기능 (CWebView 의 자바스크립트 브리지).
 */
public interface WebViewCallback {
	void removeAllStaticCaches();

	void getOCR();

	void runOCR();

	void resizeWebview(String viewIndex);

	void rotateWebview(String viewIndex);

	void notifyRotateAbleWebView(String arg);

	void activityGoTo(String viewIndex, String data);

	void getUserID();

	void getCertFlag();
}
