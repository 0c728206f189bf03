/*
 * Shows the own profile header and the own posts. onCreate adds an inflated header with the
 * avatar, alias and three buttons to the list before initList, so list positions run one ahead of
 * sharedItems. onResume reloads the avatar and alias every time the screen comes back, and
 * onRestart also calls the base class's reload. A delete takes two steps: the row is recorded when
 * it is tapped, and it is removed from the list only when the "1028" answer arrives.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.SharedInfoList;
import com.evtaria.ui.image.BitmapCallback;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

import java.io.FileNotFoundException;

/**
 * The user's own page: avatar and alias at the top with buttons on to the profile editor (also a
 * tap on the avatar), the collection and publishing; then the user's own posts ("1022" GetShared
 * with the own woId), paged by SharedPagesActivity. A row's button deletes the post ("1028"
 * DeleteShared).
 */
public class GZShowUserInfoActivity extends SharedPagesActivity implements View.OnClickListener {

	/**
	 * OwnPostListAdapter passes this to ImageCacheUtils for each post photo.
	 */
	BitmapCallback adapterCallback = new PostImageLoadCallback(this);
	/** Row of the post being deleted; DeletePostClickListener sets it. */
	int deletingPosition;
	String userId;
	private ImageView avatarView;
	private TextView aliasView;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_show_userinfo_layout;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("我的动态");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = CASApplication.getInstance().getSetting("woId");
		ListView list = (ListView) findViewById(R.id.lv_show_userinfo);
		View headerView = View.inflate(this, R.layout.gz_show_userinfo_headview, null);
		avatarView = (ImageView) headerView.findViewById(R.id.iv_userinfo_head);
		aliasView = (TextView) headerView.findViewById(R.id.tv_username);
		avatarView.setOnClickListener(this);
		headerView.findViewById(R.id.tv_userinfo_item_left).setOnClickListener(this);
		headerView.findViewById(R.id.tv_userinfo_item_right).setOnClickListener(this);
		headerView.findViewById(R.id.ib_issue_one_content).setOnClickListener(this);
		// Passing false makes the header not selectable, so taps reach only its views' own click
		// listeners. The header still takes list position 0, ahead of the posts.
		list.addHeaderView(headerView, null, false);
		initList(list, new OwnPostListAdapter(this));
	}

	@Override
	public void onClick(View v) {
		// The avatar and the left header item both fall through to default, so both open the
		// profile editor.
		switch (v.getId()) {
		case R.id.ib_issue_one_content:
			IntentUtils.startActivity(this, GZIssueContentActivity.class, null);
			break;
		case R.id.tv_userinfo_item_right:
			IntentUtils.startActivity(this, GZMyCollectionSharedInfoActivity.class, null);
			break;
		default:
			IntentUtils.startActivity(this, GZModifyUserInfoActivity.class, null);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The profile editor and the publish screen may have changed the avatar, alias and posts.
		Bitmap avatar = loadAvatar(Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL));
		// With no stored picture, the default contacts image replaces any earlier avatar.
		if (avatar != null) {
			avatarView.setImageBitmap(avatar);
		} else {
			avatarView.setImageResource(R.drawable.contacts_default);
		}
		aliasView.setText(CASApplication.getInstance().getSetting("alias"));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs only when the screen comes back from being stopped, not on first start,
		// so the posts are fetched again after the publish screen or the editor.
		reload();
	}

	/** The own head picture stored by the profile editor at 60x60, or null when there is none. */
	Bitmap loadAvatar(Uri uri) {
		try {
			return BitmapUtils.decodeUri(this, uri, 60, 60);
		} catch (FileNotFoundException e) {
			// A missing file is expected before any avatar is stored, so it becomes null rather
			// than an error.
			return null;
		}
	}

	@Override
	void requestPage(String nStart, String nEnd) {
		// The own woId is sent both as the requester and as the friendliveid, which limits the
		// result to the user's own posts.
		UserApi.getInstance().getShared(this, userId, userId, nStart, nEnd);
	}

	@Override
	String selfFlag() {
		return "1";
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String code = response.getMessage();
		if ("1022".equals(code)) {
			addPage((SharedInfoList) response);
		} else if ("1028".equals(code)) {
			// The row is removed only after the server confirms the delete.
			removePost(deletingPosition);
			ToastUtil.showToast("删除成功");
		}
	}
}
