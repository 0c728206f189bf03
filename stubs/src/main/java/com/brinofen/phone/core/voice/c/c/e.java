/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.e: group notice to a
 * member someone invited (and added) into a group.
 */
package com.brinofen.phone.core.voice.c.c;

public class e extends l {

    private final String groupId;
    private final String inviter;
    private final String declared;

    public e(String groupId, String inviter, String declared) {
        this.groupId = groupId;
        this.inviter = inviter;
        this.declared = declared;
    }
}
