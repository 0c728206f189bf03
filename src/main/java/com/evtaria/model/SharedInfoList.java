package com.evtaria.model;

import com.evtaria.utils.SharedInfoComparator;

import java.util.ArrayList;
import java.util.Collections;

public class SharedInfoList extends BaseResponse {
	
	private ArrayList items;
	
	public ArrayList getItems(){	
		return items;
	}
	public void addItem(SharedInfo item){
		if(items==null){
			items = new ArrayList();
		}
		items.add(item);
	}
	
	/**
	 * items is null until the first addItem; an empty list is left as it is.
	 */
	public void sort(){		
		SharedInfoComparator comparator = new SharedInfoComparator();
		if (items != null) Collections.sort(items,comparator);
     }
	

	
}
