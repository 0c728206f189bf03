/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.media.UploadQueue: the packets
 * UploadConsumer takes, in order.
 */
package com.brinofen.phone.core.voice.media;

import com.brinofen.phone.core.voice.model.ProductPacket;

import java.util.concurrent.LinkedBlockingQueue;

public class UploadQueue {

    private static final UploadQueue INSTANCE = new UploadQueue();
    private final LinkedBlockingQueue<ProductPacket> queue = new LinkedBlockingQueue<ProductPacket>();

    public static UploadQueue getInstance() {
        return INSTANCE;
    }

    public ProductPacket take() throws InterruptedException {
        return queue.take();
    }
}
