/*
 * Holds a ringtone row's CheckedTextView; RingtoneListAdapter keeps one in each row's tag, so a
 * recycled row's view is reached through it.
 */
package com.evtaria.ui;

import android.widget.CheckedTextView;

public class RingtoneViewHolder {
	CheckedTextView titleView;
}
