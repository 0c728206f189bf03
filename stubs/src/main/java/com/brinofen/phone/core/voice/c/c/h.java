/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.h: group notice to the
 * owner, a member quit.
 */
package com.brinofen.phone.core.voice.c.c;

public class h extends l {

    private final String groupId;
    private final String member;

    public h(String groupId, String member) {
        this.groupId = groupId;
        this.member = member;
    }

    public String a() {
        return groupId;
    }

    /** The voip id of the member who quit. */
    public String b() {
        return member;
    }
}
