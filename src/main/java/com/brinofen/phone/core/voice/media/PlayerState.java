/*
 * Player states, from no source loaded through playing, stopped and completed.
 */
package com.brinofen.phone.core.voice.media;

public enum PlayerState {

	NO_SOURCE, IDLE, PLAYING, STOP, COMPLETION

};
