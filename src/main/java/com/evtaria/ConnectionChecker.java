package com.evtaria;

import com.brinofen.phone.core.voice.Device;
import com.evtaria.core.VoiceCallManager;

class ConnectionChecker implements Runnable {

	final CASApplication app;
	
	ConnectionChecker(CASApplication app) {
		this.app = app;
	}
	
	// Re-initializes the voice client when the device is offline, then schedules the next check.
	@Override
    public void run() {
        if (VoiceCallManager.getInstance().getDevice().isOnline() == Device.State.OFFLINE) {
        	VoiceCallManager.getInstance().initialize(null);
        }
        // This post runs whether or not the device was offline, so the check repeats every 60000
        // ms until it is removed from app.handler.
        app.handler.postDelayed(app.connectionCheck, 60000L);
    }
}
