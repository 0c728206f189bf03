/*
 * On any touch of its view, hides the soft keyboard and the footer panel, then returns false so
 * the view still handles the touch itself.
 */
package com.evtaria.ui;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements android.view.View.OnTouchListener {
    final GZChatActivity activity;

    ChatTouchListener(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        activity.hideKeyboard();
        activity.chatFooter.hidePanel();
        return false;
    }
}
