/*
 * Stand-in for the VoIP/IM SDK's log helper com.brinofen.phone.core.voice.util.Logger (the SDK's
 * LogUtil and the obfuscated i.e are the same helper): writes to android.util.Log while enabled.
 */
package com.brinofen.phone.core.voice.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "SDK_DEVICE";
    private static volatile boolean enabled = true;

    private Logger() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void log(String msg) {
        if (enabled) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
