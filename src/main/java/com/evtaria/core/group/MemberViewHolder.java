package com.evtaria.core.group;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the name, avatar and muted badge views of one inflated member cell.
 */
class MemberViewHolder
{
  final MemberAdapter adapter;
  TextView nameView;
  ImageView avatarView;
  ImageView mutedBadge;

  MemberViewHolder(MemberAdapter adapter)
  {
    this.adapter = adapter;
  }
}
