/*
 * Posted by RefreshHandler; runs on that handler's thread and starts a new LoadCommunityListTask
 * for the handler's activity.
 */
package com.evtaria.ui;

class RefreshRunnable implements Runnable {
    RefreshRunnable(RefreshHandler handler) {
        this.handler = handler;
    }

    public void run() {
        (new LoadCommunityListTask(handler.activity)).execute(new Void[0]);
    }

    final RefreshHandler handler;
}
