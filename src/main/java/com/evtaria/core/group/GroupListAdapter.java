/*
 * List adapter that shows groups by name, one inflated row per group. It keeps the very list
 * object passed in, so updateItems refills that caller-owned list in place and then tells the list
 * view to redraw.
 */
package com.evtaria.core.group;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.evtaria.R;

public class GroupListAdapter extends BaseAdapter
{
  private List items;
  private Activity activity;
  private LayoutInflater inflater;

  public GroupListAdapter(List items, Activity activity)
  {
    this.items = items;
    this.activity = activity;
    this.inflater = activity.getLayoutInflater();
  }

  public void updateItems(List newItems) {
    this.items.clear();
    // Each element must be an ImGroup, or the loop's cast throws ClassCastException.
    for (ImGroup item : (List<ImGroup>) newItems) {
      this.items.add(item);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    return this.items.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    // The row id is just the position, so ids shift when rows before it are removed.
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent)
  {
    GroupViewHolder holder;
    // A recycled row is reused only when it carries a holder tag; any other row is inflated fresh.
    if ((view == null) || (view.getTag() == null)) {
      view = this.inflater.inflate(R.layout.list_group_item, null);
      holder = new GroupViewHolder(this);
      holder.nameView = ((TextView)view.findViewById(R.id.group_name));
      holder.avatarView = ((ImageView)view.findViewById(R.id.group_lock));
      holder.subtitleView = ((TextView)view.findViewById(R.id.group_desc));
    } else {
      holder = (GroupViewHolder)view.getTag();
    }

    ImGroup group = (ImGroup)this.items.get(position);
    if (group != null) {
      holder.nameView.setText(group.groupName);
    }

    return view;
  }
}
