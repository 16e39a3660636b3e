// Stand-in for the KICA certificate utilities (not served): lists the certificate folders (those
// holding signCert.der) of the KICA folder and of the app's own KICA folder, keeping those whose
// certificate policy matches the allowed pattern when one is set.
package com.kica.android.util;

import android.content.Context;

import com.kica.android.vo.CertPath;
import com.lumensoft.ks.KSCertificate;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class CertinfoList {
	private final ArrayList<CertSet> certSets = new ArrayList<>();
	private String allowOidPattern;

	public void setAllowOidPattern(String pattern) {
		allowOidPattern = pattern;
	}

	public void loadInternalKICADir(Context context) {
		load(new File(context.getApplicationContext().getFilesDir(), "KICA"));
	}

	public void loadKICADir() {
		load(new File(CertPath.certpath));
	}

	public ArrayList<CertSet> getCertSetList() {
		return certSets;
	}

	private void load(File root) {
		File[] dirs = root.listFiles(File::isDirectory);
		if (dirs == null) {
			return;
		}
		for (File dir : dirs) {
			File cert = new File(dir, "signCert.der");
			if (!cert.exists()) {
				continue;
			}
			try {
				String policy = new KSCertificate(Files.readAllBytes(cert.toPath()), dir.getPath()).getPolicy();
				if (allowOidPattern == null || allowOidPattern.isEmpty() || policy.matches(allowOidPattern)) {
					certSets.add(new CertSet(dir.getPath() + File.separator));
				}
			} catch (Exception e) {
				// an unreadable certificate is not listed
			}
		}
	}
}
