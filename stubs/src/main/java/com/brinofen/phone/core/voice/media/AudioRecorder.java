/*
 * Stand-in for the VoIP/IM SDK's PCM recorder com.brinofen.phone.core.voice.media.AudioRecorder:
 * the state RecordPositionListener reads on each periodic AudioRecord notification.
 */
package com.brinofen.phone.core.voice.media;

import android.media.AudioRecord;

class AudioRecorder {

    interface Listener {
        void onBufferRead(byte[] buffer, int length);
    }

    AudioRecord audioRecord;
    byte[] buffer;
    Listener listener;
    int bitsPerSample = 16;
    int maxAmplitude;

    /** One little-endian 16-bit sample from two bytes. */
    short toSample(byte low, byte high) {
        return (short) ((low & 0xff) | (high << 8));
    }
}
