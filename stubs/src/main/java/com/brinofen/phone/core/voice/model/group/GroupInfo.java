/*
 * Part of the VoIP/IM SDK stand-in: a group as the switchboard's group service reports it
 * (Device.queryGroupInfo, queryMyJoinedGroups, searchGroup).
 */
package com.brinofen.phone.core.voice.model.group;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    public final String groupId;
    public final String name;
    /** The owner's voip id. */
    public final String owner;
    /** The declared text (group notice). */
    public final String declared;
    public final int type;
    /** 0: anyone joins; otherwise the owner approves applications. */
    public final int permission;
    /** yyyy-MM-dd HH:mm:ss */
    public final String createTime;
    public final int memberCount;

    public GroupInfo(String groupId, String name, String owner, String declared, int type, int permission,
                     String createTime, int memberCount) {
        this.groupId = groupId;
        this.name = name;
        this.owner = owner;
        this.declared = declared;
        this.type = type;
        this.permission = permission;
        this.createTime = createTime;
        this.memberCount = memberCount;
    }
}
