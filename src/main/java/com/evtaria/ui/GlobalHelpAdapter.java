/*
 * Adapts the activity's helpItems list to rows: count and items come straight from that list and
 * ids are positions. Each row gets a fresh view with a fixed launcher icon and a title.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;

class GlobalHelpAdapter extends BaseAdapter {
	final GZGlobalHelpActivity activity;

	GlobalHelpAdapter(GZGlobalHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.helpItems.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.helpItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is not reused, so each row costs
		// one inflate.
		View view = View.inflate(activity, R.layout.helptongxunlu, null);
		ImageView photoView = (ImageView) view.findViewById(R.id.help_item_icon);
		photoView.setBackgroundResource(R.drawable.launcher);
		TextView titleView = (TextView) view.findViewById(R.id.help_item_title);
		// The title is whatever getPhotoId returns for the item at this position.
		titleView.setText(activity.helpItems.get(position).getPhotoId());
		return view;
	}

}
