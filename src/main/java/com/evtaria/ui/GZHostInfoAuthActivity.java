/*
 * Lets the user pick one of their houses and register it as their own. onCreate asks UserApi for
 * the house list of the saved woId and the phone from the intent. handleResponse routes replies by
 * message code: one stores VoIP credentials and opens CommunityActivity, one rebuilds the list
 * rows from the returned houses, and one marks the user as identified, saves the chosen room's ids
 * and closes. The auth button sends the room at selectedIndex, and saveSelectedRoom later reads
 * the same index, so both must point at the same room.
 */
package com.evtaria.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ClientAuthInfo;
import com.evtaria.model.HostInfoBean;
import com.evtaria.model.HostInfoList;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GZHostInfoAuthActivity extends CASActivity implements View.OnClickListener {
	private ListView listView;
	List<HostAuthItem> houseItems;
	private Context context;
	/**
	 * Labels of the checked rows, rebuilt from houseItems on every refreshList.
	 */
	private List selectedNames;

	private void readIntentExtras() {
		phone = getIntent().getStringExtra("phone");
		code = getIntent().getStringExtra("code");
	}

	/**
	 * Matched to rows by position: row i, when checked, adds groupNames[i] to selectedNames.
	 */
	String[] groupNames = { "G1", "G2", "G3", "G4", "G5", "G6", "G7", "G8", "G9", "G10", "G11", "G12", "G13", "G14" };
	private HostAuthAdapter adapter;
	private ArrayList roomInfos;
	int selectedIndex;
	private String code;
	private String phone;

	/**
	 * Copies the id fields of the room at selectedIndex into settings under fixed keys. It runs
	 * only after the server accepts the update sent from onClick.
	 */
	private void saveSelectedRoom() {
		CASApplication manager = CASApplication.getInstance();
		HostInfoBean hostinfo = (HostInfoBean) roomInfos.get(selectedIndex);

		manager.putSetting("region", hostinfo.getRegionId());
		manager.putSetting("period", hostinfo.getPeriodId());
		manager.putSetting("unit", hostinfo.getUnitId());
		manager.putSetting("ridgepole", hostinfo.getRidgepoleId());
		manager.putSetting("floor", hostinfo.getFloorId());
		manager.putSetting("roomnum", hostinfo.getRoomnumId());
		manager.putSetting("projectId", hostinfo.getProjectId());
	}

	private void initViews() {

		listView = (ListView) findViewById(R.id.lv_hostlist);
		((Button) findViewById(R.id.auth_host_btn)).setOnClickListener(this);
		((Button) findViewById(R.id.cancel_host_auth_btn)).setOnClickListener(this);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String msg = response.getMessage();
		if ("101011".equals(msg)) {
			ClientAuthInfo authInfo = (ClientAuthInfo) response;
			CASApplication manager = CASApplication.getInstance();
			manager.putSetting("voipaccount", authInfo.getVoipaccount());
			manager.putSetting("voippasswd", authInfo.getVoippasswd());
			manager.putSetting("subaccount", authInfo.getSubaccount());
			manager.putSetting("subtoken", authInfo.getSubtoken());
			IntentUtils.startActivity(context, CommunityActivity.class, null);
		} else if (msg != null && msg.equals("1012")) {
			HostInfoList hostInfoList = (HostInfoList) response;
			// An empty hostlist leaves no item list at all: that is "no house" too.
			roomInfos = hostInfoList.getItems() != null ? hostInfoList.getItems() : new ArrayList();

			if (roomInfos != null && roomInfos.size() == 0) {
				ToastUtil.showToast(R.string.TXT_MSG_NO_HOUSE);
			}
			// The row list is reused across replies, so a later reply replaces the rows instead of
			// adding to them.
			if (houseItems == null) {
				houseItems = new ArrayList<HostAuthItem>();
			} else {
				houseItems.clear();
			}

			if (selectedNames == null) {
				selectedNames = new ArrayList();
			}

			for (Iterator iterator = roomInfos.iterator(); iterator.hasNext();) {
				HostInfoBean hostInfo = (HostInfoBean) iterator.next();
				String projectName = hostInfo.getProjectName();
				String period = hostInfo.getPeriod();
				String region = hostInfo.getRegion();
				String ridgepole = hostInfo.getRidgepole();
				String unit = hostInfo.getUnit();
				String floor = hostInfo.getFloor();
				String roomnum = hostInfo.getRoomnum();
				StringBuilder builder = new StringBuilder();
				builder.append(projectName).append(period).append(region).append(ridgepole).append(unit).append(floor).append(roomnum);
				// The last argument is true only for the first house, because houseItems is still
				// empty when that row is built.
				houseItems.add(new HostAuthItem(this, builder.toString(),
						(houseItems.size() == 0)));
			}

			// 刷新列表状态
			refreshList();
		} else if (msg != null && msg.equals("1013")) {
			CASApplication.getInstance().putSetting("identy", "1");
			ToastUtil.showToast(R.string.TXT_MSG_REG_AUTHSUCC);
			saveSelectedRoom();
			finish();
		}

	}

	@Override
	public void initTitle() {
		super.initTitle();

		titleTextView.setText(R.string.text_auth_hostinfo);
	}

	/**
	 * Creates the adapter on the first call and only notifies it afterwards, then rebuilds
	 * selectedNames from each row's checked flag.
	 */
	public void refreshList() {
		int count;
		if (adapter == null) {
			adapter = new HostAuthAdapter(this);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

		count = this.houseItems.size();

		// The list is cleared first, so it ends up holding exactly the labels of the checked rows,
		// in row order.
		this.selectedNames.clear();
		for (int i = 0; i < count; i++) {

			if (((HostAuthItem) houseItems.get(i)).checked) {
				this.selectedNames.add(groupNames[i]);
			} else {
				this.selectedNames.remove(groupNames[i]);
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.host_auth_layout;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId) {
		case R.id.auth_host_btn:
			// With no houses loaded the button does nothing. Otherwise the room at selectedIndex
			// is sent together with the saved woId, pwd and email, the phone and code from the
			// intent, and a fixed age of "1".
			if (roomInfos != null && roomInfos.size() > 0) {
				HostInfoBean hostinfo = (HostInfoBean) roomInfos.get(selectedIndex);
				CASApplication application = CASApplication.getInstance();
				String woId = application.getSetting("woId");
				String pwd = application.getSetting("pwd");
				String emailStr = application.getSetting("email");
				String phoneStr = phone;
				String age = "1";
				UserApi.getInstance().updateInfo(this, woId, pwd, phoneStr, age, emailStr, hostinfo.getPeriodId(),
						hostinfo.getRegionId(), hostinfo.getRidgepoleId(), hostinfo.getUnitId(), hostinfo.getFloorId(),
						hostinfo.getRoomnumId(), hostinfo.getProjectId(), application.getWifiMacAddress(), code);
			}
			break;
		case R.id.cancel_host_auth_btn:
			finish();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews runs first so that listView exists for the item listener and for refreshList.
		// readIntentExtras must come before getHostInfo, which needs phone.
		initViews();
		readIntentExtras();
		context = this;
		String woId = CASApplication.getInstance().getSetting("woId");
		UserApi.getInstance().getHostInfo(this, woId, phone);

		listView.setOnItemClickListener(new HostAuthItemClickListener(this));
	}

}
