/*
 * Callback that receives a tapped chat message together with its row position.
 */
package com.evtaria.ui.message;

import com.evtaria.core.group.ChatMessage;

public interface ItemClickCallback {
	public void onItemClick(ChatMessage message, int position);
}
