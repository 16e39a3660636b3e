// Stand-in for the Kakao SDK (not served): keeps the app key it is initialised with.
package com.kakao.sdk.common;

import android.content.Context;

public class KakaoSdk {
	public static String appKey;

	public static void init(Context context, String key) {
		appKey = key;
	}
}
