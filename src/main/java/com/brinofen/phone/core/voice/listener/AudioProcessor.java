/*
 * Hook that takes a buffer and a count and returns a byte array.
 */
package com.brinofen.phone.core.voice.listener;

public interface AudioProcessor {

	byte[] processAudio(byte[] buffer, int count);
}
