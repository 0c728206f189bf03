/*
 * Plain holder of the row views CollectionAdapter looks up once, so later bindings skip
 * findViewById; it also keeps the activity the rows belong to.
 */
package com.evtaria.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a shared_home_item row's views. CollectionAdapter fills it once at inflate and keeps it in
 * the row's tag.
 */
class CollectionViewHolder {
	CollectionViewHolder(GZMyCollectionSharedInfoActivity activity) {
		this.activity = activity;
	}

	final GZMyCollectionSharedInfoActivity activity;
	Button deleteButton;
	ImageView shareImage;
	ImageView photoImage;
	TextView accountText;
	TextView descText;
	TextView timeText;
	TextView praiseText;
	TextView commentText;
}
