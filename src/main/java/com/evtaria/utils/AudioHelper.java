/*
 * Lazily created singleton that puts back the AudioManager speakerphone, mode and Bluetooth SCO
 * settings held in its static fields.
 */
package com.evtaria.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/**
 * 语音 工具类
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class AudioHelper {
    private static boolean speakerOn;
    private static int audioMode;
    private static boolean bluetoothScoOn;
    private static boolean inCall = false;

    private static String manufacturer = "SAMSUNG";

    private static AudioHelper instance = null;

    public static AudioHelper getInstance() {
        if (instance == null) instance = new AudioHelper();
        return instance;
    }

    /**
     * Does nothing unless inCall is set; otherwise applies the saved speakerphone, mode and SCO
     * flag, stops Bluetooth SCO audio, and clears inCall so a repeat call does nothing.
     */
    public void restoreAudio(Context context) {
        if (inCall) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setSpeakerphoneOn(speakerOn);
            audioManager.setMode(audioMode);
            audioManager.setBluetoothScoOn(bluetoothScoOn);
            audioManager.stopBluetoothSco();
            inCall = false;
        }
    }
}
