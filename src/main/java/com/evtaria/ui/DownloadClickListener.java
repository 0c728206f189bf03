/*
 * Starts a client update download: it closes the prompt dialog and takes the address from the
 * update info. An empty address gives a toast; otherwise it builds a horizontal progress dialog
 * and hands it with the address to a DownloadTask that saves as gzlife.apk.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.evtaria.model.ClientAuthInfo;
import com.evtaria.utils.ToastUtil;
import com.evtaria.utils.download.DownloadTask;

class DownloadClickListener implements View.OnClickListener {
	final GZMainActivity activity;
	private final Dialog dialog;
	private final ClientAuthInfo updateInfo;

	DownloadClickListener(GZMainActivity activity, Dialog dialog,
			ClientAuthInfo updateInfo) {
		this.activity = activity;
		this.dialog = dialog;
		this.updateInfo = updateInfo;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		String url = updateInfo.getDownloadaddr();
		if (TextUtils.isEmpty(url)) {
			ToastUtil.showToast("下载路径为空");
		} else {
			ProgressDialog progressDialog = new ProgressDialog(activity);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// The DownloadTask instance is not kept; only its constructor is called here, with the
			// application context, the progress dialog, -1 and the target file name.
			new DownloadTask(
					activity.getApplicationContext(), progressDialog, -1, url,
					"gzlife.apk");
		}
	}
}
