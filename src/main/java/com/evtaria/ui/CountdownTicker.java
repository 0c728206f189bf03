/*
 * Relabels the SMS code button with the activity's current countdownSeconds in parentheses; it
 * only reads the counter and never changes it.
 */
package com.evtaria.ui;

class CountdownTicker implements Runnable {
	final UnlockPwdCountdownTask task;

	CountdownTicker(UnlockPwdCountdownTask paramCountdownTask) {
		task = paramCountdownTask;
	}

	@Override
	public void run() {
		task.activity.getCodeButton.setText("获取短信" + "(" + task.activity.countdownSeconds + ")");
	}
}
