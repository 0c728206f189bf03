/*
 * Handler that drives loading of GZSystemMessageListActivity's system messages. Message what 4352
 * shows a loading dialog and stores it in progressDialog. What 4353 dismisses that dialog, fetches
 * the messages from messageManager, reverses them and binds a new SystemMessageAdapter. Other
 * codes are ignored.
 */
package com.evtaria.ui;

import android.os.Handler;
import android.os.Message;

import com.evtaria.R;
import com.evtaria.dialog.LoadingDialog;

class SystemMessageHandler extends Handler {
	final GZSystemMessageListActivity activity;

	SystemMessageHandler(GZSystemMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4352:
			activity.progressDialog = LoadingDialog.createAndShow(activity.context, activity.getString(R.string.handling_requests),true, 0, activity);
			return;
		case 4353:
			// This case relies on 4352 having been handled first, because it dismisses the dialog
			// that case stored.
			activity.progressDialog.dismiss();
			activity.messages = activity.messageManager.getMessages();
			// A null or empty list returns after the dialog closes and leaves the list's current
			// adapter in place.
			if ((activity.messages == null) || (activity.messages == null) || (activity.messages.size() <= 0)) {
				 return;
			}
			activity.messages = activity.reverseList(activity.messages);
			activity.messageAdapter = new SystemMessageAdapter(activity);
			activity.messageList.setAdapter(activity.messageAdapter);
			activity.messageAdapter.notifyDataSetChanged();
			return;
		default:
			return;
		}
	}
}
