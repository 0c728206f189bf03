/*
 * Turns on platform capture effects for an AudioRecord on Android 4.1 and later. init builds an
 * EchoCanceler from the record and enables it; gain control and noise suppression are enabled only
 * once echo cancellation has set the shared flag, which init returns.
 */
package com.brinofen.phone.core.voice.audio.effect;

import android.media.AudioRecord;
import android.os.Build;

import com.brinofen.phone.core.voice.util.Logger;
import com.brinofen.phone.core.voice.util.VersionUtil;

/**
 * AudioPreProcess for Android 4.1+
 * 
 */
public class AudioPreProcess {

	private EchoCanceler echoCanceler = null;

	private GainControl gainControl = null;

	private CCPNoiseSuppressor noiseSuppressor = null;
	
	/**
	 * Only ever set to true, so after the first success a later init call does not enable the new
	 * canceler and just returns true.
	 */
	private volatile boolean enabled = false;
	/**
	 * Creates the echo canceler for the record and enables the available audio effects.
	 * @param audioRecord
	 * @return whether the effects were enabled
	 */
	public boolean init(AudioRecord audioRecord) {
		Logger.info("SDK_DEVICE", "[AudioPreProcess - init] The current SDK version number " + android.os.Build.VERSION.SDK_INT);

		if (VersionUtil.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
			// A null record skips every effect and falls through to return the current flag.
			if(audioRecord == null){
				Logger.info("SDK_DEVICE", "[AudioPreProcess - init] AudioRecord is " + audioRecord);
			} else {
				echoCanceler = new EchoCanceler(audioRecord);
				if (echoCanceler != null && echoCanceler.isAvailable() && !enabled) {
					echoCanceler.enable();
					enabled = true;
				}
				if (gainControl != null && gainControl.isAvailable() && enabled) {
					gainControl.enable();
					enabled = true;
				}
				if (noiseSuppressor != null && noiseSuppressor.isAvailable() && enabled) {
					noiseSuppressor.enable();
					enabled = true;
				}
				return enabled;
			}
		}

		return enabled;
	}

}
