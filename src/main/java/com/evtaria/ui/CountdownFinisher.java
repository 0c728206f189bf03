/*
 * Runs when the unlock-password SMS countdown ends; it sets the button back to its plain label and
 * re-enables it so a new code can be requested.
 */
package com.evtaria.ui;

class CountdownFinisher implements Runnable {
	final UnlockPwdCountdownTask task;

	CountdownFinisher(UnlockPwdCountdownTask paramCountdownTask) {
		task = paramCountdownTask;
	}

	@Override
	public void run() {
		task.activity.getCodeButton.setText("获取短信");
		task.activity.getCodeButton.setEnabled(true);
	}
}
