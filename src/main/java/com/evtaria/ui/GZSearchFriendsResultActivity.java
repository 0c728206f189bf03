/*
 * Searches for nearby users. onCreate starts from the stored "lat" and "lon" settings, turns the
 * title bar's icon into a filter button, and sets up the location client with
 * SearchLocationListener. The filter screen's answer comes back in onActivityResult, which looks
 * up the two chosen ages and calls getNearUsers with the current coordinates. The "101000" answer
 * replaces the list adapter with a DistanceListAdapter. The client is created in onCreate and
 * passed to c() in onDestroy, so it follows the activity's lifetime.
 */
package com.evtaria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.location.k;
import com.baidu.location.p;
import com.baidu.location.r;
import com.evtaria.CASApplication;
import com.evtaria.R;
import com.evtaria.core.UserApi;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.ContactListResponse;
import com.evtaria.ui.image.DistanceListAdapter;

/**
 * Nearby people: once located, lists the users near the own position with their distance; the
 * title bar's right button opens the filter (gender, age range) and searches again with it.
 */
public class GZSearchFriendsResultActivity extends CASActivity {
	/** Own woId. */
	String userId;
	/** Latitude of the own position (SearchLocationListener keeps it here). */
	String latitude;
	/** Longitude of the own position. */
	String longitude;
	k locationClient;
	/**
	 * Kept as a field because onActivityResult makes it clickable again after the filter screen
	 * returns, whatever the result.
	 */
	View rightImageButton;
	private ListView resultListView;
	/**
	 * Age labels from R.array.dialog_searchfriend_age. The filter answers with indexes into this
	 * array.
	 */
	private String[] ages;

	@Override
	protected int getLayoutId() {
		return R.layout.gz_search_friends_result_layout;
	}

	@Override
	public void initTitle() {
		super.initTitle();
		titleTextView.setText(R.string.nearby_people);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = CASApplication.getInstance().getSetting("woId");
		// the last stored position, until the new fix arrives
		latitude = CASApplication.getInstance().getSetting("lat");
		longitude = CASApplication.getInstance().getSetting("lon");
		ages = getResources().getStringArray(R.array.dialog_searchfriend_age);
		resultListView = (ListView) findViewById(R.id.lv_search_result);

		// The title bar's icon view becomes the filter button.
		rightImageButton = viewHolder.getIconView();
		rightImageButton.setVisibility(View.VISIBLE);
		rightImageButton.setBackgroundResource(R.drawable.title_more_bg);
		rightImageButton.setOnClickListener(new SearchResultClickListener(this));

		locationClient = new k(getApplicationContext());
		p option = new p();
		option.a(r.Hight_Accuracy);
		option.a("gcj02");
		option.a(2000);
		locationClient.a(option);
		locationClient.b(new SearchLocationListener(this));
		locationClient.b();
	}

	@Override
	protected void onDestroy() {
		locationClient.c();
		super.onDestroy();
	}

	@Override
	protected void handleResponse(BaseResponse response) {
		// A new adapter is built for each answer, so each search replaces the previous results
		// instead of adding to them.
		if ("101000".equals(response.getMessage())) {
			DistanceListAdapter adapter = new DistanceListAdapter(this,
					((ContactListResponse) response).getContactList(), resultListView);
			resultListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The filter (GZSearchActivity, request 0) answers 1 with gender and the positions of the two
	 * ages in R.array.dialog_searchfriend_age, or 2 when cancelled.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes belong to other screens, and returning early leaves the button
		// untouched for them.
		if (requestCode != 0) {
			return;
		}
		// Re-enabled for any result of request 0, cancel (2) included, so the filter can be opened
		// again.
		rightImageButton.setClickable(true);
		if (resultCode == 1 && data != null) {
			String gender = data.getStringExtra("gender");
			// The extras are positions: leftposition 2 sends ages[2], and a missing extra falls
			// back to ages[0].
			String firstAge = ages[data.getIntExtra("leftposition", 0)];
			String secondAge = ages[data.getIntExtra("rightposition", 0)];
			// Sends latitude and longitude as they are now: the stored values, or newer ones if
			// SearchLocationListener has replaced them.
			UserApi.getInstance().getNearUsers(this, userId, latitude, longitude, gender, firstAge, secondAge);
		}
	}
}
