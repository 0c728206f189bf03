/*
 * Item click on the group list of the create/join screen opens the search-result screen for the
 * tapped group, passing it under the "group" extra.
 */
package com.evtaria.core.group;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class JoinedGroupClickListener
  implements AdapterView.OnItemClickListener
{
	final GZJoinedCreateGroupActivity activity;

	  JoinedGroupClickListener(GZJoinedCreateGroupActivity activity)
	  {
		  this.activity = activity;
	  }

	  @Override
	  public void onItemClick(AdapterView parent, View view, int position, long id)
	  {
	    Intent intent = new Intent(activity, GZShowSearchGroupActivity.class);
	    // The position indexes activity.groups directly, so that list must match the adapter's
	    // order, and its element must be Serializable for the cast.
	    intent.putExtra("group", (Serializable)activity.groups.get(position));
	    activity.startActivity(intent);
	  }
	}
