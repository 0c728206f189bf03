/*
 * Handles the user-info popup menu: any item closes it and asks UserApi to remove the shown
 * friend, by the friend's woId, from the account in activity.myWoId.
 */
package com.evtaria.ui;

import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;
import com.evtaria.core.group.menu.GroupActionListener;

class UserInfoActionListener implements GroupActionListener {
    final GZCommonUserInfoActivity activity;

    UserInfoActionListener(GZCommonUserInfoActivity gzcommonuserinfoactivity) {
        activity = gzcommonuserinfoactivity;
    }

    @Override
    public void onMenuItemClick(int i) {
        switch (i) {
            default:
                activity.popupMenu.dismiss();
                CASApplication.getInstance().getSetting("woId");
                String s = activity.friendInfo.getWoId();
                UserApi.getInstance().removeFriend(activity, activity.myWoId, s);
                return;
        }
    }
}
