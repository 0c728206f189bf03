/*
 * Forwards every touch on the attached view to the activity's onViewTouched, then returns false so
 * the touch is not consumed and normal handling goes on.
 */
package com.evtaria.ui;

import android.view.MotionEvent;
import android.view.View;

class CASTouchListener implements View.OnTouchListener {
	final CASActivity activity;

	CASTouchListener(CASActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		activity.onViewTouched();
		return false;
	}
}
