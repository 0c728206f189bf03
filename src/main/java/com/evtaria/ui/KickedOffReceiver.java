/*
 * Broadcast receiver for a CASActivity. Every intent first goes to activity.handleIntent, and only
 * the KICKEDOFF action also shows a dialog saying the account was logged in elsewhere. That
 * dialog's OK button is handled by ExitDialogListener.
 */
package com.evtaria.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtaria.R;

class KickedOffReceiver extends BroadcastReceiver {
	KickedOffReceiver(CASActivity activity) {
		this.activity = activity;
	}

	final CASActivity activity;

	@Override
	public void onReceive(Context paramContext, Intent paramIntent) {
		activity.handleIntent(paramContext, paramIntent);
		if ("com.evtaria.intent.CASIntent.INTENT_KICKEDOFF"
				.equals(paramIntent.getAction())) {
			new AlertDialog.Builder(activity)
					.setTitle("下线通知")
					.setIcon(R.drawable.dialog_default_icon_plus)
					.setMessage("您的账号在其他地方已经登录")
					.setPositiveButton(R.string.okay, new ExitDialogListener(this))
					.create().show();
		}
	}
}
