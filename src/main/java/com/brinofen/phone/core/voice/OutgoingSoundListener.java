/*
 * Completion callback for the outgoing stock sound. It only logs when the sound ends and never
 * touches the DeviceImpl it holds.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.media.CompletionListener;
import com.brinofen.phone.core.voice.util.Logger;

class OutgoingSoundListener implements CompletionListener {

	final DeviceImpl deviceImpl;

	OutgoingSoundListener(final DeviceImpl deviceImpl) {
		this.deviceImpl = deviceImpl;
	}

	@Override
	public void onCompletion() {
		Logger.log("[DeviceImpl - makeCall]MediaManager.StockSound.OUTGOING onCompletion.");
	}
}
