/*
 * Touch listener holding a TextMessageItem that returns false for every event, so the view's own
 * touch handling still runs.
 */
package com.evtaria.ui.message;

import android.view.MotionEvent;
import android.view.View;

class TouchActionListener implements View.OnTouchListener {
	final TextMessageItem owner;

	TouchActionListener(TextMessageItem owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
