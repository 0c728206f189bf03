package com.evtaria.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.evtaria.R;

class CommunityItemLongClickListener implements AdapterView.OnItemLongClickListener{
	final CommunityActivity activity;
	CommunityItemLongClickListener(CommunityActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityContext);
		builder.setTitle(R.string.tip_dialog_title);
		// Item 0 deletes this conversation and 1 clears all messages; ConversationDeleteListener
		// depends on this order.
		builder.setItems(new String[] { "删除该会话", "清空全部聊天记录" }, new ConversationDeleteListener(this, position));
		builder.show();
		// Returning true consumes the long press, so the item click does not fire as well.
		return true;
	}

}
