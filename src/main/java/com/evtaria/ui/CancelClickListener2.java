package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    CancelClickListener2(MenuClickListener menulistener, Dialog dialog) {
        menuListener = menulistener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }

    final MenuClickListener menuListener;
    private final Dialog dialog;
}
