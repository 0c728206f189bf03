/*
 * Holds the owning TextMessageItem and a message fixed at construction. The sender is read from
 * that message each time the portrait is tapped.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * Asks the owner for extra data on the message sender; the return value is discarded.
 */
class SenderPortraitClickListener implements View.OnClickListener {
	private final ChatMessage message;
	final TextMessageItem owner;

	SenderPortraitClickListener(TextMessageItem owner, ChatMessage message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		 owner.getExtra(this.message.getSender());
		 owner.getExtra(this.message.getSender());
	}
}
