/*
 * Callbacks MyScrollLayout makes into its host: isSidebarOpen is checked on every touch, and
 * getDefaultTab is read once, at the first layout.
 */
package com.evtaria.ui.view;

/**
 * The host of a MyScrollLayout that sits beside a side menu: the layout asks it about the menu while
 * the user drags the pages.
 */
public interface ScrollPageListener {
	/** A drag to the right on the first page: open or close the side menu. */
	void onSidebarToggle();

	/** A touch on the pages while the side menu is open: close the menu. */
	void hideSidebar();

	boolean isSidebarOpen();

	/** The page shown when the layout is first laid out, or -1 to keep the current one. */
	int getDefaultTab();
}
