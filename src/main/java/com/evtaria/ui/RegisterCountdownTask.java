/*
 * Timer task for the SMS-code countdown. Each run posts a label update and lowers countdown by
 * one, and the run that finds it at 0 cancels the task and posts the reset. For example, starting
 * at 2, it shows three ticks before resetting.
 */
package com.evtaria.ui;

import java.util.TimerTask;

class RegisterCountdownTask extends TimerTask {
    final GZRegisterMasterActivity activity;

    RegisterCountdownTask(GZRegisterMasterActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.runOnUiThread(new RegisterCountdownTickRunnable(this));
        if (activity.countdown > 0) {
            activity.countdown--;
        } else if (activity.countdown == 0) {
            this.cancel();
            activity.runOnUiThread(new RegisterCountdownFinishRunnable(this));
        }
    }
}
