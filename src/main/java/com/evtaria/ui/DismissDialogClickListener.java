/*
 * Click handler that dismisses the one dialog given to its constructor, whichever view was
 * clicked.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    DismissDialogClickListener(CommunityActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }

    private final Dialog dialog;
    final CommunityActivity activity;
}
