// Stand-in for the Samsung Pass SDK's iris authenticator (not served): this machine has no iris
// scanner, so it reports no hardware and no enrolled iris, and an identification ends in an error.
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.view.View;

public class IrisManager {
	public static final int ERROR_HW_UNAVAILABLE = 1;

	public interface IrisAuthenticateListener {
		void onAuthenticationError(int errorCode, CharSequence errString);

		void onAuthenticationFailed();

		void onAuthenticationHelp(int helpCode, CharSequence helpString);

		void onAuthenticationSucceeded(byte[] wrappedData);
	}

	private static IrisManager instance;

	public static synchronized IrisManager getInstance(Context context) {
		if (instance == null) {
			instance = new IrisManager();
		}
		return instance;
	}

	public boolean isHardwareDetected() { return false; }
	public boolean isSupported() { return isHardwareDetected(); }
	public boolean hasEnrolledIris() { return false; }
	public boolean isEnabled() { return hasEnrolledIris(); }

	public void startIrisAuth(View preview, IrisAuthenticateListener listener) {
		listener.onAuthenticationError(ERROR_HW_UNAVAILABLE, "iris hardware unavailable");
	}

	public void startIdentify(View preview, Object listener) {
		startIrisAuth(preview, (IrisAuthenticateListener) listener);
	}

	// Nothing is identifying: startIrisAuth ends at once.
	public void stopIrisAuth() {
	}

	public boolean cancelIdentify() {
		stopIrisAuth();
		return false;
	}
}
