/*
 * Offers the locally stored friends as candidates for a group invitation. onCreate keeps the
 * GroupOwner and GroupId extras in package-visible fields, which the listeners given this activity
 * can read. It loads the friends from IMSQLManager and binds them through FriendListAdapter, with
 * an item click listener and a scroll listener. No server response is handled here.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.evtaria.R;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.FriendInfo;
import com.evtaria.ui.image.FriendListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's friends (from the local database) for the group given in the intent. Tapping a
 * friend opens GZGroupMemberInfoActivity, where the invitation is sent.
 */
public class GZGroupInviteFriendActivity extends CASActivity
{
  List<FriendInfo> friends;
  String groupOwner;
  String groupId;
  private ListView friendListView;

  @Override
  protected int getLayoutId() {
    return R.layout.gz_group_invite_friend_layout;
  }

  @Override
  public void initTitle() {
    this.titleTextView.setText("邀请好友");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.groupOwner = getIntent().getStringExtra("GroupOwner");
    this.groupId = getIntent().getStringExtra("GroupId");
    // getFriends returns null when there are no friends.
    this.friends = IMSQLManager.getInstance().getFriends();
    // Replacing null with an empty list lets the adapter and the click listener index friends
    // without a null check.
    if (this.friends == null) {
      this.friends = new ArrayList<FriendInfo>();
    }
    this.friendListView = ((ListView)findViewById(R.id.listview));
    this.friendListView.setAdapter(new FriendListAdapter(this, this.friends, this.friendListView));
    this.friendListView.setOnItemClickListener(new GroupInviteItemClickListener(this));
    this.friendListView.setOnScrollListener(new GroupInviteScrollListener(this));
  }

  /**
   * Empty, because this screen sends no requests and so expects no answers.
   */
  @Override
  protected void handleResponse(BaseResponse response) {
  }
}
