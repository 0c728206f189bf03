/*
 * Shows one group found by search, loads its notice and lets the user apply to join it. initViews
 * reads the ImGroup passed as the "group" extra and caches it locally. requestGroupInfo starts
 * task 970204, which onGroupEvent turns into queryGroupInfo, and onGroupInfoResult fills the
 * notice. A tap on the join button starts task 970205, which onGroupEvent sends as applyJoinGroup,
 * and onApplyResult shows a toast on success. Both requests read group.groupId, so initViews must
 * run before either one.
 */
package com.evtaria.core.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.StringUtils;
import com.evtaria.utils.ToastUtil;

import java.sql.SQLException;

public class GZShowSearchGroupActivity extends GroupBaseActivity{
	
	private TextView noticeView;
	private TextView nameView;
	private ImGroup group;
	private Button btn_joinGroup;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_showsearchgroup;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.initTitleBar();
		initViews();		
		requestGroupInfo();
	}

	private void initViews() {
		// The "group" extra is required: without it, the groupName read on the next lines fails.
		group = (ImGroup) getIntent().getSerializableExtra("group");
		nameView = (TextView) findViewById(R.id.tv_name);
		noticeView = (TextView) findViewById(R.id.tv_notice);
		nameView.setText("群组名:" + group.groupName);
		try {
			// The group is cached locally before its details arrive, and a failed insert is only
			// logged.
			IMSQLManager.getInstance().insertGroup(group);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		btn_joinGroup = (Button) findViewById(R.id.btn_joinGroup);
		btn_joinGroup.setText("申请加入该群");
		btn_joinGroup.setVisibility(View.VISIBLE);
	}
	
	private void requestGroupInfo(){
		showProgress("");
		CallbackThread callbackThread = new CallbackThread(970204, this);
		// The groupId travels as an extra and onGroupEvent removes it. The type codes 970204 and
		// 970205 must match the checks there.
		callbackThread.putExtra("groupId", group.groupId);
		executeTask(callbackThread);
	}
	
	@Override
	protected void onGroupInfoResult(ResultCode result, ImGroup groupInfo) {
		hideProgress();
		super.onGroupInfoResult(result, groupInfo);
		// On failure the notice view is left unchanged, though progress is still hidden.
		if (result == ResultCode.Success) {

			// An empty intro still shows the notice label with nothing after it.
			if (StringUtils.isEmpty(groupInfo.intro))
				noticeView.setText("群公告:");
			else
				noticeView.setText("群公告:" + groupInfo.intro);
		}
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_joinGroup://申领加入群，等待群主审批加入群
			CharSequence text = ((Button)v).getText();
			// The button's text acts as the joined state: when it reads the already-joined label,
			// the tap does nothing.
			if(!"已加入该群".equals(text)){
				// Passing null means no applyReason extra is attached to the request.
				sendJoinRequest(null);
			}
			break;
			
		default:
			break;
		}
	}
	
    /**
     * 用户申领加入该群，等待群主审核通过
     */
	private void sendJoinRequest(String applyReason) {
		showProgress("");
		CallbackThread callbackThread = new CallbackThread(970205, this);
		callbackThread.putExtra("groupId", group.groupId);
		// TextUtils.isEmpty covers both null and "", so the reason is attached only when it has
		// text.
		if (!TextUtils.isEmpty(applyReason)){
			callbackThread.putExtra("applyReason", applyReason);
		}				
		executeTask(callbackThread);
	}
	
	@Override
	public void initTitle() {
		titleTextView.setText("群组详情");
	}
	
	@Override
	protected void onApplyResult(ResultCode result) {
		super.onApplyResult(result);
		hideProgress();
		// A failed application closes the progress indicator without any message.
		if (result == ResultCode.Success) {
			ToastUtil.showToast("申请加入群组成功,等待群主认证");
		}
	}
	
    @Override
    public void onGroupEvent(CallbackThread callbackThread) {
    	super.onGroupEvent(callbackThread);
    	
		int type = callbackThread.getType();
		if (type == 970205) {
			// The id is read and removed from the thread's extras in one call.
			String groupId = (String) callbackThread.removeExtra("groupId");
			// The applicant is identified by the application's "alias" setting.
			String fromMobile = CASApplication.getInstance().getSetting("alias");
			GroupManager.getInstance().applyJoinGroup(groupId, fromMobile);											//发送请求加群消息
		}else if (type == 970204) {
			String groupId = (String) callbackThread.removeExtra("groupId");
			GroupManager.getInstance().queryGroupInfo(groupId);
		}
    }	
}
