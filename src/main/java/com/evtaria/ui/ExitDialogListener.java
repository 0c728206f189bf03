/*
 * Ends the app after the dialog is confirmed: it dismisses the dialog, calls CCPCall.shutdown,
 * stops the core service, clears the saved password, finishes every tracked activity, closes the
 * database and kills the process.
 */
package com.evtaria.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.brinofen.phone.core.voice.CCPCall;
import com.evtaria.CASApplication;
import com.evtaria.core.ActivityManager;
import com.evtaria.database.IMSQLManager;
import com.evtaria.service.HSCoreService;

class ExitDialogListener implements DialogInterface.OnClickListener {

	/**
	 * The receiver's own activity field supplies the Context used to stop the service.
	 */
	final KickedOffReceiver activity;

	ExitDialogListener(KickedOffReceiver activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		CCPCall.shutdown();
		activity.activity.stopService(new Intent(activity.activity, HSCoreService.class));
		// The account is signed in elsewhere now, so the next start asks for it again.
		CASApplication.getInstance().putSetting("pwd", "");
		// Activities are finished and the database closed before killProcess, since nothing after
		// it runs.
		ActivityManager.getInstance().finishAllActivities();
		IMSQLManager.getInstance().close();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
