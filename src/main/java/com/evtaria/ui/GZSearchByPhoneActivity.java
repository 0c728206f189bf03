/*
 * Searches for friends by one of four criteria and sends friend requests. The title-bar icon opens
 * a dialog built by buildSearchTypeDialog, where searchType is picked. The search button then
 * calls searchFriendByContact with the input in the slot for that type. A 1015 reply lists the
 * matches through FriendListAdapter, and the add button sends addFriend for the first match. A
 * 1009 reply confirms the request.
 */
package com.evtaria.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.ContactListResponse;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.FriendInfo;
import com.evtaria.ui.image.FriendListAdapter;
import com.evtaria.utils.ToastUtil;

import java.util.ArrayList;

public class GZSearchByPhoneActivity extends CASActivity implements View.OnClickListener {
	private AlertDialog.Builder dialogBuilder;
	private EditText searchInput;
	private Button searchButton;
	private ListView resultListView;
	String woId;
	ArrayList searchResults;
	private Button addFriendButton;

	/**
	 * Ranges from 0 to 3 and is chosen in the dialog; the default 0 puts the input in the first
	 * search slot.
	 */
	int searchType = 0;

	private void initViews() {
		searchInput = (EditText) findViewById(R.id.searchfriend_input);
		searchButton = (Button) findViewById(R.id.searchfriend_reult_button);
		addFriendButton = (Button) findViewById(R.id.btn_register_right);
		resultListView = (ListView) findViewById(R.id.searchfriend_result_listview);

		searchButton.setOnClickListener(this);
		addFriendButton.setOnClickListener(this);
		ImageView rightImageView = viewHolder.getIconView();
		rightImageView.setVisibility(View.VISIBLE);
		rightImageView.setBackgroundResource(R.drawable.title_more_bg);
		rightImageView.setOnClickListener(new SearchByPhoneClickListener(this));
		resultListView.setOnItemClickListener(new FriendItemClickListener(this));
	}

	@Override
	protected void handleResponse(BaseResponse resp) {
		String s = resp.getMessage();
		if (s != null && s.equals("1015")) {
			// Kept in searchResults so the add button can use it; a null list leaves the previous
			// results on screen.
			searchResults = ((ContactListResponse) resp).getContactList();
			if (searchResults != null) {
				FriendListAdapter adapter = new FriendListAdapter(this, searchResults, resultListView);
				resultListView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		} else if (s != null && s.equals("1009")) {
			ToastUtil.showToast("添加成功,请等待对方确认");
		}

	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("添加好友");
	}

	public AlertDialog.Builder buildSearchTypeDialog() {

		// One flag per entry of searchfriend_type_name, which is expected to have four items. Only
		// the current searchType is checked; for example, searchType 2 gives false, false, true,
		// false.
		boolean[] checkedItems = new boolean[4];
		for (int i = 0; i < checkedItems.length; i++) {
			if (i == searchType) {
				checkedItems[i] = true;
			} else {
				checkedItems[i] = false;
			}
		}
		// The same builder from onCreate is reconfigured on every call, so each call replaces the
		// previous title, items and button.
		dialogBuilder.setTitle("选择搜索类型");
		dialogBuilder.setMultiChoiceItems(R.array.searchfriend_type_name, checkedItems, new MultiChoiceListener(this,
				checkedItems));

		dialogBuilder.setSingleChoiceItems(R.array.searchfriend_type_name, searchType, new SingleChoiceListener(this));
		dialogBuilder.setNegativeButton("取消", new NoOpDialogListener(this));
		return dialogBuilder;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_searchfriendbyphone;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.searchfriend_reult_button:

			// Not trimmed, so a string of spaces passes the empty check and is sent as it is.
			String input = searchInput.getText().toString();
			if (TextUtils.isEmpty(input)) {
				ToastUtil.showToast(R.string.searchfriend_phoen_empty);
			} else {
				// The position of input in the call encodes the type: after woId, type 0 fills the
				// first slot, 2 the second, 1 the third and 3 the fourth. Any other value sends
				// nothing.
				if (searchType == 0) {
					UserApi.getInstance().searchFriendByContact(this, woId, input, null, null, null);
				} else if (searchType == 1) {
					UserApi.getInstance().searchFriendByContact(this, woId, null, null, input, null);
				} else if (searchType == 2) {
					UserApi.getInstance().searchFriendByContact(this, woId, null, input, null, null);
				} else if (searchType == 3) {
					UserApi.getInstance().searchFriendByContact(this, woId, null, null, null, input);
				}
			}
			break;

		case R.id.btn_register_right: {
			if (searchResults != null && searchResults.size() > 0) {
				// Only the first result's woId is used.
				UserApi.getInstance().addFriend(this, woId, ((FriendInfo) searchResults.get(0)).getWoId());
			}
		}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created before initViews, so the builder exists before any click can reach
		// buildSearchTypeDialog.
		dialogBuilder = new AlertDialog.Builder(this);
		initViews();
		// Read after initViews but before any click can use it.
		woId = CASApplication.getInstance().getSetting("woId");
		onViewsBound();
	}
}
