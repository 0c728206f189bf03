/*
 * Polls the recorder's peak amplitude every 100 ms while recording, passing each reading to the
 * device and reporting a timeout from 60 seconds on.
 */
package com.brinofen.phone.core.voice.media;

import android.os.Handler;
import android.os.Message;

class AmplitudeHandler extends Handler {
	final RecordController owner;

	int elapsedMs = 0;

	AmplitudeHandler(RecordController owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.recording) {
			if (owner.device != null) {
				double amplitude = 0;
				if (owner.recorder != null)
					amplitude = owner.recorder.getMaxAmplitude();
				owner.device.onRecordingAmplitude(amplitude);
				if (elapsedMs >= 60 * 1000)
					owner.device.onRecordingTimeOut(60 * 1000);
			}

			elapsedMs += 100;
			sendEmptyMessageDelayed(1, 100L);
		} else {
			// Not rescheduling here ends the polling loop, and the counter restarts from zero for
			// the next recording.
			elapsedMs = 0;
		}

		super.handleMessage(msg);
	}
}
