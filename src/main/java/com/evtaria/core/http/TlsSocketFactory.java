/*
 * Supplies Apache HttpClient with sockets from a TLS SSLContext rather than from the factory its
 * superclass builds out of the keystore. The context is created as the field initializes and set
 * up in the constructor with default key managers, trust managers and random source. Both
 * createSocket overloads then ask that one context for its socket factory, and getSslContext hands
 * out the same instance.
 */
package com.evtaria.core.http;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * An SSLSocketFactory backed by a TLS SSLContext.
 */
class TlsSocketFactory extends SSLSocketFactory {

	/** The SSLContext instance to be used for accessing the SSLSocketFactory. */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	/**
	 * Create an instance of the TLSSSLSocketFactory using the provided
	 * keystore.
	 * 
	 * @param keystore
	 *            KeyStore to be used to provide the socket.
	 * @throws KeyStoreException
	 *             Thrown when the socket factory cannot be created.
	 * @throws NoSuchAlgorithmException
	 *             Thrown when the socket factory cannot be created.
	 * @throws KeyManagementException
	 *             Thrown when the socket factory cannot be created.
	 * @throws UnrecoverableKeyException
	 *             Thrown when the socket factory cannot be created.
	 */
	public TlsSocketFactory(KeyStore keystore) throws KeyManagementException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableKeyException {
		// The superclass constructor runs first and keeps the keystore for itself, but the sockets
		// returned by both overrides come from sslContext, not from that keystore.
		super(keystore);

		// Initialize the SSLContext instance with the platform's default
		// TrustManagers.
		sslContext.init(null, null, null);
	}

	/**
	 * Create a new Socket instance to be used for a connection.
	 * 
	 * @return A generic Socket instance.
	 * @see javax.net.SocketFactory#createSocket()
	 */
	@Override
	public Socket createSocket() throws IOException {
		// Returns an unconnected socket for the caller to connect later; asking an SSLContext for
		// its factory before init would throw, which the constructor rules out.
		return sslContext.getSocketFactory().createSocket();
	}

	/**
	 * Create a specific Socket instance to be used for a connection.
	 * 
	 * @param socket
	 *            Socket to use for this instance.
	 * @param host
	 *            The host name to connect to.
	 * @param port
	 *            The port to connect to on the host.
	 * @param autoClose
	 *            Autoclose setting for the socket.
	 * @return A generic Socket instance.
	 * @see org.apache.http.conn.ssl.SSLSocketFactory#createSocket(java.net.Socket,
	 *      java.lang.String, int, boolean)
	 */
	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket; with autoClose true, closing the TLS socket
		// also closes the underlying one.
		return sslContext.getSocketFactory().createSocket(socket, host, port,
				autoClose);
	}

	/**
	 * 获取上下文包裹对象
	 */
	public SSLContext getSslContext() {
		return sslContext;
	}
}
