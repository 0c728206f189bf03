package com.evtaria.ui;

import com.evtaria.core.CancellableTask;

/**
 * Pool task that restarts the contact load; state is 161 while running and 162 afterwards, even on
 * failure.
 */
class ContactsLoadCallback implements CancellableTask{
	private int state;
	
	final ContactLoader helper;
	ContactsLoadCallback(ContactLoader helper) {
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
