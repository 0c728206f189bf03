package com.brinofen.phone.core.voice.media;

import android.media.MediaRecorder;
import android.os.Handler;

import com.brinofen.phone.core.voice.DeviceImpl;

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
	
	
}
