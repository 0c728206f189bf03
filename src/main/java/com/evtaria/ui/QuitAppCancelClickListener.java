/*
 * Cancel button of the quit dialog: it only dismisses the dialog, and onClick never touches the
 * stored menu listener.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class QuitAppCancelClickListener implements View.OnClickListener {
    QuitAppCancelClickListener(MenuClickListener menulistener, Dialog dialog) {
        menuListener = menulistener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }

    final MenuClickListener menuListener;
    private final Dialog dialog;
}
