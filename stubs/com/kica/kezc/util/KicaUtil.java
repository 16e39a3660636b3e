// Stand-in for the KICA ezCert SDK (not served): signature bytes as the Base64 text the server takes.
package com.kica.kezc.util;

import android.util.Base64;

public class KicaUtil {
	public static String getEncodeSignData(byte[] data) {
		return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
