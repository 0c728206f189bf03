/*
 * Button listener that only dismisses the given dialog; it keeps the activity reference but does
 * not use it.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final GZModifyUserInfoActivity activity;

    DialogDismissListener(GZModifyUserInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
