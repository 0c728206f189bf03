/*
 * Closes the about screen's dialog on click; the stored activity reference is kept but not used
 * here.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final GZAboutActivity activity;
    private final Dialog dialog;

    DismissClickListener(GZAboutActivity gzaboutactivity, Dialog dialog1) {
        activity = gzaboutactivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
