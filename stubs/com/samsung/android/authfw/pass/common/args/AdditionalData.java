// Stand-in for the Samsung Pass SDK (not served): the service's additional data, a JSON object built
// from the given fields. The SDK's two builder names share one builder.
package com.samsung.android.authfw.pass.common.args;

import org.json.JSONException;
import org.json.JSONObject;

public class AdditionalData {
	private final JSONObject json;

	private AdditionalData(JSONObject json) {
		this.json = json;
	}

	public static Builder newAdditionalBuilder(String keyScheme, String certificateScheme) {
		return new Builder().setKeyScheme(keyScheme).setCertificateScheme(certificateScheme);
	}

	public static Builder newBuilder(String keyScheme, String certificateScheme) {
		return newAdditionalBuilder(keyScheme, certificateScheme);
	}

	public String toJson() {
		return json.toString();
	}

	@Override
	public String toString() {
		return toJson();
	}

	public static class Builder {
		private final JSONObject json = new JSONObject();

		private Builder put(String key, String value) {
			try {
				json.put(key, value);
			} catch (JSONException e) {
				// a plain put cannot fail
			}
			return this;
		}

		public Builder setKeyScheme(String scheme) { return put("keyScheme", scheme); }
		public Builder setCertificateScheme(String scheme) { return put("certificateScheme", scheme); }
		public Builder setAdditionalData(String data) { return put("additionalData", data); }
		public Builder addField(String field) { return put("field" + json.length(), field); }

		public AdditionalData build() {
			return new AdditionalData(json);
		}
	}
}
