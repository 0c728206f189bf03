/*
 * Click handler for the reject button of VideoCallInActivity: it disables that button, then calls
 * the activity's hangUp, reaching its package-private btnReject directly.
 */
package com.evtaria.ui.voipcall;

import android.view.View;

/**
 * 禁用按钮后挂断
 */
class VideoCallInHangupListener implements View.OnClickListener {

    final VideoCallInActivity activity;

    VideoCallInHangupListener(VideoCallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled first, so a second tap cannot start another hangUp.
        activity.btnReject.setEnabled(false);
        activity.hangUp();
    }
}
