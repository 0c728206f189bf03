package com.evtaria.ui;

import android.view.View;

class ActivityClickListener implements View.OnClickListener {
    ActivityClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    	activity.toggleSidebar();
    }

    final CommunityActivity activity;

}
