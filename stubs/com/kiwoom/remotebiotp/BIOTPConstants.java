// Stand-in for the Kiwoom remote bio-OTP SDK (not served): the OTP actions.
package com.kiwoom.remotebiotp;

public class BIOTPConstants {
	public enum Action {
		REG, REQUEST_OTP, CHANGE_PIN, DEREG
	}
}
