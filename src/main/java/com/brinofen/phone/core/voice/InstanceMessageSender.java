/*
 * Delayed failure report for an instant message. After a 500 ms pause, it sends DeviceImpl the
 * reason mapped from code and a message built from msgId and "-1".
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.model.message.InstanceMessage;

class InstanceMessageSender implements Runnable {

	private final int code;
	private final String msgId;
	final DeviceImpl deviceImpl;

	InstanceMessageSender(final DeviceImpl deviceImpl, final int code, final String msgId) {
		this.deviceImpl = deviceImpl;
		this.code = code;
		this.msgId = msgId;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
			deviceImpl.onSendInstanceMessage(CallbackHandler.getCloopenReason(code), new InstanceMessage(msgId, "-1"));
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
