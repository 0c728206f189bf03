/*
 * Loads chat messages from IMSQLManager on a background thread and adds them to the chat
 * activity's adapter on the main thread. Its parameters pick one of three loads: the messages for
 * one message id, a session query with arguments 1 and "0", or a session query of 20 from the top
 * shown message. The loadingOlder flag, set while loading, tells the display step whether to
 * append at the end and scroll to the bottom or to insert at the top.
 */
package com.evtaria.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evtaria.core.group.ChatMessage;
import com.evtaria.database.IMSQLManager;

import java.util.ArrayList;
import java.util.Iterator;

class LoadChatMessagesTask extends AsyncTask {
    final GZChatActivity activity;
    /**
     * Written by loadMessages on the background thread and read afterwards in showMessages;
     * AsyncTask runs these two steps in that order.
     */
    boolean loadingOlder;
    int fetchedCount;

    LoadChatMessagesTask(GZChatActivity gzchatactivity) {
        loadingOlder = false;
        fetchedCount = 0;
        activity = gzchatactivity;
    }

    // Params: session id, then an optional message id
    protected ArrayList loadMessages(String as[]) {
        if (as != null) {
            if (as.length > 0) {
                try {
                    // With a message id, only the matching messages are loaded and marked read
                    // (ISREAD 1) in the database before display.
                    if (as.length > 1 && !TextUtils.isEmpty(as[1])) {
                        ArrayList messages = IMSQLManager.getInstance().getMessagesById(as[1]);
                        IMSQLManager.getInstance().markMessagesRead(messages, 1);
                        loadingOlder = true;
                        return messages;
                    }
                    // Marks the group read before either session query; the message-id path above
                    // does its own marking instead.
                    activity.updateGroupRead();
                    // A null second parameter, as ChatBroadcastReceiver sends for a message
                    // without an id, takes this short query. A one-element array falls through to
                    // paging.
                    if (as.length > 1 && as[1] == null) {
                        loadingOlder = true;
                        return IMSQLManager.getInstance().getMessagesBySession(as[0], 1, "0");
                    }
                    String firstId;
                    // Paging starts from the device id of the top message. With no adapter or an
                    // empty one it starts from "0".
                    if (activity.chatAdapter != null && activity.chatAdapter.getCount() > 0) {
                        firstId = ((ChatMessage) activity.chatAdapter.getItem(0)).getDeviceId();
                    } else {
                        firstId = "0";
                    }
                    return IMSQLManager.getInstance().getMessagesBySession(as[0], 20, firstId);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    protected void showMessages(ArrayList arraylist) {
        super.onPostExecute(arraylist);
        // The refresh indicator stops for every result, including null and empty lists.
        activity.listView.stopRefresh();
        if (arraylist != null && !arraylist.isEmpty()) {
            if (loadingOlder && activity.chatAdapter != null) {
                ChatMessage chatmessage;
                // Each message is inserted at the current end, so new messages follow the existing
                // ones in their query order.
                for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); activity.chatAdapter.insert(activity.chatAdapter.getCount(), chatmessage)) {
                    chatmessage = (ChatMessage) iterator.next();
                }

                activity.chatAdapter.notifyDataSetChanged();
                activity.listView.setSelection(activity.chatAdapter.getCount() - 1);
                return;
            }
            // A page is inserted at position 0, above the messages already shown.
            activity.chatAdapter.insertAll(0, arraylist);
            activity.chatAdapter.notifyDataSetChanged();
            if (loadingOlder) {
                activity.listView.setSelection(activity.chatAdapter.getCount() - 1);
                return;
            }
            if (activity.chatAdapter.getCount() > 0) {
                // With canLoadMore set the list jumps to the last row. Otherwise the selection
                // lands just below the inserted page: after inserting 20 messages it selects index
                // 20.
                if (activity.canLoadMore) {
                    activity.listView.setSelection(activity.chatAdapter.getCount() - 1);
                    return;
                } else {
                    activity.listView.setSelection(arraylist.size());
                    return;
                }
            }
        }
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return loadMessages((String[]) aobj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showMessages((ArrayList) obj);
    }
}
