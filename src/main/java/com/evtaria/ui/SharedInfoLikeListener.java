/*
 * On a like tap, sends addCollect for the row's shared id with the activity's user woId and the
 * fixed value "1".
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.core.UserApi;
import com.evtaria.model.SharedInfo;

class SharedInfoLikeListener implements View.OnClickListener {
	final SharedInfoAdapter adapter;
	private final SharedInfo info;

	SharedInfoLikeListener(SharedInfoAdapter adapter, SharedInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		UserApi.getInstance().addCollect(adapter.activity,
				adapter.activity.userWoId, info.getSharedId(), "1");
	}
}
