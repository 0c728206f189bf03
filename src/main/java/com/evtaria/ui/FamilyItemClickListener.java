/*
 * Opens the user-info screen for the tapped family member. It takes the entry at the same index
 * from activity.familyList, so that list must match the adapter's order.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evtaria.model.FriendInfo;

class FamilyItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GZFamilyListActivity activity;

    FamilyItemClickListener(GZFamilyListActivity gzfamilylistactivity) {
        activity = gzfamilylistactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        FriendInfo friendinfo = (FriendInfo) activity.familyList.get(i);
        Intent intent = new Intent(activity, GZCommonUserInfoActivity.class);
        intent.putExtra("isVisiable", true);
        intent.putExtra("friend", friendinfo);
        intent.putExtra("isFriend", true);
        // The member's voip id is passed under the key "groupId", the same key this package uses
        // for a chat session id.
        intent.putExtra("groupId", friendinfo.getVoip());
        activity.startActivity(intent);
    }
}
