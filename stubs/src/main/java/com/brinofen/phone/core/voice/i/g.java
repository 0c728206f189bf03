/*
 * Stand-in for the VoIP/IM SDK's obfuscated string helper com.brinofen.phone.core.voice.i.g.
 */
package com.brinofen.phone.core.voice.i;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class g {

    private g() {
    }

    /** The text after the first separator, e.g. a("tel=123", "=") is "123"; without it, the text. */
    public static String a(String text, String separator) {
        if (text == null) {
            return null;
        }
        int index = text.indexOf(separator);
        return index < 0 ? text : text.substring(index + separator.length());
    }

    /** MD5 of the UTF-8 text, in upper-case hex. */
    public static String a(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The time as yyyyMMddHHmmss. */
    public static String a(long time) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(time));
    }

    /** The file name's extension without the dot, lower case; "" when there is none. */
    public static String e(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.US);
    }
}
