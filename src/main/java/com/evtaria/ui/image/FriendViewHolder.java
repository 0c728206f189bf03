/*
 * Holds one friend row's avatar and name views and is stored as the row's tag.
 */
package com.evtaria.ui.image;

import android.widget.ImageView;
import android.widget.TextView;

class FriendViewHolder {
	FriendViewHolder(FriendListAdapter adapter){
		this.adapter = adapter;
	}
	ImageView avatar;
	TextView name;
	final FriendListAdapter adapter;
}
