/*
 * Opens the chat screen for a tapped conversation after clearing all notifications. It passes the
 * conversation id, a display name, whether the conversation is a friend, and a fixed isGroup of
 * "1".
 */
package com.evtaria.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evtaria.core.group.IMConversation;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.NotificationUtils;
import com.evtaria.utils.StringUtils;

class CommunityItemClickListener implements AdapterView.OnItemClickListener {
	final CommunityActivity activity;
	CommunityItemClickListener(CommunityActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NotificationUtils.clearAll(activity.getApplicationContext());
		// The adapter item sits at position - 1, so a tap at position 1 reads item 0.
		IMConversation conv = (IMConversation) activity.communityAdapter.getItem(position - 1);
		Intent intent = new Intent(activity, GZChatActivity.class);
		intent.putExtra("groupId", conv.getId());
		String name = null;
		// Ids containing "g" use the stored contact text as the name. Other ids look the name up
		// by contact, then fall back to the database friend name when that lookup is empty.
		if (conv.getId().contains("g")) {
			name = conv.getContact();
		} else {
			name = activity.getNameById(conv.getContact());
			if (StringUtils.isEmpty(name)) {
				name = IMSQLManager.getInstance().getFriendName(conv.getId());
			}
		}
		intent.putExtra("name", name);
		intent.putExtra("isFriend", activity.containsFriend(conv));
		intent.putExtra("isGroup", "1");
		activity.startActivity(intent);
	}
}
