/*
 * Shows the people registered to the signed-in user's room. onCreate wires the list and its click
 * listener, then calls UserApi.searchFriend with the woId and the six room fields kept in
 * CASApplication settings. The answer arrives later in handleResponse, which acts only on message
 * "1015": it replaces familyList with the response's contacts and installs a new FriendListAdapter
 * over them.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ContactListResponse;
import com.evtaria.ui.image.FriendListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的家人: the users registered to the same room as the signed-in user (SearchFriend "1015" with
 * the period/region/ridgepole/unit/floor/roomnum stored at login). Tapping a row opens the
 * person's profile (FamilyItemClickListener).
 */
public class GZFamilyListActivity extends CASActivity {
	/** Rows of the list, in adapter order; FamilyItemClickListener indexes it by position. */
	List familyList = new ArrayList();
	private ListView familyListView;

	@Override
	protected void handleResponse(BaseResponse response) {
		String name = response.getMessage();
		// Every other response reaching this screen is ignored, and the null check keeps a
		// response without a message from throwing.
		if (name != null && name.equals("1015")) {
			// The field is reassigned rather than filled, so the click listener must read
			// familyList at click time to see these rows, and a new adapter is built over the new
			// list.
			familyList = ((ContactListResponse) response).getContactList();
			familyListView.setAdapter(new FriendListAdapter(this, familyList, familyListView));
		}
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("我的家人");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.gz_family_list_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		familyListView = (ListView) findViewById(R.id.lv_myfamily_listview);
		familyListView.setOnItemClickListener(new FamilyItemClickListener(this));
		CASApplication app = CASApplication.getInstance();
		// The search runs once per creation, so returning to the screen does not refresh the list.
		UserApi.getInstance().searchFriend(this, app.getSetting("woId"), app.getSetting("period"),
				app.getSetting("region"), app.getSetting("ridgepole"), app.getSetting("unit"),
				app.getSetting("floor"), app.getSetting("roomnum"));
	}
}
