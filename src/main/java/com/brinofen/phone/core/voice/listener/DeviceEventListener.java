package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.Device.CallType;
import com.brinofen.phone.core.voice.DeviceListener.Reason;

/**
 * Deprecated methods are still abstract, so implementers must provide them.
 */
public interface DeviceEventListener {

	// the call is proceeding (being placed)
	void onCallProceeding(String callId);

	// the call was put on hold
	void onCallHeld(String callId);

	// answer to this side's call-type change request (accept 1: accepted)
	@Deprecated
	void onCallMediaUpdateResponse(String callId, int accept);

	// the other side asks to change the call type (type 1 video, 0 voice)
	@Deprecated
	void onCallMediaUpdateRequest(String callId, int type);

	// the call was answered
	void onCallAnswered(String callId);

	// call-back result (status, own number, called number)
	void onCallBack(int status, String selfPhone, String destPhone);

	// the called side is ringing; its ring times out unanswered
	void onCallAlerting(String callId);

	// the call was released
	void onCallReleased(String callId);

	// the remote video size changed
	void onCallVideoRatioChanged(String callId, int width, int height);

	/**
	 * Placing or ringing the call failed; reason gives the cause.
	 */
	void onMakeCallFailed(String callId, Reason reason);

	// the held call was resumed
	void onCallResumed(String callId);

	void onDeviceFlag(String flag, boolean result);

	// the call was transferred to destination
	void onCallTransferred(String callId, String destination);

	void onCallTypeSet(String id, CallType type);

	void onCallTypeChanged(String id, CallType type);

	void onCallTypeUpdated(String id, CallType type);

	// a DTMF key
	void onCharReceived(String id, char word);
}
