// Stand-in for the SignGate openews CMP client (not served): what a CMP request carries about the user.
package com.sg.openews.api.cmp;

import com.sg.openews.api.key.SGKeyPair;

public class UserInfo {
	String idn, referNumber, authCode, password, signKeyPassword, kmKeyPassword;
	byte[] signCert, signPriKey, kmCert, kmPriKey;
	SGKeyPair signKeyPair, kmKeyPair;

	public void setIdn(String idn) { this.idn = idn; }
	public void setReferNumber(String referNumber) { this.referNumber = referNumber; }
	public void setAuthCode(String authCode) { this.authCode = authCode; }
	public void setPassword(String password) { this.password = password; }
	public void setSignKeyPair(SGKeyPair pair) { this.signKeyPair = pair; }
	public void setKmKeyPair(SGKeyPair pair) { this.kmKeyPair = pair; }
	public void setSignCert(byte[] cert) { this.signCert = cert; }
	public void setSignPriKey(byte[] key, String password) { this.signPriKey = key; this.signKeyPassword = password; }
	public void setKmCert(byte[] cert) { this.kmCert = cert; }
	public void setKmPriKey(byte[] key, String password) { this.kmPriKey = key; this.kmKeyPassword = password; }
}
