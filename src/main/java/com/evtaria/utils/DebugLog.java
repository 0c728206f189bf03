/*
 * Unconditional pass-throughs to android.util.Log debug and error output, with no enabled check.
 */
package com.evtaria.utils;

import android.util.Log;

public final class DebugLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
