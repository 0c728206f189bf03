/*
 * Gets the target page index as soon as a snap starts, before it ends.
 */
package com.evtaria.ui.view;

/**
 * Told by MyScrollLayout which page is shown after a page change.
 */
public interface PageChangeListener {
	void onPageSelected(int position);
}
