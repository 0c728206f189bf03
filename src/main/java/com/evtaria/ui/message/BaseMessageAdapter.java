/*
 * Keeps message rows in a plain List behind a BaseAdapter. getCount and getItem read that list
 * directly, and the insert, add and replace methods change it in place without notifying
 * observers.
 */
package com.evtaria.ui.message;

import android.content.Context;
import android.os.Handler;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseMessageAdapter extends BaseAdapter {

	protected List items;

	protected Handler handler = new Handler();

	protected Context context;

	public BaseMessageAdapter(Context mContext) {
		this(mContext, new ArrayList());
	}

	/**
	 * The given list is stored as is, so any outside change to it also changes the rows.
	 */
	public BaseMessageAdapter(Context mContext, List items) {
		this.context = mContext;
		this.items = items;
	}

	public void insert(int location, Object item) {
		this.items.add(location, item);
	}

	public void insertAll(int location, Collection items) {
		this.items.addAll(location, items);
	}

	/**
	 * The match uses the items' equals. If an equal item sits at index 4, the new object replaces
	 * it there; otherwise it is appended at the end.
	 */
	public void addOrReplace(Object item) {
		if (!this.items.contains(item)) {
			this.items.add(item);
		} else {
			this.items.set(this.items.indexOf(item), item);
		}
	}

	public void replaceAt(Object item, int location) {
		this.items.set(location, item);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
