package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;

import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.ToastUtil;

import java.sql.SQLException;

/**
 * Confirm button of the clear-cache dialog. The dialog closes first, so either toast shows without
 * it.
 */
class ClearCacheConfirmListener implements View.OnClickListener {
	ClearCacheConfirmListener(GZSettingActivity paramCustomProgressDailog,
			Dialog paramDialog) {
		activity = paramCustomProgressDailog;
		localDialog = paramDialog;
	}

	final GZSettingActivity activity;
	private final Dialog localDialog;

	@Override
	public void onClick(View paramView) {
		localDialog.dismiss();
		try {
			IMSQLManager.getInstance().deleteAllMessages();
			ToastUtil.showToast(R.string.caches_cleared);
			return;
		} catch (SQLException localSQLException) {
			ToastUtil.showToast(R.string.fail_del_caches);
		}
	}
}
