/*
 * Bound by FileMessageItem to the send-failed icon. The owner's clickListener is read at tap time,
 * so a callback set after binding is still used.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

/**
 * Forwards a row tap to the adapter's clickListener, passing the message and row position captured
 * at bind time.
 */
class FileResendClickListener implements View.OnClickListener {
    final FileMessageItem owner;
    private final ChatMessage item;
    /**
     * The row index from bind time; a reused row gets a new listener on its next bind.
     */
    private final int position;

    FileResendClickListener(FileMessageItem owner, ChatMessage chatMessage, int position) {
        this.owner = owner;
        this.item = chatMessage;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is optional, so with none set the tap does nothing.
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onItemClick(this.item, this.position);
        }
    }
}
