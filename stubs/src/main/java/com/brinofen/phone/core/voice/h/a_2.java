/*
 * Stand-in for the VoIP/IM SDK's obfuscated encoder com.brinofen.phone.core.voice.h.a_2: Base64.
 */
package com.brinofen.phone.core.voice.h;

import android.util.Base64;

public final class a_2 {

    private a_2() {
    }

    public static String a(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
