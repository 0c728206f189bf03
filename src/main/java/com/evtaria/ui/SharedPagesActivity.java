/*
 * Base for the two post-list screens. A subclass adds its headers, calls initList once, sends the
 * request in requestPage and passes each reply to addPage, while this class tracks where the next
 * page starts. The loading flag blocks a second request while one is out, and lastPageLoaded stops
 * further requests until reload.
 */
package com.evtaria.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.SharedInfo;
import com.evtaria.model.SharedInfoList;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging both post lists share (GZFriendsSharedInfoActivity: the friends' posts;
 * GZShowUserInfoActivity: the user's own), through "1022" GetShared: ten posts a page, windows
 * nStart..nEnd inclusive (0..9, 10..19, ...); the next page loads when the list is scrolled to
 * the bottom, and a page shorter than ten ends the list. A tap on a row opens the post.
 */
abstract class SharedPagesActivity extends CASActivity implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	static final int PAGE_SIZE = 10;

	List<SharedInfo> sharedItems = new ArrayList<SharedInfo>();
	Context context;
	ListView listView;
	private BaseAdapter adapter;
	private TextView footerText;
	/**
	 * Start of the next window; it grows by each page's size and shrinks by one for each removed
	 * post.
	 */
	private int pageStart = 0;
	private boolean loading = false;
	private boolean lastPageLoaded = false;

	/** Sends "1022" for the posts nStart..nEnd of this list. */
	abstract void requestPage(String nStart, String nEnd);

	/** The post screen's extra "self": "1" when the posts are the user's own. */
	String selfFlag() {
		return null;
	}

	/** Joins the list (its headers already added) to its adapter and the footer, and loads page one. */
	void initList(ListView list, BaseAdapter listAdapter) {
		// initList must run before reload, removePost or any response, since they use the adapter
		// and footer set here.
		context = this;
		listView = list;
		adapter = listAdapter;
		View footerView = View.inflate(this, R.layout.gz_common_footer_shared_layout, null);
		footerText = (TextView) footerView.findViewById(R.id.tv_notice);
		// The footer is not selectable, so a tap on it never reaches onItemClick.
		listView.addFooterView(footerView, null, false);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		loadPage();
	}

	/** Loads the list again from its first page. */
	void reload() {
		sharedItems.clear();
		adapter.notifyDataSetChanged();
		pageStart = 0;
		lastPageLoaded = false;
		loadPage();
	}

	private void loadPage() {
		loading = true;
		footerText.setText("正在加载...");
		// Example: with 20 posts held, the request is "20", "29".
		requestPage(String.valueOf(pageStart), String.valueOf(pageStart + PAGE_SIZE - 1));
	}

	/** Appends a "1022" page. */
	void addPage(SharedInfoList page) {
		ArrayList items = page.getItems();
		// A null list counts as an empty page, which also ends the list.
		int count = items == null ? 0 : items.size();
		for (int i = 0; i < count; i++) {
			sharedItems.add((SharedInfo) items.get(i));
		}
		pageStart += count;
		// Example: a page of 7 after 10 posts leaves pageStart at 17 and stops further loading.
		lastPageLoaded = count < PAGE_SIZE;
		adapter.notifyDataSetChanged();
	}

	/** Drops a post the server has deleted; the next page starts one earlier. */
	void removePost(int index) {
		sharedItems.remove(index);
		// Example: with 20 posts held and one deleted, the next request is 19..28, so the post
		// that moved up to index 19 is not skipped.
		pageStart--;
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResponseFinished(BaseResponse response) {
		super.onResponseFinished(response);
		// Loading is cleared for every response this activity gets; the footer text then follows
		// lastPageLoaded as the latest addPage left it.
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
		// Row positions count the headers, so the header count is subtracted before indexing
		// sharedItems.
		intent.putExtra("sharedinfo", sharedItems.get(position - listView.getHeaderViewsCount()));
		intent.putExtra("self", selfFlag());
		startActivity(intent);
	}
}
