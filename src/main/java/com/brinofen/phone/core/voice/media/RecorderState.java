/*
 * States a recorder can report, from initializing through recording to error or stopped.
 */
package com.brinofen.phone.core.voice.media;

public enum RecorderState {
	INITIALIZING, READY, RECORDING, ERROR, STOPPED
};
