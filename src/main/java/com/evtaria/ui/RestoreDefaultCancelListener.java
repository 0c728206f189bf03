/*
 * Cancel button of the restore-default-settings dialog from SettingItemClickListener; it only
 * dismisses the dialog, so the message, voice, vibrate and ringtone settings stay as they were.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class RestoreDefaultCancelListener implements View.OnClickListener {
	RestoreDefaultCancelListener(
			SettingItemClickListener paramSettingItemClickListener,
			Dialog paramDialog) {
		parent = paramSettingItemClickListener;
		dialog = paramDialog;
	}

	final SettingItemClickListener parent;
	private final Dialog dialog;

	@Override
	public void onClick(View paramView) {
		dialog.dismiss();
	}
}
