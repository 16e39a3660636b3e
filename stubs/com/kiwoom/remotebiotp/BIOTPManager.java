// Stand-in for the Kiwoom remote bio-OTP SDK (not served): the request call. The SDK hands each action
// to its OTP app, and that app is not on this device, so every request is answered at once with
// RESULT_APP_NOT_INSTALLED and an answer that carries the action and no OTP.
package com.kiwoom.remotebiotp;

import android.content.Context;

import java.util.HashMap;

public class BIOTPManager {
	public static final int RESULT_APP_NOT_INSTALLED = -1;

	public interface ResultListener {
		void onResult(int result, BIOTPResponseData response);
	}

	public static void requestAction(Context context, BIOTPConstants.Action action, HashMap<String, String> params,
			ResultListener listener) {
		listener.onResult(RESULT_APP_NOT_INSTALLED, new BIOTPResponseData(action, new byte[0], ""));
	}
}
