/*
 * Finishes the activity it was built with on any click of the attached view.
 */
package com.evtaria.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CASActivity activity;

	CloseClickListener(CASActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
