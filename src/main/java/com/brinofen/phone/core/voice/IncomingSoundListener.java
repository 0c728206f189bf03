/*
 * Completion callback for the incoming stock sound. If DeviceImpl still flags the call as incoming
 * when the sound ends, it reports the stored call as failed with the missed-call status.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.media.CompletionListener;
import com.brinofen.phone.core.voice.util.Logger;

class IncomingSoundListener implements CompletionListener {

	private final String callId;
	final DeviceImpl deviceImpl;

	IncomingSoundListener(final DeviceImpl deviceImpl, final String callId) {
		this.deviceImpl = deviceImpl;
		this.callId = callId;
	}

	@Override
	public void onCompletion() {
		Logger.log("[DeviceImpl - onIncomingCallReceived]MediaManager.StockSound.INCOMING onCompletion.");
		// Clearing isIncomingCall before reporting keeps a repeated completion from reporting
		// the missed call twice.
		if (deviceImpl.isIncomingCall) {
			deviceImpl.isIncomingCall = false;
			deviceImpl.onMakeCallFailed(callId, DeviceListener.Reason.CALLMISSED.getStatus());
		}
	}
}
