/*
 * Click listener that forwards a tap on its view to CallInActivity.reject() to decline the
 * incoming call.
 */
package com.evtaria.ui.voipcall;

import android.view.View;

/**
 * 拒绝接听电话_OnClickListener
 */
class CallInRejectListener implements View.OnClickListener {

    final CallInActivity activity;

    CallInRejectListener(CallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reject();
    }
}
