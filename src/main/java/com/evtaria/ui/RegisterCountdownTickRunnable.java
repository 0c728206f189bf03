/*
 * Shows the activity's countdown value, as read when this runs on the UI thread, in the SMS
 * button's label.
 */
package com.evtaria.ui;

class RegisterCountdownTickRunnable implements Runnable {
    final RegisterCountdownTask task;

    RegisterCountdownTickRunnable(RegisterCountdownTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.sendCodeButton.setText("获取短信(" + task.activity.countdown + ")");
    }
}
