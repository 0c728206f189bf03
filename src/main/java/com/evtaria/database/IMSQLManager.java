/*
 * Keeps the app's local SQLite store for friends, friend requests, contacts, devices, groups, chat
 * messages and the call log, reached through one shared instance from getInstance. Each reader
 * runs one query, copies rows into model objects and closes its cursor in a finally block. Most
 * single-value lookups return an empty string when there is no row or an error occurs. Writers
 * fill a ContentValues, then insert or update, and turn failures into SQLException or
 * StorageException. Several inserts first call a lookup on the same key (getFriendName,
 * getDeviceName, getGroupName, findMessageId) to choose between insert, update or skip.
 * getSessionList combines a grouped query with getMessagesBySession to build the conversation
 * list.
 */
package com.evtaria.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.evtaria.CASApplication;
import com.evtaria.core.contacts.StorageException;
import com.evtaria.core.group.ChatMessage;
import com.evtaria.core.group.IMConversation;
import com.evtaria.core.group.ImGroup;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.model.FriendInfo;
import com.evtaria.model.ProjectInfo;
import com.evtaria.model2.CallsListItem;
import com.evtaria.model2.SimpleContact;
import com.evtaria.ui.GZChatActivity;
import com.evtaria.utils.StringUtils;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-access layer over the database that BaseDatabase opens; every method goes through
 * getWritableDatabase, reads included.
 */
public class IMSQLManager
  extends BaseDatabase
{
  /**
   * Created lazily by getInstance on the first call and shared by all callers after that.
   */
  private static IMSQLManager instance = null;
  /**
   * Projection for getCallRecords, which reads by position: 0 ID, 1 PHONE_NUMBER, 2 DATE, 3
   * DURATION, 4 CALL_TYPE, 5 SIPACCOUNT, 6 VOIP_TYPE. Reordering these names changes what each
   * setter in that method receives.
   */
  private String[] callColumns = { "ID", "PHONE_NUMBER", "DATE", "DURATION", "CALL_TYPE", "SIPACCOUNT", "VOIP_TYPE" };
  
  public static IMSQLManager getInstance()
  {
    if (instance == null) {
      instance = new IMSQLManager();
    }
    return instance;
  }
  
  public ArrayList getAddFriendRequests()
  {
    Cursor cursor = null;
    ArrayList list = null;
    try
    {
      // All columns, ordered by TIME ascending, so the oldest request comes first.
      cursor = getWritableDatabase().query("add_friend_info", null, null, null, null, null, "TIME");
      // An empty table gives null rather than an empty list. An exception before the loop also
      // leaves null, while one during the loop returns the rows read so far, so callers must check
      // for null.
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        list = new ArrayList();
        while (cursor.moveToNext())
        {
          String friendVoip = cursor.getString(cursor.getColumnIndex("FRIEND_VOIP"));
          String selfVoip = cursor.getString(cursor.getColumnIndex("SELF_VOIP"));
          String status = cursor.getString(cursor.getColumnIndex("STATUS"));
          String id = cursor.getString(cursor.getColumnIndex("ID"));
          String time = cursor.getString(cursor.getColumnIndex("TIME"));
          String groupAlias = cursor.getString(cursor.getColumnIndex("GROUP_ALIAS"));
          AddFriendInfo addFriendInfo = new AddFriendInfo(friendVoip, selfVoip, status, time, groupAlias);
          // The row ID is carried in the remark field; that is the key deleteAddFriend deletes by.
          addFriendInfo.setRemark(id);
          list.add(addFriendInfo);
        }
      }
      else
      {
        list = null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }
  
  /**
   * Returns null when there are no friends. No catch here, so query errors reach the caller; the
   * cursor is closed either way.
   */
  public List getFriends()
  {
    List list = null;
    // The query runs outside the try, so a failure here throws before any cursor exists and
    // nothing needs closing.
    Cursor cursor = getWritableDatabase().query("friend_info", null, null, null, null, null, null);
    try
    {
      // signature, sex and age are read by their lower-case column names, the same names
      // insertOrUpdateFriend writes.
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        list = new ArrayList();
        while (cursor.moveToNext())
        {
          String voipId = cursor.getString(cursor.getColumnIndex("VOIPID"));
          String name = cursor.getString(cursor.getColumnIndex("NAME"));
          String photoBase64 = cursor.getString(cursor.getColumnIndex("PHOTOBASE64"));
          String woId = cursor.getString(cursor.getColumnIndex("WOID"));
          String signature = cursor.getString(cursor.getColumnIndex("signature"));
          String sex = cursor.getString(cursor.getColumnIndex("sex"));
          String age = cursor.getString(cursor.getColumnIndex("age"));
          list.add(new FriendInfo(voipId, name, photoBase64, woId, signature, sex, age));
        }
        return list;
      }
      return list;
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
  }
  
  public String getWoidByContactId(String contactId)
  {
    Cursor cursor = null;
    try
    {
      // Only the first matching row is used. A missing row or any exception yields an empty
      // string. String.valueOf turns a null contactId into the text "null", which is then matched
      // literally.
      cursor = getWritableDatabase().query("simple_contact_info", new String[] { "WOID" }, "RAW_CONTACT_ID = ?", new String[] { String.valueOf(contactId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("WOID"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getContactFlag(SimpleContact contact)
  {
    Cursor cursor = null;
    try
    {
      // The contact's getTime() value serves as the RAW_CONTACT_ID key, the same key insertContact
      // and updateContactFlag use, so these methods address the same row.
      String[] whereArgs = new String[] { String.valueOf(contact.getTime()) };
      cursor = getWritableDatabase().query("simple_contact_info", new String[] { "FLAG" }, "RAW_CONTACT_ID = ?", whereArgs, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("FLAG"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getContactMd5(SimpleContact contact)
  {
    Cursor cursor = null;
    try
    {
      String[] whereArgs = new String[] { String.valueOf(contact.getTime()) };
      // Same RAW_CONTACT_ID key as getContactFlag; the stored MD5_VALUE is whatever insertContact
      // or updateContactFlag took from getSearchKey().
      cursor = getWritableDatabase().query("simple_contact_info", new String[] { "MD5_VALUE" }, "RAW_CONTACT_ID = ?", whereArgs, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("MD5_VALUE"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getFriendName(String voipId)
  {
    Cursor cursor = null;
    try
    {
      // insertFriend and insertOrUpdateFriend use this as an existence test. An empty result there
      // leads to an insert, so a stored friend whose NAME is empty counts as absent.
      cursor = getWritableDatabase().query("friend_info", new String[] { "NAME" }, "VOIPID = ?", new String[] { String.valueOf(voipId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("NAME"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getFriendWoid(String voipId)
  {
    Cursor cursor = null;
    try
    {
      // Empty string on no match or on error, same as getFriendName.
      cursor = getWritableDatabase().query("friend_info", new String[] { "WOID" }, "VOIPID = ?", new String[] { String.valueOf(voipId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("WOID"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getFriendPhoto(String voipId)
  {
    Cursor cursor = null;
    try
    {
      // Returns the stored base64 text as is; no decoding happens here.
      cursor = getWritableDatabase().query("friend_info", new String[] { "PHOTOBASE64" }, "VOIPID = ?", new String[] { String.valueOf(voipId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("PHOTOBASE64"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  /**
   * Looks up the VOIP id of a friend by WOID; returns the given WOID when none is found.
   */
  public String getVoipByWoid(String woId)
  {
    String result = woId;
    Cursor cursor = null;
    try
    {
      // A null woId becomes the text "null" through String.valueOf and is matched literally; if no
      // row matches, result keeps the woId passed in.
      cursor = getWritableDatabase().query("friend_info", new String[] { "VOIPID" }, "WOID = ?", new String[] { String.valueOf(woId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        result = cursor.getString(cursor.getColumnIndex("VOIPID"));
      }
    }
    catch (Exception e)
    {
      return result;
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }
  
  public String getDeviceName(String voipId)
  {
    Cursor cursor = null;
    try
    {
      // insertDevice relies on this: a non-empty NAME means the device exists, so only its name
      // gets updated.
      cursor = getWritableDatabase().query("device_info", new String[] { "NAME" }, "VOIPID = ?", new String[] { String.valueOf(voipId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("NAME"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getFlagByContactId(String contactId)
  {
    Cursor cursor = null;
    try
    {
      // Same lookup as getContactFlag, but keyed by a raw contact id string instead of a
      // SimpleContact.
      cursor = getWritableDatabase().query("simple_contact_info", new String[] { "FLAG" }, "RAW_CONTACT_ID = ?", new String[] { String.valueOf(contactId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("FLAG"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String getGroupName(String groupId)
  {
    Cursor cursor = null;
    try
    {
      // insertGroup treats an empty result here as no such group and inserts.
      cursor = getWritableDatabase().query("im_group_info", new String[] { "NAME" }, "GROUPID = ?", new String[] { String.valueOf(groupId) }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        return cursor.getString(cursor.getColumnIndex("NAME"));
      }
    }
    catch (Exception e)
    {
      return "";
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return "";
  }
  
  public String findMessageId(String msgId)
  {
    // An empty id short-circuits to null, which insertMessage reads as not found.
    if (TextUtils.isEmpty(msgId)) {
      return null;
    }
    Cursor cursor = null;
    try
    {
      cursor = getWritableDatabase().query("im_message", new String[] { "MSGID" }, "MSGID = ?", new String[] { msgId }, null, null, null);
      if ((cursor != null) && (cursor.getCount() > 0) && 
        (cursor.moveToFirst())) {
        // Returns the id it was given when a row exists; only whether a row exists matters to
        // insertMessage.
        return cursor.getString(cursor.getColumnIndex("MSGID"));
      }
    }
    catch (Exception e)
    {
      // Errors are printed and end as null, which callers see as not found.
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }
  
  public ArrayList getMessagesBySession(String sessionId, int limit, String beforeDate)
  {
    // An empty session id throws an unchecked exception instead of returning null like the other
    // readers.
    if (TextUtils.isEmpty(sessionId)) {
      throw new RuntimeException("Error , sessionId is " + sessionId);
    }
    StringBuffer where = new StringBuffer();
    String[] whereArgs;
    // A null, empty or "0" beforeDate means no upper bound. Any other value limits the result to
    // rows whose CURDATE is strictly below it.
    if ((beforeDate != null) && (!beforeDate.equals("")) && (!beforeDate.equals("0")))
    {
      where.append("CURDATE < ?");
      // Arguments follow placeholder order: the CURDATE bound first, then the session id for the
      // clause appended below.
      whereArgs = new String[] { beforeDate, sessionId };
    }
    else
    {
      where.append("1=1");
      // With no date bound only the session id is bound. The always-true "1=1" before it lets the
      // " and SESSIONID = ?" suffix be appended in both branches.
      whereArgs = new String[] { sessionId };
    }
    where.append(" and SESSIONID = ?");
    Cursor cursor = null;
    ArrayList list = null;
    try
    {
      // Newest first with the limit applied, so limit 20 fetches the 20 most recent matching rows;
      // the query API takes the limit as text.
      cursor = getWritableDatabase().query("im_message", null, where.toString(), whereArgs, null, null, "CURDATE desc", String.valueOf(limit));
      // No rows gives null. If every row is skipped below, the result is an empty list instead.
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        list = new ArrayList();
        while (cursor.moveToNext())
        {
          // For any MSG_TYPE other than 1, a null FILEPATH makes new File throw; the catch then
          // ends the loop and the rows gathered so far are returned.
          String msgId = cursor.getString(cursor.getColumnIndex("MSGID"));
          int msgType = cursor.getInt(cursor.getColumnIndex("MSG_TYPE"));
          int duration = cursor.getInt(cursor.getColumnIndex("DURATION"));
          String sender = cursor.getString(cursor.getColumnIndex("SENDER"));
          int isRead = cursor.getInt(cursor.getColumnIndex("ISREAD"));
          int imState = cursor.getInt(cursor.getColumnIndex("IM_STATE"));
          String createDate = cursor.getString(cursor.getColumnIndex("CREATEDATE"));
          String curDate = cursor.getString(cursor.getColumnIndex("CURDATE"));
          String userData = cursor.getString(cursor.getColumnIndex("USERDATA"));
          String content = cursor.getString(cursor.getColumnIndex("MSGCONTENT"));
          String fileUrl = cursor.getString(cursor.getColumnIndex("FILEURL"));
          String filePath = cursor.getString(cursor.getColumnIndex("FILEPATH"));
          String fileExt = cursor.getString(cursor.getColumnIndex("FILEEXT"));
          // Non-text messages whose local file is missing are skipped
          if ((msgType != 1) && (!new File(filePath).exists())) {
            continue;
          }
          // Inserting at index 0 reverses the newest-first cursor, so the list runs oldest to
          // newest: rows with CURDATE 30, 20, 10 come out as 10, 20, 30.
          list.add(0, new ChatMessage(msgId, sessionId, msgType, sender, isRead, imState, duration, createDate, curDate, userData, content, fileUrl, filePath, fileExt));
        }
      }
      else
      {
        list = null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }
  
  public List getCallRecords(int callType, boolean allTypes)
    throws StorageException
  {
    HashMap map = null;
    Cursor cursor = null;
    try
    {
      // A callType of 0 selects every type. Any other value is concatenated into the clause, e.g.
      // 3 gives "CALL_TYPE= 3".
      String where = callType != 0 ? "CALL_TYPE= " + callType : null;
      // Newest calls first by DATE; callColumns fixes the positions the getters below read.
      cursor = getWritableDatabase().query("ctalk_voip_calls", callColumns, where, null, null, null, "DATE desc", null);
      // Unlike the other readers, this returns an empty list, not null, when no row matches.
      List list = new ArrayList();
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        map = new HashMap();
        while (cursor.moveToNext())
        {
          cursor.getString(6);
          CallsListItem item = new CallsListItem();
          // The row ID is what the item gets as its time.
          item.setTime(cursor.getLong(0));
          item.setPhoneNum(cursor.getString(1));
          item.setDuration(cursor.getString(3));
          item.setCallType(cursor.getInt(4));
          // DATE goes to the call date as the millisecond string insertCallRecord wrote.
          item.setCallDate(cursor.getString(2));
          item.setSipAccount(cursor.getString(5));
          item.setType(cursor.getString(6));
          list.add(item);
        }
      }
      return list;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure, including one inside a setter, reaches the caller wrapped as
      // StorageException.
      throw new StorageException(e);
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
      if (map != null) {
        map.clear();
      }
    }
  }
  
  public ArrayList getMessagesById(String msgId)
  {
    if (TextUtils.isEmpty(msgId)) {
      throw new RuntimeException("Error , messageId is " + msgId);
    }
    Cursor cursor = null;
    ArrayList list = null;
    try
    {
      // Rows are ordered by ascending CURDATE. insertMessage only adds an id not yet stored, so a
      // row per id is the usual result.
      cursor = getWritableDatabase().query("im_message", null, "MSGID = ?", new String[] { msgId }, null, null, "CURDATE");
      // Unlike getMessagesBySession, rows are returned even when their local file is missing; no
      // rows yields null.
      if ((cursor != null) && (cursor.getCount() > 0))
      {
        list = new ArrayList();
        while (cursor.moveToNext())
        {
          String id = cursor.getString(cursor.getColumnIndex("MSGID"));
          String sessionId = cursor.getString(cursor.getColumnIndex("SESSIONID"));
          int msgType = cursor.getInt(cursor.getColumnIndex("MSG_TYPE"));
          String sender = cursor.getString(cursor.getColumnIndex("SENDER"));
          int isRead = cursor.getInt(cursor.getColumnIndex("ISREAD"));
          int imState = cursor.getInt(cursor.getColumnIndex("IM_STATE"));
          String createDate = cursor.getString(cursor.getColumnIndex("CREATEDATE"));
          String curDate = cursor.getString(cursor.getColumnIndex("CURDATE"));
          String userData = cursor.getString(cursor.getColumnIndex("USERDATA"));
          String content = cursor.getString(cursor.getColumnIndex("MSGCONTENT"));
          String fileUrl = cursor.getString(cursor.getColumnIndex("FILEURL"));
          String filePath = cursor.getString(cursor.getColumnIndex("FILEPATH"));
          String fileExt = cursor.getString(cursor.getColumnIndex("FILEEXT"));
          int duration = cursor.getInt(cursor.getColumnIndex("DURATION"));
          list.add(new ChatMessage(id, sessionId, msgType, sender, isRead, imState, duration, createDate, curDate, userData, content, fileUrl, filePath, fileExt));
        }
      }
      else
      {
        list = null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }
  
  /**
   * Adds one call to the call log that getCallRecords reads. DATE holds the millis and DURATION the
   * seconds, both as strings; callType is an android.provider.CallLog.Calls type.
   */
  public void insertCallRecord(String phoneNumber, long date, long durationSeconds, int callType, String sipAccount, String voipType, String hangup)
    throws SQLException
  {
    ContentValues values = null;
    try
    {
      values = new ContentValues();
      values.put("PHONE_NUMBER", phoneNumber);
      values.put("DATE", String.valueOf(date));
      values.put("DURATION", String.valueOf(durationSeconds));
      values.put("CALL_TYPE", Integer.valueOf(callType));
      values.put("SIPACCOUNT", sipAccount);
      values.put("VOIP_TYPE", voipType);
      // HANGUP is written but is not in callColumns, so getCallRecords does not read it back.
      values.put("HANGUP", hangup);
      getWritableDatabase().insert("ctalk_voip_calls", null, values);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The rethrown java.sql.SQLException carries only the message text, not the original
      // exception as its cause.
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  /**
   * synchronized, so two callers of this method cannot both pass the duplicate check and insert
   * the same request.
   */
  public synchronized void insertAddFriend(AddFriendInfo addFriendInfo)
    throws SQLException
  {
    if (addFriendInfo == null) {
      // A null request is rejected with SQLException, and the message text just ends in "null".
      throw new SQLException("[AbstractSQLManager] The inserted data is empty : " + addFriendInfo);
    }
    if (!StringUtils.isEmpty((CharSequence) (addFriendInfo.getFromAccount() + "")))
    {
      ContentValues values = null;
      try
      {
        values = new ContentValues();
        // The from account is stored as FRIEND_VOIP through string concatenation. The message,
        // time and status go into STATUS, TIME and GROUP_ALIAS.
        values.put("FRIEND_VOIP", addFriendInfo.getFromAccount() + "");
        values.put("SELF_VOIP", addFriendInfo.getToAccount());
        values.put("STATUS", addFriendInfo.getMessage());
        values.put("TIME", addFriendInfo.getTime());
        values.put("GROUP_ALIAS", addFriendInfo.getStatus());
        // Duplicates are found by reading every stored request and comparing each with
        // AddFriendInfo.equals. A null result (empty table or read error) goes straight to insert.
        ArrayList list = getAddFriendRequests();
        if ((list != null) && (list.size() > 0))
        {
          boolean exists = false;
          for (AddFriendInfo existing : (ArrayList<AddFriendInfo>) list)
          {
            if (addFriendInfo.equals(existing))
            {
              exists = true;
              break;
            }
          }
          if (!exists) {
            getWritableDatabase().insert("add_friend_info", null, values);
          }
        }
        else
        {
          getWritableDatabase().insert("add_friend_info", null, values);
        }
        // The syscount setting is reset to "0" after each request that gets this far, whether or
        // not a row was added.
        CASApplication.getInstance().putSetting("syscount", "0");
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new SQLException(e.getMessage());
      }
      finally
      {
        if (values != null) {
          values.clear();
        }
      }
    }
  }
  
  public int deleteAddFriend(String id)
    throws StorageException
  {
    try
    {
      // id is the ID value getAddFriendRequests put into the remark. The return is the number of
      // rows removed, 0 when none matched.
      return getWritableDatabase().delete("add_friend_info", "ID=?", new String[] { String.valueOf(id) });
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new StorageException(e);
    }
  }
  
  public void insertFriend(FriendInfo friendInfo)
    throws SQLException
  {
    // A null friend or empty voip id is rejected before any write.
    if ((friendInfo == null) || (TextUtils.isEmpty(friendInfo.getVoip()))) {
      throw new SQLException("[insertIMGroupInfo] The inserted data is empty imGroup : " + friendInfo);
    }
    ContentValues values = null;
    try
    {
      values = new ContentValues();
      values.put("VOIPID", friendInfo.getVoip());
      values.put("NAME", friendInfo.getAlias());
      values.put("PHOTOBASE64", friendInfo.getPhotobase64());
      values.put("WOID", friendInfo.getWoId());
      // A non-empty stored NAME means the friend exists. Then updateFriendName changes only NAME,
      // and PHOTOBASE64 and WOID keep their stored values.
      if (StringUtils.isEmpty((CharSequence) getFriendName(friendInfo.getVoip()))) {
        getWritableDatabase().insert("friend_info", null, values);
      } else {
        updateFriendName(friendInfo.getVoip(), friendInfo.getAlias());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void insertContact(SimpleContact contact, String flag, String woId)
    throws SQLException
  {
    if (contact == null) {
      throw new SQLException("[AbstractSQLManager] The inserted data is empty : " + contact);
    }
    if (!StringUtils.isEmpty((CharSequence) (contact.getTime() + "")))
    {
      ContentValues values = null;
      try
      {
        values = new ContentValues();
        // getTime() becomes RAW_CONTACT_ID and getSearchKey() becomes MD5_VALUE. There is no
        // existence check, so calling twice for one contact adds a second row.
        values.put("RAW_CONTACT_ID", contact.getTime() + "");
        values.put("MD5_VALUE", contact.getSearchKey());
        values.put("FLAG", flag);
        values.put("WOID", woId);
        getWritableDatabase().insert("simple_contact_info", null, values);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new SQLException(e.getMessage());
      }
      finally
      {
        if (values != null) {
          values.clear();
        }
      }
    }
  }
  
  public void insertDevice(ProjectInfo projectInfo)
    throws SQLException
  {
    if ((projectInfo == null) || (TextUtils.isEmpty(projectInfo.getAddress()))) {
      throw new SQLException("[insertIMGroupInfo] The inserted data is empty imGroup : " + projectInfo);
    }
    ContentValues values = null;
    try
    {
      values = new ContentValues();
      // The mapping is address to VOIPID, description to WOID, project id to NAME and project name
      // to STATUS. getDeviceName and updateDeviceName work on the same VOIPID and NAME columns.
      values.put("VOIPID", projectInfo.getAddress());
      values.put("WOID", projectInfo.getDescription());
      values.put("NAME", projectInfo.getProjectId());
      values.put("STATUS", projectInfo.getProjectName());
      // An existing device only gets its NAME refreshed from getProjectId(); WOID and STATUS keep
      // their stored values.
      if (StringUtils.isEmpty((CharSequence) getDeviceName(projectInfo.getAddress()))) {
        getWritableDatabase().insert("device_info", null, values);
      } else {
        updateDeviceName(projectInfo.getAddress(), projectInfo.getProjectId());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void insertGroup(ImGroup group)
    throws SQLException
  {
    if ((group == null) || (TextUtils.isEmpty(group.groupId))) {
      throw new SQLException("[insertIMGroupInfo] The inserted data is empty imGroup : " + group);
    }
    ContentValues values = null;
    try
    {
      values = new ContentValues();
      values.put("GROUPID", group.groupId);
      values.put("NAME", group.groupName);
      // groupType fills both PERMISSION and TYPE, and groupNotice goes into COUNT.
      values.put("PERMISSION", group.groupType);
      values.put("TYPE", group.groupType);
      values.put("OWNER", group.ownerVoip);
      values.put("CREATE_DATE", group.createTime);
      values.put("DECLARED", group.intro);
      values.put("COUNT", group.groupNotice);
      // An existing group is left untouched. There is no update branch, so a changed name is not
      // saved by this method.
      if (StringUtils.isEmpty((CharSequence) getGroupName(group.groupId))) {
        getWritableDatabase().insert("im_group_info", null, values);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void insertFriends(ArrayList friends)
    throws SQLException
  {
    if (friends == null) {
      throw new SQLException("The inserted data is empty.");
    }
    try
    {
      // One transaction wraps all rows. Each insertOrUpdateFriend failure is printed and skipped,
      // so the other friends still commit together.
      getWritableDatabase().beginTransaction();
      for (FriendInfo friendInfo : (ArrayList<FriendInfo>) friends)
      {
        try
        {
          insertOrUpdateFriend(friendInfo);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      // Marking success lets endTransaction in finally commit. An exception thrown before this
      // line makes endTransaction roll the whole batch back.
      getWritableDatabase().setTransactionSuccessful();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      getWritableDatabase().endTransaction();
    }
  }
  
  public void insertOrUpdateFriend(FriendInfo friendInfo)
    throws SQLException
  {
    if ((friendInfo == null) || (TextUtils.isEmpty(friendInfo.getVoip()))) {
      throw new SQLException("[insertIMGroupInfo] The inserted data is empty imGroup : " + friendInfo);
    }
    ContentValues values = null;
    try
    {
      values = new ContentValues();
      values.put("VOIPID", friendInfo.getVoip());
      values.put("NAME", friendInfo.getAlias());
      values.put("PHOTOBASE64", friendInfo.getPhotobase64());
      values.put("WOID", friendInfo.getWoId());
      values.put("signature", friendInfo.getSignature());
      values.put("sex", friendInfo.getSex());
      values.put("age", friendInfo.getAge());
      if (StringUtils.isEmpty((CharSequence) getFriendName(friendInfo.getVoip()))) {
        getWritableDatabase().insert("friend_info", null, values);
      } else {
        updateFriend(friendInfo.getVoip(), friendInfo.getPhotobase64(), friendInfo.getAlias(), friendInfo.getWoId());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void insertGroups(ArrayList groups)
    throws SQLException
  {
    if (groups == null) {
      throw new SQLException("The inserted data is empty.");
    }
    try
    {
      // Same pattern as insertFriends: per-group failures are printed and skipped, and the
      // remaining groups commit together.
      getWritableDatabase().beginTransaction();
      for (ImGroup group : (ArrayList<ImGroup>) groups)
      {
        try
        {
          insertGroup(group);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      getWritableDatabase().setTransactionSuccessful();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      getWritableDatabase().endTransaction();
    }
  }
  
  public void setFlagByWoid(String woId)
    throws SQLException
  {
    if ((woId == null) || (TextUtils.isEmpty(woId + ""))) {
      throw new SQLException("[updateGroupInfo] The update data is empty imGroup : ");
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { woId };
      values = new ContentValues();
      // Every contact row with this WOID gets FLAG "2"; zero matching rows is not an error.
      values.put("FLAG", "2");
      getWritableDatabase().update("simple_contact_info", values, "WOID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void updateContactFlag(SimpleContact contact, String flag)
    throws SQLException
  {
    if ((contact == null) || (TextUtils.isEmpty(contact.getTime() + ""))) {
      throw new SQLException("[updateGroupInfo] The update data is empty imGroup : ");
    }
    ContentValues values = null;
    try
    {
      // Keyed by getTime() as RAW_CONTACT_ID, matching insertContact; both MD5_VALUE and FLAG are
      // replaced.
      String[] whereArgs = new String[] { String.valueOf(contact.getTime()) };
      values = new ContentValues();
      values.put("MD5_VALUE", contact.getSearchKey());
      values.put("FLAG", flag);
      getWritableDatabase().update("simple_contact_info", values, "RAW_CONTACT_ID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void updateDeviceName(String voipId, String name)
    throws SQLException
  {
    if ((voipId == null) || (TextUtils.isEmpty(voipId + ""))) {
      throw new SQLException("[updateGroupInfo] The update data is empty imGroup : ");
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { voipId };
      values = new ContentValues();
      values.put("NAME", name);
      // insertDevice calls this for an existing device. A null name is stored as NULL.
      getWritableDatabase().update("device_info", values, "VOIPID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void updateFriend(String voipId, String photoBase64, String name, String woId)
    throws SQLException
  {
    if ((voipId == null) || (TextUtils.isEmpty(voipId + ""))) {
      throw new SQLException("[updateGroupInfo] The update data is empty imGroup : ");
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { voipId };
      values = new ContentValues();
      values.put("PHOTOBASE64", photoBase64);
      values.put("NAME", name);
      values.put("WOID", woId);
      // All three columns are overwritten, so null arguments clear the stored values.
      getWritableDatabase().update("friend_info", values, "VOIPID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void updateFriendName(String voipId, String name)
    throws SQLException
  {
    if ((voipId == null) || (TextUtils.isEmpty(voipId + ""))) {
      throw new SQLException("[updateGroupInfo] The update data is empty imGroup : ");
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { voipId };
      values = new ContentValues();
      values.put("NAME", name);
      // Changes only NAME. No row is created when VOIPID matches nothing.
      getWritableDatabase().update("friend_info", values, "VOIPID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  /**
   * Replaces the id, state and file path of the message stored under {@code msgId}.
   * Returns the number of updated rows, or -1 when nothing was updated.
   */
  public int updateMessageId(String msgId, ChatMessage message)
  {
    int count = -1;
    // Skipped when the message is null, its new id is empty, or the old id is "-1"; count then
    // stays -1. An update that matches no row returns 0, not -1.
    if ((message != null) && (!TextUtils.isEmpty(message.getVoipId())) && (!"-1".equals(msgId)))
    {
      String[] whereArgs = new String[] { String.valueOf(msgId) };
      ContentValues values = null;
      try
      {
        values = new ContentValues();
        // getVoipId() gives the new MSGID, getIndex() the state and getTitle() the file path.
        // These are the same getters insertMessage writes into these columns.
        values.put("MSGID", message.getVoipId());
        values.put("IM_STATE", Integer.valueOf(message.getIndex()));
        values.put("FILEPATH", message.getTitle());
        count = getWritableDatabase().update("im_message", values, "MSGID = ?", whereArgs);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        if (values != null) {
          values.clear();
        }
      }
    }
    return count;
  }
  
  public void updateMessageCurdate(String msgId, String curDate)
    throws SQLException
  {
    if (TextUtils.isEmpty(msgId)) {
      throw new SQLException("The insterted message ID is empty \uff1a" + msgId);
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { msgId };
      values = new ContentValues();
      // Only CURDATE changes. getMessagesBySession and getSessionList order by it, so this moves
      // the message's place within its session.
      values.put("CURDATE", curDate);
      getWritableDatabase().update("im_message", values, "MSGID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public boolean insertMessage(ChatMessage message)
    throws SQLException
  {
    if (message == null) {
      throw new SQLException("[AbstractSQLManager] The inserted data is empty : " + message);
    }
    // Inserts only when findMessageId finds no row for this id: true means a row was added, false
    // that the id was already stored. An empty id also counts as not found.
    if (TextUtils.isEmpty(findMessageId(message.getVoipId())))
    {
      ContentValues values = null;
      try
      {
        values = new ContentValues();
        values.put("MSGID", message.getVoipId());
        // Columns are filled from getters whose names differ from the column names, such as
        // getSender into SESSIONID and getContent into SENDER. getSessionList and updateMessageId
        // read and write through this same mapping.
        values.put("SESSIONID", message.getSender());
        values.put("MSG_TYPE", Integer.valueOf(message.getType()));
        // A null getContent() makes the read-state check below throw, which surfaces as
        // SQLException.
        values.put("SENDER", message.getContent());
        // Messages whose sender is GZChatActivity.currentChatId are stored as read
        if (message.getContent().equals(GZChatActivity.currentChatId)) {
          values.put("ISREAD", Integer.valueOf(1));
        } else {
          values.put("ISREAD", Integer.valueOf(message.getDuration()));
        }
        values.put("IM_STATE", Integer.valueOf(message.getIndex()));
        values.put("CREATEDATE", message.getFilePath());
        values.put("CURDATE", message.getDeviceId());
        values.put("USERDATA", message.getLocalPath());
        values.put("MSGCONTENT", message.getRecipient());
        values.put("FILEURL", message.getGroupName());
        values.put("FILEPATH", message.getTitle());
        values.put("FILEEXT", message.getSummary());
        values.put("DURATION", Long.valueOf(message.getTime()));
        getWritableDatabase().insert("im_message", null, values);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        throw new SQLException(e.getMessage());
      }
      finally
      {
        if (values != null) {
          values.clear();
        }
      }
      return true;
    }
    return false;
  }
  
  public void markMessagesRead(ArrayList messages, int isRead)
    throws SQLException
  {
    if (messages != null)
    {
      // Each message is updated separately with no transaction. A failure throws at once, and
      // messages already handled stay updated; a null list does nothing.
      for (ChatMessage message : (ArrayList<ChatMessage>) messages)
      {
        ContentValues values = null;
        try
        {
          String[] whereArgs = new String[] { String.valueOf(message.getVoipId()) };
          values = new ContentValues();
          values.put("ISREAD", Integer.valueOf(isRead));
          // Only rows still at ISREAD 0 are touched, so a message already marked keeps its value.
          getWritableDatabase().update("im_message", values, "MSGID = ? and ISREAD =0", whereArgs);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new SQLException(e.getMessage());
        }
        finally
        {
          if (values != null) {
            values.clear();
          }
        }
      }
    }
  }
  
  public void markSessionRead(String sessionId, int isRead)
    throws SQLException
  {
    if (TextUtils.isEmpty(sessionId)) {
      throw new SQLException("The IM sessionId is empty \uff1a" + sessionId);
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { sessionId };
      values = new ContentValues();
      values.put("ISREAD", Integer.valueOf(isRead));
      // Every unread row of the session is set at once. getSessionList counts rows with ISREAD =
      // 0, so passing 1 drops that session's unread_num.
      getWritableDatabase().update("im_message", values, "SESSIONID = ? and ISREAD =0", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  public void updateMessageState(String msgId, int state)
    throws SQLException
  {
    if (TextUtils.isEmpty(msgId)) {
      throw new SQLException("The IM message messageId is empty \uff1a" + msgId);
    }
    ContentValues values = null;
    try
    {
      String[] whereArgs = new String[] { msgId };
      values = new ContentValues();
      values.put("IM_STATE", Integer.valueOf(state));
      // Sets IM_STATE for the row with this id; updateMessageId writes the same column from
      // getIndex().
      getWritableDatabase().update("im_message", values, "MSGID = ?", whereArgs);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SQLException(e.getMessage());
    }
    finally
    {
      if (values != null) {
        values.clear();
      }
    }
  }
  
  /**
   * Returns one entry per chat session, with the latest group notice entry placed first.
   */
  public ArrayList getSessionList()
  {
    ArrayList list = null;
    Cursor sessionCursor = null;
    Cursor noticeCursor = null;
    try
    {
      // Subquery aa groups im_message by SESSIONID and left-joins im_group_info, so group sessions
      // get a NAME and others get NULL. Subquery bb counts ISREAD = 0 rows per session, and
      // sessions with no unread rows get no bb match.
      sessionCursor = getWritableDatabase().rawQuery("select aa.* , bb.unread_num from ((select a.SESSIONID ,a.USERDATA ,a.CURDATE ,a.MSGCONTENT,a.MSG_TYPE , b.NAME from ( im_message as a LEFT JOIN im_group_info as b ON a.SESSIONID = b.GROUPID) group by SESSIONID order by CURDATE DESC )as aa LEFT JOIN (select count(ISREAD) unread_num ,SESSIONID from im_message where ISREAD = 0 group by SESSIONID) as bb ON aa.SESSIONID = bb.SESSIONID )", null);
      if ((sessionCursor != null) && (sessionCursor.getCount() > 0))
      {
        list = new ArrayList();
        while (sessionCursor.moveToNext())
        {
          String sessionId = sessionCursor.getString(sessionCursor.getColumnIndex("SESSIONID"));
          String name = sessionCursor.getString(sessionCursor.getColumnIndex("NAME"));
          String curDate = sessionCursor.getString(sessionCursor.getColumnIndex("CURDATE"));
          String userData = sessionCursor.getString(sessionCursor.getColumnIndex("USERDATA"));
          String content = sessionCursor.getString(sessionCursor.getColumnIndex("MSGCONTENT"));
          int msgType = sessionCursor.getInt(sessionCursor.getColumnIndex("MSG_TYPE"));
          int unreadNum = sessionCursor.getInt(sessionCursor.getColumnIndex("unread_num"));
          // The grouped row carries the session's first message: the preview takes its newest one.
          ArrayList newest = getMessagesBySession(sessionId, 1, null);
          // getMessagesBySession returns an empty list when the newest message is non-text with a
          // missing file, and null when there are no rows. Either way the grouped row's values are
          // kept.
          if ((newest != null) && (!newest.isEmpty()))
          {
            ChatMessage last = (ChatMessage) newest.get(0);
            // getDeviceId, getRecipient and getType are the getters insertMessage stores into
            // CURDATE, MSGCONTENT and MSG_TYPE.
            curDate = last.getDeviceId();
            content = last.getRecipient();
            msgType = last.getType();
          }
          IMConversation conversation = new IMConversation();
          conversation.setId(sessionId);
          conversation.setDateCreated(curDate);
          conversation.setUnreadNum(String.valueOf(unreadNum));
          // Type 1 marks a chat session; the notice entry below uses type 2.
          conversation.setType(1);
          conversation.setAlias(userData);
          // A session with no group name shows its session id as the contact.
          if (TextUtils.isEmpty(name)) {
            conversation.setContact(sessionId);
          } else {
            conversation.setContact(name);
          }
          // Types 1, 2 and 3 get a preview: the content itself or a fixed label. Any other type
          // leaves the recent message unset.
          if (msgType == 1) {
            conversation.setRecentMessage(content);
          } else if (msgType == 2) {
            conversation.setRecentMessage("[\u56fe\u7247]");
          } else if (msgType == 3) {
            conversation.setRecentMessage("[\u8bed\u97f3]");
          }
          list.add(conversation);
        }
      }
      else
      {
        list = null;
      }
      // The notice query takes the single newest im_group_notice row and joins a total unread
      // count over all notices. For example, three unread notices give unread_num 3 whichever row
      // is shown.
      noticeCursor = getWritableDatabase().rawQuery("SELECT a.*,b.unread_num FROM (select * from im_group_notice order by CURDATE desc limit 1) AS a LEFT JOIN (SELECT COUNT(*) unread_num FROM im_group_notice WHERE ISREAD = 0) AS b", null);
      IMConversation notice = null;
      if ((noticeCursor != null) && (noticeCursor.getCount() > 0) && (noticeCursor.moveToFirst()))
      {
        String curDate = noticeCursor.getString(noticeCursor.getColumnIndex("CURDATE"));
        String verifyMsg = noticeCursor.getString(noticeCursor.getColumnIndex("VERIFY_MSG"));
        int unreadNum = noticeCursor.getInt(noticeCursor.getColumnIndex("unread_num"));
        notice = new IMConversation();
        notice.setId("group_nitice");
        notice.setContact("\u7cfb\u7edf\u6d88\u606f");
        notice.setDateCreated(curDate);
        notice.setRecentMessage(verifyMsg);
        notice.setType(2);
        notice.setUnreadNum(String.valueOf(unreadNum));
      }
      // With no sessions the result becomes an empty list, so null comes back only when an
      // exception occurs before the session rows are read.
      if (list == null) {
        list = new ArrayList();
      }
      if (notice != null) {
        // The notice entry goes in front of all sessions.
        list.add(0, notice);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (sessionCursor != null) {
        sessionCursor.close();
      }
      if (noticeCursor != null) {
        noticeCursor.close();
      }
    }
    return list;
  }
  
  public void deleteAllMessages()
    throws SQLException
  {
    try
    {
      // Removes every chat message row; friend, group and notice tables keep their rows.
      getWritableDatabase().delete("im_message", null, null);
    }
    catch (Exception e)
    {
      // Unlike most writers here, the stack trace is not printed before wrapping.
      throw new SQLException(e.getMessage());
    }
  }
  
  public void deleteMessage(String msgId)
    throws SQLException
  {
    try
    {
      // Removes only the database row; nothing is done to any file at its FILEPATH.
      getWritableDatabase().delete("im_message", "MSGID=?", new String[] { String.valueOf(msgId) });
    }
    catch (Exception e)
    {
      throw new SQLException(e.getMessage());
    }
  }
  
  public void deleteFriend(String voipId)
    throws SQLException
  {
    try
    {
      // Only the friend_info row is removed; other tables keep any rows for this id.
      getWritableDatabase().delete("friend_info", "VOIPID=?", new String[] { String.valueOf(voipId) });
    }
    catch (Exception e)
    {
      throw new SQLException(e.getMessage());
    }
  }
  
  public void deleteGroup(String groupId)
    throws SQLException
  {
    try
    {
      // Removes only the group row. Its messages stay in im_message, so getSessionList then shows
      // the session id in place of a name.
      getWritableDatabase().delete("im_group_info", "GROUPID=?", new String[] { String.valueOf(groupId) });
    }
    catch (Exception e)
    {
      throw new SQLException(e.getMessage());
    }
  }
  
  public void deleteSessionMessages(String sessionId)
    throws SQLException
  {
    try
    {
      // Removes all messages of the session. Sessions are derived from im_message, so this also
      // drops it from getSessionList.
      getWritableDatabase().delete("im_message", "SESSIONID=?", new String[] { String.valueOf(sessionId) });
    }
    catch (Exception e)
    {
      throw new SQLException(e.getMessage());
    }
  }
  
  @Override
  protected void onClose()
  {
    // Overrides BaseDatabase's close hook. Clearing instance makes the next getInstance create a
    // new manager instead of returning this closed one.
    instance = null;
  }
}
