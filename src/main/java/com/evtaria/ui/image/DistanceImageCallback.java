/*
 * Shows a downloaded bitmap in the list's ImageView tagged with the same path. When no visible row
 * carries that tag, nothing is shown.
 */
package com.evtaria.ui.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

class DistanceImageCallback implements BitmapCallback{
	DistanceImageCallback(DistanceListAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onBitmapLoaded(Bitmap bitmap, String tag) {
		ImageView iv = (ImageView)adapter.listView.findViewWithTag(tag);
		if(iv != null){
			iv.setImageBitmap(bitmap);
		}
	}
	final DistanceListAdapter adapter;
}
