package com.evtaria.ui;

/**
 * Calls updateChat on whichever thread runs it.
 */
class ChatUpdateRunnable implements Runnable {
    final GZChatActivity activity;

    ChatUpdateRunnable(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void run() {
        activity.updateChat();
    }
}
