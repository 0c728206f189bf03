/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.util.VersionUtil.
 */
package com.brinofen.phone.core.voice.util;

import android.os.Build;

public final class VersionUtil {

    private VersionUtil() {
    }

    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
