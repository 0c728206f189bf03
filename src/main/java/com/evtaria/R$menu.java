package com.evtaria;

public final class R$menu {
    /**
     * Menu resource IDs. ca and shortcuts take consecutive values, 2131623936 and 2131623937.
     */
    public static final int ca = 2131623936;
    public static final int shortcuts = 2131623937;
}
