/*
 * Clears the password field whenever the login dialog is cancelled.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
	final GZLoginAcivity activity;

	LoginCancelListener(GZLoginAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.passwordEdit.setText("");
	}
}
