package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the switch-account dialog. It only dismisses the dialog, and "voipaccount"
 * stays as it was.
 */
class SwitchAccountCancelListener implements View.OnClickListener {
	SwitchAccountCancelListener(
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
