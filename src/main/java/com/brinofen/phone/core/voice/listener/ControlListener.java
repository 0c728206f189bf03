package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.c.c.l;

public interface ControlListener {

	// the SDK's voice-message playback finished
	void onReady();

	/**
	 * volume is a double and time a long; neither range is constrained here.
	 */
	void onVolumeChanged(double volume);

	// the voice recording reached its time limit
	void onTimeChanged(long time);

	// an instant message or group notice arrived
	void onSoundCompleted(l notification);

	void onCallReleased(CallResult callResult);

	// the send result of a message
	void onCallEvent(CallResult callResult, l notification);

	// the download result of an attachment; error is the local path
	void onCallError(CallResult callResult, String error);
}
