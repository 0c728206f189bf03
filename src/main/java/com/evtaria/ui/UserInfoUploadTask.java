/*
 * Uploads the activity's headFile through the utility FileUploader, to a URL built from the saved
 * woId setting and the file's md5, which is computed before the upload starts.
 */
package com.evtaria.ui;

import com.evtaria.CASApplication;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.FileUploader;

class UserInfoUploadTask implements Runnable {
	final GZModifyUserInfoActivity activity;

	UserInfoUploadTask(GZModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		FileUploader.uploadFile(activity.headFile,
				activity.buildUploadUrl(CASApplication.getInstance()
						.getSetting("woId"), Md5Utils.fileMd5(activity.headFile)));
	}

}
