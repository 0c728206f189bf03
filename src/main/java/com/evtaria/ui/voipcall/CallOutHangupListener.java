/*
 * Click listener that forwards a tap on its view to CallOutActivity.hangUpCall() to end the voice
 * call.
 */
package com.evtaria.ui.voipcall;

import android.view.View;

/**
 * 语音通话挂断处理_OnClickListener
 */
class CallOutHangupListener implements View.OnClickListener {

    final CallOutActivity activity;

    CallOutHangupListener(CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hangUpCall();
    }
}
