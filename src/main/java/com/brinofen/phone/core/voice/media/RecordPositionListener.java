/*
 * On each periodic AudioRecord notification, reads raw PCM into the AudioRecorder's buffer, passes
 * it to that recorder's listener, then raises its running maxAmplitude from the samples read; with
 * no bytes or no listener it returns before tracking anything.
 */
package com.brinofen.phone.core.voice.media;

import android.media.AudioRecord;

import com.brinofen.phone.core.voice.util.Logger;

class RecordPositionListener implements AudioRecord.OnRecordPositionUpdateListener {
	final AudioRecorder recorder;

	RecordPositionListener(AudioRecorder recorder) {
		this.recorder = recorder;
	}

	public void onMarkerReached(AudioRecord recorder) {
	}

	public void onPeriodicNotification(AudioRecord record) {
		int numOfBytes = recorder.audioRecord
				.read(recorder.buffer, 0, recorder.buffer.length);

		Logger.info("SDK_DEVICE", "OnRecordPositionUpdateListener on thread: " + Thread.currentThread().getName());
		Logger.debug("SDK_DEVICE", "read len :" + numOfBytes);
		if (numOfBytes <= 0 || recorder.listener == null) {
			return;
		}

		recorder.listener.onBufferRead(recorder.buffer, numOfBytes);
		
		if (recorder.bitsPerSample == 16) {
			// 16 bit sample size
			for (int i = 0; i < numOfBytes / 2; i++) {
				// Samples take two bytes each, so for 320 bytes read, i runs 0 to 159 and reads
				// bytes 2i and 2i+1.
				short curSample = recorder.toSample(recorder.buffer[i * 2],
						recorder.buffer[(i * 2) + 1]);

				if (curSample > recorder.maxAmplitude) {
					recorder.maxAmplitude = curSample;
				}
			}
		} else {
			// 8 bit sample size
			for (int i = 0; i < numOfBytes; i++) {
				if (recorder.buffer[i] > recorder.maxAmplitude) {
					recorder.maxAmplitude = recorder.buffer[i];
				}
			}
		}

	}

}
