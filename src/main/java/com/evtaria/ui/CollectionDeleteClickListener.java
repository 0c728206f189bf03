/*
 * Opens the delete-collection confirmation for one row: it inflates the common dialog layout,
 * fills in its title and message, and wires its two buttons to DeleteConfirmClickListener and
 * DeleteCancelClickListener. Both listeners receive the same Dialog so either can close it, along
 * with the position and SharedInfo captured when the row was bound.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.model.SharedInfo;

class CollectionDeleteClickListener implements View.OnClickListener {
    private final int position;
    private final SharedInfo info;
    final CollectionAdapter adapter;

    CollectionDeleteClickListener(CollectionAdapter adapter, int position, SharedInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    public void onClick(View v) {
        RelativeLayout layout =
                (RelativeLayout) View.inflate(adapter.activity.context, R.layout.dialog_common, null);
        // This is a plain Dialog with the casdialog style rather than an AlertDialog, so it does
        // not close when a button is pressed and each button listener has to dismiss it.
        final Dialog dialog =
                new Dialog(adapter.activity.context, R.style.casdialog);
        TextView title = (TextView) layout.findViewById(R.id.dialog_title);
        title.setText("删除收藏");
        TextView desc = (TextView) layout.findViewById(R.id.dialog_desc);
        desc.setText("您确定要删除该条收藏吗");
        dialog.setContentView(layout);
        Button dbBtn = (Button) layout.findViewById(R.id.dialog_btn_db);
        dbBtn.setOnClickListener(new DeleteConfirmClickListener(this, position, info, dialog));
        Button cancelBtn = (Button) layout.findViewById(R.id.dialog_btn_cancel);
        cancelBtn.setOnClickListener(new DeleteCancelClickListener(this, dialog));
        dialog.show();
    }
}
