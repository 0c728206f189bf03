/*
 * Positive-button handler for the add-friend dialog that sends a friend request from the current
 * user to the search result at the captured position.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

import com.evtaria.core.UserApi;
import com.evtaria.model.FriendInfo;

class AddFriendConfirmListener implements DialogInterface.OnClickListener {
    private final int position;
    final FriendItemClickListener parent;

    AddFriendConfirmListener(FriendItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    /**
     * position was fixed when the dialog was built, so searchResults must still hold the same
     * FriendInfo at that index.
     */
    public void onClick(DialogInterface dialog, int which) {
        UserApi.getInstance().addFriend(parent.activity, parent.activity.woId,
                ((FriendInfo) parent.activity.searchResults.get(position)).getWoId());
    }
}
