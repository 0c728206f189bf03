/*
 * Plain conversation record with getters and setters, where id, contact, creation date, unread
 * count and latest message are all strings and type is an int code.
 */
package com.evtaria.core.group;

public class IMConversation
{
  private String id;
  private String contact;
  private String dateCreated;
  private String unreadNum;
  private String recentMessage;
  private String alias;
  private int type;

  public String getId()
  {
    return this.id;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getContact() {
    return this.contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public String getDateCreated() {
    return this.dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public String getUnreadNum() {
    return this.unreadNum;
  }

  public void setUnreadNum(String unreadNum) {
    this.unreadNum = unreadNum;
  }

  public String getRecentMessage() {
    return this.recentMessage;
  }

  public void setRecentMessage(String recentMessage) {
    this.recentMessage = recentMessage;
  }

  /**
   * Alias has no getter here; within this class it is read back only through toString.
   */
  public void setAlias(String alias) {
    this.alias = alias;
  }

  public int getType() {
    return this.type;
  }

  @Override
  public String toString()
  {
    // Builds a debug text of every field in order, labelling unreadNum as "unReadNum"; a null
    // field prints as "null", so a fresh object gives "IMConversation [id=null, ..., type=0]".
    return "IMConversation [id=" + 
      this.id + 
      ", contact=" + 
      this.contact + 
      ", dateCreated=" + 
      this.dateCreated + 
      ", unReadNum=" + 
      this.unreadNum + 
      ", recentMessage=" + 
      this.recentMessage + 
      ", alias=" + 
      this.alias + 
      ", type=" + 
      this.type + 
      "]";
  }
}
