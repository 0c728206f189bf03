package com.evtaria.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.SharedInfo;
import com.evtaria.model.SharedInfoList;
import com.evtaria.ui.image.BitmapCallback;
import com.evtaria.utils.IntentUtils;
import com.evtaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends' posts ("1022" GetShared with no friendliveid: the posts of the user's friends), ten at a
 * time; the next ten load when the list is scrolled to the bottom. A row's button collects the post
 * ("1027" AddCollect, flag "1"); a tap on a row opens the post. The title bar's right button opens
 * the user's collection.
 */
public class GZFriendsSharedInfoActivity extends CASActivity implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private static final int PAGE_SIZE = 10;

	List<SharedInfo> sharedItems = new ArrayList<SharedInfo>();
	Context context;
	BitmapCallback loadListener = new FriendsImageCallback(this);
	String userWoId;
	ListView listView;
	private SharedInfoAdapter adapter;
	private View footerView;
	private TextView footerText;
	private int pageStart = 0;
	private boolean loading = false;
	private boolean lastPageLoaded = false;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_friend_sharedinfo_layout;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText("好友动态");
		viewHolder.getIconView().setImageResource(R.drawable.mycollection_selected);
		viewHolder.getIconView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtils.startActivity(GZFriendsSharedInfoActivity.this,
						GZMyCollectionSharedInfoActivity.class, null);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		userWoId = CASApplication.getInstance().getSetting("woId");
		listView = (ListView) findViewById(R.id.lv_friend_sharedinfo);
		footerView = View.inflate(this, R.layout.gz_common_footer_shared_layout, null);
		footerText = (TextView) footerView.findViewById(R.id.tv_notice);
		listView.addFooterView(footerView, null, false);
		adapter = new SharedInfoAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		loadPage();
	}

	private void loadPage() {
		loading = true;
		footerText.setText("正在加载...");
		UserApi.getInstance().getShared(this, userWoId, "", String.valueOf(pageStart),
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
		} else if ("1027".equals(code)) {
			ToastUtil.showToast("收藏成功");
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
		intent.putExtra("sharedinfo", sharedItems.get(position));
		startActivity(intent);
	}
}
