/*
 * Single holder that registers the contact-data and call-log observers and owns the handler they
 * both post message 300 to.
 */
package com.evtaria.core;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.ContactsContract;

public class ContactsObserverManager {

	/**
	 * Handler's no-argument constructor binds to the creating thread's Looper, so the first
	 * getInstance call must run on a thread that has one.
	 */
	Handler handler = new ObserverHandler(this);

	private Context context;
	private static ContactsObserverManager instance;

	private ContactsObserverManager(Context context) {
		this.context = context;
	}

	public static ContactsObserverManager getInstance(Context context) {
		// Only the first non-null context is kept; after that, any argument, including null,
		// returns the same instance.
		if (instance == null) {
			if (context == null) {
				return null;
			}
			instance = new ContactsObserverManager(context);
		}
		return instance;
	}

	public void registerObservers() {

		ContentResolver contentResolver = context.getContentResolver();
		
		contentResolver.registerContentObserver(ContactsContract.Data.CONTENT_URI, true,
				new ContactsObserver(this, null));

		contentResolver.registerContentObserver(CallLog.CONTENT_URI, true,
				new CallLogObserver(this, null));

	}
}
