/*
 * Holds the avatar, name and status views of one contact row, set up by ContactListAdapter.
 */
package com.evtaria.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {
    ImageView icon;
    TextView nameView;
    TextView statusView;
    final GZPhoneContactListActivity activity;

    ContactViewHolder(GZPhoneContactListActivity activity) {
        this.activity = activity;
    }
}
