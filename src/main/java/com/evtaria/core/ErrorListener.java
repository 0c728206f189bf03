/*
 * Callback for reporting a failure as a numeric code and message.
 */
package com.evtaria.core;

public interface ErrorListener {
	public void onError(int errCode, String errMsg);
}
