// Stand-in for the KICA ezCert SDK (not served): the answer of an ezCert call, as JSON text.
package com.kica.kezc;

public interface KICACertCallback {
	void onResult(String result);
}
