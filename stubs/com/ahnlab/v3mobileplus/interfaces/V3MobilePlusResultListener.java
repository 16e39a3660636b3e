// Stand-in for AhnLab V3 Mobile Plus (not served): the service's start and status reports.
package com.ahnlab.v3mobileplus.interfaces;

public interface V3MobilePlusResultListener {
	void OnV3MobilePlusStarted();

	void OnV3MobilePlusStatus(int status, String message);

	void OnPatchState(boolean patched);
}
