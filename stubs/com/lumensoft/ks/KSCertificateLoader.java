// Stand-in for the lumensoft KS toolkit (not served): lists the certificates saved in the store.
package com.lumensoft.ks;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

public class KSCertificateLoader {

	public static Vector<KSCertificate> getUserCertificateList(Context context) throws KSException {
		Vector<KSCertificate> list = new Vector<>();
		File[] dirs = KSStore.root(context).listFiles(File::isDirectory);
		if (dirs == null) {
			return list;
		}
		Arrays.sort(dirs);
		for (File dir : dirs) {
			File cert = new File(dir, KSStore.SIGN_CERT);
			if (cert.exists()) {
				list.add(new KSCertificate(KSStore.read(cert), dir.getAbsolutePath()));
			}
		}
		return list;
	}

	public static Vector FilterByExpiredTime(Vector certs) {
		Vector<KSCertificate> valid = new Vector<>();
		for (Object o : certs) {
			if (((KSCertificate) o).isExpiredTime() == 0) {
				valid.add((KSCertificate) o);
			}
		}
		return valid;
	}
}
