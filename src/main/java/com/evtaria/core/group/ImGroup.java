package com.evtaria.core.group;

/**
 * Group record with public fields for owner account, notice, id, name, creation time, intro,
 * avatar URL and type.
 */
public class ImGroup extends com.brinofen.phone.core.voice.model.BaseResponse
{
  public String ownerVoip;
  public String groupNotice;
  public String groupId;
  public String groupName;
  public String createTime;
  public String intro;
  public String avatarUrl;
  public String groupType;

  public ImGroup()
  {
    // These repeat the Java default, so every field, including ownerVoip and groupNotice, is null
    // after construction.
    this.groupId = null;
    this.groupName = null;
    this.createTime = null;
    this.intro = null;
    this.avatarUrl = null;
    this.groupType = null;
  }
}
