/*
 * Broadcast receiver that keeps the joined-groups screen in step with group changes. A dismiss or
 * quit broadcast removes the group whose id arrives in the "quitOrdismiss" extra, and a
 * create-success broadcast with isCreate true adds the group from the "IMGroup" extra. It edits
 * the activity's groupList, adapter and listView fields directly.
 */
package com.evtaria.core.group;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

class JoinedGroupReceiver extends BroadcastReceiver
{
  final GZMyJoinedGroupActivity activity;

  JoinedGroupReceiver(GZMyJoinedGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (("com.evtaria.intent.CASIntent.INTENT_DISMISS_GROUP".equals(action)) || 
      ("com.evtaria.intent.CASIntent.INTENT_QUIT_GROUP".equals(action)))
    {
      if (intent != null)
      {
        String delGroupId = intent.getStringExtra("quitOrdismiss");
        // Only the first group with a matching id is removed; removal goes through the list rather
        // than the iterator, so the loop must stop straight after it.
        Iterator iterator = activity.groupList.iterator();
        while (iterator.hasNext())
        {
          ImGroup delGroup = (ImGroup)iterator.next();
          if (!delGroupId.equals(delGroup.groupId))
            continue;
          activity.groupList.remove(delGroup);
          break;
        }
        if (activity.groupList.size() > 0)
        {
          activity.adapter.notifyDataSetChanged();
        }
        else
        {
          // An emptied list detaches the adapter from the list view; the create branch sets it
          // back when a group is added again.
          activity.listView.setAdapter(null);
          return;
        }
      }
    }
    else if ("com.evtaria.intent.CASIntent.CREATE.GROUP.SUCCESS".equals(action))
    {
      ImGroup createGroup = (ImGroup)intent
        .getSerializableExtra("IMGroup");
      // Only a broadcast whose isCreate extra is true adds the group; other create-success
      // broadcasts change nothing.
      if ((intent.hasExtra("isCreate")) && (intent.getBooleanExtra("isCreate", false)))
      {
        if (activity.adapter != null)
        {
          activity.groupList.add(createGroup);
          activity.listView.setAdapter(activity.adapter);
          activity.adapter.notifyDataSetChanged();
        }
        else
        {
          // With no adapter yet, a new list and adapter are built around the created group.
          activity.groupList = new ArrayList();
          activity.groupList.add(createGroup);
          activity.adapter = new GroupListAdapter(activity.groupList, activity);
          activity.listView.setAdapter(activity.adapter);
          activity.adapter.notifyDataSetChanged();
        }
      }
    }
  }
}
