/*
 * Opens a content chooser limited to images and asks it to crop the pick and write the result to
 * photoUri. It then dismisses the dialog, and the activity receives the reply under request 5.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Gallery choice of the avatar dialog: an image is picked and cropped into activity.photoUri; the
 * result (request 5) is shown and uploaded (onActivityResult).
 */
class ShowGalleryClickListener implements View.OnClickListener {
	final GZModifyUserInfoActivity activity;
	private final Dialog dialog;

	ShowGalleryClickListener(GZModifyUserInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		// The same crop settings as the camera path (GZModifyUserInfoActivity.startCrop).
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 260);
		intent.putExtra("outputY", 200);
		intent.putExtra("scale", true);
		intent.putExtra("output", activity.photoUri);
		// With return-data false, the cropped image is read back from photoUri rather than from
		// the reply's extras.
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		activity.startActivityForResult(intent, 5);
		dialog.dismiss();
	}
}
