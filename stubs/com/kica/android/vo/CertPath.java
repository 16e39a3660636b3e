// Stand-in for the KICA certificate utilities (not served): where KICA certificates are kept before
// Android 10's scoped storage.
package com.kica.android.vo;

public class CertPath {
	public static String certpath = "/sdcard/NPKI/KICA";
}
