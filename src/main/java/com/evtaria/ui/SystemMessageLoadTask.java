/*
 * Background half of SystemMessageLoader. doInBackground reads the add-friend requests from
 * IMSQLManager into a field, and onPostExecute, on the main thread, notifies the loader and copies
 * the result over. The field carries the result between the two steps, so AsyncTask's own result
 * stays null.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.AsyncTask;

import com.evtaria.database.IMSQLManager;

import java.util.ArrayList;

/**
 * Fetches add-friend requests off the main thread and hands them to the loader in onPostExecute.
 */
class SystemMessageLoadTask extends AsyncTask<Intent, Integer, Long> {
	
	ArrayList messages = null;
    final SystemMessageLoader helper;
	public SystemMessageLoadTask(SystemMessageLoader helper) {
		this.helper = helper;
	}
	
	protected Long fetchMessages(Intent... params) {
		try {
			// On failure messages stays null, and the loader keeps its previous list.
			messages = IMSQLManager.getInstance().getAddFriendRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
		return null;
	}

	protected void onCancelled() {
	}

	protected void applyMessages(Long result) {
		// 4353 is posted even when the fetch failed.
		helper.sendMessage(4353);
		// An empty list still replaces the old one; only a failed read keeps it.
		if (messages != null) {
			helper.messages = messages;
		}
	}

	@Override
	protected Long doInBackground(Intent... params) {
		return fetchMessages(params);
	}

	@Override
	protected void onPostExecute(Long result) {
		applyMessages(result);
	}
}
