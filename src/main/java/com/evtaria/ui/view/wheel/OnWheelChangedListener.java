/*
 * Called after currentItem changes, once for each item passed while dragging.
 */
package com.evtaria.ui.view.wheel;

/**
 * Told whenever the current item of a {@link WheelView} changes.
 */
public interface OnWheelChangedListener {
	void onValueChanged(WheelView wheel, int oldValue, int newValue);
}
