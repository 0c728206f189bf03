/*
 * Hands a local file to another app for viewing. The one-argument open guesses the MIME type from
 * the file's extension and calls the three-argument form, which NotificationUtils also calls
 * directly with the package type for APKs. That form checks the file exists, wraps it in a uri
 * other apps can read via getUri, and starts an ACTION_VIEW activity. Every failure ends in a
 * toast rather than an exception.
 */
package com.evtaria.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.evtaria.R;

import java.io.File;

/**
 * Opens a local file (a picture or other file received in a chat) in an app that can show it.
 */
public class MediaOpener {

	/**
	 * Starts a viewer for the file at path, chosen by the MIME type of its extension; a toast tells
	 * the user when the file is missing or no app can open it.
	 */
	public static void open(Context context, String path) {
		open(context, path, getMimeType(path));
	}

	/**
	 * A null path, or one that names no existing file, stops here, so getUri never sees a missing
	 * file.
	 */
	static void open(Context context, String path, String mimeType) {
		if (path == null || !new File(path).exists()) {
			ToastUtil.showToast(R.string.tip_error_no_file);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(getUri(context, new File(path)), mimeType);
		// Lets the chosen viewer read the content uri that getUri returns on Android 7 and later.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtil.showToast("没有可以打开此文件的应用");
		}
	}

	/** The MIME type of path's extension; any type when it is unknown. */
	static String getMimeType(String path) {
		String extension = "";
		if (path != null && path.lastIndexOf('.') != -1) {
			// The last dot wins, so a path ending in "a.tar.GZ" gives the extension "gz".
			extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
		}
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		return mimeType != null ? mimeType : "*/*";
	}

	/**
	 * A uri other apps may read: from Android 7 on a file:// uri may not leave the app, so the file
	 * is shared through the app's FileProvider ("&lt;package&gt;.fileprovider").
	 */
	static Uri getUri(Context context, File file) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
		}
		return Uri.fromFile(file);
	}
}
