/*
 * Part of the VoIP/IM SDK stand-in: a group member as Device.queryGroupMembers reports it.
 */
package com.brinofen.phone.core.voice.model.group;

import java.io.Serializable;

public class GroupMember implements Serializable {

    public final String voip;
    public final String displayName;
    /** 1 when the owner muted the member, else 0. */
    public final int blocked;

    public GroupMember(String voip, String displayName, int blocked) {
        this.voip = voip;
        this.displayName = displayName;
        this.blocked = blocked;
    }
}
