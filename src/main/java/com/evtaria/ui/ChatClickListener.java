/*
 * Holds only the chat activity reference, set once in the constructor, and keeps no state of its
 * own between clicks.
 */
package com.evtaria.ui;

import android.view.View;

/**
 * Forwards the click to GZChatActivity.showActionMenu.
 */
class ChatClickListener implements android.view.View.OnClickListener {
    final GZChatActivity activity;

    ChatClickListener(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void onClick(View view) {
        activity.showActionMenu();
    }
}
