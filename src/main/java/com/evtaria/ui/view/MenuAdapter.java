/*
 * Five fixed rows whose icons and labels are paired by index in two parallel arrays, so both
 * arrays must keep the same length and order. The row position also serves as the item id.
 */
package com.evtaria.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.R;

/**
 * Rows of the discover list on the main screen, in the order MenuItemClickListener handles them:
 * friends' posts, nearby people, add a friend, create a group, join a group. A row is an icon and a
 * label (layout tongxunlu).
 */
public class MenuAdapter extends BaseAdapter {
	private static final int[] ICONS = { R.drawable.find_circle_friends, R.drawable.find_near,
			R.drawable.find_join_friends, R.drawable.find_establish, R.drawable.find_join_group };
	private static final String[] LABELS = { "好友动态", "附近的人", "添加好友", "创建群组", "加入群组" };

	private final Context context;

	public MenuAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return LABELS.length;
	}

	@Override
	public Object getItem(int position) {
		return LABELS[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused when one is passed in and only new rows are inflated. Every row
		// gets its icon and label set again, so a reused row never shows a previous position's
		// content.
		if (view == null) {
			view = View.inflate(context, R.layout.tongxunlu, null);
		}
		((ImageView) view.findViewById(R.id.tx1)).setImageResource(ICONS[position]);
		((TextView) view.findViewById(R.id.tx2)).setText(LABELS[position]);
		return view;
	}
}
