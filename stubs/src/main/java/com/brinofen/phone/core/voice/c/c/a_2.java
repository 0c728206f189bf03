/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.a_2: a message with an
 * attached file (voice message, picture) to be fetched with Device.downloadAttached.
 */
package com.brinofen.phone.core.voice.c.c;

public class a_2 extends l {

    private final String msgId;
    private final String url;
    private final String extension;
    private final String sender;
    private final String receiver;
    private final boolean chunked;
    private final String userData;

    public a_2(String msgId, String url, String extension, String sender, String receiver, boolean chunked, String userData) {
        this.msgId = msgId;
        this.url = url;
        this.extension = extension;
        this.sender = sender;
        this.receiver = receiver;
        this.chunked = chunked;
        this.userData = userData;
    }

    /** The download url; it ends with "fileName=" and the file's name. */
    public String a() {
        return url;
    }

    /** The file's extension, e.g. "amr". */
    public String b() {
        return extension;
    }

    /** The sender's voip id. */
    public String c() {
        return sender;
    }

    /** The receiver: a voip id, or a group id. */
    public String h() {
        return receiver;
    }

    /** Whether the file was sent in chunks while recording. */
    public boolean i() {
        return chunked;
    }

    /** The user data sent along. */
    public String j() {
        return userData;
    }

    /** The message id. */
    public String k() {
        return msgId;
    }
}
