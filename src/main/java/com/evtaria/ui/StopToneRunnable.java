/*
 * Runnable that only calls stopTone on the chat activity it holds; the delay comes from whoever
 * posts it.
 */
package com.evtaria.ui;

/**
 * Posted 200 ms after the record beep starts; stops the beep (CASActivity.stopTone).
 */
class StopToneRunnable implements Runnable {
    final GZChatActivity activity;

    StopToneRunnable(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void run() {
        activity.stopTone();
    }
}
