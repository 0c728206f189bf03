/*
 * Counts GZSetUnlockPwdActivity.countdownSeconds down once per timer run and posts the label
 * refresh and the final reset to the UI thread.
 */
package com.evtaria.ui;

import java.util.TimerTask;

/**
 * Timer task for the code button. Each run posts a label refresh and then counts down by one.
 */
class UnlockPwdCountdownTask extends TimerTask {
	final GZSetUnlockPwdActivity activity;

	UnlockPwdCountdownTask(GZSetUnlockPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new CountdownTicker(this));
		// Starting at 3, three runs count down to 0, and the fourth run cancels the task and posts
		// the finisher; a negative count does neither.
		if (activity.countdownSeconds > 0) {
			activity.countdownSeconds -= 1;
		} else if (activity.countdownSeconds == 0) {
			// At zero the task cancels itself, so the finisher runs only once.
			cancel();
			activity.runOnUiThread(new CountdownFinisher(this));
		}
	}
}
