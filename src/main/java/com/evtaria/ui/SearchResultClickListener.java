/*
 * Opens GZSearchActivity with request code 0, first making the right button unclickable so that
 * repeated taps don't start it twice; nothing here makes the button clickable again.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.view.View;

class SearchResultClickListener implements View.OnClickListener {
    final GZSearchFriendsResultActivity activity;

    SearchResultClickListener(GZSearchFriendsResultActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.rightImageButton.setClickable(false);
        Intent intent = new Intent(activity, GZSearchActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
