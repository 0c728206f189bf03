/*
 * Receives the delayed message 300 that both observers post after contact or call-log changes, and
 * keeps a reference to their manager.
 */
package com.evtaria.core;

import android.os.Handler;
import android.os.Message;

class ObserverHandler extends Handler {
	final ContactsObserverManager manager;

	ObserverHandler(ContactsObserverManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 300:

			break;
		}
	}
}
