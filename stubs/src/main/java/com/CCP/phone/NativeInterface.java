/*
 * Stand-in for the VoIP SDK's native bridge com.CCP.phone.NativeInterface. No media engine runs in
 * the stand-in; the setting is kept.
 */
package com.CCP.phone;

public final class NativeInterface {

    private static volatile boolean dtxEnabled;

    private NativeInterface() {
    }

    public static void setDtxEnabled(boolean enabled) {
        dtxEnabled = enabled;
    }
}
