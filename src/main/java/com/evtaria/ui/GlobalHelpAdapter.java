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
		View view = View.inflate(activity, 2130903141, null);
		ImageView photoView = (ImageView) view.findViewById(R.id.help_item_icon);
		photoView.setBackgroundResource(2130838198);
		TextView titleView = (TextView) view.findViewById(R.id.help_item_title);
		titleView.setText(activity.helpItems.get(position).getPhotoId());
		return view;
	}

}
