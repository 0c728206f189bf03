/*
 * Shows the friend id taken from the woId extra. When confirm is pressed, it sends
 * UserApi.addFriend with the current account's woId setting and that id. Only reply 1009 is acted
 * on, with a toast saying the request awaits the other side's confirmation.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.ToastUtil;

public class GZQRSureAddFriendActivity extends CASActivity implements View.OnClickListener {
	private TextView friendIdText;
	private Button confirmButton;
	private String friendId;

	private void initViews() {
		friendIdText = (TextView) findViewById(R.id.qrsm_sure_addfriend_id_text);
		confirmButton = (Button) findViewById(R.id.qrsm_sure_addfriend_confirm_button);

		friendIdText.setText("好友id:" + friendId);
		confirmButton.setOnClickListener(this);
	}

	@Override
	protected void handleResponse(BaseResponse resp) {
		String s = resp.getMessage();
		// A null message is ignored instead of compared.
		if (s != null) {
			if (s.equals("1009")) { // 添加好友成功
				ToastUtil.showToast("添加好友成功,请等待对方确认");
			}

		}
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.friend_add);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_qr_sure_add_friend;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qrsm_sure_addfriend_confirm_button:
			String woId = CASApplication.getInstance().getSetting("woId");
			UserApi.getInstance().addFriend(this, woId, friendId);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Read before initViews, which puts it into the label; a missing extra is shown as the
		// text "null".
		friendId = getIntent().getStringExtra("woId");
		initViews();
	}
}
