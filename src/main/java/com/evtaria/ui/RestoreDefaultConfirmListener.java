/*
 * Confirm button of the restore-default-settings dialog. It writes "1" to isMessage, isVoice and
 * isVibrate and points the ringtone setting at the system default notification URI, named "跟随系统".
 * It then shows a toast and dismisses the dialog.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.media.RingtoneManager;
import android.view.View;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.utils.ToastUtil;

class RestoreDefaultConfirmListener implements View.OnClickListener {
	RestoreDefaultConfirmListener(
			SettingItemClickListener paramSettingItemClickListener,
			Dialog paramDialog) {
		parent = paramSettingItemClickListener;
		dialog = paramDialog;
	}

	final SettingItemClickListener parent;
	private final Dialog dialog;

	@Override
	public void onClick(View paramView) {
		CASApplication.getInstance().putSetting("isMessage", "1");
		CASApplication.getInstance().putSetting("isVoice", "1");
		CASApplication.getInstance().putSetting("isVibrate", "1");
		// The URI is stored as a string, and its name matches the label RingtoneListAdapter shows
		// for its row 0.
		CASApplication.getInstance().putSetting("settings.ringtone",
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
						.toString());
		CASApplication.getInstance().putSetting("settings.ringtone.name",
				"跟随系统");
		ToastUtil.showToast(R.string.restore_setting_okay);
		dialog.dismiss();
	}
}
