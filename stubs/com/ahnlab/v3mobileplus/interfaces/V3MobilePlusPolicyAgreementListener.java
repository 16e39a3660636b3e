// Stand-in for AhnLab V3 Mobile Plus (not served): the user's policy agreement, as JSON.
package com.ahnlab.v3mobileplus.interfaces;

public interface V3MobilePlusPolicyAgreementListener {
	void OnPolicyAgreement(String json);
}
