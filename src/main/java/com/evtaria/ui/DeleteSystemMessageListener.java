/*
 * Deletes one system message when its row's delete button is pressed. It clears notifications and
 * removes the database record keyed by the row's remark. On success it sets the target id and
 * removes the matching entries from the list before refreshing it.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.contacts.StorageException;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.utils.NotificationUtils;

class DeleteSystemMessageListener implements View.OnClickListener{
	final SystemMessageAdapter adapter;
	private final AddFriendInfo message;
	private final String senderId;
	
	DeleteSystemMessageListener(SystemMessageAdapter adapter, AddFriendInfo message, String senderId){
		this.adapter = adapter;
		this.message = message;
		this.senderId = senderId;
	}
	
	@Override
	public void onClick(View v) {
        NotificationUtils.cancelNotifications(adapter.activity.getApplicationContext());
		try {
			// targetId is set just before removeMessagesForTarget runs; when no row is deleted,
			// neither the target nor the list changes.
			if(IMSQLManager.getInstance().deleteAddFriend(message.getRemark())>0){
				adapter.activity.targetId = senderId;
				adapter.activity.removeMessagesForTarget();
			    adapter.activity.messageAdapter.notifyDataSetChanged();
			}
		} catch (StorageException e) {
			e.printStackTrace();
		}
	}
}
