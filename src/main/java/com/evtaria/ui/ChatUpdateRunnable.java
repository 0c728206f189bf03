package com.evtaria.ui;

/**
 * Posted 200 ms after the record beep starts; stops the beep (CASActivity.stopTone).
 */
class ChatUpdateRunnable implements Runnable {
    final GZChatActivity activity;

    ChatUpdateRunnable(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void run() {
        activity.stopTone();
    }
}
