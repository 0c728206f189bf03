/*
 * Declines an incoming friend request. It sends a "0" confirmation through UserApi with the
 * current user and the requester's account, and marks the activity as not accepted. It then stores
 * the row id as the target, logs it and clears notifications. Unlike accepting, it leaves the
 * syscount setting unchanged.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.UserApi;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.NotificationUtils;

class RejectFriendListener implements View.OnClickListener{
	final SystemMessageAdapter adapter;
	private final AddFriendInfo message;
	private final String senderId;
	
	RejectFriendListener(SystemMessageAdapter adapter, AddFriendInfo message, String senderId){
		this.adapter = adapter;
		this.message = message;
		this.senderId = senderId;
	}
	
	@Override
	public void onClick(View v) {
        // 确认添加好友 1-同意；0-不同意
        UserApi.getInstance().confirmAddFriend(adapter.activity, adapter.activity.woId, message.getFromAccount(), "0");
        adapter.activity.isAccepted = false;
        adapter.activity.targetId = senderId;
        // senderId holds the row id passed in by the adapter.
        CasLog.error(senderId);
        NotificationUtils.cancelNotifications(adapter.activity.getApplicationContext());
	}
}
