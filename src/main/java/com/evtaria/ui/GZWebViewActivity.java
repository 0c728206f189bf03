/*
 * Shows a web page in a WebView, driven by the PhotoInfo passed as the "helpinfo" intent extra:
 * its photoBase64 value is loaded as the URL and its photoId becomes the title. JavaScript, DOM
 * storage, geolocation and script-opened windows are enabled, zoom is turned off, and
 * WebProgressClient is attached as the chrome client. The progress bar's range is 0 to 100.
 */
package com.evtaria.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.evtaria.R;
import com.evtaria.model.BaseResponse;
import com.evtaria.model.PhotoInfo;

public class GZWebViewActivity extends CASActivity {
	private WebView webView;
	ProgressBar progressBar;
	private PhotoInfo helpInfo;

	private void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressBar.setMax(100);
		webView = (WebView) findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setDisplayZoomControls(false);
		// A wide viewport combined with overview mode fits the page width to the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new WebProgressClient(this));
		com.brinofen.phone.core.voice.i.e.d(helpInfo.toString());
		webView.loadUrl(helpInfo.getPhotoBase64());
	}

	@Override
	protected void handleResponse(BaseResponse response) {

	}

	@Override
	public void initTitle() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gz_webview;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// helpInfo must be read before initViews, which uses it; if the extra is missing, helpInfo
		// is null and initViews throws.
		helpInfo = (PhotoInfo) getIntent().getSerializableExtra("helpinfo");
		initViews();
		titleTextView.setText(helpInfo.getPhotoId());
	}
}
