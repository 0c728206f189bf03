/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.k: a text message.
 */
package com.brinofen.phone.core.voice.c.c;

public class k extends l {

    private final String msgId;
    private final String sender;
    private final String receiver;
    private final String text;
    private final String userData;

    public k(String msgId, String sender, String receiver, String text, String userData) {
        this.msgId = msgId;
        this.sender = sender;
        this.receiver = receiver;
        this.text = text;
        this.userData = userData;
    }

    /** The sender's voip id. */
    public String a() {
        return sender;
    }

    /** The receiver: a voip id, or a group id. */
    public String b() {
        return receiver;
    }

    /** The text. */
    public String c() {
        return text;
    }

    /** The user data sent along. */
    public String h() {
        return userData;
    }

    /** The message id. */
    public String i() {
        return msgId;
    }
}
