/*
 * Stand-in for the VoIP/IM SDK's obfuscated cipher helper com.brinofen.phone.core.voice.i.d:
 * b(key, text) decrypts Base64 text enciphered with 3DES (ECB, PKCS5 padding) under the key's
 * UTF-8 bytes, cut or zero-padded to 24 bytes.
 */
package com.brinofen.phone.core.voice.i;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class d {

    private d() {
    }

    /** Throws IllegalArgumentException when the text is not such a cipher text. */
    public static String b(String key, String text) {
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
