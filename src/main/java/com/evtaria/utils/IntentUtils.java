/*
 * Starts a screen with string extras, adding FLAG_ACTIVITY_NEW_TASK when the context is not an
 * activity.
 */
package com.evtaria.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Starts the app's screens.
 */
public class IntentUtils {

	/**
	 * Starts the activity cls; each entry of extras (may be null) is put into the intent as a String.
	 */
	public static void startActivity(Context context, Class<?> cls, Map<String, ?> extras) {
		Intent intent = new Intent(context, cls);
		if (extras != null) {
			for (Map.Entry<String, ?> entry : extras.entrySet()) {
				// Every value is turned into text, so a null value arrives as "null" and numbers
				// must be read back with getStringExtra.
				intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		if (!(context instanceof Activity)) {
			// Started from outside an activity, the screen needs a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
