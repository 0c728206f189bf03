/*
 * Lists help entries of one type. onCreate reads the "position" extra, attaches a
 * GlobalHelpAdapter backed by the still-empty helpItems, and requests all help entries.
 * handleResponse keeps only the "1029" entries whose photoType equals that position and notifies
 * the adapter. onItemClick passes the tapped PhotoInfo whole to GZWebViewActivity under
 * "helpinfo", so helpItems must stay in adapter row order.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.PhotoInfo;
import com.evtaria.model.PhotoListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助列表. Opened from the about screen's help rows with extra "position" ("0" or "1"); it lists
 * the server's help entries (GetHelpInfo, 1029) whose type is that position, and a tap opens the
 * entry's page in GZWebViewActivity. The parser keeps an entry's name in photoId, its page URL in
 * photoBase64 and its type in photoType.
 */
public class GZGlobalHelpActivity extends CASActivity implements AdapterView.OnItemClickListener {
	/**
	 * Shared with GlobalHelpAdapter. It is cleared and refilled in place, so the adapter always
	 * sees the same list object.
	 */
	List<PhotoInfo> helpItems = new ArrayList<PhotoInfo>();
	private String position;
	private GlobalHelpAdapter adapter;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_global_help_layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		position = getIntent().getStringExtra("position");
		ListView listView = (ListView) findViewById(R.id.lv_help);
		adapter = new GlobalHelpAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		UserApi.getInstance().getHelpInfo(this, CASApplication.getInstance().getSetting("woId"));
	}

	/**
	 * The title is the about row that opened this screen.
	 */
	@Override
	public void initTitle() {
		super.initTitle();
		String[] aboutItems = getResources().getStringArray(R.array.about_menu_items);
		// Any extra other than "1", a missing one included, picks the first title: "0" or null
		// gives aboutItems[0].
		int row = "1".equals(getIntent().getStringExtra("position")) ? 1 : 0;
		titleTextView.setText(aboutItems[row]);
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		if ("1029".equals(response.getMessage())) {
			// Clearing first makes a repeated answer replace the list instead of appending
			// duplicates.
			helpItems.clear();
			ArrayList items = ((PhotoListResult) response).getItems();
			if (items != null) {
				for (Object item : items) {
					PhotoInfo info = (PhotoInfo) item;
					// Entries with no type, or with a type other than the extra, are dropped. With
					// position "1", only type "1" entries are kept.
					if (info.getPhotoType() != null && info.getPhotoType().equals(position)) {
						helpItems.add(info);
					}
				}
			}
			// Called even when nothing matched, so an empty answer shows an empty list.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		Intent intent = new Intent(this, GZWebViewActivity.class);
		intent.putExtra("helpinfo", helpItems.get(index));
		startActivity(intent);
	}
}
