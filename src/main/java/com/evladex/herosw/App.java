/*
 * Application subclass that publishes itself through a static instance in onCreate and holds
 * process-wide objects. These are the MobilePlatformCommon bridge created at startup;
 * DeviceManager, UserInfo and CPUInfo, each built on first request; and the MainStartActivity that
 * the activity registers. The static accessors return null or an empty string when onCreate has
 * not yet run.
 */
package com.evladex.herosw;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.CPUInfo;
import com.evladex.herosw.mtsmainframe.manager.DeviceManager;
import com.facebook.FacebookSdk;

import unnamed.InsetsLifecycleCallbacks;

public class App extends Application {

	// true 이면 루팅 검사를 건너뛴다
	public static boolean IGNORE_ROOTING_CHECK = false;

	private static App s_instance;

	private MainStartActivity m_mainActivity;
	private MobilePlatformCommon m_mpCommon;
	private DeviceManager m_deviceManager;
	private CPUInfo m_cpuInfo;
	private UserInfo m_userInfo;

	public static App getInstance() {
		return s_instance;
	}

	public static MainStartActivity getMainActivity() {
		return s_instance == null ? null : s_instance.m_mainActivity;
	}

	public static String getCurrentVersionInfo() {
		// Any failure, including a still-null s_instance, gives an empty string.
		try {
			PackageInfo info = s_instance.getPackageManager().getPackageInfo(s_instance.getPackageName(), 0);
			return info.versionName;
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		s_instance = this;
		m_mpCommon = new MobilePlatformCommon();
		// The SDK and the inset lifecycle callbacks are set up once per process here, before any
		// activity starts.
		FacebookSdk.sdkInitialize(this);
		registerActivityLifecycleCallbacks(new InsetsLifecycleCallbacks());
	}

	public MainStartActivity getMainActivityContext() {
		return m_mainActivity;
	}

	public void setMainActivity(MainStartActivity activity) {
		m_mainActivity = activity;
	}

	public MobilePlatformCommon getMPCommon() {
		return m_mpCommon;
	}

	public DeviceManager getDeviceManager() {
		// Created on first request and reused afterwards.
		if (m_deviceManager == null) {
			m_deviceManager = new DeviceManager();
		}
		return m_deviceManager;
	}

	public UserInfo getUserInfo() {
		if (m_userInfo == null) {
			// The user info file lives in the app's internal files directory.
			m_userInfo = new UserInfo(getFilesDir());
		}
		return m_userInfo;
	}

	public CPUInfo getCPUInfo() {
		if (m_cpuInfo == null) {
			// If CPUInfo construction throws, null is returned and the next call tries again.
			try {
				m_cpuInfo = new CPUInfo();
			} catch (Exception e) {
				m_cpuInfo = null;
			}
		}
		return m_cpuInfo;
	}
}
