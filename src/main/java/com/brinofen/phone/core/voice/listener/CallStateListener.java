package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.c.b.i;

import java.util.List;

/**
 * Call lifecycle callbacks. The List parameters are raw, so element types are not enforced by the
 * compiler.
 */
public interface CallStateListener {

	void onConfigUpdated(i config);

	void onCallStarted(CallResult callResult, String callId);

	void onCallInfoUpdated(CallResult callResult, List list);

	void onCallEnded(CallResult callResult, String callId);

	void onCallListUpdated(CallResult callResult, List list);

	void onCallRinging(CallResult callResult, String callId);

	void onCallConnected(CallResult callResult, String callId);

	void onCallFailed(CallResult callResult, String callId);

}
