/*
 * Watches the call log and restarts a one-second delayed message 300 on the manager's handler for
 * each change, so a burst of changes yields one message.
 */
package com.evtaria.core;

import android.database.ContentObserver;
import android.os.Handler;

class CallLogObserver extends ContentObserver {
	final ContactsObserverManager manager;

	public CallLogObserver(ContactsObserverManager manager, Handler handler) {
		super(handler);
		this.manager = manager;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		manager.handler.removeMessages(300);
		manager.handler.sendEmptyMessageDelayed(300,
				1000);
	}
}
