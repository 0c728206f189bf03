/*
 * Closes the given dialog when its cancel button is clicked; the chat activity reference is stored
 * but the click does not use it.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final GZChatActivity activity;
    private final Dialog popupWindow;

    CancelClickListener(GZChatActivity gzchatactivity, Dialog dialog) {
        activity = gzchatactivity;
        popupWindow = dialog;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
