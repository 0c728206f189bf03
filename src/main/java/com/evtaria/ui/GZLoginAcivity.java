/*
 * Signs a known account in with its password and restores the voice-call session. onCreate reads
 * woId, account and the photo URL from the intent, shows the cached avatar and starts the location
 * client. When a woId and password are already saved, it masks the password field and shows a
 * loading dialog for automatic sign-in. A tap on the login button hashes the password and calls
 * clientAuth. handleResponse stores the returned profile, and restoreSession passes the
 * credentials to VoiceCallManager and GroupConfig.
 */
package com.evtaria.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.k;
import com.baidu.location.p;
import com.baidu.location.r;
import com.brinofen.phone.core.voice.CCPCall;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.core.ErrorListener;
import com.evtaria.core.UserApi;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.core.group.GroupConfig;
import com.evtaria.dialog.LoadingDialog;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.ui.settings.Prefs;
import com.evtaria.utils.DrawableUtils;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.Md5Utils;
import com.evtaria.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class GZLoginAcivity extends CASActivity implements View.OnClickListener, ErrorListener {
	private TextView accountView;
	private TextView forgotPwdView;
	EditText passwordEdit;
	private Button loginButton;
	public LoadingDialog loadingDialog;
	String account;
	private ImageView avatarView;
	private String photoUrl;
	private Context context;
	String woId;
	/**
	 * Always holds the MD5 hash, either from onClick or from the saved pwd setting; handleResponse
	 * stores it back under pwd.
	 */
	String password;
	public LoginLocationListener locationListener;
	public k locationClient;

	/**
	 * Reads the credentials back from settings, so it must run after handleResponse has written
	 * them. The voice SDK is initialized only when CCPCall reports that it is not yet initialized.
	 */
	private void restoreSession() {
		String selfAccount = CASApplication.getInstance().getSetting("voipaccount");
		String password = CASApplication.getInstance().getSetting("voippasswd");
		String sidSubAccount = CASApplication.getInstance().getSetting("subaccount");
		String subToken = CASApplication.getInstance().getSetting("subtoken");

		VoiceCallManager.subAccountId = sidSubAccount;
		VoiceCallManager.subAccountPassword = subToken;
		VoiceCallManager.selfAccount = selfAccount;
		VoiceCallManager.password = password;
		GroupConfig.subAccountSid = sidSubAccount;
		GroupConfig.subAccountToken = subToken;
		if (!CCPCall.isInitialized()) {
			VoiceCallManager.getInstance().initialize(this);
		}
	}

	private void initViews() {

		accountView = (TextView) findViewById(R.id.tv_account);
		forgotPwdView = (TextView) findViewById(R.id.tv_forgot_pwd);
		passwordEdit = (EditText) findViewById(R.id.et_pwd);

		loginButton = (Button) findViewById(R.id.bt_login);
		accountView.setText(account);
		avatarView = (ImageView) findViewById(R.id.collapsing_avatar);
		loginButton.setOnClickListener(this);

		forgotPwdView.setOnClickListener(this);
	}

	@Override
	public void onError(int error, String msg) {

		// Any error dismisses the loading dialog first, whatever its code.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		switch (error) {
		// Opens CommunityActivity with the woId only when loggingEnabled is set, which
		// handleResponse does after a successful sign-in. The connection check is scheduled in
		// either case.
		case 8192:

			Map<String, Object> input = new HashMap<String, Object>();
			input.put("woId", woId);
			if (CASApplication.loggingEnabled) {
				IntentUtils.startActivity(this, CommunityActivity.class, input);
			}
			CASApplication.getInstance().scheduleConnectionCheck();
			break;
		case 8194:

			CCPCall.shutdown();
			break;
		case 8202:

			ToastUtil.showToast("sdk初始化错误！");
			break;
		}
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String msg = response.getMessage();
		// Every profile field is copied into settings before restoreSession, which reads four of
		// them back.
		if (msg.equals("101011")) {
			ClientAuthInfo authInfo = (ClientAuthInfo) response;
			CASApplication manager = CASApplication.getInstance();
			manager.putSetting("voipaccount", authInfo.getVoipaccount());
			manager.putSetting("voippasswd", authInfo.getVoippasswd());
			manager.putSetting("subaccount", authInfo.getSubaccount());
			manager.putSetting("subtoken", authInfo.getSubtoken());
			manager.putSetting("age", authInfo.getAge());
			manager.putSetting("alias", authInfo.getAlias());
			manager.putSetting("sex", authInfo.getSex());
			manager.putSetting("signature", authInfo.getSignature());
			manager.putSetting("identy", authInfo.getIdenty());
			manager.putSetting("mobilenum", authInfo.getMobile());
			manager.putSetting("photobase64", authInfo.getPhotobase64());
			manager.putSetting("phototype", authInfo.getPhototype());
			manager.putSetting("pwd", password);
			manager.putSetting("email", authInfo.getEmail());
			manager.putSetting("period", authInfo.getPeriodId());
			manager.putSetting("region", authInfo.getRegionId());
			manager.putSetting("unit", authInfo.getUnitId());
			manager.putSetting("roomnum", authInfo.getRoomnumId());
			manager.putSetting("floor", authInfo.getFloorId());
			manager.putSetting("projectId", authInfo.getProjectId());
			manager.putSetting("ridgepole", authInfo.getRidgepoleId());
			manager.putSetting("mobile", authInfo.getMobile());
			// woId comes from the intent or from the saved preferences, not from the reply.
			CASApplication.getInstance().putSetting("woId", woId);
			restoreSession();
			CASApplication.loggingEnabled = true;
			String afterdecode64 = authInfo.getPhotobase64();
			// Creates the avatar folder on external storage if it is missing. A default picture is
			// written there as userhead.jpg at full JPEG quality only when the reply has no photo.
			File file = new File(Environment.getExternalStorageDirectory(), "gzcommunity/userheadpic");

			if (!file.exists()) {
				file.mkdirs();
			}
			try {

				// 没有头像时保存默认头像
				if (TextUtils.isEmpty(afterdecode64)) {
					Drawable afterdecodeDrawable;
					afterdecodeDrawable = getResources().getDrawable(R.drawable.cas_user_default);
					Bitmap afterbitmap;
					afterbitmap = DrawableUtils.toBitmap(afterdecodeDrawable);
					afterbitmap.compress(
							Bitmap.CompressFormat.JPEG,
							100,
							new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath()
									+ "/gzcommunity/userheadpic/userhead.jpg"));
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.text_login_title);
	}

	/**
	 * Builds the option object for locationClient from three settings. onCreate calls it after
	 * registering the listener and before the no-argument locationClient.b().
	 */
	@SuppressWarnings({ "deprecation", "static-access" })
	public void startLocation() {
		p option = new p();
		option.a(r.Hight_Accuracy);
		option.a("gcj02");
		option.a(2000);
		locationClient.a(option);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public boolean isToolbarEnabled() {
		return false;
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		switch (vid) {
		case R.id.bt_login:

			// An empty field stops here with a hint and sends no request.
			if (TextUtils.isEmpty(passwordEdit.getText())) {
				ToastUtil.showToast(R.string.input_pwd);
				return;
			}
			// The hash of the trimmed input, not the typed text, is sent and later saved.
			password = Md5Utils.md5(passwordEdit.getText().toString().trim());
			loadingDialog = LoadingDialog.createAndShow(this, "正在登录...", true, 0,
					null);
			// lat and lon are read from settings at tap time, not from the location client
			// directly.
			String lat = CASApplication.getInstance().getSetting("lat");
			String lon = CASApplication.getInstance().getSetting("lon");
			UserApi.getInstance().clientAuth(this, woId, password, account, lat, lon);
			hideKeyboard();
			break;

		case R.id.tv_forgot_pwd:

			// The forgot-password link passes the current account on to GZModifyPwdActivity.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("account", account);
			IntentUtils.startActivity(context, GZModifyPwdActivity.class, map);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Intent data = getIntent();
		woId = data.getStringExtra("woId");
		account = data.getStringExtra("account");
		photoUrl = data.getStringExtra("photoUrl");
		initViews();
		try {
			Bitmap bitmap = null;
			// The avatar is looked up in the image cache under the MD5 of its URL. A missing URL
			// or a cache miss shows a fixed drawable, and a read failure is only logged.
			if (!TextUtils.isEmpty(photoUrl)) {
				bitmap = ImageCacheUtils.loadBitmap(ImageCacheUtils.getCacheDir()
						.concat(ImageCacheUtils.md5(photoUrl)));
			}
			if (bitmap != null) {
				avatarView.setImageBitmap(bitmap);
			} else {
				avatarView.setImageResource(R.drawable.bd_location_success);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		locationClient = new k(getApplicationContext());
		locationListener = new LoginLocationListener(this);
		locationClient.b(locationListener);
		startLocation();
		locationClient.b();
		// 已保存登录信息时自动登录
		if (!TextUtils.isEmpty(Prefs.getPreferences().getString("woId", ""))
				&& !TextUtils.isEmpty(CASApplication.getInstance().getSetting("pwd"))) {
			// The saved pwd is already hashed, so it is reused as it is and the field only shows a
			// mask.
			password = CASApplication.getInstance().getSetting("pwd");
			passwordEdit.setText("******");
			// The saved woId replaces the one from the intent for this sign-in.
			woId = Prefs.getPreferences().getString("woId", "");
			// This dialog gets cancel and dismiss listeners, which the dialog in onClick does not.
			loadingDialog = LoadingDialog.createAndShow(this, "正在登录...", true, 0,
					new LoginCancelListener(this));
			loadingDialog.setOnDismissListener(new LoginDismissListener(this));
		}

		// Registers for onError callbacks; onDestroy clears this so a destroyed screen receives no
		// calls.
		VoiceCallManager.getInstance().setListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VoiceCallManager.getInstance().setListener((ErrorListener) null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back leaves the whole app through ActivityManager, and the key is still passed to
			// super afterwards.
			ActivityManager.getInstance().exitApp();
		}
		return super.onKeyDown(keyCode, event);
	}
}
