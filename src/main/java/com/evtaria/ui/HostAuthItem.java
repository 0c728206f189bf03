/*
 * Holds one row's title and checked state; checked is first set to false and then overwritten by
 * the constructor argument.
 */
package com.evtaria.ui;

class HostAuthItem {
	final GZHostInfoAuthActivity activity;
	public boolean checked;
	public String title;

	public HostAuthItem(GZHostInfoAuthActivity activity, String title,
			boolean checked) {
		this.activity = activity;
		this.checked = false;
		this.title = title;
		this.checked = checked;
	}
}
