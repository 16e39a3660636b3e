// Stand-in for the KICA CMP utilities (not served). Issuing, recovering and renewing need the KICA CA
// at the connection's address, which this machine doesn't have; it opens no socket and fails each
// request with an IOException naming that address.
package com.kica.android.util;

import android.content.Context;

import com.sg.openews.api.cmp.CMPConnection;
import com.sg.openews.api.cmp.CMPException;
import com.sg.openews.api.cmp.UserInfo;

import java.io.IOException;

public class CMPUtil {
	private final CMPConnection connection;

	public CMPUtil(CMPConnection connection, Context context) {
		this.connection = connection;
	}

	public CMPUtil(CMPConnection connection, String certDir) {
		this.connection = connection;
	}

	public void doInitialize(UserInfo userInfo) throws CMPException, IOException { throw unreachable(); }
	public void doRecovery(UserInfo userInfo) throws CMPException, IOException { throw unreachable(); }
	public void doUpdate(UserInfo userInfo) throws CMPException, IOException { throw unreachable(); }

	private IOException unreachable() {
		return new IOException("KICA CA " + connection.getHost() + ":" + connection.getPort() + " unreachable");
	}
}
