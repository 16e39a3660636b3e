// Stand-in for the SignGate openews toolkit (not served): a generated key pair.
package com.sg.openews.api.key;

import java.security.KeyPair;

public class SGKeyPair {
	private final KeyPair keyPair;

	SGKeyPair(KeyPair keyPair) {
		this.keyPair = keyPair;
	}

	public KeyPair getKeyPair() {
		return keyPair;
	}
}
