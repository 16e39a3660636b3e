// Stand-in for the lumensoft certificate-copy relay client (not served). Copying from a PC needs the
// relay server at ip:port, which this machine doesn't have; it opens no socket and answers each step
// with CODE "ICR100" (relay unreachable). Saving a copied certificate goes to the KS store.
package com.lumensoft.icrp;

import android.content.Context;

import com.lumensoft.ks.KSCertificateManager;

import java.io.IOException;
import java.util.Hashtable;

public class KSICRProtocol {
	private final String ip;
	private final int port;

	public KSICRProtocol(String ip, int port, byte[] pin) {
		this.ip = ip;
		this.port = port;
	}

	public Hashtable import1() { return unreachable(); }

	public Hashtable import2() { return unreachable(); }

	public Hashtable export1(byte[] cert, byte[] key, String authCode) { return unreachable(); }

	public void saveCertAndKey(byte[] cert, byte[] key, Context context) throws IOException {
		if (!KSCertificateManager.saveCertAndKey(cert, key, context)) {
			throw new IOException("certificate not saved");
		}
	}

	public void saveCertAndKey(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey, Context context) throws IOException {
		if (!KSCertificateManager.saveCertAndKey(cert, key, kmCert, kmKey, context)) {
			throw new IOException("certificate not saved");
		}
	}

	private Hashtable<String, Object> unreachable() {
		Hashtable<String, Object> result = new Hashtable<>();
		result.put("CODE", "ICR100");
		result.put("MESSAGE", "relay " + ip + ":" + port + " unreachable");
		return result;
	}
}
