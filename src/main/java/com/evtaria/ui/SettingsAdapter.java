/*
 * Adapter for GZSettingActivity's menu, with one row per entry of activity.menuItems showing that
 * entry as the row name. getItem returns the position boxed as an Integer. Row 0 hides only the
 * goto text field, and every other row hides the whole goto layout.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaria.R;

class SettingsAdapter extends BaseAdapter {
	final GZSettingActivity activity;

	SettingsAdapter(GZSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.menuItems.length;
	}

	@Override
	public Object getItem(int paramInt) {
		return Integer.valueOf(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		// paramView is never reused, so every bind inflates a fresh row and the visibility changes
		// never carry over between rows.
		View localView = View.inflate(activity, R.layout.settings_menu_item, null);
		LinearLayout localLinearLayout = 
				((LinearLayout) localView.findViewById(R.id.goto_images_layout));
		ImageView localImageView = ((ImageView) localView
				.findViewById(R.id.goto_images_layout_img));
		TextView localTextView1 = ((TextView) localView
				.findViewById(R.id.goto_images_layout_txt));
		((TextView) localView.findViewById(R.id.settings_item_menu_name))
				.setText(activity.menuItems[paramInt]);
		// The first row shows the image layout, the others only the text
		if (paramInt == 0) {
			localTextView1.setVisibility(View.GONE);
			return localView;
		} else {
			localLinearLayout.setVisibility(View.GONE);
		}
		return localView;
	}
}
