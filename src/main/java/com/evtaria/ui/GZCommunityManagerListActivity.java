/*
 * onCreate hands managerList to CommunityManagerAdapter and sends findAdmins with the stored woId,
 * period and region. The reply comes back through handleResponse, which refills that same list and
 * tells the adapter to redraw. A tap reads the administrator at that position and passes its
 * details to the call screen.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.AdminBeanInfo;
import com.evtaria.model.AdminBeanList;
import com.evtaria.model.BaseResponse;
import com.evtaria.ui.voipcall.GZCallAdminActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子管理员: the administrators of the user's estate area (FindAdmins "1016" with the period and
 * region stored at login). Tapping one opens GZCallAdminActivity to call that administrator.
 */
public class GZCommunityManagerListActivity extends CASActivity implements AdapterView.OnItemClickListener {
	private List managerList = new ArrayList();
	private ListView managerListView;
	private CommunityManagerAdapter adapter;

	@Override
	protected void handleResponse(BaseResponse response) {
		String name = response.getMessage();
		// The null check comes first, since the message can be missing; replies with any other
		// code are ignored.
		if (name != null && name.equals("1016")) {
			// Cleared first, so a second reply replaces the rows instead of adding to them.
			managerList.clear();
			// getItems() stays null when the reply lists no administrator.
			List items = ((AdminBeanList) response).getItems();
			if (items != null) {
				managerList.addAll(items);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions index managerList directly: row 0 is the first administrator.
		AdminBeanInfo admin = (AdminBeanInfo) managerList.get(position);
		Intent intent = new Intent(this, GZCallAdminActivity.class);
		intent.putExtra("voip", admin.getVoip());
		intent.putExtra("name", admin.getAlias());
		// Shown by the call screens where a friend's woId would stand.
		intent.putExtra("manager", admin.getWoId());
		intent.putExtra("photobase64", admin.getPhotobase64());
		startActivity(intent);
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.admins);
	}

	@Override
	protected int getLayoutId() {
		// Reuses the family list layout; the list view keeps its lv_myfamily_listview id.
		return R.layout.gz_family_list_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		managerListView = (ListView) findViewById(R.id.lv_myfamily_listview);
		adapter = new CommunityManagerAdapter(this, managerList);
		managerListView.setAdapter(adapter);
		managerListView.setOnItemClickListener(this);
		// The request goes out last, after the adapter is set, so its reply never meets a null
		// adapter.
		CASApplication app = CASApplication.getInstance();
		UserApi.getInstance().findAdmins(this, app.getSetting("woId"), app.getSetting("period"),
				app.getSetting("region"));
	}
}
