/*
 * Maps grid taps to screens by position: 0 opens CommunityActivity with no extras, and positions 1
 * to 3 do nothing.
 */
package com.evtaria.ui;

import android.view.View;
import android.widget.AdapterView;

import com.evtaria.utils.IntentUtils;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
	final GZMainActivity activity;

	MainMenuItemClickListener(GZMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Positions match the four cells MainGridAdapter supplies.
		switch (position) {
		case 0:
			IntentUtils.startActivity(activity, CommunityActivity.class, null);
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		}
	}
	

}
