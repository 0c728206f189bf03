/*
 * Timer task for the verification-code countdown. Each run posts a label update and lowers
 * countdown by one, and the run that finds it at 0 cancels the task and posts the reset. For
 * example, starting at 2, it shows three ticks before resetting.
 */
package com.evtaria.ui;

import java.util.TimerTask;

class OwnerCountdownTask extends TimerTask {
    final GZOwnerAuthenticationActivity activity;

    OwnerCountdownTask(GZOwnerAuthenticationActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.runOnUiThread(new OwnerCountdownTickRunnable(this));
        if (activity.countdown > 0) {
            activity.countdown--;
        } else if (activity.countdown == 0) {
            this.cancel();
            activity.runOnUiThread(new OwnerCountdownFinishRunnable(this));
        }
    }
}
