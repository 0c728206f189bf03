package com.evtaria;

public final class R$xml {
    /**
     * XML resource IDs. These are distinct from the raw mimetype resource, even though the names
     * are similar.
     */
    public static final int mimetypes = 2131034112;
    public static final int more_tab_pref = 2131034113;
}
