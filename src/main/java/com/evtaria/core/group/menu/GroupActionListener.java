/*
 * Callback that ActionMenu rows call with their zero-based position.
 */
package com.evtaria.core.group.menu;

/**
 * Told which item of an ActionMenu was tapped (0 is the first item).
 */
public interface GroupActionListener {
	void onMenuItemClick(int index);
}
