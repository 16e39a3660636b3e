// Stand-in for the Kakao link SDK (not served): the intent that opens KakaoTalk with a message.
package com.kakao.sdk.link.model;

import android.content.Intent;

public class LinkResult {
	private final Intent intent;

	public LinkResult(Intent intent) {
		this.intent = intent;
	}

	public Intent getIntent() { return intent; }
}
