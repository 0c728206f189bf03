/*
 * Clears the password field whenever the login dialog is dismissed, which also happens after a
 * cancel.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnDismissListener {
	final GZLoginAcivity activity;

	LoginDismissListener(GZLoginAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.passwordEdit.setText("");
	}
}
