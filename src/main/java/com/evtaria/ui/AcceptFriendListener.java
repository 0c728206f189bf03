/*
 * Accepts an incoming friend request from a system-message row. It sends a "1" confirmation
 * through UserApi with the current user's woId and the requester's account. It then records the
 * acceptance and the row id on the list activity, lowers the stored syscount setting by one, and
 * clears pending notifications.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.utils.NotificationUtils;

class AcceptFriendListener implements View.OnClickListener{
	final SystemMessageAdapter adapter;
	private final AddFriendInfo message;
	private final String senderId;
	AcceptFriendListener(SystemMessageAdapter adapter, AddFriendInfo message, String senderId){
		this.adapter = adapter;
		this.message = message;
		this.senderId = senderId;
	}
	
	@Override
	public void onClick(View v) {
		// 确认添加好友 1-同意；0-不同意
        UserApi.getInstance().confirmAddFriend(adapter.activity, adapter.activity.woId, message.getFromAccount(), "1");
        adapter.activity.isAccepted = true;
        adapter.activity.targetId = senderId;
        // The count is stored as a string, so it is parsed, decremented and written back; a stored
        // "3" becomes "2".
        final int syscount =  Integer.parseInt(CASApplication.getInstance().getSetting("syscount")) - 1;
        CASApplication.getInstance().putSetting("syscount", String.valueOf(syscount));
        NotificationUtils.cancelNotifications(adapter.activity.getApplicationContext());
	}
}
