package com.evtaria.ui.view.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the items of a {@link com.evtaria.ui.view.wheel.WheelView}.
 */
public interface WheelViewAdapter {
	int getItemsCount();

	/**
	 * The view showing item index; convertView is an earlier view of this adapter that may be reused.
	 */
	View getItem(int index, View convertView, ViewGroup parent);
}
