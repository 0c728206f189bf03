/*
 * Stand-in for the VoIP/IM SDK's obfuscated log helper com.brinofen.phone.core.voice.i.e; it writes
 * through util.Logger.
 */
package com.brinofen.phone.core.voice.i;

import com.brinofen.phone.core.voice.util.Logger;

public final class e {

    private static final String TAG = "SDK_DEVICE";

    private e() {
    }

    /** Switches the SDK's logging on or off. */
    public static void a(boolean enabled) {
        Logger.setEnabled(enabled);
    }

    public static void a(String msg) {
        Logger.log(msg);
    }

    public static void b(String msg) {
        Logger.warn(TAG, msg);
    }

    public static void b(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void d(String msg) {
        Logger.debug(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Logger.error(tag, msg);
    }
}
