/*
 * Writes a switch change to the setting for its row, "1" when checked and "0" when not. Position 0
 * maps to isMessage, 1 to isVoice and 2 to isVibrate; other positions write nothing.
 */
package com.evtaria.ui;

import android.widget.CompoundButton;

import com.evtaria.CASApplication;

class MessageSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MessageSettingAdapter adapter;
	private final int position;

	MessageSettingCheckListener(MessageSettingAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			if (position == 0) {
				CASApplication.getInstance().putSetting("isMessage", "1");
			} else if (position == 1) {
				CASApplication.getInstance().putSetting("isVoice", "1");
			} else if (position == 2) {
				CASApplication.getInstance().putSetting("isVibrate", "1");
			}
		} else {
			if (position == 0)
				CASApplication.getInstance().putSetting("isMessage", "0");
			else if (position == 1)
				CASApplication.getInstance().putSetting("isVoice", "0");
			else if (position == 2)
				CASApplication.getInstance().putSetting("isVibrate", "0");
		}
	}
}
