/*
 * Shows the about screen's menu by reading the activity's menuItems array on every call instead of
 * copying it. One TextView row per entry uses the entry's index as its item id.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evtaria.R;

/**
 * One row per menuItems entry of the about screen; the row's position is what
 * AboutItemClickListener acts on.
 */
class AboutMenuAdapter extends BaseAdapter {
	final GZAboutActivity activity;

	AboutMenuAdapter(GZAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Read live, so a changed array shows after notifyDataSetChanged.
		return activity.menuItems.length;
	}

	@Override
	public Object getItem(int position) {
		return activity.menuItems[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list gives one and inflates a fresh layout only when none
		// is given; the text is set in both cases.
		View view = convertView;
		if (view == null) {
			view = View.inflate(activity, R.layout.gz_about_listview_item, null);
		}
		((TextView) view.findViewById(R.id.tv_about_listview_item))
				.setText(activity.menuItems[position]);
		return view;
	}
}
