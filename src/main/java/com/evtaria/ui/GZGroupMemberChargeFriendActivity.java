/*
 * Fills a member profile in two stages. onCreate shows the alias from the "name" extra at once,
 * then calls chargeFriend for the record of the "voip" account, passing the own woId and own voip
 * account. When the "1025" answer arrives, handleResponse overwrites the alias only if the server
 * sent one and always sets the ID and signature lines.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.AccountInfo;
import com.evtaria.model.BaseResponse;
import com.evtaria.utils.StringUtils;

/**
 * Profile of a group member or chat peer, given by its voip account (extra "voip", with "name"
 * when known): the server's record of that account (ChargeFriend, task "1025") gives its alias,
 * ID and signature.
 */
public class GZGroupMemberChargeFriendActivity extends CASActivity
{
  private String voip;
  private TextView aliasView;
  private TextView woIdView;
  private TextView signatureView;

  @Override
  protected int getLayoutId() {
    return R.layout.gz_group_member_charge_friend_layout;
  }

  @Override
  public void initTitle() {
    this.titleTextView.setText("成员资料");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.voip = getIntent().getStringExtra("voip");
    this.aliasView = ((TextView)findViewById(R.id.tv_alias));
    this.woIdView = ((TextView)findViewById(R.id.tv_woid));
    this.signatureView = ((TextView)findViewById(R.id.tv_sig));
    String name = getIntent().getStringExtra("name");
    // Without a name, the alias line keeps its layout text until the server answers.
    if (!StringUtils.isEmpty(name)) {
      this.aliasView.setText("昵称:" + name);
    }
    CASApplication application = CASApplication.getInstance();
    UserApi.getInstance().chargeFriend(this, application.getSetting("woId"),
        application.getSetting("voipaccount"), this.voip);
  }

  @Override
  protected void handleResponse(BaseResponse response) {
    if ("1025".equals(response.getMessage())) {
      // The parser keeps alias as accountStatus, woId as accountName and signature as accountDesc.
      AccountInfo info = (AccountInfo)response;
      // An empty server alias keeps the one from the intent. For example, name "abc" with an empty
      // accountStatus still shows 昵称:abc.
      if (!StringUtils.isEmpty(info.getAccountStatus())) {
        this.aliasView.setText("昵称:" + info.getAccountStatus());
      }
      // The ID line always gets the prefix, whatever the server sent.
      this.woIdView.setText("小丫号:" + info.getAccountName());
      // The signature replaces the layout text without a prefix or an empty check.
      this.signatureView.setText(info.getAccountDesc());
    }
  }
}
