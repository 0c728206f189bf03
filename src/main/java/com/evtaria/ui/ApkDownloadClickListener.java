/*
 * Handles the confirm button of an update dialog. It closes the dialog, then starts downloading
 * the APK from the address held in the ClientAuthInfo, with progress shown in a new horizontal
 * ProgressDialog. An empty or null address shows a toast instead, and no download starts.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.evtaria.model.ClientAuthInfo;
import com.evtaria.utils.ToastUtil;
import com.evtaria.utils.download.DownloadTask;

class ApkDownloadClickListener implements android.view.View.OnClickListener {
    final GZAboutActivity activity;
    private final Dialog dialog;
    private final ClientAuthInfo settings;

    ApkDownloadClickListener(GZAboutActivity gzaboutactivity, Dialog dialog1, ClientAuthInfo sdkauthreq) {
        activity = gzaboutactivity;
        dialog = dialog1;
        settings = sdkauthreq;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String downloadUrl = settings.getDownloadaddr();
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showToast("\u4E0B\u8F7D\u8DEF\u5F84\u4E3A\u7A7A");
        } else {
            ProgressDialog progressdialog = new ProgressDialog(activity);
            // A horizontal progress bar. The file is saved as "gzlife.apk".
            progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Nothing keeps a reference to the task and no method is called on it, so any work it
            // does must start from its constructor.
            new DownloadTask(activity.getApplicationContext(), progressdialog, -1, downloadUrl, "gzlife.apk");
        }
    }
}
