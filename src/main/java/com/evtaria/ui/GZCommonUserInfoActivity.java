/*
 * Builds the profile from the "friend" extra in onCreate and then handles three actions: the chat
 * button opens GZChatActivity with the same extras, the add button sends addFriend, and the title
 * menu's one row goes to UserInfoActionListener. Server replies come back in handleResponse and
 * are told apart by the request code the response carries as its message. The voip id comes from
 * "groupId", not from the FriendInfo, and both the chat and the local removal use it.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.core.group.menu.ActionMenu;
import com.evtaria.database.IMSQLManager;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.FriendInfo;
import com.evtaria.ui.image.BitmapCallback;
import com.evtaria.ui.image.ImageCacheUtils;
import com.evtaria.utils.StringUtils;
import java.sql.SQLException;
import com.evtaria.utils.ToastUtil;

/**
 * A friend's (or family member's) profile: avatar, name, gender and woId, a button to chat with
 * them, a button to ask them as a friend when they are not one yet, and, when the right title
 * button is shown, a menu that removes the friend.
 *
 * Extras: "friend" (FriendInfo), "groupId" (the friend's voip id), "isFriend", "isVisiable"
 * (passed on to the chat) and "isRightBarVisiable".
 */
public class GZCommonUserInfoActivity extends CASActivity implements View.OnClickListener {
	ActionMenu popupMenu;
	FriendInfo friendInfo;
	String myWoId;
	private String voip;
	private boolean isFriend;
	private boolean isVisible;
	private ImageView avatarView;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_common_userinfo_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		friendInfo = (FriendInfo) intent.getSerializableExtra("friend");
		voip = intent.getStringExtra("groupId");
		// isFriend defaults to false, so the add button shows when the extra is missing;
		// isVisiable defaults to true.
		isFriend = intent.getBooleanExtra("isFriend", false);
		isVisible = intent.getBooleanExtra("isVisiable", true);
		// The signed-in user's own woId, sent as the asking side with addFriend.
		myWoId = CASApplication.getInstance().getSetting("woId");

		avatarView = (ImageView) findViewById(R.id.iv_userinfo_head);
		((TextView) findViewById(R.id.tv_username)).setText(friendInfo.getAlias());
		((TextView) findViewById(R.id.tv_friend_woId)).setText(friendInfo.getWoId());
		ImageView genderView = (ImageView) findViewById(R.id.iv_userinfo_gender);
		// Sex is text: "1" gives the male icon and "0" the female one; anything else, null
		// included, hides the icon.
		if ("1".equals(friendInfo.getSex())) {
			genderView.setImageResource(R.drawable.data_male);
		} else if ("0".equals(friendInfo.getSex())) {
			genderView.setImageResource(R.drawable.data_female);
		} else {
			genderView.setVisibility(View.GONE);
		}
		showAvatar();

		Button chatButton = (Button) findViewById(R.id.bu_sms_call);
		chatButton.setOnClickListener(this);
		Button addFriendButton = (Button) findViewById(R.id.bu_add_friend);
		addFriendButton.setOnClickListener(this);
		addFriendButton.setVisibility(isFriend ? View.GONE : View.VISIBLE);

		// The right title button stays hidden unless this extra is true, so the remove menu can
		// only be reached from callers that ask for it.
		if (intent.getBooleanExtra("isRightBarVisiable", false)) {
			View rightButton = viewHolder.getIconView();
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setBackgroundResource(R.drawable.title_more_bg);
			rightButton.setOnClickListener(new UserInfoClickListener(this));
		}
	}

	/** The friend's picture from the image cache or, the first time, from its address. */
	private void showAvatar() {
		// The photobase64 field is used as the picture's address.
		String url = friendInfo.getPhotobase64();
		if (StringUtils.isEmpty(url)) {
			avatarView.setImageResource(R.drawable.contacts_default);
			return;
		}
		// The cache file is the cache dir plus the address's md5, so each address maps to one
		// file. A non-null return is shown at once; on null the default image stays until
		// onBitmapLoaded replaces it.
		Bitmap bitmap = ImageCacheUtils.loadBitmapOrDownload(ImageCacheUtils.getCacheDir().concat(ImageCacheUtils.md5(url)),
				url, new BitmapCallback() {
					@Override
					public void onBitmapLoaded(Bitmap bitmap, String tag) {
						avatarView.setImageBitmap(bitmap);
					}
				});
		if (bitmap != null) {
			avatarView.setImageBitmap(bitmap);
		} else {
			avatarView.setImageResource(R.drawable.contacts_default);
		}
	}

	/** Opens the menu under the right title button; its one row removes the friend. */
	void showMenu() {
		// Built on first use and then reused, so later taps only show it again.
		if (popupMenu == null) {
			popupMenu = new ActionMenu(viewHolder.getIconView());
			popupMenu.setListener(new UserInfoActionListener(this));
			popupMenu.setItems(new int[] { R.string.dismiss_friendly });
		}
		popupMenu.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bu_sms_call:
			Intent intent = new Intent(this, GZChatActivity.class);
			intent.putExtra("groupId", voip);
			intent.putExtra("name", friendInfo.getAlias());
			intent.putExtra("isFriend", isFriend);
			intent.putExtra("isVisiable", isVisible);
			intent.putExtra("friend", friendInfo);
			startActivity(intent);
			break;
		case R.id.bu_add_friend:
			// Only sends the request; the reply arrives later in handleResponse.
			UserApi.getInstance().addFriend(this, myWoId, friendInfo.getWoId());
			break;
		}
	}

	@Override
	protected void handleResponse(BaseResponse response) throws SQLException {
		String name = response.getMessage();
		// The message holds the code of the request this reply answers; other codes are ignored.
		if ("1014".equals(name)) {
			// removed on the server: forget the friend here and tell the friend list
			IMSQLManager.getInstance().deleteFriend(voip);
			Intent intent = new Intent("com.evtaria.intent.CASIntent.INTENT_DELETE_FRIEND");
			// Receivers learn which friend left by this voip, the same id just removed from the
			// local database.
			intent.putExtra("deletefriendvoip", voip);
			sendBroadcast(intent);
			ToastUtil.showToast(R.string.remove_friend_success);
			// Closes the profile, since the friend it shows is gone.
			finish();
		} else if ("1009".equals(name)) {
			// Only a toast: the add button stays visible and isFriend is unchanged.
			ToastUtil.showToast("添加好友成功,请等待对方确认");
		}
	}
}
