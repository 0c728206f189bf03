/*
 * X509TrustManager whose client and server checks return without throwing for every chain and auth
 * type; it keeps the TlsSocketFactory given to its constructor.
 */
package com.evtaria.core.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {

	final TlsSocketFactory outer;

	TrustAllManager(TlsSocketFactory tlsSocketFactory) {
		this.outer = tlsSocketFactory;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
