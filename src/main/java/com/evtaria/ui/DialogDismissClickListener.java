/*
 * Closes only the dialog it was given when clicked, without starting any other action.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
	final GZMainActivity activity;
	private final Dialog dialog;

	DialogDismissClickListener(GZMainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
