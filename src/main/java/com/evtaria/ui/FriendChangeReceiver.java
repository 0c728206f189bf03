/*
 * Reacts to two broadcasts for the community activity. A delete-friend intent removes the matching
 * friend from the activity's shared friend list and refreshes its adapter. An add-friend intent
 * asks the activity to reload friends. Any other action is ignored.
 */
package com.evtaria.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtaria.model.FriendInfo;

import java.util.List;

class FriendChangeReceiver extends BroadcastReceiver {
    FriendChangeReceiver(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if("com.evtaria.intent.CASIntent.INTENT_DELETE_FRIEND".equals(action)) {
        	if(intent != null) {
                String voip = intent.getStringExtra("deletefriendvoip");
                for(FriendInfo friend : (List<FriendInfo>) activity.friendList) {
                    if(voip.equals(friend.getVoip())) {
                        // Only the first friend with a matching voip is removed, and the loop
                        // exits right after changing the list it is iterating over.
                        activity.friendList.remove(friend);
                        break;
                    }
                }

                // Runs even when no friend matched.
                activity.listAdapter.notifyDataSetChanged();
            }
        } else if("com.evtaria.addfriend".equals(action)) {
        	activity.fetchFriendsIfNeeded();
        } 
    }

    final CommunityActivity activity;
}
