/*
 * Single-choice dialog listener: it stores the chosen item's index as the activity's searchType
 * and closes the dialog at once.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class SingleChoiceListener implements DialogInterface.OnClickListener {
    final GZSearchByPhoneActivity activity;

    SingleChoiceListener(GZSearchByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.searchType = which;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
