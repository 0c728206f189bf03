/*
 * Scroll listener for the invite list. onScroll asks for the last visible position and discards
 * it, and scroll state changes are ignored, so no state changes.
 */
package com.evtaria.ui;

import android.widget.AbsListView;

class GroupInviteScrollListener implements AbsListView.OnScrollListener {
	final GZGroupInviteFriendActivity activity;

	GroupInviteScrollListener(GZGroupInviteFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		view.getLastVisiblePosition();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
