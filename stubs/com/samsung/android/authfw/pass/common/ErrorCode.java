// Stand-in for the Samsung Pass SDK (not served): the name of an error code.
package com.samsung.android.authfw.pass.common;

public class ErrorCode {
	public static final int NOT_SUPPORTED = 1001;

	public static String stringValueOf(int code) {
		return code == 0 ? "SUCCESS" : code == NOT_SUPPORTED ? "NOT_SUPPORTED" : "ERROR_" + code;
	}
}
