/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.f: group notice to the
 * owner, someone joined his open group.
 */
package com.brinofen.phone.core.voice.c.c;

public class f extends l {

    private final String groupId;
    private final String member;

    public f(String groupId, String member) {
        this.groupId = groupId;
        this.member = member;
    }
}
