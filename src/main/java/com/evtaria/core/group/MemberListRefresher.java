/*
 * Runnable that rebinds the member grid: with a non-empty members list it builds a new
 * MemberAdapter, sets it on the grid and registers the grid for a context menu when declaredInput
 * is enabled.
 */
package com.evtaria.core.group;

class MemberListRefresher
  implements Runnable
{
  final GZGroupMemberListActivity activity;

  MemberListRefresher(GZGroupMemberListActivity activity)
  {
 this.activity = activity;
  }

	@Override
	public void run() {
		if ((activity.members != null) && (0 < activity.members.size())) {
		  activity.memberAdapter = new MemberAdapter(
		      activity, activity, activity.members);
		  activity.memberGrid.setAdapter(activity.memberAdapter);
		  activity.memberAdapter.notifyDataSetChanged();
		  if (activity.declaredInput.isEnabled()) {
		    activity.registerForContextMenu(activity.memberGrid);
		  }
		}
		// When members is null or empty, only an adapter already in place is refreshed.
		if (activity.memberAdapter != null) {
		  activity.memberAdapter.notifyDataSetChanged();
		}
	}
}
