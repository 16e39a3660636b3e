// Stand-in for the Samsung Pass SDK (not served): the result of an operation and what it returned.
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface UnbindListener {
	void onFinished(int errorCode, AuthenticateResult result);
}
