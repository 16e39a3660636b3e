// Stand-in for the Kiwoom remote bio-OTP SDK (not served): the answer to an OTP action.
package com.kiwoom.remotebiotp;

public class BIOTPResponseData {
	private final BIOTPConstants.Action action;
	private final byte[] encOtp;
	private final String otp;

	public BIOTPResponseData(BIOTPConstants.Action action, byte[] encOtp, String otp) {
		this.action = action;
		this.encOtp = encOtp;
		this.otp = otp;
	}

	public BIOTPConstants.Action getAction() { return action; }
	public byte[] getEncOtp() { return encOtp; }
	public String getOtp() { return otp; }
}
