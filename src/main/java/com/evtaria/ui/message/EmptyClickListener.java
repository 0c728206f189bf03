package com.evtaria.ui.message;

import android.view.View;

/**
 * Click listener that holds a FileMessageItem and does nothing when tapped.
 */
class EmptyClickListener implements View.OnClickListener {
	final FileMessageItem adapter;

	EmptyClickListener(FileMessageItem chatMessageAdapter) {
		this.adapter = chatMessageAdapter;
	}

	@Override
	public void onClick(View v) {
	}
}
