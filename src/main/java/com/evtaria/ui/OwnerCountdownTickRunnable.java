/*
 * Shows the activity's countdown value, as read when this runs on the UI thread, in the code
 * button's label.
 */
package com.evtaria.ui;

class OwnerCountdownTickRunnable implements Runnable {
    final OwnerCountdownTask task;

    OwnerCountdownTickRunnable(OwnerCountdownTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.getCodeButton.setText("获取验证码(" + task.activity.countdown + ")");
    }
}
