/*
 * Item-click handler for GZSettingActivity's menu. It compares the clicked row's label in
 * activity.menuItems with string resources or fixed text. A match either opens another activity or
 * shows a two-button custom_diaolg dialog whose buttons get a paired confirm and cancel listener.
 * Matching goes by text, not position, so a label that matches no case does nothing. The dialog
 * listeners receive this object and reach the activity through its activity field.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

class SettingItemClickListener implements AdapterView.OnItemClickListener {
	final GZSettingActivity activity;

	SettingItemClickListener(GZSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		RelativeLayout localRelativeLayout;
		// Each branch returns after acting, so at most one action runs per click, and the first
		// matching label wins.
		if (activity.menuItems[paramInt].equals(activity.getResources().getString(R.string.personal_push_settings))) {
			IntentUtils.startActivity(activity.context,GZMessageSettingActivity.class, null);
			return;
		}
		// The exit entry shows a switch-account dialog; button1 confirms and button2 cancels, the
		// same wiring as the later dialogs.
		if (activity.menuItems[paramInt].equals(activity.getResources().getString(R.string.system_menu_exit))) {
			localRelativeLayout = (RelativeLayout) View.inflate(
					activity, R.layout.custom_diaolg, null);
			Dialog localDialog = new Dialog(activity, R.style.Dialog);
			((TextView) localRelativeLayout.findViewById(R.id.dialog_title))
					.setText("切换账号");
			((TextView) localRelativeLayout.findViewById(R.id.dialog_message2))
					.setText("您确定要切换账号吗");
			localDialog.setContentView(localRelativeLayout);
			((Button)localRelativeLayout.findViewById(R.id.button1)).setOnClickListener(new SwitchAccountConfirmListener( this, localDialog));
			((Button)localRelativeLayout.findViewById(R.id.button2)).setOnClickListener(new SwitchAccountCancelListener( this, localDialog));
			localDialog.show();
			return;
		}
		if (activity.menuItems[paramInt].equals(activity.getResources().getString(R.string.incall_list_settings_module_title))) {
			// The "identy" setting gates two entries: "0" blocks the unlock-password screen here,
			// and "1" blocks owner authentication below. Any other value lets both through.
			if ("0".equals(CASApplication.getInstance().getSetting("identy"))) {
				ToastUtil.showToast("请先进行业主认证");
				return;
			}
			IntentUtils.startActivity(activity.context,
					GZSetUnlockPwdActivity.class, null);
			return;
		}
		if (activity.menuItems[paramInt].equals(activity.getResources().getString(R.string.clean_cache_module_title))) {
			// The clean-cache entry uses the activity's own dialog instead of building one here.
			activity.showLogoutDialog();
			return;
		}
		if (activity.menuItems[paramInt].equals(activity.getResources().getString(R.string.login_info))) {
			IntentUtils.startActivity(activity, GZModifyLoginInfoActivity.class, null);
			return;
		}
		
		// This label is compared with a fixed string rather than a resource, so only that exact
		// text matches.
		if ("业主注销".equals(activity.menuItems[paramInt])) {
			localRelativeLayout = (RelativeLayout) View.inflate(
					activity, R.layout.custom_diaolg, null);
			Dialog localDialog = new Dialog(activity, R.style.Dialog);
			((TextView) localRelativeLayout.findViewById(R.id.dialog_title))
					.setText("业主注销");
			((TextView) localRelativeLayout.findViewById(R.id.dialog_message2))
					.setText("您确定要注销业主吗");
			localDialog.setContentView(localRelativeLayout);
			((Button)localRelativeLayout.findViewById(R.id.button1)).setOnClickListener(new CancelOwnerConfirmListener( this, localDialog));
			((Button)localRelativeLayout.findViewById(R.id.button2)).setOnClickListener(new CancelOwnerDismissListener( this, localDialog));
			localDialog.show();
			return;
		}
		
		if (activity.menuItems[paramInt].equals(activity.getString(R.string.auth_center_txt))) {
			if ("1".equals(CASApplication.getInstance().getSetting("identy"))) {
				ToastUtil.showToast("您已认证为业主,不可重复认证");
				return;
			}
			IntentUtils.startActivity(activity.context, GZOwnerAuthenticationActivity.class, null);
			// Only this branch finishes the settings screen after starting the next activity; the
			// other navigation branches leave it open.
			activity.finish();
			return;
		}
		
		if (activity.menuItems[paramInt].equals(activity.getString(R.string.restore_settings))) {
			// Built like the dialogs above: button1 writes the default settings and button2 only
			// dismisses.
			RelativeLayout localRelativeLayout2 = (RelativeLayout)View.inflate(activity,R.layout.custom_diaolg, null);
			Dialog localDialog2 = new Dialog(activity,R.style.Dialog);
			TextView localTextView2 = (TextView)localRelativeLayout2.findViewById(R.id.dialog_message2);
			((TextView)localRelativeLayout2.findViewById(R.id.dialog_title)).setText("恢复默认设置");
			localTextView2.setText("您确定要恢复默认设置吗");
			localDialog2.setContentView(localRelativeLayout2);
			((Button)localRelativeLayout2.findViewById(R.id.button1)).setOnClickListener(new RestoreDefaultConfirmListener( this, localDialog2));
			((Button)localRelativeLayout2.findViewById(R.id.button2)).setOnClickListener(new RestoreDefaultCancelListener( this, localDialog2));
			localDialog2.show();
			return;
		}
	}
}
