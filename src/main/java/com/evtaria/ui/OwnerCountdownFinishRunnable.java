/*
 * Runs on the UI thread when the owner-verification countdown is over, restoring the code button's
 * label and enabling it again.
 */
package com.evtaria.ui;

class OwnerCountdownFinishRunnable implements Runnable {
    final OwnerCountdownTask task;

    OwnerCountdownFinishRunnable(OwnerCountdownTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.getCodeButton.setText("获取验证码");
        task.activity.getCodeButton.setEnabled(true);
    }
}
