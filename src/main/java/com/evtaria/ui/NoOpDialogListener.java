/*
 * Dialog button listener that does nothing, since AlertDialog already dismisses itself when one of
 * its buttons is pressed.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final GZSearchByPhoneActivity activity;

    NoOpDialogListener(GZSearchByPhoneActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
