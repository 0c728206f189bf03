/*
 * Stand-in for the VoIP/IM SDK's entry class CCPCall (com.brinofen.phone.core.voice.CCPCall):
 * init / shutdown of the SDK in this process and creation of Devices on the in-process switchboard.
 */
package com.brinofen.phone.core.voice;

import android.content.Context;

import java.util.Map;

public final class CCPCall {

    public interface InitListener {
        void onInitialized();

        void onError(Exception error);
    }

    private CCPCall() {
    }

    /** Starts the SDK; the listener hears onInitialized (or onError) on the SDK thread. */
    public static void init(Context context, InitListener listener) {
        CCPCallImpl.getInstance().init(context, listener);
    }

    public static boolean isInitialized() {
        return CCPCallImpl.getInstance().isInitialized();
    }

    /** Disconnects every Device of this process and stops the SDK. */
    public static void shutdown() {
        CCPCallImpl.getInstance().shutdown();
    }

    /**
     * Creates a Device for the account in params (ccp_key_sid is its voip id) and connects it;
     * the listener hears onConnected, or onDisconnect when the account cannot connect.
     */
    public static Device createDevice(DeviceListener listener, Map<String, String> params) {
        return CCPCallImpl.getInstance().createDevice(listener, params);
    }
}
