/*
 * Builds the friends' posts feed on top of SharedPagesActivity. onCreate reads the own woId and
 * hands the list and a SharedInfoAdapter to initList. From then on the base class calls
 * requestPage for each page range, and handleResponse passes each "1022" answer back through
 * addPage.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.SharedInfoList;
import com.evtaria.ui.image.BitmapCallback;
import com.evtaria.utils.ToastUtil;

/**
 * Friends' posts ("1022" GetShared with no friendliveid: the posts of the user's friends), paged by
 * SharedPagesActivity. A row's button collects the post ("1027" AddCollect, flag "1").
 */
public class GZFriendsSharedInfoActivity extends SharedPagesActivity {

	BitmapCallback loadListener = new FriendsImageCallback(this);
	String userWoId;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_friend_sharedinfo_layout;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("好友动态");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// userWoId must be set before initList, because requestPage sends it with every page
		// request.
		userWoId = CASApplication.getInstance().getSetting("woId");
		initList((ListView) findViewById(R.id.lv_friend_sharedinfo), new SharedInfoAdapter(this));
	}

	@Override
	void requestPage(String nStart, String nEnd) {
		// The empty third argument is what asks for friends' posts. GZShowUserInfoActivity passes
		// the own woId in that place to get only the user's own posts.
		UserApi.getInstance().getShared(this, userWoId, "", nStart, nEnd);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String code = response.getMessage();
		if ("1022".equals(code)) {
			addPage((SharedInfoList) response);
		} else if ("1027".equals(code)) {
			ToastUtil.showToast("收藏成功");
		}
	}
}
