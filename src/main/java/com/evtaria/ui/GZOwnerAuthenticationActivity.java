/*
 * Checks a phone number and SMS code before passing both on to GZHostInfoAuthActivity. The
 * get-code button starts a one-second countdown task and calls UserApi.getAuthSms, and handleCode
 * can fill the code box from an incoming SMS. Submitting checks the phone three ways. On success
 * it sends phone and code in a map to the next screen and closes this one. Server replies reach
 * handleResponse, which reacts only to message 1001.
 */
package com.evtaria.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.InputValidator;
import com.evtaria.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GZOwnerAuthenticationActivity extends CASActivity implements View.OnClickListener {
	private EditText phoneEditText;
	private EditText codeEditText;
	private Button submitButton;
	private String phoneNumber;
	Button getCodeButton;
	private String code;
	private Context context;

	int countdown = 120;

	// Mobile numbers starting with 13, 15 or 18 followed by 8 digits
	public static boolean isValidPhone(final String phone) {
		// Matches the whole string: 11 digits, made of a three-digit prefix 130–139, 150–159 or
		// 180–189 and then eight more digits. "13912345678" passes; "12912345678" and the
		// ten-digit "1391234567" fail.
		Pattern pattern = Pattern
				.compile("^((13[0-9])|(15[0-9])|(18[0-9]))\\d{8}$", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(phone);
		return matcher.matches();

	}

	private void initViews() {
		phoneEditText = (EditText) findViewById(R.id.owner_phone_num);
		codeEditText = (EditText) findViewById(R.id.owner_authentication_code_edittext);
		submitButton = (Button) findViewById(R.id.owner_authentication_submit_button);
		getCodeButton = (Button) findViewById(R.id.register_get_code_button);

		getCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

	}

	@Override
	protected void handleResponse(BaseResponse resp) {
		// Only message 1001 is handled, by showing the common API error string; every other
		// message is ignored here.
		if (resp.getMessage().equals("1001")) {
			ToastUtil.showToast(getResources().getString(R.string.common_api_error_1001));
		}

	}

	@Override
	public void handleCode(String smsVerifyCode) {
		// Copies the code passed in straight into the code field, replacing anything already
		// typed.
		codeEditText.setText(smsVerifyCode);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_owner_authentication;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.owner_authentication_header);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_get_code_button:
			// Trimmed before any check, so leading or trailing spaces neither block nor break
			// validation.
			phoneNumber = phoneEditText.getText().toString().trim();
			if (!TextUtils.isEmpty(phoneNumber)) {
				if (isValidPhone(phoneNumber)) {
					// The button stays disabled from here. countdown is reset to 120 before the
					// task is scheduled, and the Timer runs the task at once and then every 1000
					// ms.
					getCodeButton.setEnabled(false);
					countdown = 120;
					new Timer().schedule(new OwnerCountdownTask(this), 0L, 1000L);
					// The request is sent only after both checks pass; the woId setting identifies
					// the current account.
					UserApi.getInstance().getAuthSms(this, phoneNumber, "0", "1",
							CASApplication.getInstance().getSetting("woId"));
				} else {
					ToastUtil.showToast("请输入合法的手机号");
				}
			} else {
				ToastUtil.showToast("手机号码不能为空");
			}

			break;
		case R.id.owner_authentication_submit_button:
			code = codeEditText.getText().toString().trim();
			phoneNumber = phoneEditText.getText().toString().trim();
			// InputValidator runs before the empty checks, so an invalid phone is reported with
			// the resource message and the remaining checks are skipped.
			if (!InputValidator.isValid(phoneNumber)) {
				ToastUtil.showToast(R.string.common_error_phone_invalid);
				break;
			}
			if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phoneNumber)) {
				if (isValidPhone(phoneNumber)) {
					Map names = new HashMap();
					names.put("phone", phoneNumber);
					names.put("code", code);
					// context is this activity, set in onCreate. finish() removes this screen, so
					// Back from the host-info screen does not come back here.
					IntentUtils.startActivity(context, GZHostInfoAuthActivity.class, names);
					finish();
				} else {
					ToastUtil.showToast("请输入合法的手机号");
				}
			} else {
				ToastUtil.showToast(R.string.register_error_code_or_phone_empty);
			}

			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		initViews();
		// Set after initViews; only the click handlers read it, and they run after onCreate
		// returns.
		context = this;
	}

}
