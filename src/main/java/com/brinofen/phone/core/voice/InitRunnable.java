/*
 * Wraps the raw parameter map in CallParams and runs the call manager's init on whichever thread
 * executes this runnable. Any exception, including one thrown while building CallParams, is
 * printed and reported as a connect error with the unknown-reason status.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.model.params.CallParams;

import java.util.Map;

class InitRunnable implements Runnable {

	private final Map params;
	private final CallControlManager callManager;
	final DeviceImpl deviceImpl;

	InitRunnable(final DeviceImpl deviceImpl, final CallControlManager callManager, final Map params) {
		this.deviceImpl = deviceImpl;
		this.callManager = callManager;
		this.params = params;
	}

	@Override
	public void run() {
		try {
			callManager.init(deviceImpl, new CallParams(params));
		} catch (final Exception e) {
			e.printStackTrace();
			deviceImpl.onConnectError(DeviceListener.Reason.UNKNOWN.getStatus());
		}
	}
}
