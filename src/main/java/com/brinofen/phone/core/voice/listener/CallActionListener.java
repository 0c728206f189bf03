/*
 * Callback pair that reports whether a call was accepted or rejected, each with a CallResult.
 */
package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;

public interface CallActionListener {

	void onCallAccepted(CallResult result);

	void onCallRejected(CallResult result);
}
