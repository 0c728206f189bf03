/*
 * Opens the member info screen for a tapped friend, passing the friend at that position plus the
 * activity's group owner and group id as intent extras.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evtaria.core.group.GZGroupMemberInfoActivity;
import com.evtaria.model.FriendInfo;

class GroupInviteItemClickListener implements AdapterView.OnItemClickListener {
	final GZGroupInviteFriendActivity activity;

	GroupInviteItemClickListener(GZGroupInviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes the activity's friends list directly, so that list must hold the same
		// items in the same order as the adapter.
		FriendInfo friend = activity.friends.get(position);

		Intent intent = new Intent(activity, GZGroupMemberInfoActivity.class);
		intent.putExtra("friend", friend);
		intent.putExtra("GroupOwner", activity.groupOwner);
		intent.putExtra("GroupId", activity.groupId);
		activity.startActivity(intent);
	}
}
