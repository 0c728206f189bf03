/*
 * Feeds a fixed grid of four menu cells from the activity's menuIcons, menuTitles and
 * menuIconsSelected arrays, indexed by position, so each array needs at least four entries.
 */
package com.evtaria.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;

class MainGridAdapter extends BaseAdapter {
	final GZMainActivity activity;
	private Context context;

	public MainGridAdapter(GZMainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return 4;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = View.inflate(context, R.layout.gz_main_viewflipper_item, null);
		// The cell background is the menu icon and the inner icon is the selected variant; the
		// title is set but kept invisible.
		view.setBackgroundResource(activity.menuIcons[position]);
		TextView name = (TextView) view.findViewById(R.id.tv_menuItem_name);
		ImageView icon = (ImageView) view.findViewById(R.id.iv_menuItem_icon);
		name.setText(activity.menuTitles[position]);
		name.setVisibility(View.INVISIBLE);
		icon.setBackgroundResource(activity.menuIconsSelected[position]);
		// Each cell is half the grid's size minus 20 pixels, for example 280 by 180 for a 600 by
		// 400 grid, so the grid must already be measured.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				activity.menuGrid.getWidth() / 2 - 20, activity.menuGrid.getHeight() / 2 - 20);
		view.setLayoutParams(params);
		return view;
	}
}
