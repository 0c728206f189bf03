/*
 * Runs on the UI thread when the registration countdown is over, restoring the SMS button's label
 * and enabling it again.
 */
package com.evtaria.ui;

class RegisterCountdownFinishRunnable implements Runnable {
    final RegisterCountdownTask task;

    RegisterCountdownFinishRunnable(RegisterCountdownTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.sendCodeButton.setText("获取短信");
        task.activity.sendCodeButton.setEnabled(true);
    }
}
