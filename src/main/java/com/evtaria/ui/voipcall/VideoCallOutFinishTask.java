/*
 * Runnable that calls finish() on its VideoCallOutActivity; the activity posts it 3 seconds after
 * a call ends.
 */
package com.evtaria.ui.voipcall;

/**
 * 通话结束,处理
 */
class VideoCallOutFinishTask implements Runnable {

    final VideoCallOutActivity activity;

    VideoCallOutFinishTask(VideoCallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
