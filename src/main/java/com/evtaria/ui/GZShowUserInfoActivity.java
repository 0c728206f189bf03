package com.evtaria.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.SharedInfo;
import com.evtaria.model.SharedInfoList;
import com.evtaria.ui.image.BitmapCallback;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own page: avatar and alias at the top (a tap opens the profile editor, the publish
 * button opens GZIssueContentActivity), then the user's own posts ("1022" GetShared with the own
 * woId), ten at a time as the list is scrolled to the bottom. A row's button deletes the post
 * ("1028" DeleteShared); a tap on a row opens the post.
 */
public class GZShowUserInfoActivity extends CASActivity implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private static final int PAGE_SIZE = 10;

	List sharedItems = new ArrayList();
	Context context;
	BitmapCallback adapterCallback = new AvatarLoadCallback(this);
	/** Row of the post being deleted; LikeClickListener sets it. */
	int position;
	String userId;
	ListView listView;
	private CommentListAdapter adapter;
	private ImageView avatarView;
	private TextView aliasView;
	private View footerView;
	private TextView footerText;
	private int pageStart = 0;
	private boolean loading = false;
	private boolean lastPageLoaded = false;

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
		context = this;
		userId = CASApplication.getInstance().getSetting("woId");
		listView = (ListView) findViewById(R.id.lv_show_userinfo);
		View headerView = View.inflate(this, R.layout.gz_show_userinfo_headview, null);
		avatarView = (ImageView) headerView.findViewById(R.id.iv_userinfo_head);
		aliasView = (TextView) headerView.findViewById(R.id.tv_username);
		avatarView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.startActivity(GZShowUserInfoActivity.this, GZModifyUserInfoActivity.class, null);
			}
		});
		headerView.findViewById(R.id.ib_issue_one_content).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.startActivity(GZShowUserInfoActivity.this, GZIssueContentActivity.class, null);
			}
		});
		footerView = View.inflate(this, R.layout.gz_common_footer_shared_layout, null);
		footerText = (TextView) footerView.findViewById(R.id.tv_notice);
		listView.addHeaderView(headerView, null, false);
		listView.addFooterView(footerView, null, false);
		adapter = new CommentListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		loadPage();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The profile editor and the publish screen may have changed the avatar, alias and posts.
		Bitmap avatar = loadAvatar(Uri.parse(GZModifyUserInfoActivity.USER_HEAD_URL));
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
		sharedItems.clear();
		adapter.notifyDataSetChanged();
		pageStart = 0;
		lastPageLoaded = false;
		loadPage();
	}

	/** The own head picture stored by the profile editor at 60x60, or null when there is none. */
	Bitmap loadAvatar(Uri uri) {
		try {
			return BitmapUtils.decodeUri(this, uri, 60, 60);
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	private void loadPage() {
		loading = true;
		footerText.setText("正在加载...");
		UserApi.getInstance().getShared(this, userId, userId, String.valueOf(pageStart),
				String.valueOf(pageStart + PAGE_SIZE - 1));
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		String code = response.getMessage();
		if ("1022".equals(code)) {
			ArrayList items = ((SharedInfoList) response).getItems();
			int count = items == null ? 0 : items.size();
			for (int i = 0; i < count; i++) {
				sharedItems.add((SharedInfo) items.get(i));
			}
			pageStart += count;
			lastPageLoaded = count < PAGE_SIZE;
			adapter.notifyDataSetChanged();
		} else if ("1028".equals(code)) {
			sharedItems.remove(position);
			pageStart--;
			adapter.notifyDataSetChanged();
			ToastUtil.showToast("删除成功");
		}
	}

	@Override
	protected void onResponseFinished(BaseResponse response) {
		super.onResponseFinished(response);
		loading = false;
		footerText.setText(lastPageLoaded ? "没有更多动态了" : "上拉加载更多...");
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The footer is the last row, so it is visible when the list is at the bottom.
		if (scrollState == SCROLL_STATE_IDLE && !loading && !lastPageLoaded
				&& view.getLastVisiblePosition() >= view.getCount() - 1) {
			loadPage();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, GZCommonSharedItemActivity.class);
		intent.putExtra("sharedinfo", (SharedInfo) sharedItems.get(position - listView.getHeaderViewsCount()));
		intent.putExtra("self", "1");
		startActivity(intent);
	}
}
