/*
 * Lists system messages (friend requests) and handles accept or reject replies. onCreate gives its
 * SystemMessageHandler to the shared SystemMessageLoader, starts listening and sets the "syscount"
 * setting. A "1000" reply toasts according to isAccepted, deletes the message whose remark equals
 * targetId from storage and from the list, and reattaches the adapter. Group join requests go
 * through registerEventListeners, which makes this activity the group and thread-pool callback
 * before submitting. onRequestFinished then answers the request with 0 or 1, taken from the call's
 * flag.
 */
package com.evtaria.ui;

import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.contacts.StorageException;
import com.evtaria.core.group.CallbackThread;
import com.evtaria.core.group.GroupCallback;
import com.evtaria.core.group.GroupManager;
import com.evtaria.core.group.ImGroup;
import com.evtaria.core.group.ResultCode;
import com.evtaria.core.thread.TaskCallback;
import com.evtaria.core.thread.ThreadPoolManager;
import com.evtaria.database.IMSQLManager;
import com.evtaria.dialog.LoadingDialog;
import com.evtaria.model.AddFriendInfo;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 系统消息列表界面
 * 
 */
public class GZSystemMessageListActivity extends CASActivity implements
		OnCancelListener, TaskCallback, GroupCallback {
	private Handler handler = new SystemMessageHandler(this);
	LoadingDialog progressDialog;
	SystemMessageLoader messageManager;
	ListView messageList;
	/**
	 * Holds AddFriendInfo items; removeMessagesForTarget edits it in place, and messageAdapter
	 * then redraws it.
	 */
	ArrayList messages;
	SystemMessageAdapter messageAdapter;
	/**
	 * handleResponse reads isAccepted to choose the toast and targetId to choose which message is
	 * removed.
	 */
	boolean isAccepted = false;
	String targetId = "";
	Context context;
	/**
	 * Chooses the toast in onRemoveMemberResult: 0 gives the reject text, any other value the
	 * accept text; onPause resets it to 0.
	 */
	int resultCode = 0;
	String woId;

	private void initViews() {
		messageList = (ListView) findViewById(R.id.system_message_list);
		woId = CASApplication.getInstance().getSetting("woId");
	}

	/**
	 * Builds a new list in reverse order, leaving the input untouched; for example, [a, b, c]
	 * gives [c, b, a]. Each element must be an AddFriendInfo, or the cast throws.
	 */
	public ArrayList reverseList(ArrayList list) {
		ArrayList rlist = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			rlist.add((AddFriendInfo) list.get(list.size() - 1 - i));
		}
		return rlist;
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		/**
		 * 添加好友
		 */
		if (response.getMessage().equals("1000")) {
			if (isAccepted) {
				// The "isneedgetfriends" flag is set only on accept.
				CASApplication.getInstance().putSetting("isneedgetfriends", "1");
				ToastUtil.showToast("已添加为好友");
			} else {
				ToastUtil.showToast("已拒绝");
			}
			removeMessagesForTarget();
			CasLog.error(messages.toString());
			// Reattaching and notifying the adapter redraws the list after the removal.
			messageList.setAdapter(messageAdapter);
			messageAdapter.notifyDataSetChanged();
		}
	}

	public void registerEventListeners(CallbackThread call) {
		// Both callbacks are registered before the request is submitted, so this activity receives
		// the result when the request completes.
		GroupManager.getInstance().setGroupCallback(this);
		ThreadPoolManager.getInstance().setCallback(this);
		ThreadPoolManager.getInstance().submitRequest(call);
	}

	@Override
	public void onProgress(int percent, String fileName) {
		super.onProgress(percent, fileName);
	}

	@Override
	public void onMessage(ResultCode errorCode, String pid) {
	}

	@Override
	public void onGroupInfo(ResultCode errorCode, ImGroup group) {
	}

	@Override
	public void onRequestFinished(CallbackThread call) {
		// removeExtra also clears these values from the call. A flag of "0" answers with 0; any
		// other value, including null, answers with 1.
		String groupId = (String) call.removeExtra("groupId");
		String voip = (String) call.removeExtra("voip");
		String flag = (String) call.removeExtra("flag");
		if ("0".equals(flag)) {
			GroupManager.getInstance().answerJoinRequest(groupId, voip, 0);
		} else {
			GroupManager.getInstance().answerJoinRequest(groupId, voip, 1);
		}
	}

	@Override
	public void onMembersLoaded(ResultCode errorCode, ArrayList members) {
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.message_system);
	}

	@Override
	public void onGroupsLoaded(ResultCode errorCode, ArrayList groups) {
	}

	/**
	 * Drops the message whose row id (remark) equals targetId, deleting its stored record first.
	 * A failed delete is only printed and the message is still removed from the list. A null or
	 * empty list returns at once.
	 */
	public void removeMessagesForTarget() {
		if (messages == null || messages.size() <= 0)
			return;
		Iterator iterator = messages.iterator();
		while (iterator.hasNext()) {
			AddFriendInfo message = (AddFriendInfo) iterator.next();
			// Every matching entry is removed, not only the first, and removing through the
			// iterator keeps the loop valid while deleting.
			if (message.getRemark().equals(targetId)) {
				try {
					IMSQLManager.getInstance().deleteAddFriend(
							message.getRemark());
				} catch (StorageException e) {
					e.printStackTrace();
				}
				iterator.remove();
			}
		}
	}

	@Override
	public void onSearchResult(ResultCode errorCode, ArrayList enterpriseGroups) {
	}

	@Override
	public void onJoinResult(ResultCode errorCode) {
	}

	@Override
	public void onListResult(ResultCode errorCode, ArrayList list) {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gz_system_message_list;
	}

	@Override
	public void onQuitResult(ResultCode errorCode) {
	}

	@Override
	public void onDismissResult(ResultCode errorCode) {
	}

	@Override
	public void onCreateResult(ResultCode errorCode) {
	}

	@Override
	public void onModifyResult(ResultCode errorCode) {
	}

	@Override
	public void onAddMemberResult(ResultCode errorCode) {
	}

	@Override
	public void onRemoveMemberResult(ResultCode errorCode) {
		onFinish();
		if (resultCode == 0) {
			ToastUtil.showToast("已拒绝");
		} else {
			ToastUtil.showToast("已同意");
		}
	}

	@Override
	public void onTransferResult(ResultCode errorCode) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		messageManager = SystemMessageLoader.getInstance();
		messageManager.setHandler(handler);
		messageManager.startListening();
		// "syscount" is set to "1" each time this screen is created.
		CASApplication.getInstance().putSetting("syscount", "1");
		initViews();
	}

	@Override
	protected void onPause() {
		resultCode = 0;
		super.onPause();
	}
}
