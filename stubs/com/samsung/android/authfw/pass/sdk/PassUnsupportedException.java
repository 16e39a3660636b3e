// Stand-in for the Samsung Pass SDK (not served): the service can't run here, and why.
package com.samsung.android.authfw.pass.sdk;

public class PassUnsupportedException extends Exception {
	public static final int VENDOR_NOT_SUPPORTED = 0;
	public static final int DEVICE_NOT_SUPPORTED = 1;
	public static final int VERSION_NOT_SUPPORTED = 2;

	private final int type;

	public PassUnsupportedException(int type, String message) {
		super(message);
		this.type = type;
	}

	public int getType() { return type; }
	public int getErrorType() { return type; }
}
