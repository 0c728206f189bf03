/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.i: group notice to a member
 * the owner removed.
 */
package com.brinofen.phone.core.voice.c.c;

public class i extends l {

    private final String groupId;

    public i(String groupId) {
        this.groupId = groupId;
    }

    public String a() {
        return groupId;
    }
}
