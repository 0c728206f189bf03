/*
 * Confirm button of the delete-collection dialog: it sends the uncollect request for the row's
 * item and closes the dialog.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

import com.evtaria.core.UserApi;
import com.evtaria.model.SharedInfo;

class DeleteConfirmClickListener implements View.OnClickListener {
    private final int position;
    private final SharedInfo info;
    private final Dialog dialog;
    final CollectionDeleteClickListener parent;

    DeleteConfirmClickListener(CollectionDeleteClickListener parent, int position, SharedInfo info,
            Dialog dialog) {
        this.parent = parent;
        this.position = position;
        this.info = info;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // removeIndex is set before the request is sent, and this listener removes no row itself;
        // addCollect receives the item's shared id and "0".
        parent.adapter.activity.removeIndex = position;
        UserApi.getInstance().addCollect(parent.adapter.activity, parent.adapter.activity.woId, info.getSharedId(), "0");
        dialog.dismiss();
    }
}
