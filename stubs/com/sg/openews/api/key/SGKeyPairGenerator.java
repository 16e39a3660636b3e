// Stand-in for the SignGate openews toolkit (not served): RSA key-pair generation.
package com.sg.openews.api.key;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SGKeyPairGenerator {
	private final KeyPairGenerator generator;

	private SGKeyPairGenerator() throws NoSuchAlgorithmException {
		generator = KeyPairGenerator.getInstance("RSA");
	}

	public static SGKeyPairGenerator getInstance(int type) throws NoSuchAlgorithmException {
		return new SGKeyPairGenerator();
	}

	public SGKeyPairGenerator initialize(int type, int bits, SecureRandom random) {
		generator.initialize(bits, random);
		return this;
	}

	public SGKeyPair generateKeyPair() {
		return new SGKeyPair(generator.generateKeyPair());
	}
}
