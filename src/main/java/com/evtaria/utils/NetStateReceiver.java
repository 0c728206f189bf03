/*
 * On each connectivity broadcast, refreshes the owning NetStateService's connectivity manager and
 * active-network fields, then tells the service's static listener whether a network is available.
 */
package com.evtaria.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

class NetStateReceiver extends BroadcastReceiver {
    final NetStateService service;

    NetStateReceiver(NetStateService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other broadcast actions are ignored.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            service.connectivityManager = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
            service.networkInfo = service.connectivityManager.getActiveNetworkInfo();
            // No active network and an active but unavailable one both count as offline and report
            // false.
            if (service.networkInfo != null && service.networkInfo.isAvailable()) {
                Log.d("mark", "当前网络名称：" + service.networkInfo.getTypeName());
                // The listener is a static field shared by every receiver; when it is null the
                // change is only logged.
                if (NetStateService.listener != null) {
                    NetStateService.listener.onNetStateChanged(true);
                }
            } else {
                Log.d("mark", "没有可用网络");
                if (NetStateService.listener != null) {
                    NetStateService.listener.onNetStateChanged(false);
                }
            }
        }
    }
}
