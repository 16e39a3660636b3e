// Stand-in for the lumensoft KS toolkit (not served): its exception, unchecked, with the toolkit's error code.
package com.lumensoft.ks;

public class KSException extends RuntimeException {
	public int errorCode;

	public KSException(int errorCode) {
		super("KS error " + errorCode);
		this.errorCode = errorCode;
	}

	public KSException(String message) {
		super(message);
		this.errorCode = -1;
	}
}
