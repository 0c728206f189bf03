/*
 * Runnable that calls finish() on its CallOutActivity, so closing can be queued on a Handler.
 */
package com.evtaria.ui.voipcall;

/**
 * 拨打电话，通话结束处理
 */
class CallOutFinishTask implements Runnable {

    final CallOutActivity activity;

    CallOutFinishTask(CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
