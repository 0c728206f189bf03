/*
 * Query interface reporting whether a player is playing or paused.
 */
package com.brinofen.phone.core.voice.media;

public interface PlayerControl {

	boolean isPlaying();

	boolean isPaused();
}
