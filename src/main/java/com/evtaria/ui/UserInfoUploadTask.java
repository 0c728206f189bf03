package com.evtaria.ui;

import com.evtaria.CASApplication;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.UploadUtils;

class UserInfoUploadTask implements Runnable {
	final GZModifyUserInfoActivity activity;

	UserInfoUploadTask(GZModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		UploadUtils.uploadFile(activity.headFile,
				activity.buildUploadUrl(CASApplication.getInstance()
						.getSetting("woId"), Md5Utils.md5(activity.headFile)));
	}

}
