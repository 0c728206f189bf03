/*
 * Declines a group join request through the same steps as approval, but sets resultCode 0 and
 * registers the CallbackThread with flag "1". It shows a progress prompt, deletes the request
 * record and refreshes the list. It then hands the group id and the applicant's account to the
 * activity.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.contacts.StorageException;
import com.evtaria.core.group.CallbackThread;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;

class RejectGroupJoinListener implements View.OnClickListener{
	final SystemMessageAdapter adapter;
	private final String senderId;
	private final int position;
	private final String groupId;

	RejectGroupJoinListener(SystemMessageAdapter adapter, String senderId, int position, String groupId){
		this.adapter = adapter;
		this.senderId = senderId;
		this.position = position;
		this.groupId = groupId;
	}
	
	@Override
	public void onClick(View v) {
        adapter.activity.onProgress(0, "请稍后...");
        adapter.activity.targetId = senderId;
        // The entry is read before any deletion, so its account is still available for the
        // callback after the row leaves the list.
        AddFriendInfo info = (AddFriendInfo) adapter.activity.messages.get(position);
        try {
			if(IMSQLManager.getInstance().deleteAddFriend(info.getRemark())>0){
				adapter.activity.removeMessagesForTarget();
				adapter.activity.messageAdapter.notifyDataSetChanged();
			}
		} catch (StorageException e) {
			e.printStackTrace();
		}
        // resultCode is set after the delete here, while approval sets it first; in both cases it
        // is in place before the callback is registered.
        adapter.activity.resultCode = 0;
        CallbackThread callbackThread = new CallbackThread(970212, adapter.activity);
        callbackThread.putExtra("groupId", groupId);
		callbackThread.putExtra("voip", info.getFromAccount());
		callbackThread.putExtra("flag", "1");
		 adapter.activity.registerEventListeners(callbackThread);
	}
	
}
