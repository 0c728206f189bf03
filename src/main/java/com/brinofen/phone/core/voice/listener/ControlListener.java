package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.model.message.Notification2;

public interface ControlListener {

	void onReady();

	/**
	 * volume is a double and time a long; neither range is constrained here.
	 */
	void onVolumeChanged(double volume);

	void onTimeChanged(long time);

	void onSoundCompleted(Notification2 notification);

	void onCallReleased(CallResult callResult);

	void onCallEvent(CallResult callResult, Notification2 notification);

	void onCallError(CallResult callResult, String error);
}
