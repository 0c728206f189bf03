/*
 * Finishes account registration in one of two modes chosen by the flag extra. "phone" shows the
 * phone layout and registers with the phone and SMS code. Any other value hides that layout and
 * registers with the intent's phone passed as the last argument. The get-code button starts a
 * countdown task and requests an SMS for the intent's phone, and handleCode can fill in the code.
 * A 1002 reply saves the new woId and hashed password, resets profile settings and opens the
 * profile editor.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.AccountInfoResponse;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.utils.DebugLog;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.InputValidator;
import com.evtaria.utils.ToastUtil;

import java.util.Timer;

public class GZRegisterMasterActivity extends CASActivity {
	private EditText codeEditText;
	private EditText passwordEditText;
	Button sendCodeButton;
	private String phone;

	private String flag;
	private LinearLayout phoneLayout;
	private TextView titleText;
	int countdown = 120;

	private void initViews() {
		phoneLayout = (LinearLayout) findViewById(R.id.phone_number_layout);
		codeEditText = (EditText) findViewById(R.id.register_verify_code_edittext);
		passwordEditText = (EditText) findViewById(R.id.register_password_edittext);
		sendCodeButton = (Button) findViewById(R.id.register_get_code_button);
		titleText = (TextView) findViewById(R.id.register_title);
		// flag is dereferenced, so readIntentExtras must run first and the intent must carry a
		// flag.
		if (!flag.equals("phone")) {
			phoneLayout.setVisibility(View.GONE);
			titleText.setText(R.string.register_txt);
		} else {
			titleText.setText(R.string.register_master_txt);
		}
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		phone = intent.getStringExtra("phone");
		flag = intent.getStringExtra("flag");
	}

	@Override
	protected void handleResponse(BaseResponse resp) {
		String s = resp.getMessage();
		// 1001 shows the shared API error and 1002 is the success path; other messages are
		// ignored.
		if (s.equals("1001")) {
			String errorString = getResources().getString(R.string.common_api_error_1001);
			ToastUtil.showToast(errorString);
		} else if (s.equals("1002")) {
			ToastUtil.showToast(R.string.register_result_success_txt);
			String wo_Id = ((AccountInfoResponse) resp).getWoId();
			DebugLog.debug("GZRegisterMasterActivity", wo_Id);
			CASApplication.getInstance().putSetting("alias", "");
			// Stored as the MD5 of the trimmed password, the same value that was sent to
			// registerUser.
			CASApplication.getInstance().putSetting("pwd",
					Md5Utils.md5(passwordEditText.getText().toString().trim()));
			// The same hash, the returned woId and the phone, as account, are also committed to
			// Prefs.
			Prefs.getEditor()
					.putString("pwd", Md5Utils.md5(passwordEditText.getText().toString().trim()))
					.putString("woId", wo_Id)
					.putString("account", phone).commit();
			CASApplication.getInstance().putSetting("alias", "");
			CASApplication.getInstance().putSetting("sex", "0");
			CASApplication.getInstance().putSetting("age", "");
			CASApplication.getInstance().putSetting("signature", "");
			CASApplication.getInstance().putSetting("isRegister", "1");
			// alias was set to "" just above, so unless getSetting returns something else,
			// openModifyUserInfo is called with an empty string.
			if (TextUtils.isEmpty(CASApplication.getInstance().getSetting("alias"))) {
				openModifyUserInfo("");
			}
		}
	}

	@Override
	public void handleCode(String smsVerifyCode) {
		codeEditText.setText(smsVerifyCode);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register_master;
	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.register_get_code_button:
			// 点击之后将按钮设置为不可用
			sendCodeButton.setEnabled(false);
			// Reset before scheduling, so every press restarts from 120; the Timer runs the task
			// at once and then each second.
			countdown = 120;
			new Timer().schedule(new RegisterCountdownTask(this), 0L, 1000L);

			// Uses the phone from the intent as it is; no format check is made on this screen.
			UserApi.getInstance().getAuthSms(this, phone, "0", "0", "");
			break;

		case R.id.register_button:
			String password = passwordEditText.getText().toString().trim();
			String code = codeEditText.getText().toString().trim();
			// The password check comes first, so an invalid password is reported even when the
			// code is missing; the later empty check only sees passwords isValidPassword accepted.
			if (!InputValidator.isValidPassword(password)) {
				ToastUtil.showToast("输入合法的密码");
			} else {
				if (!flag.equals("phone")) {
					if (TextUtils.isEmpty(password)) {

						ToastUtil.showToast(R.string.register_error_password_empty);
					} else {
						// Non-phone mode sends an empty phone and code, the Wi-Fi MAC address, and
						// the phone from the intent in the last position.
						UserApi.getInstance().registerUser(this, "", "0", "", Md5Utils.md5(password),
								CASApplication.getInstance().getWifiMacAddress(), "0", phone);

					}
				} else {
					if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(code)) {
						// Phone mode needs both password and code; it sends the device MAC and an
						// empty last argument.
						UserApi.getInstance().registerUser(this, phone, "0", code, Md5Utils.md5(password),
								CASApplication.getInstance().getDeviceMac(), "1", "");
					} else {
						ToastUtil.showToast(R.string.register_error_code_or_password_empty);
					}
				}
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras are read before initViews because initViews branches on flag.
		readIntentExtras();
		initViews();
	}
}
