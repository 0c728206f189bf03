package com.evtaria.core;

/**
 * onProgress is reported before a send, and onStart2 after it ends, on success or failure.
 */
public interface ProgressListener {
	void onStart2();

	void onProgress(int progress, String message);
}
