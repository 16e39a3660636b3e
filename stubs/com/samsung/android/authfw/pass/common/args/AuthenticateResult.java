// Stand-in for the Samsung Pass SDK (not served): what an operation returned.
package com.samsung.android.authfw.pass.common.args;

public class AuthenticateResult {
	private final String authToken;
	private final String resultMessage;
	private final String additionalData;

	public AuthenticateResult(String authToken, String resultMessage, String additionalData) {
		this.authToken = authToken;
		this.resultMessage = resultMessage;
		this.additionalData = additionalData;
	}

	public String getAuthToken() { return authToken; }
	public String getSvcAuthToken() { return authToken; }
	public String getResultMessage() { return resultMessage; }
	public String getAdditionalData() { return additionalData; }
}
