/*
 * Closes the community screen when its bound view is clicked, by finishing the activity directly.
 */
package com.evtaria.ui;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    final CommunityActivity activity;

    FinishClickListener(CommunityActivity communityactivity) {
        activity = communityactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
