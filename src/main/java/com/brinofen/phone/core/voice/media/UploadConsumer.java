/*
 * Runs a background thread that loops forever taking packets from the shared UploadQueue; a start
 * packet must be followed by an info packet, whose product details go to the call control
 * manager's chunked media upload. Packets of other stages, and a start not followed by info, are
 * dropped.
 */
package com.brinofen.phone.core.voice.media;

import com.brinofen.phone.core.voice.CCPCallImpl;
import com.brinofen.phone.core.voice.model.ProductDetails;
import com.brinofen.phone.core.voice.model.ProductPacket;
import com.brinofen.phone.core.voice.model.ProductStage;
import com.brinofen.phone.core.voice.util.Logger;

public class UploadConsumer implements Runnable {
	private static UploadConsumer instance;

	/**
	 * Each construction starts a thread that never exits, so getInstance must stay the only
	 * caller.
	 */
	private UploadConsumer() {
		new Thread(this).start();
	}

	public static UploadConsumer getInstance() {
		if (instance == null) {
			instance = new UploadConsumer();
		}
		return instance;
	}

	@Override
	public void run() {
		while (true) {
			try {
				Logger.info("SDK_DEVICE", "RecordConsumer consume");
				ProductPacket packet = UploadQueue.getInstance().take();
				if(packet.stage == ProductStage.ProductStart)
				{
					// a start packet is followed by the packet carrying its details
					ProductPacket infoPacket = UploadQueue.getInstance().take();
					if(infoPacket.stage == ProductStage.ProductInfo)
					{
						ProductDetails details = infoPacket.info;
						CCPCallImpl.getInstance().getCallControlManager()
						.UploadMediaChunked(details.productVersion, details.productId, details.productType, details.productName);
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
}
