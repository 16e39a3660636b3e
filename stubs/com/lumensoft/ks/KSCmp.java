// Stand-in for the lumensoft KS toolkit's CMP client (not served). Issuing, renewing and revoking need the CA
// at ip:port, which this machine doesn't have; it opens no socket and answers with the toolkit's
// result table, CODE "CMP100" (CA unreachable) and a MESSAGE naming the CA address it was given.
package com.lumensoft.ks;

import android.content.Context;

import com.dalronia.securedata.ProtectedData;

import java.util.Hashtable;

public class KSCmp {

	public Hashtable issue(String refNum, String authCode, ProtectedData password, String ip, int port, int timeout, int keyLength, Context context) {
		return unreachable(ip, port);
	}

	public Hashtable update(String path, ProtectedData refNum, String ip, int port, int timeout, int keyLength, Context context) {
		return unreachable(ip, port);
	}

	public Hashtable revoke(byte[] cert, ProtectedData password, String ip, int port, int timeout, Context context) {
		return unreachable(ip, port);
	}

	static Hashtable<String, Object> unreachable(String ip, int port) {
		Hashtable<String, Object> result = new Hashtable<>();
		result.put("CODE", "CMP100");
		result.put("MESSAGE", "CA " + ip + ":" + port + " unreachable");
		return result;
	}
}
