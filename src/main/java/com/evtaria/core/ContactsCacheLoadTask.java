/*
 * Loads the full contact list on an AsyncTask background thread and, back on the main thread,
 * sends message 4353 to the owner, swaps the new list into the owner's cache, sends the
 * ACCOUT_INIT_CONTACTS broadcast and frees the replaced list.
 */
package com.evtaria.core;

import android.content.Intent;
import android.os.AsyncTask;

import com.evtaria.CASApplication;
import com.evtaria.core.contacts.ContactManager;
import com.evtaria.core.index.ContactList;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.StringUtils;

class ContactsCacheLoadTask extends AsyncTask {
	
	final ContactSync owner;

	ContactList contactsCache = null;

	public ContactsCacheLoadTask(ContactSync owner) {
		this.owner = owner;
	}
	
	protected Long loadContacts(Intent... intents) {
		try{
			CasLog.debug("contatsCache:开始加载联系人");
			// A thrown exception leaves contactsCache null, so deliverContacts skips the swap and
			// only sends message 4353.
			contactsCache = ContactManager.getInstance().loadContactList(true);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	protected void deliverContacts(Long result) {
		owner.sendMessage(4353);

		if (contactsCache != null) {
			// Swap first and release after, so the owner never holds a released list.
			final ContactList oldCache = owner.cache;
			owner.cache = contactsCache;
			Intent intent = new Intent("com.evtaria.intent.CASIntent.ACCOUT_INIT_CONTACTS");
			CASApplication.getInstance().sendBroadcast(intent);
			// 替换后释放旧的联系人缓存
			StringUtils.releaseAll(oldCache);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadContacts((Intent[]) params);
	}

	protected void onCancelled() {
		// A cancelled load never reaches deliverContacts, so the list it built is freed here.
		if(contactsCache != null){
			StringUtils.releaseAll(contactsCache);
		}
	}

	protected void onPostExecute(Object result) {
		deliverContacts((Long) result);
	}
	
}
