/*
 * Cancel button of the delete-collection dialog: it only closes the dialog, which doesn't close on
 * its own, and leaves the collection unchanged.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

class DeleteCancelClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final CollectionDeleteClickListener parent;

    DeleteCancelClickListener(CollectionDeleteClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
