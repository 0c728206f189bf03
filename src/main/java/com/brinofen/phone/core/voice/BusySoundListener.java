/*
 * Completion callback for the busy stock sound. When the sound finishes playing, it logs the event
 * and reports the stored call id as released to the DeviceImpl it was built with.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.media.CompletionListener;
import com.brinofen.phone.core.voice.util.Logger;

class BusySoundListener implements CompletionListener {

	private final String callId;
	final DeviceImpl deviceImpl;

	BusySoundListener(final DeviceImpl deviceImpl, final String callId) {
		this.deviceImpl = deviceImpl;
		this.callId = callId;
	}

	@Override
	public void onCompletion() {
		Logger.log("[DeviceImpl - makeCall]MediaManager.StockSound.BUSY onCompletion.");
		deviceImpl.onCallReleased(callId);
	}
}
