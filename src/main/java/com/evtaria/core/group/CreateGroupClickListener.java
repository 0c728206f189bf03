/*
 * Click listener that opens the bottom menu on the joined-groups screen through its initBottomMenu
 * method on every tap.
 */
package com.evtaria.core.group;

import android.view.View;

class CreateGroupClickListener
  implements View.OnClickListener
{
	final GZMyJoinedGroupActivity activity;

	  CreateGroupClickListener(GZMyJoinedGroupActivity activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    this.activity.initBottomMenu();
	  }

	}
