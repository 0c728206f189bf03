/*
 * Confirm button of the owner-deregistration dialog built by SettingItemClickListener. It reads
 * the stored woId, pwd, mobilenum and email settings and passes them to UserApi.updateInfoFlagged
 * with "0" after the mobile number, blank strings for most other fields and the Wi-Fi MAC address.
 * It then dismisses the dialog.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;

class CancelOwnerConfirmListener implements View.OnClickListener {
	CancelOwnerConfirmListener(
			SettingItemClickListener paramSettingItemClickListener,
			Dialog paramDialog) {
		parent = paramSettingItemClickListener;
		dialog = paramDialog;
	}

	final SettingItemClickListener parent;
	private final Dialog dialog;

	@Override
	public void onClick(View paramView) {
		String userId = CASApplication.getInstance().getSetting(
				"woId");
		String pwd = CASApplication.getInstance().getSetting("pwd");
		String mobilenum = CASApplication.getInstance().getSetting(
				"mobilenum");
		
		String email = CASApplication.getInstance().getSetting(
				"email");
		// The call receives the parent listener's GZSettingActivity, and the dialog closes only
		// after the call returns.
		UserApi.getInstance().updateInfoFlagged(parent.activity, userId,
				pwd, mobilenum, "0", email, "", "", "", "", "", "",
				"", CASApplication.getInstance().getWifiMacAddress(),"");
		dialog.dismiss();
	}
}
