// Stand-in for the lumensoft KS toolkit (not served): the certificate password rule and wiping of secrets.
package com.lumensoft.ks;

public class KSUtil {

	// A certificate password has at least 10 characters with a letter, a digit and a special character.
	public static void isValidPasswordEx(byte[] password) throws KSException {
		if (password == null || password.length < 10) {
			throw new KSException(-1301);
		}
		boolean letter = false, digit = false, special = false;
		for (byte b : password) {
			char c = (char) (b & 0xff);
			if (Character.isLetter(c)) letter = true;
			else if (Character.isDigit(c)) digit = true;
			else special = true;
		}
		if (!(letter && digit && special)) {
			throw new KSException(-1302);
		}
	}

	public static void removeBytes(byte[] data) {
		if (data != null) {
			java.util.Arrays.fill(data, (byte) 0);
		}
	}
}
