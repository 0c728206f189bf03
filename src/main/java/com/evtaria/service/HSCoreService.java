/*
 * Takes no bindings, since onBind returns null, and does its work in onStartCommand. An intent
 * with ACTION_BIND_LISTENER copies the application's current core listener into the service, and
 * onDestroy lets it go.
 */
package com.evtaria.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evtaria.CASApplication;
import com.evtaria.core.ResultListener;

/**
 * The app's background core service. Screens start it with the action "bind_listener" after setting
 * (or clearing) the application's core listener; it then takes that listener as the one its results go to.
 */
public class HSCoreService extends Service {
	public static final String ACTION_BIND_LISTENER = "bind_listener";
	private ResultListener listener;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or any other action leaves the listener as it was.
		if (intent != null && ACTION_BIND_LISTENER.equals(intent.getAction())) {
			listener = CASApplication.getInstance().getCoreListener();
		}
		// START_NOT_STICKY: if the process is killed, the system does not recreate the service to
		// redeliver a null intent.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// Drops the reference so the listener is not held once the service is gone.
		listener = null;
		super.onDestroy();
	}
}
