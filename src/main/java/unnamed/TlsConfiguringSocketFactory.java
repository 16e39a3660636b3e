/*
 * Passes each socket request to a wrapped SSLSocketFactory through ReflectionAccess, then runs the
 * new socket through applyTlsSettings before returning it. The cipher suites set on sockets and
 * the ones the factory reports both come from the static enabledCipherSuites array. That array is
 * shared by every instance, so assigning it changes all factories at once. Each createSocket
 * overload casts the delegate's result to SSLSocket, so a plain socket from the delegate fails
 * with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps another factory and applies the configured TLS settings to every socket it creates.
 */
public class TlsConfiguringSocketFactory extends SSLSocketFactory {
    /**
     * Creates every socket; the helper methods ignore it and so never read its cipher lists.
     */
    public final SSLSocketFactory delegate;

    public static String[] enabledProtocols = {};
    /**
     * Static and initially empty; assigning it affects sockets created afterwards by all
     * instances.
     */
    public static String[] enabledCipherSuites = {};

    public TlsConfiguringSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the shared array itself, whatever factory is passed.
     */
    private static String[] getCipherSuites(SSLSocketFactory socketFactory) {
        return enabledCipherSuites;
    }

    /**
     * Gives the same array as getCipherSuites, so the default and supported lists reported are
     * identical.
     */
    private static String[] getFallbackCipherSuites(SSLSocketFactory socketFactory) {
        return enabledCipherSuites;
    }

    public SSLSocket applyTlsSettings(SSLSocket socket) {
        try {
            // Cipher suites are set on the socket before the protocol list.
            ReflectionAccess.invoke(socket, ReflectionAccess.SET_ENABLED_CIPHER_SUITES, new Object[]{getCipherSuites(delegate)});
            // A new empty array is passed on each call.
            ReflectionAccess.invoke(socket, ReflectionAccess.SET_ENABLED_PROTOCOLS, new Object[]{new String[]{}});
            // Returns the same socket so calls can be chained; the createSocket overloads ignore
            // the result.
            return socket;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        try {
            // The port is boxed into the argument array for the delegate's (host, port) overload.
            Socket socket = (Socket) ReflectionAccess.invoke(delegate, ReflectionAccess.CREATE_SOCKET_HOST_PORT, new Object[]{host, port});
            applyTlsSettings((SSLSocket) socket);
            return socket;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        try {
            Socket socket = (Socket) ReflectionAccess.invoke(delegate, ReflectionAccess.CREATE_SOCKET_HOST_PORT_LOCAL, new Object[]{host, port, localHost, localPort});
            applyTlsSettings((SSLSocket) socket);
            return socket;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        try {
            Socket socket = (Socket) ReflectionAccess.invoke(delegate, ReflectionAccess.CREATE_SOCKET_ADDRESS_PORT, new Object[]{host, port});
            applyTlsSettings((SSLSocket) socket);
            return socket;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        try {
            Socket socket = (Socket) ReflectionAccess.invoke(delegate, ReflectionAccess.CREATE_SOCKET_ADDRESS_PORT_LOCAL, new Object[]{address, port, localAddress, localPort});
            applyTlsSettings((SSLSocket) socket);
            return socket;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        try {
            // Layers over the existing socket s; autoClose decides whether closing the result also
            // closes s.
            Socket socket = (Socket) ReflectionAccess.invoke(delegate, ReflectionAccess.CREATE_SOCKET_LAYERED, new Object[]{s, host, port, autoClose});
            applyTlsSettings((SSLSocket) socket);
            return socket;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Reports the shared enabledCipherSuites array, the same one applied to sockets.
        return getCipherSuites(delegate);
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return getFallbackCipherSuites(delegate);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared; the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
