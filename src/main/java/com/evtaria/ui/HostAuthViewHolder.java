/*
 * Caches a row's title view and checkbox so the adapter avoids repeated findViewById calls on
 * recycled rows.
 */
package com.evtaria.ui;

import android.widget.CheckBox;
import android.widget.TextView;

class HostAuthViewHolder {
	final GZHostInfoAuthActivity activity;
	TextView titleView;
	CheckBox checkBox;

	HostAuthViewHolder(GZHostInfoAuthActivity activity) {
		this.activity = activity;
	}

}
