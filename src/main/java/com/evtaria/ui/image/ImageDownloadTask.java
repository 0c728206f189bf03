/*
 * Runs on a pool thread and downloads one image. It opens the URL and returns at once on any
 * status but 200. Otherwise it reads the body through DownloadInputStream with an 8 KB buffer and
 * decodes it. The bitmap is posted as Message.obj only if it is not null, the task was not
 * cancelled and a handler is still attached. The finally block closes the stream, disconnects and
 * reports completion to ThreadPoolManager on every path, including the early return and
 * exceptions.
 */
package com.evtaria.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.evtaria.core.CancellableTask;
import com.evtaria.core.thread.ThreadPoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pool task that downloads one image over HTTP GET and hands the decoded bitmap to its
 * ImageDownloadHandler (which shows it through the callback and writes the cache file). A failed
 * or cancelled download sends nothing.
 */
public class ImageDownloadTask implements CancellableTask {
	private static final int BUFFER_SIZE = 8192;

	private final String url;
	private ImageDownloadHandler handler;
	/**
	 * Volatile because cancel() is called from another thread than run().
	 */
	private volatile boolean cancelled;

	public ImageDownloadTask(String url, ImageDownloadHandler handler) {
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		HttpURLConnection connection = null;
		InputStream in = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoInput(true);
			connection.connect();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return;
			}
			in = new DownloadInputStream(this, connection.getInputStream(), BUFFER_SIZE);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// Checked after decoding, so a cancel during the download drops the result.
			if (bitmap != null && !cancelled && handler != null) {
				Message msg = handler.obtainMessage();
				msg.obj = bitmap;
				handler.sendMessage(msg);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
			// Runs even after the early return for a non-200 status.
			ThreadPoolManager.getInstance().onTaskCompleted(this);
		}
	}

	@Override
	public String getTaskName() {
		// Built from the URL, so two tasks for the same URL have the same name.
		return "ImageDownload_" + url;
	}

	@Override
	public void release() {
		// After release, a download that finishes sends nothing, because run() checks the handler
		// for null.
		handler = null;
	}

	@Override
	public void cancel() {
		cancelled = true;
	}
}
