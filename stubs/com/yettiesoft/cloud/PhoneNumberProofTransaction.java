// Stand-in for the yettiesoft cloud-certificate client (not served): one phone-number proof, with its
// auth code and number, its timeout, its method and the state the user's steps move it through.
package com.yettiesoft.cloud;

public class PhoneNumberProofTransaction {
	public enum Status {
		WAITING, COMMITTED, CANCELED, FALLBACK
	}

	private final String authCode;
	private final String authNumber;
	private final long timeout;
	private PhoneNumberProofMethod method;
	private final String feedbackNumber;
	private Status status = Status.WAITING;
	private final int mismatchCount = 0;

	public PhoneNumberProofTransaction(String authCode, String authNumber, long timeout, PhoneNumberProofMethod method, String feedbackNumber) {
		this.authCode = authCode;
		this.authNumber = authNumber;
		this.timeout = timeout;
		this.method = method;
		this.feedbackNumber = feedbackNumber;
	}

	public String getAuthCode() { return authCode; }
	public String getAuthNumber() { return authNumber; }
	public long getTimeout() { return timeout; }
	public PhoneNumberProofMethod getProofMethod() { return method; }
	public String getFeedbackNumber() { return feedbackNumber; }
	public Status getStatus() { return status; }
	public int getAuthCodeMismatchCount() { return mismatchCount; }

	public void commit() {
		status = Status.COMMITTED;
	}

	public void cancel() {
		status = Status.CANCELED;
	}

	public void fallback() {
		method = PhoneNumberProofMethod.MT_SMS;
		status = Status.FALLBACK;
	}

	public void resume() {
		if (status != Status.CANCELED) {
			status = Status.WAITING;
		}
	}
}
