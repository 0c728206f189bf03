/*
 * Long-press listener for the incoming message text. It passes its captured message to the owner's
 * onMessageLongClick and returns true, which consumes the gesture so no click follows.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

class ContentLongClickListener implements View.OnLongClickListener {
    final TextMessageItem owner;
    private final ChatMessage item;

    ContentLongClickListener(TextMessageItem owner, ChatMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        this.owner.onMessageLongClick(this.item);
        return true;
    }
}
