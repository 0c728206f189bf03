/*
 * Test screen that logs server responses by message code. "101010" logs the detail, "101000" logs
 * each friend in the contact list, and "1000" logs the error code and detail. Clicks do nothing,
 * since onClick returns for every view.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.view.View;

import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.model.ContactListResponse;
import com.evtaria.model.FriendInfo;
import com.evtaria.utils.CasLog;

import java.util.ArrayList;

public class TestRegisterActivity extends CASActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	public void onClick(View v) {
		switch (v.getId()) {
		default:
			return;
		}
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String message = response.getMessage();
		if(message.equals("101010")){
			CasLog.error(response.getDetail());
		}
		else if(message.equals("101011")){
			// This only casts to ClientAuthInfo; a response of another type throws
			// ClassCastException here.
			ClientAuthInfo auth = (ClientAuthInfo) response;
		}
		else if(message.equals("101000")) {
			// The cast requires a ContactListResponse, and a null contact list makes the loop
			// throw.
			ArrayList<FriendInfo> friends = ((ContactListResponse) response).getContactList();
			for(FriendInfo friend : friends) {
				CasLog.error(friend.toString());
			}
			
		}
		else if(message.equals("1000")){
			CasLog.error(response.getErrorCode());
			CasLog.error(response.getDetail());
		}
		
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_test;
	}

}
