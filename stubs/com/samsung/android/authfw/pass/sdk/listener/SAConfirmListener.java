// Stand-in for the Samsung Pass SDK (not served): the Samsung account check, with the account's user id.
package com.samsung.android.authfw.pass.sdk.listener;

public interface SAConfirmListener {
	void onFinished(int errorCode, String userId);
}
