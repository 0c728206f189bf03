/*
 * Collects ContactEntry entries in a raw list created by the first addSubAccount; getItems returns
 * null before then.
 */
package com.evtaria.model;

import java.util.ArrayList;

public class SubAccountList extends BaseResponse
{
	private ArrayList items;
	
	public ArrayList getItems()
	{
		return items;
	}
	
	public void addSubAccount(ContactEntry entry)
	{
		if (items == null)
		{
			items = new ArrayList();
		}
		
		items.add(entry);
	}
	
	
}
