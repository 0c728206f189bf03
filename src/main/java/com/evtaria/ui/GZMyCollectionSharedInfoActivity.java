/*
 * Lists the user's collected shared items one page of ten at a time. onCreate requests entries 0
 * to 9 through UserApi.getCollect, and each 1026 reply appends its SharedInfo items to items. When
 * scrolling stops with the last data row in view, pageStart moves on by 10 and the next range is
 * requested. A 1027 reply removes the item at removeIndex and steps pageStart back by one. Tapping
 * a row opens GZCommonSharedItemActivity with that item.
 */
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
import com.evtaria.utils.SharedInfoComparator;
import com.evtaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class GZMyCollectionSharedInfoActivity extends CASActivity implements
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    private SharedInfoComparator comparator;
    /**
     * -1 means no pending removal; handleResponse removes an item only when the index is 0 or
     * more.
     */
    int removeIndex = -1;

    @Override
    public void initTitle() {
        super.initTitle();
        titleTextView.setText("我收藏的动态");
    }

    private int visibleCount;

    ArrayList items;
    CollectionAdapter adapter;
    Context context;
    private View footerView;
    private TextView footerText;
    ListView listView;

    /**
     * The footer is added as non-selectable before the adapter is set and stays invisible until a
     * response arrives.
     */
    private void initViews() {
        listView = (ListView) findViewById(R.id.sharedinfo_collection_list);
        items = new ArrayList();
        listView.setOnScrollListener(this);
        adapter = new CollectionAdapter(this);
        footerView = View.inflate(this,
                R.layout.listview_load_more_section_layout, null);
        footerText = (TextView) footerView.findViewById(R.id.ll_refresh_hint);
        footerText.setText("上拉加载更多...");
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(adapter);
        footerView.setVisibility(View.INVISIBLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gz_sharedinfo_collection_layout;
    }

    String woId;

    private int pageStart = 0;
    private int lastVisibleIndex = 0;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        context = this;
        woId = CASApplication.getInstance().getSetting("woId");
        initViews();
        comparator = new SharedInfoComparator();
        // Bounds are sent as strings start and start + 9, so the first request asks for 0 to 9 and
        // each later one for the next ten.
        UserApi.getInstance().getCollect(this, woId, String.valueOf(pageStart),
                String.valueOf(pageStart + 9));
    }

    private int scrollTotal = 0;

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        visibleCount = visibleItemCount;
        // The minus 2 skips the footer. With ten data rows and the footer all on screen (first 0,
        // count 11), the result is 0 + 11 - 2 = 9, the last data row.
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 2;
    }

    @Override
    public void onScrollStateChanged(AbsListView view,
                                     int state) {
        // The count of the adapter passed to setAdapter does not include the footer, so with ten
        // items this is 9 and matches the onScroll result above.
        int itemsLastIndex = adapter.getCount() - 1; // 数据集最后一项的索引
        // Loading is triggered only when a scroll comes to rest, so a list that is never scrolled
        // asks for nothing more.
        if (state == SCROLL_STATE_IDLE && lastVisibleIndex == itemsLastIndex) {
            com.brinofen.phone.core.voice.i.e.d("滑动底部--加载数据");
            // One page per trigger: a pageStart of 0 becomes 10, so the request asks for 10 to 19.
            pageStart += 10;
            UserApi.getInstance().getCollect(this, woId,
                    String.valueOf(pageStart),
                    String.valueOf(pageStart + 9));
        }
    }

    BitmapCallback resultListener = new ImageLoadCallback(this);

    @Override
    protected void handleResponse(BaseResponse response) {
        String ccode = response.getMessage();
        if (ccode != null && ccode.equals("1026")) {
            SharedInfoList sharedInfoList = (SharedInfoList) response;
            ArrayList sharedInfos = sharedInfoList.getItems();
            // A null or empty page leaves the list as it is, but the footer is still shown.
            if (sharedInfos != null && sharedInfos.size() > 0) {
                for (Iterator iterator = sharedInfos.iterator(); iterator
                        .hasNext(); ) {
                    SharedInfo sharedInfo = (SharedInfo) iterator.next();
                    items.add(sharedInfo);
                }
                adapter.notifyDataSetChanged();
            }
            footerView.setVisibility(View.VISIBLE);
            footerText.setText("上拉加载更多...");
            footerText.invalidate();
            footerView.invalidate();
        } else if (ccode != null && ccode.equals("1027")) {
            if (removeIndex >= 0) {
                adapter.removeItem(removeIndex);
                // Removing an item shifts later entries back by one, so the next range starts one
                // earlier and no entry is skipped.
                pageStart--;
            }
            ToastUtil.showToast("取消收藏成功");
        }
    }

    @Override
    protected void onResponseFinished(BaseResponse response) {
        super.onResponseFinished(response);
        // Runs after every finished response, so the footer is shown whatever the result.
        footerView.setVisibility(View.VISIBLE);
        footerText.setText("上拉加载更多...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scrollTotal = 0;
        // items is cleared and dropped once the screen is destroyed, and scrollTotal is reset with
        // it.
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    @Override
    public void onItemClick(AdapterView p, View v, int position, long id) {
        // Positions map straight onto items because the only extra row, the footer, was added as
        // not selectable.
        SharedInfo sharedInfo = (SharedInfo) items.get(position);
        Intent intent = new Intent(GZMyCollectionSharedInfoActivity.this,
                GZCommonSharedItemActivity.class);
        intent.putExtra("sharedinfo", sharedInfo);
        startActivity(intent);
    }
}
