/*
 * Watches contact data rows and debounces each change: removing and re-posting message 300 with a
 * 1000 ms delay means changes at 0 ms and 600 ms produce one message at 1600 ms.
 */
package com.evtaria.core;

import android.database.ContentObserver;
import android.os.Handler;

import com.evtaria.utils.CasLog;

class ContactsObserver extends ContentObserver {
	final ContactsObserverManager manager;

	public ContactsObserver(ContactsObserverManager manager, Handler handler) {
		super(handler);
		this.manager = manager;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		CasLog.error("监听联系人发生变化了");
		manager.handler.removeMessages(300);
		manager.handler.sendEmptyMessageDelayed(300, 1000);
	}
}
