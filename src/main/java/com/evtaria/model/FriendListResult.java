/*
 * Collects FriendItem entries in a raw list created by the first addFriend; getFriends returns
 * null before then.
 */
package com.evtaria.model;

import java.util.ArrayList;

public class FriendListResult extends BaseResponse
{
	private ArrayList friends;

	public ArrayList getFriends()
	{
		return friends;
	}
	
	public void addFriend(FriendItem item)
	{
		if (friends == null)
		{
			friends = new ArrayList();
		}
		
		friends.add(item);
	}
	
}
