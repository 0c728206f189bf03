/*
 * Binds one chat message and its list position to a dialog button. A click asks the chat activity
 * to resend that message at that position, then closes the dialog.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

import com.evtaria.core.group.ChatMessage;

class MessageActionClickListener implements android.view.View.OnClickListener {
    final GZChatActivity activity;
    private final ChatMessage message;
    private final Dialog popupWindow;
    private final int position;

    MessageActionClickListener(GZChatActivity gzchatactivity, ChatMessage chatmessage, int i, Dialog dialog) {
        activity = gzchatactivity;
        message = chatmessage;
        position = i;
        popupWindow = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.resendMessage(message, position);
        // The dialog closes only after resendMessage returns, so an exception thrown there leaves
        // it open.
        popupWindow.dismiss();
    }
}
