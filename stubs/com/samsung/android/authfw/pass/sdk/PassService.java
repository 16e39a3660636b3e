// Stand-in for the Samsung Pass service (not served). This machine is no Samsung device, so the
// service refuses to initialize (VENDOR_NOT_SUPPORTED) and stays in the NOT_SUPPORTED state: every
// operation answers its listener with that code and no result, it holds no certificates, and no
// licence is granted. The SDK's second set of names hands on to the first.
package com.samsung.android.authfw.pass.sdk;

import android.app.Activity;
import android.content.Context;

import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class PassService {
	private static final int STATE = ErrorCode.NOT_SUPPORTED;
	private static PassService instance;

	public static synchronized PassService getInstance(Context context) {
		if (instance == null) {
			instance = new PassService();
		}
		return instance;
	}

	public void initialize() throws PassUnsupportedException {
		throw new PassUnsupportedException(PassUnsupportedException.VENDOR_NOT_SUPPORTED, "Samsung Pass is not on this device");
	}

	public int getState() { return STATE; }
	public String getInfo() { return "{\"state\":" + STATE + "}"; }
	public String getAppInfo() { return getInfo(); }
	public byte[] getWrappedData() { return null; }
	public boolean hasActivatedLicense() { return false; }
	public boolean hasPassLicense() { return hasActivatedLicense(); }
	public boolean isSupportedAuthenticator(String authenticator) { return false; }
	public boolean hasAuthenticator(String authenticator) { return false; }
	public boolean isEnabledAuthenticator(String authenticator) { return hasAuthenticator(authenticator); }
	public void enable(String authenticator) { }
	public void registerAuthenticator(String authenticator) { enable(authenticator); }
	public String getLatestSubjectDN() { return null; }
	public String getLibDigests() { return null; }
	public byte[] getChallenge() { return null; }

	public static void gotoAppStore(Activity activity) { }
	public static void updateSamsungPass(Activity activity) { gotoAppStore(activity); }

	public void activateLicense(ActivateLicenseListener listener) { listener.onFinished(STATE); }
	public void confirmSamsungAccount(SAConfirmListener listener) { listener.onFinished(STATE, null); }
	public void prepareBind(AuthenticateArgs args, PrepareForBindListener listener) { listener.onFinished(STATE); }
	public void prepareForBind(AuthenticateArgs args, PrepareForBindListener listener) { prepareBind(args, listener); }
	public void bind(BindListener listener, byte[] wrappedData) { listener.onFinished(STATE, null); }
	public void prepareAuthenticate(AuthenticateArgs args, PrepareForAuthenticateListener listener) { listener.onFinished(STATE); }
	public void prepareForAuthenticate(AuthenticateArgs args, PrepareForAuthenticateListener listener) { prepareAuthenticate(args, listener); }
	public void authenticate(String authenticator, AuthenticateListener listener, byte[] wrappedData) { listener.onFinished(STATE, null); }
	public void prepareUnbind(AuthenticateArgs args, PrepareForUnbindListener listener) { listener.onFinished(STATE); }
	public void prepareForUnbind(AuthenticateArgs args, PrepareForUnbindListener listener) { prepareUnbind(args, listener); }
	public void unbind(UnbindListener listener, byte[] wrappedData) { listener.onFinished(STATE, null); }

	public void requestCmpIssueCert(CmpIssueCertListener listener, String authenticator, String refNumber, String authCode, int ca, String address, byte[] magic) { listener.onFinished(STATE, null); }
	public void issueCertificate(CmpIssueCertListener listener, String authenticator, String refNumber, String authCode, int ca, String address, byte[] magic) { requestCmpIssueCert(listener, authenticator, refNumber, authCode, ca, address, magic); }
	public void requestCmpReissueCert(CmpReissueCertListener listener, String authenticator, String refNumber, String authCode, int ca, String address, byte[] magic) { listener.onFinished(STATE, null); }
	public void reissueCertificate(CmpReissueCertListener listener, String authenticator, String refNumber, String authCode, int ca, String address, byte[] magic) { requestCmpReissueCert(listener, authenticator, refNumber, authCode, ca, address, magic); }
	public void requestCmpUpdateCert(CmpUpdateCertListener listener, String authenticator, X509Certificate cert, String address, byte[] magic) { listener.onFinished(STATE, null); }
	public void updateCertificate(CmpUpdateCertListener listener, String authenticator, X509Certificate cert, String address, byte[] magic) { requestCmpUpdateCert(listener, authenticator, cert, address, magic); }
	public void requestCmpRevokeCert(CmpRevokeCertListener listener, X509Certificate cert, int reason, String address, byte[] magic) { listener.onFinished(STATE, null); }
	public void revokeCertificate(CmpRevokeCertListener listener, X509Certificate cert, int reason, String address, byte[] magic) { requestCmpRevokeCert(listener, cert, reason, address, magic); }

	public List<SCertificate> getCertificate(CertificateUtil.CertificateFilter filter) { return new ArrayList<>(); }

	public byte[] p7Sign(byte[] data, X509Certificate cert) throws PassCertificateException {
		throw new PassCertificateException("no Samsung Pass certificate on this device");
	}

	public byte[] p7Sign(byte[] data, X509Certificate cert, AuthenticateArgs args) { return null; }
	public byte[] continuousSign(byte[] data, X509Certificate cert, AuthenticateArgs args) { return p7Sign(data, cert, args); }
	public byte[] p7Verify(byte[] signature) { return null; }
	public boolean deleteCert(X509Certificate cert, byte[] magic) { return false; }
	public boolean deleteCertificate(X509Certificate cert, byte[] magic) { return deleteCert(cert, magic); }
}
