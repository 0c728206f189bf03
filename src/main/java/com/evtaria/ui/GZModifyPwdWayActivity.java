/*
 * First step of password recovery. The next button reads the account text and, if it is non-empty,
 * starts GZModifyPwdActivity with the text under the "account" key, which that screen reads back.
 * handleResponse acts only on message 1012: it casts the response to HostInfoList and logs each
 * HostInfoBean.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.HostInfoBean;
import com.evtaria.model.HostInfoList;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GZModifyPwdWayActivity extends CASActivity implements View.OnClickListener {

	private EditText accountEdit;
	private Button nextButton;

	private void initViews() {
		accountEdit = (EditText) findViewById(R.id.authcode_input);
		nextButton = (Button) findViewById(R.id.login_modifypwd_next);
		nextButton.setOnClickListener(this);
		initListeners();
	}

	private void initListeners() {
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String ccode = response.getMessage();
		// The cast holds only if responses with message 1012 are HostInfoList instances; other
		// messages are ignored.
		if (ccode.equals("1012")) {
			HostInfoList hostInfoResponse = (HostInfoList) response;
			ArrayList<HostInfoBean> beans = hostInfoResponse.getItems();
			for (HostInfoBean bean : beans) {
				CasLog.error(bean.toString());
			}
		}
	}

	@Override
	public void initTitle() {
		titleTextView.setText(R.string.gz_account_modify_tilte);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.gz_account_modify_auth_layout;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_modifypwd_next:
			// The text is not trimmed, so spaces-only input passes the empty check and is
			// forwarded unchanged.
			String account = accountEdit.getText().toString();
			if (TextUtils.isEmpty(account)) {
				ToastUtil.showToast(R.string.gz_please_input_account);
				return;
			}
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("account", account);
			// The parameter map is the only channel to the next screen; its key must match the
			// extra name read there.
			IntentUtils.startActivity(this,
					GZModifyPwdActivity.class, parameters);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		initViews();
	}
}
