// Stand-in for the KICA certificate utilities (not served): the organisation of a DN and the text of
// an issuing error code.
package com.kica.android.util;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public class CommonUtil {

	public static String getOrgName(String dn) {
		try {
			for (Rdn rdn : new LdapName(dn).getRdns()) {
				if (rdn.getType().equalsIgnoreCase("O")) {
					return rdn.getValue().toString();
				}
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}

	public static String getIssueErrorMsg(String code) {
		return "certificate issuing failed (" + code + ")";
	}
}
