/*
 * Runnable that closes CallOutActivity only if its inCall flag is false when it runs, so a call
 * that has connected keeps the screen open.
 */
package com.evtaria.ui.voipcall;

/**
 * 未处于通话中时关闭拨打界面
 */
class CallOutTimeoutFinishTask implements Runnable {

    final CallOutActivity activity;

    CallOutTimeoutFinishTask(CallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.inCall) {
            activity.finish();
        }
    }
}
