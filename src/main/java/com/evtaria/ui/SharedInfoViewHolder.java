/*
 * Plain holder of one row's views, so a reused row needs no second search of its children; the
 * activity reference is stored with it, but nothing here reads it.
 */
package com.evtaria.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a gz_sharedinfo_item row's views. SharedInfoAdapter fills it once at inflate and keeps it
 * in the row's tag.
 */
class SharedInfoViewHolder {
	SharedInfoViewHolder(GZFriendsSharedInfoActivity activity) {
		this.activity = activity;
	}

	final GZFriendsSharedInfoActivity activity;
	Button likeButton;
	ImageView photoView;
	ImageView thumbView;
	TextView aliasView;
	TextView titleView;
	TextView timeView;
	TextView praiseView;
	TextView commentView;
}
