// Stand-in for the SignGate openews CMP client (not served): the CA address a CMP request goes to.
package com.sg.openews.api.cmp;

public class CMPConnection {
	private final String host;
	private final int port;

	public CMPConnection(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() { return host; }
	public int getPort() { return port; }
}
