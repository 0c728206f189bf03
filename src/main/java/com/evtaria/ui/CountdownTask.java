/*
 * Timer task that posts the activity's countdown to its button, then lowers the counter each tick;
 * at zero it cancels itself and posts the reset.
 */
package com.evtaria.ui;

import java.util.TimerTask;

//获取验证码倒计时任务
class CountdownTask extends TimerTask {
	final GZModifyPwdActivity activity;

	CountdownTask(GZModifyPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// 将后台线程的输出在UI进行更新
        activity.runOnUiThread(new CountdownTextUpdater(this));
		// countdown is written here on the timer thread and read later by the posted UI runnables.
		if (activity.countdown > 0) {
			activity.countdown--;
		} else if (activity.countdown == 0) {
		    cancel();// 取消当前定时器
		    activity.runOnUiThread(new CountdownResetTask(this));
		}
	}
}
