/*
 * Stand-in for the VoIP/IM SDK class com.brinofen.phone.core.voice.c.d_2: one attachment to
 * download (its url, the local path to save it to, whether it was sent in chunks).
 */
package com.brinofen.phone.core.voice.c;

public class d_2 {

    private final String url;
    private final String localPath;
    private final boolean chunked;

    public d_2(String url, String localPath, boolean chunked) {
        this.url = url;
        this.localPath = localPath;
        this.chunked = chunked;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }
}
