/*
 * Keeps a single selection. A tap records the position, clears every item's checked flag and flips
 * the tapped one, which is now false so it becomes true. It then asks the activity to refresh.
 */
package com.evtaria.ui;

import android.view.View;
import android.widget.AdapterView;

class HostAuthItemClickListener implements AdapterView.OnItemClickListener {
	final GZHostInfoAuthActivity activity;

	HostAuthItemClickListener(GZHostInfoAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		activity.selectedIndex = position;
		int size = activity.houseItems.size();
		for (int i = 0; i < size; i++) {
			HostAuthItem item = activity.houseItems.get(i);
			item.checked = false;
		}
		HostAuthItem item = activity.houseItems.get(position);
		item.checked = !item.checked;
		activity.refreshList();
	}
}
