/*
 * Location callback for GZSearchFriendsResultActivity. Each fix is saved into the settings and
 * read back into the activity's latitude and longitude fields. The values are then sent to
 * UserApi.getNearUsersByAlias with the activity's userId.
 */
package com.evtaria.ui;

import com.baidu.location.BDLocation;
import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;
import com.evtaria.utils.CasLog;

/**
 * Stores the reported coordinates as the "lat" and "lon" settings and then searches for nearby
 * users.
 */
public class SearchLocationListener implements com.baidu.location.d {

	final GZSearchFriendsResultActivity activity;

	public SearchLocationListener(GZSearchFriendsResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(BDLocation paramLocation) {
		// The values are stored as text through String.valueOf, so the activity reads back exactly
		// what was saved.
		CASApplication.getInstance().putSetting("lat", new StringBuilder(String.valueOf(paramLocation.b())).toString());
		CASApplication.getInstance().putSetting("lon", new StringBuilder(String.valueOf(paramLocation.c())).toString());
		activity.latitude = CASApplication.getInstance().getSetting("lat");
		activity.longitude = CASApplication.getInstance().getSetting("lon");

		activity.latitude = CASApplication.getInstance().getSetting("lat");
		activity.longitude = CASApplication.getInstance().getSetting("lon");
		// The search uses the values just read, so it reflects this fix rather than an earlier
		// one.
		UserApi.getInstance().getNearUsersByAlias(activity, activity.userId, activity.latitude, activity.longitude, "");
		CasLog.error("activity--", "login 经纬度");
		activity.locationClient.c();
	}
}
