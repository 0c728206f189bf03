/*
 * Click listener that forwards a tap on the dialing screen to CallOutActivity.cancelCall().
 */
package com.evtaria.ui.voipcall;

import android.view.View;

/**
 * 取消拨打取消电话监听（拨打界面）_OnClickListener
 */
class CallOutCancelListener implements View.OnClickListener {

    final CallOutActivity activity;

    CallOutCancelListener(CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelCall();
    }
}
