/*
 * Receives finished image downloads for the collection list and puts each bitmap into the
 * ImageView whose tag equals the cache key.
 */
package com.evtaria.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.evtaria.ui.image.BitmapCallback;

class ImageLoadCallback implements BitmapCallback {
    final GZMyCollectionSharedInfoActivity activity;

    ImageLoadCallback(GZMyCollectionSharedInfoActivity activity) {
        this.activity = activity;
    }

    public void onBitmapLoaded(Bitmap bitmap, String iconTag) {
        ImageView currImg = (ImageView) activity.listView.findViewWithTag(iconTag);
        // No match means the row has scrolled away or been rebound, so the bitmap is dropped.
        if (currImg != null) {
            currImg.setImageBitmap(bitmap);
        }
    }
}
