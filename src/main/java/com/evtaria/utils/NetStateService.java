/*
 * Runs as a started service whose only work is keeping a NetStateReceiver registered for
 * connectivity broadcasts between onCreate and onDestroy. The receiver is given the service itself
 * as its constructor argument.
 */
package com.evtaria.utils;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

/**
 * Watches connectivity while it runs: its NetStateReceiver reports each change to the shared listener.
 */
public class NetStateService extends Service {
	/** Told whether a network is available after each connectivity change; may be null. */
	public static NetStateListener listener;
	ConnectivityManager connectivityManager;
	NetworkInfo networkInfo;
	private NetStateReceiver receiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound, only started and stopped.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new NetStateReceiver(this);
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate, so the receiver lives exactly as long as the
		// service.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
