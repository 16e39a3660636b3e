// Stand-in for the SignGate openews toolkit (not served): a crypto failure.
package com.sg.openews.api.exception;

public class SGCryptoException extends Exception {
	public SGCryptoException(String message) {
		super(message);
	}
}
