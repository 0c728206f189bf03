/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.c.g: group notice to the
 * owner, someone asks to join.
 */
package com.brinofen.phone.core.voice.c.c;

public class g extends l {

    private final String groupId;
    private final String applicant;
    private final String declared;

    public g(String groupId, String applicant, String declared) {
        this.groupId = groupId;
        this.applicant = applicant;
        this.declared = declared;
    }

    public String a() {
        return groupId;
    }

    /** The applicant's voip id. */
    public String b() {
        return applicant;
    }

    /** What the applicant declared (his name). */
    public String c() {
        return declared;
    }
}
