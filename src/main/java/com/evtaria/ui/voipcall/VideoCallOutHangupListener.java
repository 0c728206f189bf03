/*
 * Click listener set on the hangup layout once the call is answered; a tap runs
 * VideoCallOutActivity.hangUp().
 */
package com.evtaria.ui.voipcall;

import android.view.View;

/**
 * P2P 音视频通话 通话挂断处理
 */
class VideoCallOutHangupListener implements View.OnClickListener {

    final VideoCallOutActivity activity;

    VideoCallOutHangupListener(VideoCallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hangUp();
    }
}
