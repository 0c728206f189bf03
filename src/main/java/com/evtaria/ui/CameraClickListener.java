/*
 * Starts the camera for result code 11, asking it to write into a fresh file that is kept on the
 * activity's cameraFile, then closes the dialog.
 */
package com.evtaria.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.evtaria.core.group.AppStorage;

class CameraClickListener implements View.OnClickListener {
	final GZIssueContentActivity activity;
	private final Dialog dialog;

	CameraClickListener(GZIssueContentActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The file is stored on the activity before launch so its result handler can find the
		// photo; if creation gives null, the intent goes out with no output location.
		activity.cameraFile = AppStorage.createCameraFile();
		if (activity.cameraFile != null) {
			Uri originalUri = Uri.fromFile(activity.cameraFile);
			if (originalUri != null)
				intent.putExtra(MediaStore.EXTRA_OUTPUT, originalUri);
		}
		activity.startActivityForResult(intent, 11);
		dialog.dismiss();
	}
}
