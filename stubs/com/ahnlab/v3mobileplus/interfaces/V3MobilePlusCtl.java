// Stand-in for AhnLab V3 Mobile Plus (not served). The V3 app is not installed on this machine, so
// starting the service answers 101 (not installed), the policy check 112 (install needed), the market
// installer -1 (no market here), a root check -1 without a callback, and the service never runs.
// Listeners are kept as registered.
package com.ahnlab.v3mobileplus.interfaces;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class V3MobilePlusCtl {
	public static final int NOT_INSTALLED = 101;
	public static final int INSTALL_NEEDED = 112;

	private static V3MobilePlusCtl instance;
	private final Set<Object> listeners = new LinkedHashSet<>();

	public static synchronized V3MobilePlusCtl getInstance(Context context) {
		if (instance == null) {
			instance = new V3MobilePlusCtl();
		}
		return instance;
	}

	public int startProductMarketInstaller() { return -1; }
	public int RmCtlV3MobilePlus(int command, String licenseKey) { return NOT_INSTALLED; }
	public boolean isV3MobileRunning(String licenseKey) { return false; }
	public String getDeviceInfo() { return ""; }
	public int checkPolicyAgreement() { return INSTALL_NEEDED; }
	public int startRootcheck(int flags) { return -1; }

	public int registerResultListener(V3MobilePlusResultListener listener) { return listeners.add(listener) ? 0 : 1; }
	public boolean registerMalwareDetectListener(V3MobilePlusMalwareDetectListener listener) { return listeners.add(listener); }
	public void registerRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) { listeners.add(listener); }
	public void registerPolicyAgreementListener(V3MobilePlusPolicyAgreementListener listener) { listeners.add(listener); }
	public void unRegisterResultListener(V3MobilePlusResultListener listener) { listeners.remove(listener); }
	public void unRegisterMalwareDetectListener(V3MobilePlusMalwareDetectListener listener) { listeners.remove(listener); }
	public void unRegisterRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) { listeners.remove(listener); }
	public void unRegisterPolicyAgreementListener(V3MobilePlusPolicyAgreementListener listener) { listeners.remove(listener); }
}
