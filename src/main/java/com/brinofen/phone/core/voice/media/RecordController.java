package com.brinofen.phone.core.voice.media;

import android.media.MediaRecorder;
import android.os.Handler;

import com.brinofen.phone.core.voice.DeviceImpl;

import java.io.IOException;

public class RecordController {
	private static RecordController instance = null;
	DeviceImpl device;
	MediaRecorder recorder = null;
	boolean recording = false;
	Handler handler;

	private RecordController() {
		// This handler polls amplitude while recording is true.
		handler = new AmplitudeHandler(this);
	}

	/**
	 * Synchronized so concurrent first calls create a single instance.
	 */
	public synchronized static RecordController getInstance() {
		if(instance == null)
			instance = new RecordController();
		return instance;
	}
	
	/**
	 * Records AMR into path for device; the handler then reports the amplitude every 100 ms.
	 */
	public synchronized void startRecording(DeviceImpl device, String path) throws IOException {
		stopRecording();
		this.device = device;
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(path);
		recorder.prepare();
		recorder.start();
		recording = true;
		handler.sendEmptyMessage(1);
	}

	public synchronized void stopRecording() {
		recording = false;
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// stop throws when nothing was recorded yet; the file keeps what was written
			}
			recorder.release();
			recorder = null;
		}
	}
}
