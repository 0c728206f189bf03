/*
 * Part of the VoIP/IM SDK stand-in (no counterpart in the vendor SDK): the IM platform's
 * server-side message API, through which an app server sends an instant message in an account's
 * name (the app server's notices, e.g. friend requests). The message reaches the addressed
 * Device as any instant message does, and waits while that account is not connected.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.c.c.k;

public final class ImPlatform {

    private ImPlatform() {
    }

    /** Sends text with userData from one voip id to another; returns the message id. */
    public static String sendInstanceMessage(String from, String to, String text, String userData) {
        Switchboard switchboard = Switchboard.getInstance();
        String msgId = switchboard.newId("msg");
        switchboard.deliverMessage(to, new k(msgId, from, to, text, userData));
        return msgId;
    }
}
