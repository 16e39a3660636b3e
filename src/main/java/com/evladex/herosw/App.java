package com.evladex.herosw;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.mtsmainframe.etc.CPUInfo;

public class App extends Application {

	public static boolean IGNORE_ROOTING_CHECK = false;

	private static App s_instance;

	private MainStartActivity m_mainActivity;
	private CPUInfo m_cpuInfo;

	public static App getInstance() {
		return s_instance;
	}

	public static MainStartActivity getMainActivity() {
		return s_instance == null ? null : s_instance.m_mainActivity;
	}

	public static String getCurrentVersionInfo() {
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
	}

	public MainStartActivity getMainActivityContext() {
		return m_mainActivity;
	}

	public void setMainActivity(MainStartActivity activity) {
		m_mainActivity = activity;
	}

	public CPUInfo getCPUInfo() {
		if (m_cpuInfo == null) {
			try {
				m_cpuInfo = new CPUInfo();
			} catch (Exception e) {
				m_cpuInfo = null;
			}
		}
		return m_cpuInfo;
	}
}
