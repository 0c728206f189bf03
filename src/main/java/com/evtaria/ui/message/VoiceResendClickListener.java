/*
 * Bound by VoiceMessageItem to the send-failed icon. On tap it reports the message and the row
 * position from bind time to the owner's clickListener.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * The position is fixed when the listener is built. With no callback set, the tap does nothing.
 */
class VoiceResendClickListener implements View.OnClickListener {
	private final ChatMessage message;
	private final int position;
	final VoiceMessageItem owner;

	VoiceResendClickListener(VoiceMessageItem owner, ChatMessage message,
							  int position) {
		this.owner = owner;
		this.message = message;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Read at tap time, so a callback set after binding still receives the tap.
		if (owner.clickListener != null) {
			owner.clickListener.onItemClick(this.message,
					this.position);
		}
	}
}
