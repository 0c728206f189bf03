package com.evtaria.model;

import com.evtaria.utils.DataHelper;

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
	 * items is null until the first addItem, so call this only after adding at least one item.
	 */
	public void sort(){		
		DataHelper ff = new DataHelper();
		Collections.sort(items,ff);
     }
	

	
}
