/*
 * Holds the name, lock image and description views of one inflated group row, linked to its
 * adapter.
 */
package com.evtaria.core.group;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder
{
    final GroupListAdapter adapter;
    TextView nameView;
    ImageView avatarView;
    TextView subtitleView;

    GroupViewHolder(GroupListAdapter adapter) { this.adapter = adapter; }

}
