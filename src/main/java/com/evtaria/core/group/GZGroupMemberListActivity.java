/*
 * Shows a group's description and member grid; the owner can edit the description, dismiss the
 * group, remove members or toggle their blocked state, and others can quit. Loading is a chain:
 * initViews queues type 970204, which onGroupEvent turns into queryGroupInfo. onGroupInfoResult
 * sets the owner-only controls and queues 970212, which becomes queryGroupMembers.
 * onGroupMembersResult then asks UserApi for member details, and handleResponse posts
 * MemberListRefresher. Every user action follows one path: extras go on a typed CallbackThread,
 * onGroupEvent removes them and calls GroupManager, and the matching result callback hides the
 * progress dialog.
 */
package com.evtaria.core.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evtaria.R;
import com.evtaria.CASApplication;
import com.evtaria.core.UserApi;
import com.evtaria.core.VoiceCallManager;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.FriendBrief;
import com.evtaria.model.FriendList;
import com.evtaria.ui.GZGroupInviteFriendActivity;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.ToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;

public class GZGroupMemberListActivity extends GroupBaseActivity
  implements View.OnClickListener
{
  private String userId;
  private String groupId;
  private String groupName;
  EditText declaredInput;
  GridView memberGrid;
  String ownerId;
  ArrayList members;
  /**
   * FriendBrief entries from a "1030" response; onCreateContextMenu looks up the pressed member's
   * alias here by voip account.
   */
  ArrayList memberDetails;
  private LinearLayout quitLayout;
  private LinearLayout managerLayout;
  private Button inviteButton;
  private Button dismissButton;
  private Button quitButton;
  private boolean loading = false;
  /**
   * Grid position chosen in the last context menu action, or -1 before any; the block and remove
   * result handlers act on the row at this position and skip while it is negative.
   */
  private int selectedPosition = -1;

  /**
   * The context menu and result handlers leave the grid alone while this is null.
   */
  MemberAdapter memberAdapter;

  private void readIntent()
  {
    Intent intent = getIntent();
    this.groupId = intent.getStringExtra("groupId");
    // The name is read under a lowercase "groupname" key, unlike the capitalized keys this screen
    // sends to the invite screen.
    this.groupName = intent.getStringExtra("groupname");
  }

  /**
   * Runs after readIntent in onCreate because requestGroupDetail, called last, needs groupId.
   */
  private void initViews() {
    super.initTitleBar();
    this.quitButton = ((Button)findViewById(R.id.bu_quit_group));
    this.inviteButton = ((Button)findViewById(R.id.bu_invite_new_member));
    this.dismissButton = ((Button)findViewById(R.id.bu_manager_dismiss_group));
    this.memberGrid = ((GridView)findViewById(R.id.gv_group_member_list));

    this.declaredInput = ((EditText)findViewById(R.id.group_notice_input));

    this.dismissButton.setOnClickListener(this);
    this.inviteButton.setOnClickListener(this);
    this.quitButton.setOnClickListener(this);
    this.memberGrid.setOnItemClickListener(new MemberClickListener(this));
    this.quitLayout = ((LinearLayout)findViewById(R.id.ll_quit_group));
    this.managerLayout = ((LinearLayout)findViewById(R.id.ll_manager_group));

    requestGroupDetail();
  }

  private void requestNotice()
  {
    CallbackThread request = new CallbackThread(970212, this);
    // Each request carries its group id as an extra, and onGroupEvent removes it when the
    // request is handled.
    request.putExtra("groupId", this.groupId);
    executeTask(request);
  }

  private void requestGroupDetail()
  {
    CallbackThread request = new CallbackThread(970204, this);
    request.putExtra("groupId", this.groupId);
    executeTask(request);
  }

  @Override
  protected void onGroupInfoResult(ResultCode resultCode, ImGroup items)
  {
    super.onGroupInfoResult(resultCode, items);
    // On failure the owner and non-owner setup is skipped, but the member query below still runs.
    if (resultCode == ResultCode.Success) {
      // The owner is recognized by comparing this ownerVoip with VoiceCallManager.selfAccount.
      this.ownerId = items.ownerVoip;
      this.declaredInput.setText(items.intro);
      // For the owner, quitLayout is GONE, managerLayout is VISIBLE, the description is
      // editable, and the title button saves it. Everyone else gets quitLayout shown,
      // managerLayout INVISIBLE (still takes space) and a hidden title button.
      if (VoiceCallManager.selfAccount.equals(this.ownerId)) {
        this.quitLayout.setVisibility(View.GONE);
        this.managerLayout.setVisibility(View.VISIBLE);
        this.declaredInput.setFocusable(true);
        this.declaredInput.setEnabled(true);
        this.declaredInput.setFocusableInTouchMode(true);
        this.titleRightButton.setOnClickListener(this);
      } else {
        this.quitLayout.setVisibility(View.VISIBLE);
        this.managerLayout.setVisibility(View.INVISIBLE);
        this.titleRightButton.setVisibility(View.INVISIBLE);
      }
    }
    // Continues the loading chain: type 970212 becomes queryGroupMembers in onGroupEvent.
    requestNotice();
  }

  @Override
  protected void onGroupMembersResult(ResultCode resultCode, ArrayList members) {
    super.onGroupMembersResult(resultCode, members);
    // This activity is passed as the listener, and handleResponse expects the "1030" reply;
    // members is stored only after the request is sent.
    UserApi.getInstance().getGroupList(this, this.userId, this.groupId);
    this.members = members;
  }

  @Override
  public void onGroupEvent(CallbackThread request)
  {
    super.onGroupEvent(request);
    int type = request.getType();
    // Each branch removes the extras the sender put on the request and passes them to the matching
    // GroupManager call.
    if (type == 970204) {
      String groupId = (String)request.removeExtra("groupId");
      GroupManager.getInstance().queryGroupInfo(groupId);
    } else if (type == 970212) {
      String groupId = (String)request.removeExtra("groupId");
      GroupManager.getInstance().queryGroupMembers(groupId);
    } else if (type == 970207) {
      String groupId = (String)request.removeExtra("groupId");
      GroupManager.getInstance().quitGroup(groupId);
    } else if (type == 970203) {
      String groupId = (String)request.removeExtra("groupId");
      GroupManager.getInstance().deleteGroup(groupId);
    } else if (type == 970202) {
      String groupId = (String)request.removeExtra("groupId");
      String groupName = (String)request.removeExtra("groupName");
      String permission = (String)request.removeExtra("permission");
      String desc = (String)request.removeExtra("declared");
      GroupManager.getInstance().modifyGroup(groupId, groupName, desc, 0);
    } else if (type == 970218) {
      String groupId = (String)request.removeExtra("groupId");
      String woId = (String)request.removeExtra("member");
      // The Integer put by onContextItemSelected, already toggled from the row's current blocked
      // value.
      int block = ((Integer)request.removeExtra("operation")).intValue();
      GroupManager.getInstance().setMemberBlocked(groupId, woId, block);
    } else if (type == 970208) {
      String[] woId = (String[])request.removeExtra("members");
      // This request carries no group id extra, so the field is used.
      GroupManager.getInstance().removeMembers(this.groupId, woId);
    }
  }

  @Override
  public void onFailure(String resultMsg, Exception e)
  {
    // Hides the dialog opened by whichever request failed, before the base handling runs.
    hideProgress();
    super.onFailure(resultMsg, e);
  }

  @Override
  public void onProgress(int state, String resultMsg)
  {
  }

  @Override
  public void initTitle() {
    this.titleTextView.setText(R.string.chat_group_resource_detail);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.gz_layout_group_detail_activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readIntent();
    initViews();
    this.titleRightButton.setBackgroundResource(0);
    this.titleRightButton.setBackgroundResource(R.drawable.round_selector_checked);
    // Read after initViews has already queued the first request; it is first used in
    // onGroupMembersResult.
    this.userId = CASApplication.getInstance().getSetting("woId");
    // Stays up until handleResponse hides it at the end of the loading chain.
    showProgress("");
  }

  /**
   * Always reports that this screen is not canceled.
   */
  public boolean isCanceled() {
    return false;
  }

  @Override
  public void handleResponse(BaseResponse response) {
    // Any response ends the loading dialog. Only message "1030" is treated as a FriendList and
    // stored as memberDetails, yet the grid refresh is posted either way, through runOnUiThread so
    // it runs on the main thread.
    hideProgress();
    String type = response.getMessage();
    if ((type != null) && (type.equals("1030"))) {
      FriendList friendList = (FriendList)response;
      CasLog.error(friendList.getItems().toString());
      this.memberDetails = friendList.getItems();
    }

    runOnUiThread(new MemberListRefresher(this));
  }

  @Override
  public void onMemberBlockResult(ResultCode resultCode) {
    super.onMemberBlockResult(resultCode);
    hideProgress();
    // Toggles the blocked flag of the row the menu acted on: remove it, flip the flag, then insert
    // it at the same position so the adapter redraws it in place. Example: a row at position 3
    // with blocked 0 comes back at position 3 with blocked 1.
    if ((ResultCode.Success == resultCode) && (this.memberAdapter != null) && (this.selectedPosition >= 0)) {
      MemberItem memberItem = (MemberItem)this.memberAdapter.getItem(this.selectedPosition);
      this.memberAdapter.remove(memberItem);
      memberItem.blocked = memberItem.blocked == 0 ? 1 : 0;
      this.memberAdapter.insert(memberItem, this.selectedPosition);
    }
  }

  @Override
  protected void onQuitGroupResult(ResultCode resultCode) {
    super.onQuitGroupResult(resultCode);
    hideProgress();
    if (resultCode == ResultCode.Success) {
      // If the local delete throws, only the stack trace is printed: there is no toast and no
      // broadcast, and the screen stays open.
      try {
        IMSQLManager.getInstance().deleteGroup(this.groupId);
        ToastUtil.showToast(R.string.quit_group_success);
        // The broadcast carries the group's id under "quitOrdismiss".
        Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_QUIT_GROUP");
        intent.putExtra("quitOrdismiss", this.groupId);
        sendBroadcast(intent);
        finish();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onDismissGroupResult(ResultCode resultCode) {
    super.onDismissGroupResult(resultCode);
    hideProgress();
    if (resultCode == ResultCode.Success) {
      try {
        // Same steps as a successful quit, with the dismiss action and message.
        IMSQLManager.getInstance().deleteGroup(this.groupId);
        ToastUtil.showToast(R.string.dismiss_group_success);
        Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_DISMISS_GROUP");
        intent.putExtra("quitOrdismiss", this.groupId);
        sendBroadcast(intent);
        finish();
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onModifyGroupResult(ResultCode resultCode) {
    super.onModifyGroupResult(resultCode);
    hideProgress();
    // Shown for success and failure alike.
    ToastUtil.showToast(resultCode == ResultCode.Success ? "更新群公告成功" : "更新群公告失败");
  }

  @Override
  protected void onRemoveMemberResult(ResultCode resultCode) {
    super.onRemoveMemberResult(resultCode);
    hideProgress();
    if (resultCode == ResultCode.Success) {
      // Removes the row chosen in the context menu. On failure a short toast appears.
      if ((this.memberAdapter != null) && (this.selectedPosition >= 0)) {
        MemberItem memberItem = (MemberItem)this.memberAdapter.getItem(this.selectedPosition);
        if (memberItem != null) {
          this.memberAdapter.remove(memberItem);
        }
      }
    } else {
      Toast.makeText(getApplicationContext(), R.string.toast_delete_group_member_error, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onClick(View view)
  {
    Intent intent;
    switch (view.getId()) {
    case R.id.bu_invite_new_member:
      intent = new Intent(this, GZGroupInviteFriendActivity.class);

      // The invite screen gets the owner id and group id under the keys "GroupOwner" and
      // "GroupId".
      intent.putExtra("GroupOwner", this.ownerId);
      intent.putExtra("GroupId", this.groupId);
      startActivity(intent);
      break;
    case R.id.bu_manager_dismiss_group:
      // Dismiss and quit each send only the group id; the result arrives in onDismissGroupResult
      // or onQuitGroupResult.
      showProgress("");
      CallbackThread request = new CallbackThread(970203, this);
      request.putExtra("groupId", this.groupId);
      executeTask(request);
      break;
    case R.id.bu_quit_group:
      showProgress("");
      CallbackThread q = new CallbackThread(970207, this);
      q.putExtra("groupId", this.groupId);
      executeTask(q);
      break;
    case R.id.voice_right_btn:
      // Saves the trimmed text of the description box as the group description, together with the
      // group name from the intent.
      showProgress("");
      CallbackThread r = new CallbackThread(970202, this);
      r.putExtra("groupId", this.groupId);
      r.putExtra("groupName", this.groupName);

      r.putExtra("permission", "0");
      r.putExtra("declared", this.declaredInput.getText().toString().trim());
      executeTask(r);
    }
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
  {
    // info stays null when the menu info is of another type.
    AdapterView.AdapterContextMenuInfo info = null;
    try {
      info = (AdapterView.AdapterContextMenuInfo)menuInfo;
    } catch (ClassCastException e1) {
    }
    if (this.memberAdapter != null) {
      // The pressed row; rows without a voip account get no header or items.
      MemberItem memberItem = (MemberItem)this.memberAdapter.getItem(info.position);
      if ((memberItem == null) || (TextUtils.isEmpty(memberItem.voipAccount)))
        return;
      // The header shows the first memberDetails alias with the same voip account; with no match
      // the header stays unset.
      for (FriendBrief item : (ArrayList<FriendBrief>)this.memberDetails) {
        if (memberItem.voipAccount.equals(item.getVoip())) {
          menu.setHeaderTitle(item.getAlias());
          break;
        }
      }

      // The user's own row gets no remove or block items. Menu item ids are the string resource
      // ids, so onContextItemSelected can switch on them.
      if (!memberItem.voipAccount.equals(VoiceCallManager.selfAccount)) {
        menu.add(0, R.string.menu_delete_group, 0, getString(R.string.menu_delete_group));
        // Blocked 0 offers menu_forbidden_to_speak; any other value offers
        // menu_forbidden_to_speak_cancle.
        if (memberItem.blocked == 0)
          menu.add(0, R.string.menu_forbidden_to_speak, 0, getString(R.string.menu_forbidden_to_speak));
        else
          menu.add(0, R.string.menu_forbidden_to_speak_cancle, 0, getString(R.string.menu_forbidden_to_speak_cancle));
      }
    }
  }

  @Override
  public boolean onContextItemSelected(MenuItem item)
  {
    AdapterView.AdapterContextMenuInfo info = null;
    try {
      info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
    } catch (ClassCastException e) {
      return false;
    }
    if (this.memberAdapter != null) {
      MemberItem memberItem = (MemberItem)this.memberAdapter.getItem(info.position);
      if (memberItem == null) {
        return super.onContextItemSelected(item);
      }
      // Stored before the request goes out so the result handlers can find the row.
      this.selectedPosition = info.position;
      switch (item.getItemId()) {
      case R.string.menu_delete_group:
        showProgress("");
        CallbackThread r = new CallbackThread(970208, this);
        r.putExtra("members", new String[] { memberItem.voipAccount });
        executeTask(r);
        break;
      case R.string.menu_forbidden_to_speak:
      case R.string.menu_forbidden_to_speak_cancle:
        // Sends the opposite of the current value: blocked 0 sends 1 and any other value sends 0;
        // on success onMemberBlockResult flips the row the same way.
        int block = memberItem.blocked == 0 ? 1 : 0;
        showProgress("");
        CallbackThread q = new CallbackThread(970218, this);
        q.putExtra("groupId", this.groupId);
        q.putExtra("member", memberItem.voipAccount);
        q.putExtra("operation", Integer.valueOf(block));
        executeTask(q);
      }

    }

    // Delegates to the base handling after any action, including unknown item ids.
    return super.onContextItemSelected(item);
  }
}
