/*
 * Keeps one lazily created instance, built on the application object, that plays a fixed two-pulse
 * pattern when the device has a vibrator.
 */
package com.evtaria.utils;

import android.content.Context;
import android.os.Vibrator;

import com.evtaria.CASApplication;

/**
 * Short vibration that announces an incoming message.
 */
public class VibrateUtils {
	/**
	 * The pattern is wait 0 ms, buzz 200, pause 100, buzz 200; the -1 passed with it means the
	 * pattern does not repeat.
	 */
	private static final long[] MESSAGE_PATTERN = {0L, 200L, 100L, 200L};
	private static VibrateUtils instance;
	private final Vibrator vibrator;

	private VibrateUtils(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static synchronized VibrateUtils getInstance() {
		if (instance == null) {
			instance = new VibrateUtils(CASApplication.getInstance());
		}
		return instance;
	}

	/** Vibrates twice briefly, once. */
	public void vibrate() {
		if (vibrator != null && vibrator.hasVibrator()) {
			vibrator.vibrate(MESSAGE_PATTERN, -1);
		}
	}
}
