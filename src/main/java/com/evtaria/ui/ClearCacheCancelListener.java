/*
 * Cancel button of the dialog it is given for GZSettingActivity; a click only dismisses it, so no
 * files or messages are deleted.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class ClearCacheCancelListener implements View.OnClickListener {
	ClearCacheCancelListener(GZSettingActivity activity,
			Dialog paramDialog) {
		this.activity = activity;
		localDialog = paramDialog;
	}

	final GZSettingActivity activity;
	private final Dialog localDialog;

	@Override
	public void onClick(View paramView) {
		localDialog.dismiss();
	}
}
