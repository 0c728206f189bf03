/*
 * Called only when a settle that follows a drag ends without being cancelled.
 */
package com.evtaria.ui.view.wheel;

/**
 * Told when the user lets go of a {@link WheelView} and it has come to rest on an item.
 */
public interface OnWheelScrollListener {
	void onScrollFinished(WheelView wheel, int position);
}
