/*
 * Holds the views of one distance row and is stored as the row's tag, with a link back to the
 * adapter.
 */
package com.evtaria.ui.image;

import android.widget.ImageView;
import android.widget.TextView;

class DistanceViewHolder {
	DistanceViewHolder(DistanceListAdapter adapter){
		this.adapter = adapter;
	}
	ImageView avatar;
	TextView name;
	TextView sign;
	TextView distance;
	final DistanceListAdapter adapter;
}
