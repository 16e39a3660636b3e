// Stand-in for the Samsung Pass SDK (not served): the result of a step, as an error code (0 = done).
package com.samsung.android.authfw.pass.sdk.listener;

public interface PrepareForAuthenticateListener {
	void onFinished(int errorCode);
}
