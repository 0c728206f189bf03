/*
 * Callback given a call id, a byte buffer and a length.
 */
package com.brinofen.phone.core.voice.listener;

public interface AudioDataListener {

	void onAudioData(String callId, byte[] data, int len);
}
