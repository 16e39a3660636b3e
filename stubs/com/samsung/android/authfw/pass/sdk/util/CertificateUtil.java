// Stand-in for the Samsung Pass SDK (not served): which certificates a listing asks for. The SDK's two
// names for each setting share one field.
package com.samsung.android.authfw.pass.sdk.util;

import java.util.ArrayList;
import java.util.List;

public class CertificateUtil {
	public static class CertificateFilter {
		public String name;
		public int type;
		public final List<String> authenticators = new ArrayList<>();

		public void setFilterName(String name) { this.name = name; }
		public void setDn(String dn) { setFilterName(dn); }
		public void setFilterType(int type) { this.type = type; }
		public void setCa(int ca) { setFilterType(ca); }
		public void setAuthenticator(String authenticator) { authenticators.add(authenticator); }
		public void addAuthenticatorType(String authenticator) { setAuthenticator(authenticator); }
	}
}
