/*
 * Builds one row per entry in ringtoneNames. Rows 0 to 2 carry a switch bound to a saved flag, and
 * row 3 shows the saved ringtone name instead. Each switch gets a MessageSettingCheckListener for
 * its position, which writes the flag back when the switch is toggled.
 */
package com.evtaria.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.ui.customview.SwitchButton;

class MessageSettingAdapter extends BaseAdapter {
	final GZMessageSettingActivity activity;

	MessageSettingAdapter(GZMessageSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.ringtoneNames.length;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = View.inflate(activity, R.layout.gz_message_setting_listview_item, null);
		TextView nameView = (TextView) view.findViewById(R.id.item_name);
		LinearLayout switchView = (LinearLayout) view.findViewById(R.id.item_switch);
		SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.switch_check);
		TextView valueView = (TextView) view.findViewById(R.id.item_value);
		nameView.setText(activity.ringtoneNames[position]);

		// A flag that is empty or "1" is shown as on; any other value shows off.
		String flag = CASApplication.getInstance().getSetting("isMessage");
		String flag2 = CASApplication.getInstance().getSetting("isVibrate");
		String flag3 = CASApplication.getInstance().getSetting("isVoice");
		// Row order is tied to the keys: 0 uses isMessage, 1 isVoice, 2 isVibrate, and
		// MessageSettingCheckListener must follow the same order.
		if (position == 0) {
			if ("".equals(flag) || "1".equals(flag))
				switchButton.setChecked(true);
			else
				switchButton.setChecked(false);
		} else if (position == 1) {
			if ("".equals(flag3) || "1".equals(flag3))
				switchButton.setChecked(true);
			else
				switchButton.setChecked(false);
		} else if (position == 2) {
			if ("".equals(flag2) || "1".equals(flag2))
				switchButton.setChecked(true);
			else
				switchButton.setChecked(false);
		} else if (position == 3) {
			// Row 3 hides its switch and shows the name saved under settings.ringtone.name; rows
			// past 3 keep the switch in its default state.
			switchButton.setVisibility(View.GONE);
			valueView.setText(CASApplication.getInstance().getSetting("settings.ringtone.name"));
		}
		// The listener is attached after setChecked, so setting the starting state writes nothing
		// back; row 3's hidden switch also gets one, though its position matches no key.
		switchButton.setOnCheckedChangeListener(new MessageSettingCheckListener(this, position));
		return view;
	}
}
