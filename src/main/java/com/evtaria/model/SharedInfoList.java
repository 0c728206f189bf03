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
	 * items is null until the first addItem; an empty list is left as it is.
	 */
	public void sort(){		
		DataHelper ff = new DataHelper();
		if (items != null) Collections.sort(items,ff);
     }
	

	
}
