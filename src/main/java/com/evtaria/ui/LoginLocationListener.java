/*
 * Handles a location callback during login by saving two values from the location as the lat and
 * lon settings. It fills the activity's password from settings and, when the launching intent gave
 * none, its account too. It calls clientAuth when both woId and a password are present.
 */
package com.evtaria.ui;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;
import com.evtaria.utils.CasLog;

/**
 * 位置监听
 * 
 */
public class LoginLocationListener implements com.baidu.location.d {
	final GZLoginAcivity activity;

	public LoginLocationListener(GZLoginAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(BDLocation location) {

		// Each value is joined with an empty string to save it as text, then read back so the auth
		// call gets the stored strings.
		CASApplication.getInstance().putSetting("lat",
				location.b() + "");
		CASApplication.getInstance().putSetting("lon",
				location.c() + "");
		String lat2 = CASApplication.getInstance().getSetting("lat");
		String lon2 = CASApplication.getInstance().getSetting("lon");

		if (!TextUtils.isEmpty(CASApplication.getInstance().getSetting("pwd"))) {
			activity.password = CASApplication.getInstance().getSetting("pwd");
		}
		// An account passed in the intent takes precedence: the saved one is used only when the
		// intent is null or its account extra is empty.
		if (!TextUtils.isEmpty(CASApplication.getInstance()
				.getSetting("account"))
				&& (activity.getIntent() == null || TextUtils
						.isEmpty(activity.getIntent().getStringExtra("account")))) {
			activity.account = CASApplication.getInstance().getSetting(
					"account");
		}

		// Without a woId or password no auth request is made, but the lat and lon settings are
		// still written.
		if (!TextUtils.isEmpty(activity.woId)
				&& !TextUtils.isEmpty(activity.password)) {
			UserApi.getInstance().clientAuth(activity, activity.woId,
					activity.password, activity.account, lat2, lon2);
		}
		CasLog.error("activity--", "login 经纬度");
		activity.locationClient.c();
	}
}
