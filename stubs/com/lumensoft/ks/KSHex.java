// Stand-in for the lumensoft KS toolkit (not served): upper-case hex.
package com.lumensoft.ks;

public class KSHex {
	public static String encodeUpper(byte[] data) {
		return KSStore.hex(data).toUpperCase(java.util.Locale.US);
	}
}
