/*
 * Opens the user-info screen's popup menu when its view is clicked, by calling showMenu on the
 * activity.
 */
package com.evtaria.ui;

import android.view.View;

class UserInfoClickListener implements android.view.View.OnClickListener {
    final GZCommonUserInfoActivity activity;

    UserInfoClickListener(GZCommonUserInfoActivity gzcommonuserinfoactivity) {
        activity = gzcommonuserinfoactivity;
    }

    @Override
    public void onClick(View view) {
        activity.showMenu();
    }
}
