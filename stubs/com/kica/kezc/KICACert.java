// Stand-in for the KICA ezCert token SDK (not served). Tokens live as folders under the running app's
// ezCert repository (getCertName); the SDK's server, set by setServer/serverURLRelay, is not on this machine,
// so every call that needs it answers through its callback with {"resultCode":"9999"} and the server
// it would have used. Calls on local tokens answer from the repository. The SDK's second set of names
// (used in the app's dispatcher) hands on to the first.
package com.kica.kezc;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

public class KICACert {
	public String serverURLRelay;
	private String serverURL;
	private File repository;

	// The repository is in the running application's files, whatever context a call hands in.
	private File repository() {
		if (repository == null) {
			try {
				Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
				repository = new File(app.getFilesDir(), "ezcert");
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			repository.mkdirs();
		}
		return repository;
	}

	public String getCertName(Context context) {
		return repository().getAbsolutePath();
	}

	public int getCertificateCount() {
		File[] tokens = repository().listFiles(File::isDirectory);
		return tokens == null ? 0 : tokens.length;
	}

	public void setServer(String url) {
		serverURL = url;
	}

	// Picks a token: the only one there is, or "" when there is none.
	public void selectCertificate(Context context, KICACertCallback callback) {
		File[] tokens = repository().listFiles(File::isDirectory);
		callback.onResult(tokens != null && tokens.length == 1 ? tokens[0].getAbsolutePath() : "");
	}

	public void getCertInfo(String certPath, KICACertCallback callback) {
		JSONObject json = new JSONObject();
		try {
			boolean exists = certPath != null && new File(certPath).isDirectory();
			json.put("resultCode", exists ? "0000" : "1001");
			json.put("certPath", certPath);
		} catch (JSONException e) {
			// a plain put cannot fail
		}
		callback.onResult(json.toString());
	}

	// The authentication types registered for a token ("" when none is).
	public String checkRegistedCertType(String path) {
		File registered = new File(path, "auth");
		String[] types = registered.list();
		return types == null ? "" : String.join(",", types);
	}

	public String checkRegistedCertType(String path, String type) {
		return new File(new File(path, "auth"), type).exists() ? type : "";
	}

	// Signing needs an unlocked token from the server's authentication; none is here.
	public byte[] doBriefSign(HashMap<String, String> params, byte[] data) {
		return null;
	}

	public byte[] doFullSign(HashMap<String, String> params, byte[] data) {
		return null;
	}

	public void remove(String path) {
		File dir = new File(path);
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
		dir.delete();
	}

	public void issueCert(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void issueCertK(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void authCert(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void ezCertAuth(HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void biometric(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void pattern(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void deregister(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void getImportKey(KICACertCallback callback) { noServer(serverURLRelay, callback); }
	public void importCert(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURLRelay, callback); }
	public void exportCert(Activity activity, HashMap<String, String> params, KICACertCallback callback) { noServer(serverURLRelay, callback); }

	public String getCertpath(Activity activity) { return getCertName(activity); }
	public void setIssueCertUrl(String url) { setServer(url); }
	public void setRelayCertUrl(String url) { serverURLRelay = url; }
	public void selectCertList(Context context, KICACertCallback callback) { selectCertificate(context, callback); }
	public String checkRegisteredAuthType(String path, String type) { return checkRegistedCertType(path, type); }
	public String checkRegisterAuthAllType(String path) { return checkRegistedCertType(path); }
	public void issueCertWithPin(Context context, HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void issueKCertWithPin(Context context, HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void doAuth(Context context, HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void registerPattern(Context context, HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void registerBiometric(Context context, HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void deregisterAuth(Context context, HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }
	public void removeCert(String path) { remove(path); }
	public void getRelayAuthCode(KICACertCallback callback) { getImportKey(callback); }
	public void importRelayCert(Context context, HashMap params, KICACertCallback callback) { noServer(serverURLRelay, callback); }
	public void exportRelayCert(Context context, HashMap params, KICACertCallback callback) { noServer(serverURLRelay, callback); }
	public void exportAuth(HashMap params, KICACertCallback callback) { noServer(serverURL, callback); }

	private static void noServer(String server, KICACertCallback callback) {
		JSONObject json = new JSONObject();
		try {
			json.put("resultCode", "9999");
			json.put("resultMsg", "ezCert server " + server + " unreachable");
		} catch (JSONException e) {
			// a plain put cannot fail
		}
		callback.onResult(json.toString());
	}
}
