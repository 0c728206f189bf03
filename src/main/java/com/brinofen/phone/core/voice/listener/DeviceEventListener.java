package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.Device.CallType;
import com.brinofen.phone.core.voice.DeviceListener.Reason;

/**
 * Deprecated methods are still abstract, so implementers must provide them.
 */
public interface DeviceEventListener {

	void onDeviceReady(String callId);

	void onDeviceStopped(String callId);

	@Deprecated
	void onDeviceLevel(String id, int level);

	@Deprecated
	void onDeviceCode(String compression, int code);

	void onDeviceConnected(String callId);

	void onDeviceError(int type, String id, String error);

	void onDeviceTimeout(String callId);

	void onDeviceDisconnected(String callId);

	void onDeviceProgress(String status, int current, int total);

	/**
	 * Unlike onDeviceError, this gives the cause as a Reason enum rather than text.
	 */
	void onConnectError(String callId, Reason reason);

	void onDeviceClosed(String callId);

	void onDeviceFlag(String flag, boolean result);

	void onDeviceMessage(String message, String value);

	void onCallTypeSet(String id, CallType type);

	void onCallTypeChanged(String id, CallType type);

	void onCallTypeUpdated(String id, CallType type);

	void onCharReceived(String id, char word);
}
