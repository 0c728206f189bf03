/*
 * Click listener that forwards a tap on its view to CallInActivity.answer().
 */
package com.evtaria.ui.voipcall;

import android.view.View;

/**
 * 接电话，应答处理
 */
class CallInAnswerListener implements View.OnClickListener {

    final CallInActivity activity;

    CallInAnswerListener(CallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.answer();
    }
}
