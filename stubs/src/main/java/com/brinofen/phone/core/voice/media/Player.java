/*
 * Stand-in for the VoIP/IM SDK's voice-message player com.brinofen.phone.core.voice.media.Player.
 * The app plays voice messages itself (com.evtaria.utils.AudioPlayer); the SDK only stops its own
 * player (Device.stopVoiceMsg), which therefore never has a source.
 */
package com.brinofen.phone.core.voice.media;

public class Player {

    public interface Listener {
        void onFinishedPlaying();
    }

    Listener listener;
    volatile PlayerState state = PlayerState.NO_SOURCE;

    public void stop() {
        if (state == PlayerState.PLAYING) {
            state = PlayerState.STOP;
        }
    }
}
