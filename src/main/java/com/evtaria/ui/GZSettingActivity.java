/*
 * Shows the settings menu. onCreate builds menuItems from string resources plus one literal row
 * text, feeds it to SettingsAdapter, and leaves each tap to SettingItemClickListener, which picks
 * the action by the row's text. showLogoutDialog builds the clear-cache confirmation with
 * ClearCacheConfirmListener and ClearCacheCancelListener, each given the dialog. handleResponse
 * handles the answers to actions started from the rows: "1006" moves to the account switcher, and
 * "1013" drops the owner data.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.ActivityManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

/**
 * 设置界面. The rows are told apart by their text (SettingItemClickListener), so menuItems holds
 * exactly the texts that listener compares with.
 */
public class GZSettingActivity extends CASActivity {
	/**
	 * The activity itself, kept so the helpers given this activity can use it as a Context.
	 */
	Context context;
	String[] menuItems;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_setting_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The array order is the order on screen. "业主注销" is a literal rather than a resource, so
		// the listener must compare against the same literal.
		menuItems = new String[] { getString(R.string.personal_push_settings),
				getString(R.string.system_menu_exit),
				getString(R.string.incall_list_settings_module_title),
				getString(R.string.clean_cache_module_title),
				getString(R.string.login_info), "业主注销",
				getString(R.string.auth_center_txt),
				getString(R.string.restore_settings) };
		ListView listView = (ListView) findViewById(R.id.lv_setting);
		listView.setAdapter(new SettingsAdapter(this));
		listView.setOnItemClickListener(new SettingItemClickListener(this));
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.personal_setting_title);
	}

	/**
	 * The clear-cache confirm dialog (row clean_cache_module_title).
	 */
	void showLogoutDialog() {
		RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.custom_diaolg, null);
		Dialog dialog = new Dialog(this, R.style.Dialog);
		((TextView) layout.findViewById(R.id.dialog_title)).setText("清除缓存");
		((TextView) layout.findViewById(R.id.dialog_message2)).setText("您确定要清除缓存吗");
		// The title and message are set on the inflated layout before it becomes the dialog's
		// whole content.
		dialog.setContentView(layout);
		((Button) layout.findViewById(R.id.button1)).setOnClickListener(new ClearCacheConfirmListener(this, dialog));
		((Button) layout.findViewById(R.id.button2)).setOnClickListener(new ClearCacheCancelListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String message = response.getMessage();
		if ("1006".equals(message)) {
			// Logged out: the next account starts without this one's password.
			CASApplication.getInstance().putSetting("pwd", "");
			// The switcher is started first, and only then is every tracked activity finished.
			IntentUtils.startActivity(this, GZSwitchAccountActivity.class, null);
			ActivityManager.getInstance().finishAllActivities();
		} else if ("1013".equals(message)) {
			// No longer an owner: the house chosen at authentication is dropped.
			CASApplication application = CASApplication.getInstance();
			// identy "0" marks the user as not an owner. The blanked room fields are the ones
			// GZFamilyListActivity sends to searchFriend, so its later searches carry empty
			// values.
			application.putSetting("identy", "0");
			application.putSetting("region", "");
			application.putSetting("period", "");
			application.putSetting("unit", "");
			application.putSetting("ridgepole", "");
			application.putSetting("floor", "");
			application.putSetting("roomnum", "");
			application.putSetting("projectId", "");
			ToastUtil.showToast("业主注销成功");
		}
	}
}
