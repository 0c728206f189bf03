/*
 * Collects HostInfoBean entries in a raw list created by the first addHost; getItems returns null
 * before then.
 */
package com.evtaria.model;

import java.util.ArrayList;

public class HostInfoList extends BaseResponse
{
	private ArrayList items;
	
	public ArrayList getItems()
	{
		return items;
	}
	
	public void addHost(HostInfoBean host)
	{
		if (items == null)
		{
			items = new ArrayList();
		}
		
		items.add(host);
	}	
}
