/*
 * On click, opens the account switch screen with no extras and then finishes the guide activity,
 * so back does not return to the guide.
 */
package com.evtaria.ui;

import android.view.View;

import com.evtaria.utils.IntentUtils;

class GuideSwitchAccountListener implements View.OnClickListener {
	final GZGuideActivity activity;

	GuideSwitchAccountListener(GZGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		IntentUtils.startActivity(activity, GZSwitchAccountActivity.class, null);
		activity.finish();
	}
}
