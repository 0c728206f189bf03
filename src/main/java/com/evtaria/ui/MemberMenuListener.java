/*
 * Handles the chat action menu: any item index dismisses the popup and opens the member screen for
 * the current session. Sessions whose id contains "g" open the group member list with the id and
 * name. Other sessions open the friend member screen with the id as "voip" and the isfromfriend
 * flag.
 */
package com.evtaria.ui;

import android.content.Intent;

import com.evtaria.core.group.GZGroupMemberListActivity;
import com.evtaria.core.group.menu.GroupActionListener;

class MemberMenuListener implements GroupActionListener {
    final GZChatActivity activity;

    MemberMenuListener(GZChatActivity gzchatactivity) {
        activity = gzchatactivity;
    }

    @Override
    public void onMenuItemClick(int i) {
        switch (i) {
            default:
                activity.actionPopup.dismiss();
                Intent intent;
                if (activity.groupId.contains("g")) {
                    // The group path starts from activity.context, while the friend path starts
                    // from the activity itself.
                    intent = new Intent(activity.context, GZGroupMemberListActivity.class);
                    intent.putExtra("groupId", activity.groupId);
                    intent.putExtra("groupname", activity.groupName);
                    activity.context.startActivity(intent);
                } else {
                    intent = new Intent(activity.context, GZGroupMemberChargeFriendActivity.class);
                    intent.putExtra("voip", activity.groupId);
                    intent.putExtra("isfromfriend", true);
                    activity.startActivity(intent);
                }
                return;
        }
    }
}
