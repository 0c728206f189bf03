/*
 * When a search result is tapped, asks for confirmation in an AlertDialog; confirming sends a
 * friend request for that row, and cancelling does nothing.
 */
package com.evtaria.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class FriendItemClickListener implements AdapterView.OnItemClickListener {
    final GZSearchByPhoneActivity activity;

    FriendItemClickListener(GZSearchByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("添加好友");
        builder.setMessage("确定添加该好友？");
        // The tapped position goes to the confirm listener, which reads searchResults at that
        // index only when the button is pressed.
        builder.setPositiveButton("确定", new AddFriendConfirmListener(this, position));
        builder.setNegativeButton("取消", new AddFriendCancelListener(this));
        builder.create().show();
    }
}
