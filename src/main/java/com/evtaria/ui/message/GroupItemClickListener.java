package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * Forwards a tap on a group message to the owner's click handling.
 */
class GroupItemClickListener implements View.OnClickListener {
	private final ChatMessage message;
	final GroupMessageAdapter owner;

	GroupItemClickListener(GroupMessageAdapter owner, ChatMessage message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		owner.onMessageClick(this.message);
	}
}
