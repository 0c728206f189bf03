/*
 * Reacts to group broadcasts while a chat screen is open. A group dismissal or quit finishes the
 * activity. A received-message broadcast for the activity's own group reloads messages through
 * LoadChatMessagesTask. When a message id is present it is passed on so that only that message is
 * loaded; without one, a null id triggers the short session query instead.
 */
package com.evtaria.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class ChatBroadcastReceiver extends BroadcastReceiver {
    final GZChatActivity activity;

    ChatBroadcastReceiver(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both dismiss and quit close the chat whatever group the intent names, since the extras
        // are not checked here.
        if ("com.evtaria.intent.CASIntent.INTENT_DISMISS_GROUP".equals(action) || "com.evtaria.intent.CASIntent.INTENT_QUIT_GROUP".equals(action)) {
            activity.finish();
        } else if ("com.evtaria.intent.CASIntent.INTENT_IM_RECIVE".equals(action) && intent.hasExtra("groupId")) {
            String groupId = intent.getStringExtra("groupId");
            String messageId;
            if (intent.hasExtra("messageId")) {
                messageId = intent.getStringExtra("messageId");
            } else {
                messageId = null;
            }
            // An empty groupId never matches, so such broadcasts can only reach the currentMessage
            // branch below.
            if (!TextUtils.isEmpty(groupId) && groupId.equals(activity.groupId)) {
                if (TextUtils.isEmpty(messageId)) {
                    (new LoadChatMessagesTask(activity)).execute(new String[]{
                            activity.groupId, null
                    });
                } else {
                    (new LoadChatMessagesTask(activity)).execute(new String[]{
                            activity.groupId, messageId
                    });
                }
            } else if (activity.currentMessage != null && !TextUtils.isEmpty(messageId) && messageId.equals(activity.currentMessage.getVoipId())) {
                // A broadcast for another group with the id of currentMessage appends that message
                // instead.
                activity.appendMessage(activity.currentMessage);
                return;
            }
        }
    }
}
