/*
 * Wraps the platform acoustic echo canceler for one recording session, turning it on and logging,
 * rather than throwing, when that fails.
 */
package com.brinofen.phone.core.voice.audio.effect;

import android.annotation.TargetApi;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;

import com.brinofen.phone.core.voice.util.Logger;

@TargetApi(16)
public class EchoCanceler {

	private AcousticEchoCanceler canceler;

	@TargetApi(16)
	public EchoCanceler(AudioRecord record) {
		canceler = null;
		// The effect binds to the record's audio session id; when the platform lacks it, canceler
		// stays null and enable does nothing.
		if (AcousticEchoCanceler.isAvailable()) {
			canceler = AcousticEchoCanceler.create(record.getAudioSessionId());
		}
	}

	public void enable() {
		try {
			if (canceler != null) {
				int code = canceler.setEnabled(true);
				if (code != AudioEffect.SUCCESS) {
					Logger.info("SDK_DEVICE",
							"[CCPAcousticEchoCanceler - setEnable] CCPAcousticEchoCanceler setEnable failed "
									+ code);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("SDK_DEVICE",
					"[CCPAcousticEchoCanceler - setEnable] Enable Error "
							+ e.getLocalizedMessage());
		}
	}

	/**
	 * Reports platform support only, not whether this instance created an effect.
	 */
	public boolean isAvailable() {
		return AcousticEchoCanceler.isAvailable();
	}
}
