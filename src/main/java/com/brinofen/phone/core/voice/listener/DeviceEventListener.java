package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.Device.CallType;
import com.brinofen.phone.core.voice.DeviceListener.Reason;

/**
 * Deprecated methods are still abstract, so implementers must provide them.
 */
public interface DeviceEventListener {

	// the call is proceeding (being placed)
	void onDeviceReady(String callId);

	// the call was put on hold
	void onDeviceStopped(String callId);

	// answer to this side's call-type change request (level 1: accepted)
	@Deprecated
	void onDeviceLevel(String id, int level);

	// the other side asks to change the call type (code 1 video, 0 voice)
	@Deprecated
	void onDeviceCode(String compression, int code);

	// the call was answered
	void onDeviceConnected(String callId);

	// call-back result (status, own number, called number)
	void onDeviceError(int type, String id, String error);

	// the called side is ringing; its ring times out unanswered
	void onDeviceTimeout(String callId);

	// the call was released
	void onDeviceDisconnected(String callId);

	// the remote video size changed (current: width, total: height)
	void onDeviceProgress(String status, int current, int total);

	/**
	 * Placing or ringing the call failed. Unlike onDeviceError, this gives the cause as a Reason
	 * enum rather than text.
	 */
	void onConnectError(String callId, Reason reason);

	// the held call was resumed
	void onDeviceClosed(String callId);

	void onDeviceFlag(String flag, boolean result);

	// the call was transferred to value
	void onDeviceMessage(String message, String value);

	void onCallTypeSet(String id, CallType type);

	void onCallTypeChanged(String id, CallType type);

	void onCallTypeUpdated(String id, CallType type);

	// a DTMF key
	void onCharReceived(String id, char word);
}
