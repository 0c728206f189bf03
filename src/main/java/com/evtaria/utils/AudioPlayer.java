/*
 * Plays voice messages through one MediaPlayer held by the single instance getInstance hands out.
 * play always stops and releases the previous player before making a new one, so at most one file
 * plays at a time; state is 1 only after start succeeded, and stop or a failed play puts it back
 * to 0.
 */
package com.evtaria.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 语音消息播放: plays one voice or audio file at a time. PlayCompletionListener resets state and
 * tells finishedListener when a file has played to its end.
 */
public class AudioPlayer {

    private static AudioPlayer instance;

    /** The file being played. */
    String filePath;
    /** 0: idle, 1: playing. */
    int state = 0;
    OnPlayFinishedListener finishedListener;
    private MediaPlayer mediaPlayer;

    /**
     * synchronized so two threads calling at first use cannot create two instances.
     */
    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void setOnPlayFinishedListener(OnPlayFinishedListener listener) {
        this.finishedListener = listener;
    }

    public boolean isPlaying() {
        return state == 1;
    }

    /**
     * Stops what is playing and plays path, through the earpiece when earpiece is true, else the
     * loudspeaker.
     */
    public void play(String path, boolean earpiece) {
        stop();
        filePath = path;
        mediaPlayer = new MediaPlayer();
        // The usage picks the route: voice communication for the earpiece, media for the
        // loudspeaker.
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(earpiece ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            state = 1;
        } catch (IOException | RuntimeException e) {
            CasLog.error("MediaPlayTools", "[MediaPlayTools - play] " + path + ": " + e);
            // The failed player is released and dropped, so isPlaying stays false and the next
            // play or stop has nothing left to free.
            mediaPlayer.release();
            mediaPlayer = null;
            state = 0;
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not started
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = 0;
    }
}
