package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.UserApi;
import com.evtaria.model.SharedInfo;

/**
 * Listener on the like button. It records the row position on the activity, then calls
 * deleteShared with this item's shared id.
 */
class LikeClickListener implements View.OnClickListener {
	LikeClickListener(CommentListAdapter paramAdapter, int paramInt,
			SharedInfo paramSharedInfo) {
		adapter = paramAdapter;
		position = paramInt;
		localFriendTrendsInfo = paramSharedInfo;
	}

	final CommentListAdapter adapter;
	private final int position;
	private final SharedInfo localFriendTrendsInfo;

	@Override
	public void onClick(View paramView) {
		adapter.activity.deletingPosition = position;
		UserApi.getInstance().deleteShared(adapter.activity, adapter.activity.userId, localFriendTrendsInfo.getSharedId());
	}
}
