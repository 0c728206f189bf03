/*
 * Carries out the choice from the conversation long-press dialog. Item 0 deletes one
 * conversation's messages and drops that conversation from the adapter. Item 1 deletes all
 * messages and empties the adapter.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

import com.evtaria.core.group.IMConversation;
import com.evtaria.database.IMSQLManager;

class ConversationDeleteListener implements android.content.DialogInterface.OnClickListener {
	final CommunityItemLongClickListener parent;
	private final int position;
	ConversationDeleteListener(CommunityItemLongClickListener parent, int position){
		this.parent = parent;
		this.position = position;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This uses the same position - 1 offset as the item click, and the conversation is
		// fetched before the choice is checked, even for clearing everything.
		IMConversation conv = (IMConversation) parent.activity.communityAdapter.getItem(position - 1);
		try {
			if (which == 0) {
				// If the database delete throws, the adapter is not touched and the error is only
				// printed.
				IMSQLManager.getInstance().deleteSessionMessages(conv.getId());
				parent.activity.communityAdapter.remove(conv);
				parent.activity.communityAdapter.notifyDataSetChanged();
			} else if (which == 1) {
				IMSQLManager.getInstance().deleteAllMessages();
				parent.activity.communityAdapter.clear();
				parent.activity.communityAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
