/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.c: group notice to the
 * members, the owner dismissed the group.
 */
package com.brinofen.phone.core.voice.c.c;

public class c extends l {

    private final String groupId;

    public c(String groupId) {
        this.groupId = groupId;
    }

    public String a() {
        return groupId;
    }
}
