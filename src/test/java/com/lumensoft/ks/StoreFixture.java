package com.lumensoft.ks;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Puts the test certificate (src/test/resources/certs) into the KS store, its key under a password.
public final class StoreFixture {

	public static byte[] resource(String name) throws IOException {
		try (InputStream in = StoreFixture.class.getResourceAsStream("/certs/" + name)) {
			return in.readAllBytes();
		}
	}

	public static byte[] put(Context context, String password) throws IOException {
		byte[] cert = resource("signCert.der");
		KSStore.save(context, cert, KSStore.encryptKey(resource("signPri.pkcs8"), password.getBytes(StandardCharsets.UTF_8)), null, null);
		return cert;
	}
}
