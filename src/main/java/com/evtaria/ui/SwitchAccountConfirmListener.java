package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;

/**
 * Confirm button of the switch-account dialog. It dismisses the dialog, clears the saved
 * "voipaccount", then logs out the account stored under "woId".
 */
class SwitchAccountConfirmListener implements View.OnClickListener {
	SwitchAccountConfirmListener(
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
		CASApplication.getInstance().putSetting("voipaccount", "");
		String uname = CASApplication.getInstance().getSetting("woId");
		UserApi.getInstance().logout(parent.activity, uname);
	}
}
