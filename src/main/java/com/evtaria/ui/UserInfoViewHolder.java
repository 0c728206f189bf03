package com.evtaria.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a circle_item row's views. OwnPostListAdapter fills it once at inflate and keeps it in the
 * row's tag.
 */
class UserInfoViewHolder {
	UserInfoViewHolder(GZShowUserInfoActivity activity) {
		this.activity = activity;
	}

	final GZShowUserInfoActivity activity;
	public ImageView avatarView;
	public TextView nameView;
	public TextView contentView;
	public TextView timeView;
	public Button likeButton;
	public Button followButton;
	public ImageView photoView;
	public TextView likeCountView;
	public TextView commentCountView;
}
