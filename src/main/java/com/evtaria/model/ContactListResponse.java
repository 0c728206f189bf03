/*
 * Gathers people through addItem; getContactList hands out the live list itself, so changes a
 * caller makes to it show in this response too.
 */
package com.evtaria.model;

import java.util.ArrayList;

/**
 * The "friendlist" of a friend-list (101000) or people-search (1015) reply, one FriendInfo per
 * person, in the order the server sent them. The list starts empty, so a reply without members
 * still gives a list.
 */
public class ContactListResponse extends BaseResponse
{
	/**
	 * Created with the object, so getContactList never returns null.
	 */
	private ArrayList<FriendInfo> contactList = new ArrayList<FriendInfo>();

	public ArrayList<FriendInfo> getContactList()
	{
		return contactList;
	}

	public void addItem(FriendInfo item)
	{
		contactList.add(item);
	}
}
