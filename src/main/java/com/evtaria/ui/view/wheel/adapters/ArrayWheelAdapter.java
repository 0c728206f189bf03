/*
 * Each array element is shown as its toString text, or as empty text for null, in a plain TextView
 * or in an inflated layout whose text field is found by id.
 */
package com.evtaria.ui.view.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the elements of an array as text, each in a view inflated from the item layout (or in a
 * plain TextView when none is set).
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private final Context context;
	private final T[] items;
	private int itemResource;
	private int itemTextResource;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	/** Layout inflated for each item. */
	public void setItemResource(int itemResource) {
		this.itemResource = itemResource;
	}

	/** Id of the TextView inside the item layout that takes the text. */
	public void setItemTextResource(int itemTextResource) {
		this.itemTextResource = itemTextResource;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Inflating against parent with attachToRoot false keeps the layout's params without
			// adding the view to parent.
			view = itemResource != 0 ? LayoutInflater.from(context).inflate(itemResource, parent, false)
					: new TextView(context);
		}
		// With no text id set, the item view itself is used as the TextView, so the layout's root
		// must then be one; an id missing from the layout leaves the text unset.
		TextView text = (TextView) (itemTextResource != 0 ? view.findViewById(itemTextResource) : view);
		if (text != null) {
			T item = items[index];
			text.setText(item == null ? "" : item.toString());
		}
		return view;
	}
}
