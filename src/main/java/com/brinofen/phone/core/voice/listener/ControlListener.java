package com.brinofen.phone.core.voice.listener;

import com.brinofen.phone.core.voice.model.CallResult;
import com.brinofen.phone.core.voice.c.c.l;

public interface ControlListener {

	// the SDK's voice-message playback finished
	void onFinishedPlaying();

	/**
	 * amplitude is a double and millis a long; neither range is constrained here.
	 */
	void onRecordingAmplitude(double amplitude);

	// the voice recording reached its time limit
	void onRecordingTimeOut(long millis);

	// an instant message or group notice arrived
	void onReceiveInstanceMessage(l message);

	void onCallReleased(CallResult callResult);

	// the send result of a message
	void onSendInstanceMessage(CallResult callResult, l message);

	// the download result of an attachment saved at localPath
	void onDownloadAttached(CallResult callResult, String localPath);
}
