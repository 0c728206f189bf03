/*
 * Receives a loaded bitmap with the cache path it came from, which is used as the view tag.
 */
package com.evtaria.ui.image;

import android.graphics.Bitmap;

public interface BitmapCallback{
	public void onBitmapLoaded(Bitmap bitmap, String tag);
}
