/*
 * Posts the status-bar notice for a new message and opens downloaded files. showNotification
 * builds a notice on the quiet im_message channel that reopens CommunityActivity when tapped,
 * keyed per chat so each chat keeps a single notice. clearAll and cancelNotifications remove them
 * all. openFile only picks the MIME type and leaves the rest to MediaOpener.
 */
package com.evtaria.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.evtaria.R;
import com.evtaria.ui.CommunityActivity;

/**
 * The status-bar notices of new messages, and opening a downloaded file.
 */
public class NotificationUtils {
	/** fileType of an installable package (the app's update). */
	public static final int FILE_TYPE_APK = -1;
	private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
	private static final String CHANNEL_ID = "im_message";

	/**
	 * Opens the downloaded file at path: an APK (fileType -1) in the package installer, any other
	 * file in a viewer for its type.
	 */
	public static void openFile(String path, Context context, int fileType) {
		if (fileType == FILE_TYPE_APK) {
			MediaOpener.open(context, path, APK_MIME_TYPE);
		} else {
			MediaOpener.open(context, path);
		}
	}

	/**
	 * Shows a notice of a new message; there is one per key (the chat's groupId), so a later message
	 * of the same chat replaces it. Tapping it opens the chat list. extra, when not empty, is shown
	 * under the text.
	 */
	public static void showNotification(Context context, String title, String text, String key, String extra) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist only from Android 8. Creating one whose id already exists leaves its
		// importance as it was, so doing this on every notice never adds a second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The app plays its own tone and vibration for a message, so the channel stays quiet.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "新消息",
					NotificationManager.IMPORTANCE_LOW));
		}
		Intent intent = new Intent(context, CommunityActivity.class);
		// With CLEAR_TOP and SINGLE_TOP, an existing chat list is brought forward and the screens
		// above it are closed, instead of a second copy stacking up. NEW_TASK is needed because
		// context need not be an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notice share one pending intent,
		// which carries no extras, so all taps lead to the same screen.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(R.drawable.gz_notifaction)
				.setContentTitle(title)
				.setContentText(text)
				.setTicker(text)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentIntent(contentIntent);
		if (!TextUtils.isEmpty(extra)) {
			builder.setSubText(extra);
		}
		// A notice is identified by tag and id together; with the id fixed at 0, the key alone
		// decides whether a notice replaces an earlier one.
		manager.notify(key == null ? "" : key, 0, builder.build());
	}

	/** Removes all of the app's message notices. */
	public static void clearAll(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancelAll();
	}

	/**
	 * Same effect as clearAll.
	 */
	public static void cancelNotifications(Context context) {
		clearAll(context);
	}
}
