package com.evtaria;

public final class R$raw {
    /**
     * Raw resource IDs. beep and mimetype take consecutive values starting at 2131099648.
     */
    public static final int beep = 2131099648;
    public static final int mimetype = 2131099649;
}
