/*
 * Reports page load progress from the WebView into the activity's progress bar and hides the bar
 * when progress reaches 100; nothing here shows it again for later loads.
 */
package com.evtaria.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 继承Webciew的web进度监听事件
 * 
 * 
 */

class WebProgressClient extends WebChromeClient {
	final GZWebViewActivity activity;
	
	WebProgressClient(GZWebViewActivity activity){
		this.activity = activity;
	}
	@Override
	public void onProgressChanged(WebView view, int progress) {
		activity.progressBar.setProgress(progress);
		if (progress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		} 
		super.onProgressChanged(view, progress);
	}
}
