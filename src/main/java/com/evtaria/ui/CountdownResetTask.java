/*
 * Runs on the UI thread once the countdown reaches zero, restoring the code button's plain label
 * and enabling it again.
 */
package com.evtaria.ui;

class CountdownResetTask implements Runnable {
	final CountdownTask task;

	CountdownResetTask(CountdownTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.getCodeButton.setText("获取验证码");
		task.activity.getCodeButton.setEnabled(true);
	}
}
