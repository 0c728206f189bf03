/*
 * Negative-button handler for the add-friend dialog; it does nothing, since AlertDialog closes
 * itself when one of its buttons is pressed.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class AddFriendCancelListener implements DialogInterface.OnClickListener {
    final FriendItemClickListener parent;

    AddFriendCancelListener(FriendItemClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
