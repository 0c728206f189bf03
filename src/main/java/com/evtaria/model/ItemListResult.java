/*
 * Collects SubItem entries in a list created on first use. On release it runs the inherited
 * cleanup, then empties and drops its own list.
 */
package com.evtaria.model;

import java.util.ArrayList;

public class ItemListResult extends BaseResponse
{
	private ArrayList items;
	
	public void addItem(SubItem item)
	{
		if (items == null)
		{
			items = new ArrayList();
		}
		
		items.add(item);
	}
	
	@Override
	public void release()
	{
		super.release();
		
		if (items != null)
		{
			items.clear();
			items = null;
		}
	}
}
