/*
 * Collects FriendBrief items in a raw list created by the first addItem; getItems returns null
 * before then.
 */
package com.evtaria.model;

import java.util.ArrayList;

public class FriendList extends BaseResponse {
	
	private ArrayList items;
	
	public ArrayList getItems(){	
		return items;
	}
	public void addItem(FriendBrief item){
		if(items==null){
			items = new ArrayList();
		}
		items.add(item);
	}
	

	
}
