package com.evtaria.ui;

import android.content.Intent;
import android.os.AsyncTask;

import com.evtaria.database.IMSQLManager;

import java.util.ArrayList;

/**
 * Fetches add-friend requests off the main thread and hands them to the loader in onPostExecute.
 */
class ContactsLoadTask extends AsyncTask<Intent, Integer, Long> {
	
	ArrayList contacts = null;
    final ContactLoader helper;
	public ContactsLoadTask(ContactLoader helper) {
		this.helper = helper;
	}
	
	protected Long fetchContacts(Intent... params) {
		try {
			// On failure contacts stays null, and the loader keeps its previous list.
			contacts = IMSQLManager.getInstance().getAddFriendRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
		return null;
	}

	protected void onCancelled() {
	}

	protected void applyContacts(Long result) {
		// 4353 is posted even when the fetch failed.
		helper.sendMessage(4353);
		if (contacts != null) {
			helper.contacts = contacts;
		}
	}

	@Override
	protected Long doInBackground(Intent... params) {
		return fetchContacts(params);
	}

	@Override
	protected void onPostExecute(Long result) {
		applyContacts(result);
	}
}
