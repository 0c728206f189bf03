/*
 * Runnable that calls finish() on its CallInActivity, so closing the screen can be queued on a
 * Handler.
 */
package com.evtaria.ui.voipcall;

/**
 * 接电话，通话结束时处理
 */
class CallInFinishTask implements Runnable {

    final CallInActivity activity;

    CallInFinishTask(CallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
