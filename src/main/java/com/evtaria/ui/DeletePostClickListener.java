/*
 * Removes one of the user's own posts: the tap stores the row position on the activity and then
 * asks UserApi to delete that post for the activity's user.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.UserApi;
import com.evtaria.model.SharedInfo;

/**
 * Listener on the row's delete button (like_btn). It records the row position on the activity,
 * then calls deleteShared with this item's shared id.
 */
class DeletePostClickListener implements View.OnClickListener {
	DeletePostClickListener(OwnPostListAdapter paramAdapter, int paramInt,
			SharedInfo paramSharedInfo) {
		adapter = paramAdapter;
		position = paramInt;
		post = paramSharedInfo;
	}

	final OwnPostListAdapter adapter;
	private final int position;
	private final SharedInfo post;

	@Override
	public void onClick(View paramView) {
		// Set before the request so it is in place when the reply is handled; a second tap before
		// that reply overwrites it.
		adapter.activity.deletingPosition = position;
		UserApi.getInstance().deleteShared(adapter.activity, adapter.activity.userId, post.getSharedId());
	}
}
