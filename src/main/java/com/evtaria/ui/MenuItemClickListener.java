/*
 * Maps the position of a tapped menu item to a screen to open. Positions 0 to 2 each start one
 * activity with no extras. Positions 3 and 4 open the same group activity and differ only in a
 * "position" extra. Any other position does nothing.
 */
package com.evtaria.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evtaria.core.group.GZJoinedCreateGroupActivity;
import com.evtaria.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    MenuItemClickListener(CommunityActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        switch(i) {
        case 0: 
            IntentUtils.startActivity(activity, GZFriendsSharedInfoActivity.class, null);
            break;
            
        case 1: 
            IntentUtils.startActivity(activity, GZSearchFriendsResultActivity.class, null);
            break;
            
        case 2: 
            IntentUtils.startActivity(activity, GZSearchFriendActivity.class, null);
            break;
            
        case 3: 
            // Position 3 sends "position" = "0" and position 4 below sends "1". Both are strings
            // because IntentUtils takes a Map<String, String>.
            Map<String, String> createGroupParamMap = new HashMap();
            createGroupParamMap.put("position", "0");
            IntentUtils.startActivity(activity, GZJoinedCreateGroupActivity.class, createGroupParamMap);
            break;
            
        case 4: 
        	Map<String, String> joinGroupParamMap = new HashMap();
            joinGroupParamMap.put("position", "1");
            IntentUtils.startActivity(activity, GZJoinedCreateGroupActivity.class, joinGroupParamMap);
            break;
            
        default: 
        	break;
         
        }
    }
    
    final CommunityActivity activity;
}
