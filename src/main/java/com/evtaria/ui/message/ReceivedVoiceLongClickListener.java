/*
 * Bound by VoiceMessageItem to the received bubble. It passes the message fixed at bind time to
 * onMessageLongClick.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * Returning true consumes the long press, so no ordinary click follows it.
 */
class ReceivedVoiceLongClickListener implements View.OnLongClickListener {
	private final ChatMessage message;
	final VoiceMessageItem owner;

	ReceivedVoiceLongClickListener(VoiceMessageItem owner, ChatMessage message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public boolean onLongClick(View v) {
		owner.onMessageLongClick(this.message);
		return true;
	}
}
