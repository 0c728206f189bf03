/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.b.i: a chatroom message (the
 * switchboard has no chatrooms, so none is ever sent).
 */
package com.brinofen.phone.core.voice.c.b;

import java.io.Serializable;

public class i implements Serializable {

    private final String msgId;

    public i(String msgId) {
        this.msgId = msgId;
    }

    /** The message id. */
    public String a() {
        return msgId;
    }
}
