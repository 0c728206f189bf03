/*
 * Single-method callback with no arguments, fired on completion.
 */
package com.brinofen.phone.core.voice.media;

public interface CompletionListener {
	void onCompletion();
}
