/*
 * Closes the update dialog on a tap, then starts the new package's download with a horizontal
 * progress dialog. An empty or null download address stops at a toast.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.evtaria.model.ClientAuthInfo;
import com.evtaria.utils.ToastUtil;
import com.evtaria.utils.download.DownloadTask;

class CommunityApkDownloadClickListener implements View.OnClickListener {
    CommunityApkDownloadClickListener(CommunityActivity activity, Dialog dialog, ClientAuthInfo updateInfo) {
        this.activity = activity;
        this.dialog = dialog;
        this.updateInfo = updateInfo;
    }

    public void onClick(View view) {
        // Dismissed first, so the dialog is gone on both paths.
        dialog.dismiss();
        String downloadaddr = updateInfo.getDownloadaddr();
        if(TextUtils.isEmpty(downloadaddr)) {
            ToastUtil.showToast("\u4E0B\u8F7D\u8DEF\u5F84\u4E3A\u7A7A");
        } else {
            // The progress dialog is built on the activity, which has a window to show it in,
            // while the task gets the application context.
            ProgressDialog progressdialog = new ProgressDialog(activity);
            progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Hands the address and the fixed file name "gzlife.apk" to a new DownloadTask, along
            // with the dialog and -1.
            new DownloadTask(activity.getApplicationContext(), progressdialog, -1, downloadaddr, "gzlife.apk");
        }
    }

    private final Dialog dialog;
    private final ClientAuthInfo updateInfo;
    final CommunityActivity activity;
}
