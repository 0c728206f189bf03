/*
 * Click handler that forwards every click to CommunityActivity.toggleSidebar and keeps no state of
 * its own.
 */
package com.evtaria.ui;

import android.view.View;

class SidebarToggleClickListener implements View.OnClickListener {
    SidebarToggleClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    	activity.toggleSidebar();
    }

    final CommunityActivity activity;

}
