/*
 * Runs on the UI thread to write the current countdown value, in parentheses, after the
 * code-request label.
 */
package com.evtaria.ui;

class CountdownTextUpdater implements Runnable {
	final CountdownTask task;

	CountdownTextUpdater(CountdownTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.getCodeButton.setText("获取验证码(" + task.activity.countdown + ")");
	}
}
