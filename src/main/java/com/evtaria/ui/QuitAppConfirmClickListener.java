/*
 * Confirm button of a dialog that leads to logout: it dismisses the dialog first, then calls
 * logout on the activity reached through the menu listener.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class QuitAppConfirmClickListener implements View.OnClickListener {
    QuitAppConfirmClickListener(MenuClickListener menulistener, Dialog dialog) {
        menuListener = menulistener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        menuListener.activity.logout();
    }

    final MenuClickListener menuListener;
    private final Dialog dialog;
}
