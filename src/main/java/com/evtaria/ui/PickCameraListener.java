/*
 * Click handler that opens the system picker for an image in external media storage, with the
 * activity as the result target under request code 12, and then dismisses the dialog it was built
 * with.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Gallery button of the photo dialog in GZIssueContentActivity: lets the user pick a picture
 * (onActivityResult request 12) and closes the dialog.
 */
class PickCameraListener implements View.OnClickListener {
	final GZIssueContentActivity activity;
	private final Dialog dialog;

	PickCameraListener(GZIssueContentActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 12);
		dialog.dismiss();
	}
}
