/*
 * Account-switch entry screen. On creation it registers with ActivityManager and tears down the
 * previous session: the voice device, voice and group credentials, and the IM database. The user
 * enters a phone number or email, which is validated locally and then checked with checkRegister.
 * A "1004" reply with detail "000000" saves woId and account as settings, opens the login screen
 * with them as extras, and starts caching the avatar. When the handler receives code 4202,
 * goToRegisterIfNeeded opens registration with the account and its kind.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.brinofen.phone.core.voice.CCPCall;
import com.brinofen.phone.core.voice.Device;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.core.UserApi;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.GroupConfig;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.AccountInfoResponse;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.InputValidator;
import com.evtaria.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换帐号页面
 */
public class GZSwitchAccountActivity extends CASActivity implements
		OnClickListener {
	private EditText accountInput;
	private Button nextButton;
	/**
	 * Trimmed input from the last click; handleResponse and goToRegisterIfNeeded both read it, so
	 * it stays null until the user has submitted once.
	 */
	private String account;

	@Override
	public int getTitleResId() {
		return -1;
	}

	@Override
	public boolean isBackEnabled() {
		return super.isBackEnabled();
	}
	/**
	 * 登出上一次登录的帐号
	 */
	private void logoutPreviousAccount() {
		// The voice device is shut down and released only if one exists; the credential fields are
		// cleared in every case.
		Device device = VoiceCallManager.getInstance().getDevice();
		if (device != null) {
			CCPCall.shutdown();
			device.release();
		}
		VoiceCallManager.selfAccount = "";
		VoiceCallManager.password = "";
		VoiceCallManager.subAccountId = "";
		VoiceCallManager.subAccountPassword = "";
		GroupConfig.account = "";
		GroupConfig.password = "";
		/**
		 * 关闭数据库
		 */
		IMSQLManager.getInstance().close();
	}

	private void initViews() {
		accountInput = (EditText) findViewById(R.id.enter_account);
		nextButton = (Button) findViewById(R.id.change_account_next_button);
		nextButton.setOnClickListener(this);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		/**
		 * 查询是否注册
		 */
		if (response.getMessage().equals("1004")
				&& response.getDetail().equals("000000")) {
			// The cast relies on a "1004" reply always being an AccountInfoResponse; any other
			// type throws, and the handler's catch logs it.
			AccountInfoResponse accountinfo = (AccountInfoResponse) response;	
			String photoUrl = accountinfo.getPhotoUrl();
			Map<String, String> extra = new HashMap<String, String>();
			extra.put("woId", accountinfo.getWoId());
			extra.put("account", account);
			extra.put("photoUrl", accountinfo.getPhotoUrl());
			
			// woId and account go both into the intent extras and into persistent settings.
			CASApplication.getInstance().putSetting("woId", accountinfo.getWoId());
			CASApplication.getInstance().putSetting("account", account);
			IntentUtils.startActivity(this, GZLoginAcivity.class, extra);
			/**
			 * 下载头像
			 */
			if (!StringUtils.isEmpty(photoUrl)) {
				// The cache file path is the cache directory concatenated with the URL's md5, so
				// the same URL always maps to the same file; the download starts after the login
				// screen is launched and nothing here waits for it.
				String photoUrlMd5 = ImageCacheUtils.getCacheDir().concat(
						ImageCacheUtils.md5(photoUrl));
				ImageCacheUtils.loadBitmapOrDownload(photoUrlMd5, photoUrl,
						null);
			}
		}
	}

	@Override
	public void initTitle() {
		super.initTitle();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gz_switchaccount;
	}

	@Override
	public void goToRegisterIfNeeded() {
		super.goToRegisterIfNeeded();
		// Uses the same "@" split as onClick; an account failing its validator opens nothing. The
		// "phone" extra also carries an email, and "flag" tells the two apart.
		if (account.contains("@")) {
			if (InputValidator.isEmail(account)) {
				Map<String, String> extra = new HashMap<String, String>();
				extra.put("phone", account);
				extra.put("flag", "email");
				IntentUtils.startActivity(this, GZRegisterMasterActivity.class, extra);
			}
		} else {
			if (InputValidator.isPhoneNumber(account)) {
				Map<String, String> extra = new HashMap<String, String>();
				extra.put("phone", account);
				extra.put("flag", "phone");
				IntentUtils.startActivity(this, GZRegisterMasterActivity.class, extra);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.change_account_next_button:
			// Assigned before validation, so even rejected input replaces the previously stored
			// account.
			account = accountInput.getText().toString().trim();
			if (TextUtils.isEmpty(account)) {
				ToastUtil.showToast(R.string.account_empty);
				return;
			} else if (!account.contains("@")) {
				if (!InputValidator.isPhoneNumber(account)) {
					ToastUtil.showToast("请输入合法的手机号码");
					return;
				}
			} else {
				if (!InputValidator.isEmail(account)) {
					ToastUtil.showToast("请输入合法的邮箱号码");
					return;
				}
			}
			/**
			 * 查询帐号是否存在
			 */
			String type = account.contains("@") ? "0" : "1";
			UserApi.getInstance().checkRegister(this, account, type);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		initViews();
		ActivityManager.getInstance().addActivity(this);
		// Runs on every creation of this screen, so the old session is cleared before any new
		// account is checked.
		logoutPreviousAccount();
	}
}
