/*
 * Shows the activity's houseItems as rows with a title and a checkbox, reusing row views through a
 * HostAuthViewHolder stored in each view's tag. Selection is decided by the item click listener;
 * this adapter only mirrors each item's checked flag.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evtaria.R;

class HostAuthAdapter extends BaseAdapter {
	final GZHostInfoAuthActivity activity;

	HostAuthAdapter(GZHostInfoAuthActivity activity) {
		this.activity = activity;
	}

	public HostAuthItem getHostAuthItem(int position) {
		return activity.houseItems.get(position);
	}

	@Override
	public int getCount() {
		return activity.houseItems.size();
	}

	@Override
	public Object getItem(int position) {
		return getHostAuthItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HostAuthViewHolder holder = null;

		HostAuthItem item = null;
		// A new row is inflated when there is no view to recycle or the recycled view has no
		// holder; the holder is filled once and saved in the tag.
		if (convertView == null
				|| (holder = (HostAuthViewHolder) convertView.getTag()) == null) {
			convertView = View.inflate(activity, R.layout.gz_hostinfo_listview_item, null);
			holder = new HostAuthViewHolder(activity);
			holder.titleView = (TextView) convertView.findViewById(R.id.auth_item_title);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.auth_item_check);
			convertView.setTag(holder);
		}

		// Title and checkbox are set again on every call, since a recycled view may still show
		// another item's values.
		item = getHostAuthItem(position);
		holder.titleView.setText(item.title);
		holder.checkBox.setChecked(item.checked);

		return convertView;
	}

}
