package com.evtaria.ui.voipcall;

/**
 * 恢复按钮可点击
 */
class VideoCallInEnableTask implements Runnable {

    final VideoCallInActivity activity;

    VideoCallInEnableTask(VideoCallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only re-enables the button; whoever disabled btnUnlock must post this.
        activity.btnUnlock.setEnabled(true);
    }
}
