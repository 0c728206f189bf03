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
	    // screen flagged as coming from my groups.
	    switch (index)
	    {
	    default:
	      this.activity.bottomMenu.dismiss();
	      Intent intent = new Intent(this.activity, GZJoinedCreateGroupActivity.class);
	      intent.putExtra("isfrommygroup", true);
	      this.activity.startActivity(intent);
	    }
	  }
	}
