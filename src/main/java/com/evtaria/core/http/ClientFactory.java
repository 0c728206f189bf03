/*
 * Hands out one lazily created, reused Requester per type: 0 for plain HTTP, 1 for HTTPS.
 */
package com.evtaria.core.http;

public class ClientFactory{
	private static Requester instance;
	private static Requester secureInstance;

	public static Requester forType(int httpConnect) {
		switch (httpConnect) {
			case 0: {
				if (instance == null){
					instance = new HttpConnection();
				}
				return instance;
			}
			case 1: {
				if (secureInstance == null){
					secureInstance = new HttpsConnection();
				}
				return secureInstance;
			}
		}
		// Any other type value yields null.
		return null;
	}
}
