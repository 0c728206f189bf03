/*
 * Shows one friend's id and nickname from the launching intent, and invites that friend into a
 * group when the invite button is pressed. The click shows a progress dialog and queues a
 * CallbackThread of type 970206. onGroupEvent turns that type into a GroupManager invite for the
 * group id from the intent. onInviteResult then hides the dialog and shows a toast only on
 * success.
 */
package com.evtaria.core.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.model.FriendInfo;
import com.evtaria.utils.ToastUtil;

public class GZGroupMemberInfoActivity extends GroupBaseActivity
  implements View.OnClickListener
{
  private Button inviteButton;
  private String groupId;
  private String groupOwner;
  private TextView nicknameView;
  private TextView idView;
  private FriendInfo friend;

  private void initViews()
  {
    // The "friend" extra must be a FriendInfo; without it this is null and the setText calls below
    // throw.
    this.friend = ((FriendInfo)getIntent().getSerializableExtra("friend"));
    this.nicknameView = ((TextView)findViewById(R.id.tv_name));
    this.idView = ((TextView)findViewById(R.id.tv_voip));
    this.idView.setText("小丫号:" + this.friend.getWoId());
    this.nicknameView.setText("昵称:" + this.friend.getAlias());
    this.groupOwner = getIntent().getStringExtra("GroupOwner");
    this.groupId = getIntent().getStringExtra("GroupId");
    this.inviteButton = ((Button)findViewById(R.id.bu_invite_next));
    this.inviteButton.setOnClickListener(this);
  }

  @Override
  protected void onInviteResult(ResultCode resultCode)
  {
    super.onInviteResult(resultCode);
    hideProgress();
    if (resultCode == ResultCode.Success)
      ToastUtil.showToast("邀请好友成功");
  }

  @Override
  public void onGroupEvent(CallbackThread request)
  {
    super.onGroupEvent(request);
    if (request.getType() != 970206)
      return;
    // Sends the friend's voip account as the only member, not the woId shown on screen.
    GroupManager.getInstance().inviteMembers(this.groupId, "", new String[] { this.friend.getVoip() }, "", "1");
  }

  @Override
  protected void onActivityResult(int i, int i1, Intent intent)
  {
  }

  @Override
  public void initTitle() {
    this.titleTextView.setText("成员资料");
  }

  // The layout is set by the base onCreate, before initViews looks up its views.
  @Override
  protected int getLayoutId() {
    return R.layout.gz_layout_group_member_info;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.initTitleBar();
    initViews();
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
    // This is the last case in the switch, so it needs no break; other view ids do nothing.
    case R.id.bu_invite_next:
      showProgress("");
      executeTask(new CallbackThread(970206, this));
    }
  }
}
