package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    ConfirmClickListener(MenuClickListener menulistener, Dialog dialog) {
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
