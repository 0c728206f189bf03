/*
 * Routes taps on the about screen's list. Rows 0 and 1 open the help screen with the row index as
 * a "position" parameter, and row 2 opens the suggestion screen. Any other row asks UserApi to
 * check for a version update for the activity's user.
 */
package com.evtaria.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evtaria.core.UserApi;
import com.evtaria.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

class AboutItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GZAboutActivity activity;

    AboutItemClickListener(GZAboutActivity gzaboutactivity) {
        activity = gzaboutactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        if (i == 0) {
            Map params = new HashMap();
            params.put("position", "0");
            IntentUtils.startActivity(activity.aboutContext, GZGlobalHelpActivity.class, params);
        } else if (i == 1) {
            Map params = new HashMap();
            params.put("position", "1");
            IntentUtils.startActivity(activity.aboutContext, GZGlobalHelpActivity.class, params);
        } else if (i == 2) {
            // Passes the activity itself rather than aboutContext, and passes no parameters.
            IntentUtils.startActivity(activity, GZSuggestionActivity.class, null);
        } else {
            UserApi.getInstance().verUpdate(activity, activity.userId);
        }
    }
}
