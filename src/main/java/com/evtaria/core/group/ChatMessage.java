/*
 * Chat message record with sender, recipient, content, file paths and timing, built by its
 * constructors or by two factory methods that give each new message a fresh id from
 * DateUtils.generateId. The numeric type drives two mappings: createView picks a text (1), file
 * (2) or voice (3) view item, and getCategory derives a category string from the same codes. Two
 * messages compare equal when their voipId values match, whatever else differs.
 */
package com.evtaria.core.group;

import android.content.Context;
import android.text.TextUtils;

import com.evtaria.core.VoiceCallManager;
import com.evtaria.ui.message.BaseViewProvider;
import com.evtaria.ui.message.FileMessageItem;
import com.evtaria.ui.message.TextMessageItem;
import com.evtaria.ui.message.VoiceMessageItem;
import com.evtaria.utils.DateUtils;

public class ChatMessage extends com.brinofen.phone.core.voice.c.c.l
{
  private int status;
  private String category;
  /**
   * These string fields start as "1" and keep that value until set; for example createMessage
   * never sets voipId or recipient, so both stay "1", and no constructor sets remark.
   */
  private String voipId = "1";
  private String sender = "1";
  private String content = "1";
  private String remark = "1";
  private String recipient = "1";
  private int type;
  private int duration;
  private int index;
  private long time;
  private String filePath;
  private String deviceId;
  private String localPath;
  private String groupName;
  private String title;
  private String summary;

  public ChatMessage()
  {
  }

  public ChatMessage(String voipId, String sender, int type, String content, int duration, int index, long time, String filePath, String deviceId, String localPath, String recipient, String groupName, String title, String summary)
  {
    this.voipId = voipId;
    this.sender = sender;
    this.type = type;
    this.content = content;
    this.duration = duration;
    this.index = index;
    this.time = time;
    this.filePath = filePath;
    this.deviceId = deviceId;
    this.localPath = localPath;
    this.recipient = recipient;
    this.groupName = groupName;
    this.title = title;
    this.summary = summary;
  }

  /**
   * Same as the constructor above, except time is not taken and stays 0.
   */
  public ChatMessage(String voipId, String sender, int type, String content, int duration, int index, String filePath, String deviceId, String localPath, String recipient, String groupName, String title, String summary)
  {
    this.voipId = voipId;
    this.sender = sender;
    this.type = type;
    this.content = content;
    this.duration = duration;
    this.index = index;
    this.filePath = filePath;
    this.deviceId = deviceId;
    this.localPath = localPath;
    this.recipient = recipient;
    this.groupName = groupName;
    this.title = title;
    this.summary = summary;
  }

  /**
   * Builds a message whose sender and remark are both the group name, whose content is the current
   * self account and whose duration is 1; for example createMessage(2, 0, "team") gives type 2,
   * index 0, sender "team" and remark "team".
   */
  public static ChatMessage createMessage(int type, int index, String groupName)
  {
    ChatMessage message = new ChatMessage();
    message.setDeviceId(DateUtils.generateId());
    message.setSender(groupName);
    message.setDuration(1);
    message.setContent(VoiceCallManager.selfAccount);
    message.setRemark(groupName);
    message.setIndex(index);
    message.setType(type);

    return message;
  }

  /**
   * Returns null when voipId is null or empty, before any field is set; otherwise the message gets
   * a new device id, duration 0 and an index fixed at 3.
   */
  public static ChatMessage createMessageIfValid(String voipId, int type, String sender, String content)
  {
    ChatMessage newMessage = new ChatMessage();
    if (TextUtils.isEmpty(voipId)) {
      return null;
    }
    newMessage.setVoipId(voipId);
    newMessage.setDeviceId(DateUtils.generateId());
    newMessage.setSender(sender);
    newMessage.setDuration(0);
    newMessage.setContent(content);
    newMessage.setIndex(3);
    newMessage.setType(type);

    return newMessage;
  }

  /**
   * Looks at the type of the message argument, not of this object, and returns null for 0 or any
   * code other than 1, 2 and 3.
   */
  public BaseViewProvider createView(Context context, ChatMessage message)
  {
    if (message.getType() == 1)
      return new TextMessageItem(context);
    if (message.getType() == 2)
      return new FileMessageItem(context);
    if (message.getType() == 3) {
      return new VoiceMessageItem(context);
    }
    return null;
  }

  public String getContent()
  {
    return this.content;
  }

  public String getGroupName()
  {
    return this.groupName;
  }

  public int getType() {
    return this.type;
  }

  public int getDuration() {
    return this.duration;
  }

  public void setDuration(int duration)
  {
    this.duration = duration;
  }

  public long getTime()
  {
    return this.time;
  }

  public void setTime(long time)
  {
    this.time = time;
  }

  /**
   * Always -1, whatever status holds.
   */
  public int getFlag()
  {
    return -1;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public String getVoipId() {
    return this.voipId;
  }

  public String getRecipient() {
    return this.recipient;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getSender() {
    return this.sender;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getLocalPath() {
    return this.localPath;
  }

  public void setVoipId(String voipId) {
    this.voipId = voipId;
  }

  public int getIndex() {
    return this.index;
  }

  @Override
  public boolean equals(Object o)
  {
    // Only voipId is compared; any other kind of object is left to the parent class's equals.
    if ((o instanceof ChatMessage)) {
      ChatMessage msg = (ChatMessage)o;
      return getVoipId().equals(msg.getVoipId());
    }

    return super.equals(o);
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getFilePath() {
    return this.filePath;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public String getTitle() {
    return this.title;
  }

  public void setRecipient(String recipient) {
    this.recipient = recipient;
  }

  public void setLocalPath(String localPath) {
    this.localPath = localPath;
  }

  public String getSummary() {
    return this.summary;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getCategory()
  {
    // Category is derived lazily and stored: a type-3 message with no category returns
    // "message_category_voice" and keeps it for later calls, while a category set beforehand is
    // returned unchanged. Type 0 or any code outside 1 to 3 returns the category as it is, which
    // may be null or empty.
    if ((TextUtils.isEmpty(this.category)) && (getType() != 0)) {
      if (getType() == 1)
        setCategory("message_category_text");
      else if (getType() == 2)
        setCategory("message_category_image");
      else if (getType() == 3)
        setCategory("message_category_voice");
    }
    return this.category;
  }
}
