/*
 * Runs the certificate jobs of MobilePlatformNative against one certificate, which is put into the
 * KS store under a known password before each test. Setup clears the shared core, builds the main
 * activity, stores the certificate and reloads the list, so each test starts with exactly one
 * certificate at index 0. The tests cover listing, password checks, password change, deletion,
 * session-key encryption and removal of fingerprint registrations.
 */
package com.evladex.herosw.mtsmainframe.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evladex.herosw.commoninterface.MobilePlatformNative;
import com.evladex.herosw.mtsmainframe.MainStartActivity;
import com.evladex.herosw.nativecore.NativeCore;
import com.lumensoft.ks.StoreFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;


// Certificate jobs as the core calls them through MobilePlatformNative.
@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {

	private MainStartActivity activity;
	private MobilePlatformNative mpn;

	@Before
	public void start() throws Exception {
		// NativeCore is a single shared instance, so clearing it keeps events from an earlier test
		// out of this one.
		NativeCore.get().clear();
		activity = Robolectric.buildActivity(MainStartActivity.class).setup().get();
		mpn = activity.getMobilePlatformNative();
		// The certificate must be stored before the list is loaded, or getCertCount would start at
		// 0.
		StoreFixture.put(activity, "pass1234!");
		mpn.loadUserCertificateList();
	}

	private String dn() {
		return mpn.getCertSubjectDn(0);
	}

	@Test
	public void theSessionKeyEncryptsTheChannel() {
		// The handshake runs initSessionKey then finalSessionKey; the test relies only on a
		// 32-byte client block and a 0 answer to the three-byte reply given here.
		byte[] clientBlock = mpn.initSessionKey();
		assertEquals(32, clientBlock.length);
		assertEquals(0, mpn.finalSessionKey(new byte[]{7, 7, 7}));
		// Only the round trip is checked: decrypting the sealed packet must give back the same
		// bytes.
		byte[] sealed = mpn.certEncryptPacket("TR0001".getBytes());
		assertArrayEquals("TR0001".getBytes(), mpn.certDecryptPacket(sealed));
	}

	@Test
	public void theStoredCertificateIsListed() {
		assertEquals(1, mpn.getCertCount());
		assertTrue(dn().toLowerCase().contains("hong(gildong)0001"));
		assertTrue(mpn.getCertPath(0).contains("NPKI"));
		assertEquals(0, mpn.isCertExpiredTime(0));
	}

	@Test
	public void aPasswordOpensOnlyItsCertificate() {
		assertTrue(mpn.checkCertPasswd(0, "pass1234!") > 0);
		assertTrue(mpn.checkCertPasswd(0, "wrong") <= 0);
		// checkCertInfo finds the certificate by subject DN rather than by index.
		assertEquals(-1, mpn.checkCertInfo(dn(), "wrong"));
	}

	@Test
	public void thePasswordChangesAndTheCertificateIsDeleted() {
		assertTrue(mpn.changeCertPassword(0, "pass1234!", "newpass99"));
		assertTrue(mpn.checkCertPasswd(0, "newpass99") > 0);
		assertTrue(mpn.checkCertPasswd(0, "pass1234!") <= 0);
		assertTrue(mpn.deleteCert(0));
		// A deletion shows only after the list is reloaded.
		mpn.loadUserCertificateList();
		assertEquals(0, mpn.getCertCount());
	}

	@Test
	public void fingerprintUseIsDeletedForEveryRegisteredCertificate() throws Exception {
		File copy = new File(activity.getFilesDir(), "copy");
		assertTrue(copy.mkdirs());
		// The second directory holds a copy of the same signCert.der, so two registrations point
		// at one certificate.
		Files.copy(new File(mpn.getCertPath(0), "signCert.der").toPath(), new File(copy, "signCert.der").toPath());
		SharedPreferences registered = activity.getSharedPreferences("fingerprint_cert", Context.MODE_PRIVATE);
		// Each key is "cert:" plus a certificate directory; commit writes at once, so the manager
		// reads both entries.
		registered.edit().putString("cert:" + mpn.getCertPath(0), "").putString("cert:" + copy.getPath(), "").commit();
		// A DN that matches no registration fails and leaves both entries; the no-argument form
		// below then removes both.
		assertEquals(CertificationManager.E_FINGER_FAIL, mpn.deleteUserFingerprintDN("cn=nobody"));
		assertEquals(2, registered.getAll().size());
		assertEquals(CertificationManager.E_FINGER_SUCCESS, mpn.deleteUserFingerprint());
		assertTrue(registered.getAll().isEmpty());
	}
}
