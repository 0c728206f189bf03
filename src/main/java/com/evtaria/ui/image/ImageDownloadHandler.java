/*
 * Runs on the looper of the thread that created it. A message carrying a bitmap goes to the
 * callback with the cache path as its tag and is then written to that path as JPEG. Messages with
 * a null obj are ignored.
 */
package com.evtaria.ui.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

class ImageDownloadHandler extends Handler {
	
	ImageDownloadHandler(BitmapCallback callback, String path){
		this.callback = callback;
		this.path = path;
	}
	
	public void handleMessage(Message msg) {
		if(msg.obj != null){
			Bitmap bitmap = (Bitmap)msg.obj;
			if(callback != null){
				callback.onBitmapLoaded(bitmap, path);
			}
			try {
				ImageCacheUtils.saveFile(path,ImageCacheUtils.toJpegBytes(bitmap));							
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	private final BitmapCallback callback;
	private final String path;
}
