/*
 * Puts the chosen dialog item into slot 2 of the activity's userInfo list and redraws the info
 * adapter; which must be a valid index into dialogItems.
 */
package com.evtaria.ui;

import android.content.DialogInterface;

class ModifyInfoChoiceListener implements DialogInterface.OnClickListener {
	final GZModifyUserInfoActivity activity;

	ModifyInfoChoiceListener(GZModifyUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.userInfo.set(2, activity.dialogItems[which]);
		activity.infoAdapter.notifyDataSetChanged();
	}

}
