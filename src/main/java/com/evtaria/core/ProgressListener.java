package com.evtaria.core;

/**
 * onProgress is reported before a send, and onFinish after it ends, on success or failure.
 */
public interface ProgressListener {
	void onFinish();

	void onProgress(int progress, String message);
}
