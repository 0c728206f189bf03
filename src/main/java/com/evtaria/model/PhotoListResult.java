/*
 * Collects PhotoInfo entries in a raw list created by the first addPhoto; getItems returns null
 * before then.
 */
package com.evtaria.model;

import java.util.ArrayList;

public class PhotoListResult extends BaseResponse
{
	private ArrayList items;
	
	public ArrayList getItems()
	{
		return items;
	}
	
	public void addPhoto(PhotoInfo photo)
	{
		if (items == null)
		{
			items = new ArrayList();
		}
		
		items.add(photo);
	}
}
