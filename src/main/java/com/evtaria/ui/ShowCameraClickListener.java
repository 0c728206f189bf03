/*
 * Opens the camera app and has it write the photo to the activity's photoUri instead of returning
 * it, with the activity as the result target under request 2, then dismisses the dialog.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Camera choice of the avatar dialog: the photo is taken into activity.photoUri, and the result
 * (request 2) is then cropped there (onActivityResult).
 */
class ShowCameraClickListener implements View.OnClickListener {
	final GZModifyUserInfoActivity activity;
	private final Dialog dialog;

	ShowCameraClickListener(GZModifyUserInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
		activity.startActivityForResult(intent, 2);
		dialog.dismiss();
	}
}
