// Stand-in for AhnLab V3 Mobile Plus (not served): the result of a root check.
package com.ahnlab.v3mobileplus.interfaces;

public interface V3MobilePlusRootCheckResultListener {
	void onScanResult(int rootCheckResult, int vendorStatus, String deviceInfo, int authorizationResult);
}
