/*
 * Plain data row that GroupManager.queryGroupMembers fills from each SDK member.
 */
package com.evtaria.core.group;

/**
 * One member of a group as the group service lists it.
 */
public class MemberItem
{
  /** The member's voip account. */
  public String voipAccount;
  public String displayName;
  /** 1 while the owner has muted the member, else 0. */
  public int blocked;
}
