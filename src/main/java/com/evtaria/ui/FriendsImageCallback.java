/*
 * When a bitmap finishes loading, finds the view in the activity's list whose tag equals the given
 * string and shows the bitmap there.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evtaria.ui.image.BitmapCallback;

class FriendsImageCallback implements BitmapCallback {
	final GZFriendsSharedInfoActivity activity;

	FriendsImageCallback(GZFriendsSharedInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, String tag) {
		ImageView imageView = (ImageView) activity.listView
				.findViewWithTag(tag);
		// When no view carries that tag any more, for example after its row was rebound to another
		// item, nothing is set.
		if (imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
