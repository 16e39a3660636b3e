// Stand-in for the kwic SAIB SDK (not served): the result of an SAIB call.
package com.kwic.saib.api;

public class AIBResult {
	private final String result;

	public AIBResult(String result) {
		this.result = result;
	}

	public String getResult() {
		return result;
	}
}
