/*
 * Shows the installed version name and a menu list built from the about_menu_items string array,
 * using AboutMenuAdapter and AboutItemClickListener. Version-check answers arrive in
 * handleResponse as "1007": a matching version shows a toast, and a different one opens an update
 * dialog.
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
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.utils.ToastUtil;

/**
 * 关于界面
 */
public class GZAboutActivity extends CASActivity
{	
	private TextView versionView;
	private ListView aboutListView;
	Context aboutContext;
	/**
	 * Labels from R.array.about_menu_items, loaded in initViews.
	 */
	String[] menuItems;
	/**
	 * The stored woId setting, read in initViews.
	 */
	String userId;
	
	@Override
	protected int getLayoutId() {
		return R.layout.about;
	}
    
	/**
	 * aboutContext is set after initViews, which does not use it. The update dialog in
	 * handleResponse inflates with it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		aboutContext = this;
	}

	private void initViews() {
		userId = CASApplication.getInstance().getSetting("woId");
		versionView = (TextView)findViewById(R.id.tv_setting_about_save_version);
		// The label is prefixed to the version name that CASApplication reports.
		versionView.setText("当前版本:"+CASApplication.getInstance().getAppVersionName());
		aboutListView = (ListView)findViewById(R.id.about_listview);
		menuItems = getResources().getStringArray(R.array.about_menu_items);
		aboutListView.setAdapter(new AboutMenuAdapter(this));
	    aboutListView.setHeaderDividersEnabled(true);
	    aboutListView.setOnItemClickListener(new AboutItemClickListener(this));
	}
    
	/**
	 * Only "1007" has an effect, and it requires the response to be a ClientAuthInfo. Every other
	 * message, including "1029", does nothing.
	 */
	@Override
	protected void handleResponse(BaseResponse response) {
		String message = response.getMessage();
		if ("1007".equals(message)) {
			ClientAuthInfo info = (ClientAuthInfo)response;
			String appVersionName = CASApplication.getInstance().getAppVersionName();
			// The names are compared as strings, so any mismatch, older or newer, opens the
			// dialog.
			if(appVersionName.equals(info.getClientversion())){
				ToastUtil.showToast(R.string.newest_version);
			}else{
				RelativeLayout ll = (RelativeLayout) View.inflate(aboutContext,R.layout.logout_layout, null);
				((TextView)ll.findViewById(R.id.tv_logout_text)).setText(R.string.xy_new_update);
				Dialog updateDialog = new Dialog(aboutContext, R.style.prompt_dialog);
				updateDialog.setContentView(ll);
				((Button)ll.findViewById(R.id.bt_logout1_sure)).setOnClickListener(new ApkDownloadClickListener(this, updateDialog,info));
				((Button)ll.findViewById(R.id.bt_logout1_cancel)).setOnClickListener(new DismissClickListener(this, updateDialog));
				updateDialog.show();
			}
		}else if(message != null&& message.equals("1029")){
		}
	}
	
	/**
	 * titleTextView is the inherited title field, and this screen replaces its text with the about
	 * label.
	 */
	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.xy_about_sign);
	}
}
