/*
 * Shuts the app down when run: it finishes all tracked activities, closes the database and then
 * kills the current process, in that order.
 */
package com.evtaria.ui;

import com.evtaria.core.ActivityManager;
import com.evtaria.database.IMSQLManager;

class ExitRunnable implements Runnable {
	final CommunityActivity activity;
	ExitRunnable(CommunityActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		ActivityManager.getInstance().finishAllActivities();
		IMSQLManager.getInstance().close();
        android.os.Process.killProcess(android.os.Process.myPid());
	}
}
