package com.evtaria.core.group;

import android.content.Intent;

import com.evtaria.core.group.menu.GroupActionListener;

class CreateGroupMenuListener
  implements GroupActionListener
{
	final GZMyJoinedGroupActivity activity;

	  CreateGroupMenuListener(GZMyJoinedGroupActivity activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onMenuItemClick(int index)
	  {
	    // Every index takes the same path. It closes the bottom menu, then opens the create-group
	    // screen flagged as coming from my groups, on the page of the item: "join" (0) the search
	    // page 1, "create" (1) the create page 0.
	    switch (index)
	    {
	    default:
	      this.activity.bottomMenu.dismiss();
	      Intent intent = new Intent(this.activity, GZJoinedCreateGroupActivity.class);
	      intent.putExtra("isfrommygroup", true);
	      intent.putExtra("position", String.valueOf(1 - index));
	      this.activity.startActivity(intent);
	    }
	  }
	}
