/*
 * Wraps the platform automatic gain control, enabling it when present and logging a non-success
 * status code or any exception instead of passing it on.
 */
package com.brinofen.phone.core.voice.audio.effect;

import android.annotation.TargetApi;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;

import com.brinofen.phone.core.voice.util.Logger;

@TargetApi(16)
public class GainControl {

	private AutomaticGainControl agc;

	public void enable() {
		try {
			if (agc != null) {
				int code = agc.setEnabled(true);
				if (code != AudioEffect.SUCCESS) {
					Logger.info("SDK_DEVICE",
							"[CCPAutomaticGainControl - setEnable] CCPAutomaticGainControl setEnable failed "
									+ code);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("SDK_DEVICE",
					"[CCPAutomaticGainControl - setEnable] Enable Error "
							+ e.getLocalizedMessage());
		}
	}

	/**
	 * Checks platform support, independent of whether agc holds an effect.
	 */
	public boolean isAvailable() {
		return AutomaticGainControl.isAvailable();
	}
}
