// Stand-in for the Samsung Pass SDK (not served): the name of a service state.
package com.samsung.android.authfw.pass.sdk;

public class PassStatus {
	public static String stringValueOf(int state) {
		return state == 0 ? "READY" : "NOT_READY_" + state;
	}
}
