/*
 * Bound by FileMessageItem to the sent image and file name. Like the received side, it passes the
 * bind-time message to onMessageClick.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * Routes selection taps through the same owner click handling.
 */
class SentFileClickListener implements View.OnClickListener {
	private final ChatMessage message;
	final FileMessageItem owner;

	SentFileClickListener(FileMessageItem owner,
			ChatMessage message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		owner.onMessageClick(this.message);
	}
}
