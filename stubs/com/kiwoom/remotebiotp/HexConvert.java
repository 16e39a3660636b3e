// Stand-in for the Kiwoom remote bio-OTP SDK (not served): bytes as hex text.
package com.kiwoom.remotebiotp;

public class HexConvert {
	public static String asHex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(String.format("%02X", b & 0xff));
		}
		return sb.toString();
	}
}
