/*
 * Lets an owner set a new unlock password. A tap on the code button disables it, resets
 * countdownSeconds to 120, starts a one-second Timer running UnlockPwdCountdownTask and requests
 * the SMS code. A tap on confirm checks the three fields and sends the phone, the code and the MD5
 * of the password. handleCode fills the code field when the base class passes one in, and
 * handleResponse closes the screen on "1020".
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.ToastUtil;

import java.util.Timer;

/**
 * 设置开锁密码 (settings row incall_list_settings_module_title, owners only). The owner's phone gets
 * an SMS code (countdown on the button: UnlockPwdCountdownTask, CountdownTicker, CountdownFinisher); code
 * and new unlock password are then sent to the server.
 */
public class GZSetUnlockPwdActivity extends CASActivity implements View.OnClickListener {
	private EditText phoneEdit;
	private EditText codeEdit;
	private EditText pwdEdit;
	Button getCodeButton;
	/**
	 * Shared with the countdown task through this activity. It starts at 120 and is reset on every
	 * code request.
	 */
	int countdownSeconds = 120;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_set_unlock_pwd_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		codeEdit = (EditText) findViewById(R.id.et_code);
		pwdEdit = (EditText) findViewById(R.id.et_pwd);
		getCodeButton = (Button) findViewById(R.id.bu_getsms);
		phoneEdit.setText(CASApplication.getInstance().getSetting("mobilenum"));
		getCodeButton.setOnClickListener(this);
		((Button) findViewById(R.id.bu_sure)).setOnClickListener(this);
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.setting_lock);
	}

	@Override
	public void onClick(View v) {
		// Read for both buttons, because both need the phone as it is typed now, trimmed of
		// surrounding spaces.
		String phone = phoneEdit.getText().toString().trim();
		String woId = CASApplication.getInstance().getSetting("woId");
		switch (v.getId()) {
		case R.id.bu_getsms:
			if (TextUtils.isEmpty(phone)) {
				ToastUtil.showToast("手机号码不能为空");
				return;
			}
			// Disabled before the timer starts, so a second tap cannot start a second countdown
			// and request a second SMS.
			getCodeButton.setEnabled(false);
			countdownSeconds = 120;
			// With a delay of 0 and a period of 1000 ms, the first tick runs at once and then one
			// runs each second. java.util.Timer runs the task on its own thread, not on the UI
			// thread.
			new Timer().schedule(new UnlockPwdCountdownTask(this), 0L, 1000L);
			UserApi.getInstance().getAuthSms(this, phone, "0", "1", woId);
			break;
		case R.id.bu_sure:
			String code = codeEdit.getText().toString().trim();
			String pwd = pwdEdit.getText().toString().trim();
			// All three fields must be non-empty. A blank code, for example, shows the shared
			// error toast and sends nothing.
			if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
				ToastUtil.showToast(R.string.register_error_code_or_password_empty);
				return;
			}
			// Only the MD5 of the trimmed password is sent, never the typed text.
			UserApi.getInstance().setUnlockPwd(this, woId, phone, code, Md5Utils.md5(pwd));
			break;
		}
	}

	@Override
	public void handleCode(String code) {
		codeEdit.setText(code);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String message = response.getMessage();
		// For 1001 the API error text is shown and the screen stays open for another try.
		if ("1001".equals(message)) {
			ToastUtil.showToast(R.string.common_api_error_1001);
		} else if ("1020".equals(message)) {
			ToastUtil.showToast(R.string.modify_success);
			finish();
		}
	}
}
