/*
 * Pool job that only calls helper.restartLoad, so the cancel and reload run off the caller's
 * thread; cancel and release do nothing, and the private state field is written only here.
 */
package com.evtaria.ui;

import com.evtaria.core.CancellableTask;

/**
 * Pool task that restarts the system message load; state is 161 while running and 162 afterwards, even on
 * failure.
 */
class SystemMessageReloadTask implements CancellableTask{
	private int state;
	
	final SystemMessageLoader helper;
	SystemMessageReloadTask(SystemMessageLoader helper) {
		this.helper = helper;
	}
	
	@Override
	public String getTaskName() {
		return "@Service loadContactsState";
	}

	@Override
	public void cancel() {
	}

	@Override
	public void run() {
		state = 161;
		try {
			helper.restartLoad();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			state = 162;
		}
	}

	@Override
	public void release() {
	}
}
