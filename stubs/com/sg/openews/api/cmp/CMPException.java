// Stand-in for the SignGate openews CMP client (not served): a CMP protocol error.
package com.sg.openews.api.cmp;

public class CMPException extends Exception {
	public CMPException(String message) {
		super(message);
	}
}
