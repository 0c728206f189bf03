/*
 * Long-press listener for file message rows. It forwards its captured message to
 * FileMessageItem.onItemLongClick and returns true, so the long press is consumed.
 */
package com.evtaria.ui.message;

import android.view.View;

import com.evtaria.core.group.ChatMessage;

class ItemLongClickListener implements View.OnLongClickListener {
    final FileMessageItem owner;
    private final ChatMessage item;

    ItemLongClickListener(FileMessageItem owner, ChatMessage item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        this.owner.onItemLongClick(this.item);
        return true;
    }
}
