/*
 * Tapping a member other than the current account opens the friend-charge screen, passing that
 * member's account and display name as the "voip" and "name" extras.
 */
package com.evtaria.core.group;

import android.view.View;
import android.widget.AdapterView;

import com.evtaria.core.VoiceCallManager;
import com.evtaria.ui.GZGroupMemberChargeFriendActivity;
import com.evtaria.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

class MemberClickListener
  implements AdapterView.OnItemClickListener
{
  final GZGroupMemberListActivity activity;

  MemberClickListener(GZGroupMemberListActivity activity)
  {
	    this.activity = activity;
  }

@Override
public void onItemClick(AdapterView parent, View view, int position, long id)
{
  // Nothing happens when the member list is null or holds exactly one entry; otherwise the
  // position indexes activity.members directly.
  if (activity.members != null && activity.members.size() != 1) {
    MemberItem member = (MemberItem)activity.members.get(position);
    if (!VoiceCallManager.selfAccount.equals(member.voipAccount))
    {
      Map extras = new HashMap();

      extras.put("voip", member.voipAccount);
      extras.put("name", member.displayName);

      IntentUtils.startActivity(activity, GZGroupMemberChargeFriendActivity.class, extras);
    }
  }
}
}
