/*
 * Callback interface for call results, messages, lists, packets, progress, warnings and errors.
 * Several methods are deprecated but still declared, so every implementer must still supply them.
 * The List parameters are raw types, so the compiler checks no element type.
 */
package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.model.call.Message2;
import com.brinofen.phone.core.voice.model.call.Packet;

import java.util.List;

public interface CallEventListener {

	@Deprecated
	void onCallStatus(CallResult result);

	@Deprecated
	void onCallDetail(CallResult result, Message2 message);

	void onCallMessage(CallResult result, String message);

	void onCallList(CallResult result, List list);

	void onPacketReceived(Packet packet);

	void onProgress(String status, int current, int total);

	void onWarning(int type, String id, String warning);

	void onError(int type, String id, String error);

	void onCallResult(CallResult result, String type);

	void onCallResults(CallResult result, List list);

	@Deprecated
	void onCallAlert(CallResult result, String alert);

	@Deprecated
	void onCallAlerts(CallResult result, List list);

	@Deprecated
	void onCallNotice(CallResult result, String notice);
}
