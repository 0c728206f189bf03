/*
 * Cancel button of the owner-deregistration dialog built by SettingItemClickListener; a click only
 * dismisses the dialog and sends no request.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class CancelOwnerDismissListener implements View.OnClickListener {
	CancelOwnerDismissListener(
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
