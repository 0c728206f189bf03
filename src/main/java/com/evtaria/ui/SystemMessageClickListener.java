/*
 * On click, clears all notifications through NotificationUtils with the application context, then
 * opens the system message list screen.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.view.View;

import com.evtaria.utils.NotificationUtils;

class SystemMessageClickListener implements View.OnClickListener {
    SystemMessageClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    	NotificationUtils.clearAll(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, GZSystemMessageListActivity.class));
    }

    final CommunityActivity activity;

}
