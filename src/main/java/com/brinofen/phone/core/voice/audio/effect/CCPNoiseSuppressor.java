/*
 * Turns on the platform noise-suppression effect held in the suppressor field, and reports whether
 * the device supports that effect. enable() acts only once the field holds an instance, while
 * isAvailable() checks the device and ignores this instance.
 */
package com.brinofen.phone.core.voice.audio.effect;

import android.annotation.TargetApi;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.NoiseSuppressor;

import com.brinofen.phone.core.voice.util.Logger;

/**
 * The annotation only silences lint for API 16 calls and adds no runtime check, so callers on
 * older devices must guard for themselves.
 */
@TargetApi(16)
public class CCPNoiseSuppressor {

	private NoiseSuppressor suppressor;

	/**
	 * Does nothing while suppressor is null. Failures are logged, never rethrown, so callers see
	 * no error.
	 */
	public void enable() {
		try {
			if (suppressor != null) {
				// A failure here comes back as a status code rather than an exception, so it is
				// checked separately from the catch below.
				int code = suppressor.setEnabled(true);
				if (code != AudioEffect.SUCCESS) {
					Logger.info("SDK_DEVICE", "[CCPNoiseSuppressor - setEnable] CCPNoiseSuppressor setEnable failed "+code);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("SDK_DEVICE", "[CCPNoiseSuppressor - setEnable] Enable Error "
					+ e.getLocalizedMessage());
		}
	}

	/**
	 * Reports device support only, not this instance's state.
	 */
	public boolean isAvailable() {
		return NoiseSuppressor.isAvailable();
	}
}
