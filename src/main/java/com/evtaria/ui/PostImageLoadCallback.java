/*
 * Delivers bitmaps from the image loader to GZShowUserInfoActivity's list by matching each image's
 * path against view tags rather than row positions.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evtaria.ui.image.BitmapCallback;

/**
 * Finds the ImageView tagged with the loaded path. If no row in the list has that tag, the bitmap
 * is dropped.
 */
class PostImageLoadCallback implements BitmapCallback {
	final GZShowUserInfoActivity activity;

	PostImageLoadCallback(GZShowUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBitmapLoaded(Bitmap paramBitmap, String paramString) {
		ImageView localImageView = (ImageView) activity.listView
				.findViewWithTag(paramString);
		// A row that was recycled and re-tagged for another path no longer matches, so a late
		// bitmap cannot land on the wrong row.
		if (localImageView != null)
			localImageView.setImageBitmap(paramBitmap);
	}
}
