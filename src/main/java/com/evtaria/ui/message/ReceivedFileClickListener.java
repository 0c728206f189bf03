/*
 * Bound by FileMessageItem to the received image and file name. Each tap passes the message fixed
 * at bind time to onMessageClick.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * Forwards a tap on a group message to the owner's click handling.
 */
class ReceivedFileClickListener implements View.OnClickListener {
	private final ChatMessage message;
	final FileMessageItem owner;

	ReceivedFileClickListener(FileMessageItem owner, ChatMessage message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		owner.onMessageClick(this.message);
	}
}
