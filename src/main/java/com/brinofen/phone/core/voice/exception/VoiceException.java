/*
 * Voice-specific SdkException with a no-argument constructor and a message constructor.
 */
package com.brinofen.phone.core.voice.exception;

public class VoiceException extends SdkException {

	public VoiceException() {
		super();
	}

	public VoiceException(String msg) {
		super(msg);
	}
}
