/*
 * Names the codes of ObjectInvoker's five SSLSocketFactory.createSocket cases and its two
 * SSLSocket setters, seven in all.
 */
package unnamed;

// ReflectionAccess is ObjectInvoker under another name; its callers' codes:
public class ReflectionAccess extends ObjectInvoker {
	public static final int CREATE_SOCKET_ADDRESS_PORT = -1604665795;
	public static final int CREATE_SOCKET_ADDRESS_PORT_LOCAL = -1604665794;
	public static final int CREATE_SOCKET_HOST_PORT = -1604665797;
	public static final int CREATE_SOCKET_HOST_PORT_LOCAL = -1604665796;
	/**
	 * Layered: wraps an existing Socket, which the Boolean argument closes along with the new one.
	 */
	public static final int CREATE_SOCKET_LAYERED = -1604665793;
	public static final int SET_ENABLED_CIPHER_SUITES = -1604665799;
	public static final int SET_ENABLED_PROTOCOLS = -1604665798;
}
