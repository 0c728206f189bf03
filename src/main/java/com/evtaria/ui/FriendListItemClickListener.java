package com.evtaria.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evtaria.model.FriendInfo;

/**
 * Opens a friend's profile from the community friend list and passes the extras
 * GZCommonUserInfoActivity reads. The right title button is turned on, so the remove menu is
 * available there.
 */
class FriendListItemClickListener implements AdapterView.OnItemClickListener {
    FriendListItemClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    	// Adapter positions run one ahead of friendList: tapping position 1 opens
    	// friendList.get(0).
    	int position = i - 1;
        FriendInfo friend = (FriendInfo)activity.friendList.get(position);
        Intent intent = new Intent(activity, GZCommonUserInfoActivity.class);
        intent.putExtra("isVisiable", true);
        intent.putExtra("friend", friend);
        // The profile reads its voip id from "groupId", so the friend's voip goes under that key.
        intent.putExtra("groupId", friend.getVoip());
        intent.putExtra("isRightBarVisiable", true);
        intent.putExtra("isFriend", true);
        activity.startActivity(intent);
    }

    final CommunityActivity activity;
}
