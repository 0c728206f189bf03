/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.model.message.InstanceMessage: the
 * text message a send result names when the message never left the device (only its id is known).
 */
package com.brinofen.phone.core.voice.model.message;

import com.brinofen.phone.core.voice.c.c.k;

public class InstanceMessage extends k {

    private final String dateCreated;

    public InstanceMessage(String msgId, String dateCreated) {
        super(msgId, null, null, null, null);
        this.dateCreated = dateCreated;
    }
}
