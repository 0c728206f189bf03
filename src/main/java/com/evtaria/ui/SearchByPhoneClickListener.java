/*
 * Builds a new search-type dialog through the activity on each tap and shows it.
 */
package com.evtaria.ui;

import android.view.View;

class SearchByPhoneClickListener implements View.OnClickListener {
    final GZSearchByPhoneActivity activity;

    SearchByPhoneClickListener(GZSearchByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.buildSearchTypeDialog().create().show();
    }
}
