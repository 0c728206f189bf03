/*
 * Click listener for the send-failed icon. It passes the message and its list position to the
 * owner's click callback and does nothing when no callback is set.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

class ResendClickListener implements View.OnClickListener {
    final TextMessageItem owner;
    private final ChatMessage item;
    private final int position;

    ResendClickListener(TextMessageItem owner, ChatMessage item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onItemClick(this.item, this.position);
        }
    }
}
