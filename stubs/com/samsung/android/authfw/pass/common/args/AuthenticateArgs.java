// Stand-in for the Samsung Pass SDK (not served): the arguments of an operation.
package com.samsung.android.authfw.pass.common.args;

public class AuthenticateArgs {
	public final String appId, appVersion, serviceUserId, authenticator, transaction, challenge;
	public final String additionalData;

	private AuthenticateArgs(Builder b) {
		appId = b.values[0];
		appVersion = b.values[1];
		serviceUserId = b.values[2];
		authenticator = b.values[3];
		transaction = b.values[4];
		challenge = b.values[5];
		additionalData = b.additionalData;
	}

	public static Builder newAuthArgsBuilder(String appId, String appVersion, String serviceUserId, String authenticator, String transaction, String challenge) {
		return new Builder(new String[]{appId, appVersion, serviceUserId, authenticator, transaction, challenge});
	}

	public static Builder newBuilder(String appId, String appVersion, String serviceUserId, String authenticator, String transaction, String challenge) {
		return newAuthArgsBuilder(appId, appVersion, serviceUserId, authenticator, transaction, challenge);
	}

	public static class Builder {
		private final String[] values;
		private String additionalData;

		private Builder(String[] values) {
			this.values = values;
		}

		public Builder setAdditionalData(String data) {
			additionalData = data;
			return this;
		}

		public AuthenticateArgs buildArgs() {
			return new AuthenticateArgs(this);
		}

		public AuthenticateArgs build() {
			return buildArgs();
		}
	}
}
