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
        // Only re-enables the button; whoever disabled lockedButton must post this.
        activity.lockedButton.setEnabled(true);
    }
}
