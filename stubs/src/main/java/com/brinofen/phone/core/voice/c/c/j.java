/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.j: group notice to an
 * applicant, the owner answered ("0" admitted, "1" refused).
 */
package com.brinofen.phone.core.voice.c.c;

public class j extends l {

    private final String groupId;
    private final String result;

    public j(String groupId, String result) {
        this.groupId = groupId;
        this.result = result;
    }

    public String a() {
        return groupId;
    }

    public String b() {
        return result;
    }
}
