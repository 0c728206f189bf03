/*
 * Click listener for the incoming message text. Each tap passes the message captured at bind time
 * to the owner's onMessageClick.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

class ContentClickListener implements View.OnClickListener {
    final TextMessageItem owner;
    private final ChatMessage item;

    ContentClickListener(TextMessageItem owner, ChatMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.owner.onMessageClick(this.item);
    }
}
