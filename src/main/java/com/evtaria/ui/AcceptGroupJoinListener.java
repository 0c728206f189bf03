/*
 * Approves a group join request. It shows a progress prompt, deletes the request record from the
 * database and refreshes the list. It then registers a CallbackThread with the activity, carrying
 * the group id, the applicant's account and flag "0".
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.contacts.StorageException;
import com.evtaria.core.group.CallbackThread;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AddFriendInfo;

class AcceptGroupJoinListener implements View.OnClickListener{
	final SystemMessageAdapter adapter;
	private final String senderId;
	private final int position;
	private final String groupId;
	AcceptGroupJoinListener(SystemMessageAdapter adapter, String senderId, int position, String groupId){
		this.adapter = adapter;
		this.senderId = senderId;
		this.position = position;
		this.groupId = groupId;
	}
	
	@Override
	public void onClick(View v) {
        adapter.activity.onProgress(0, "请稍后...");
        adapter.activity.targetId = senderId;
        // resultCode 1 marks this flow as an approval; the reject listener sets 0 for the same
        // flow.
        adapter.activity.resultCode = 1;
        // The entry is read from the activity's list by the position captured when the row was
        // built, so the list must still hold that row at the same index when the button is
        // clicked.
        AddFriendInfo info = (AddFriendInfo) adapter.activity.messages.get(position);
        try {
			// The list is pruned only when at least one database row was deleted. A
			// StorageException leaves the list as it is, but the callback below is still
			// registered.
			if(IMSQLManager.getInstance().deleteAddFriend(info.getRemark())>0){
				adapter.activity.removeMessagesForTarget();
				adapter.activity.messageAdapter.notifyDataSetChanged();
			}
		} catch (StorageException e) {
			e.printStackTrace();
		}
        CallbackThread callbackThread = new CallbackThread(970212,  adapter.activity);
        callbackThread.putExtra("groupId", groupId);
		callbackThread.putExtra("voip", info.getFromAccount());
		callbackThread.putExtra("flag", "0");
		adapter.activity.registerEventListeners(callbackThread);
	}
	
}
