package com.dalronia.cloud;

/**
 * 인증서 발급/재발급 과금 요청에 필요한 정보. Delegate.doBill 구현이 읽는다.
 */
public class BillInfo {

	public final boolean isReissue;
	public final String opc;
	public final String subjectDN;
	public final String opp;
	public final String etc;

	public BillInfo(boolean isReissue, String opc, String subjectDN, String opp, String etc) {
		this.isReissue = isReissue;
		this.opc = opc;
		this.subjectDN = subjectDN;
		this.opp = opp;
		this.etc = etc;
	}
}
