/*
 * Completion callback for an AudioPlayer's MediaPlayer that resets the player's state and forwards
 * the event to its finish listener.
 */
package com.evtaria.utils;

import android.media.MediaPlayer;

import com.brinofen.phone.core.voice.i.e;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayer owner;

    PlayCompletionListener(AudioPlayer player) {
        owner = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        e.b("MediaPlayTools", "[MediaPlayTools - setOnCompletionListener] Play file[" + owner.filePath + "] com");
        // State is reset to 0 before the listener runs, so a listener that starts new playback
        // sees the reset value.
        owner.state = 0;
        if (owner.finishedListener != null) {
            owner.finishedListener.onFinished();
        }
    }
}
