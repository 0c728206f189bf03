package com.evtaria;

public final class R$styleable {
    /**
     * Each CCPPreference_* constant is an index into the CCPPreference array below. It is used to
     * read one attribute from the array that obtainStyledAttributes returns. For example,
     * CCPPreference_key = 7 selects 2130771975.
     */
    public static final int CCPPreference_defaultValue = 12;
    public static final int CCPPreference_dependency = 11;
    public static final int CCPPreference_enabled = 1;
    public static final int CCPPreference_fragment = 2;
    public static final int CCPPreference_icon = 0;
    public static final int CCPPreference_key = 7;
    public static final int CCPPreference_layout = 3;
    public static final int CCPPreference_order = 8;
    public static final int CCPPreference_persistent = 4;
    public static final int CCPPreference_selectable = 10;
    public static final int CCPPreference_shouldDisableView = 13;
    public static final int CCPPreference_summary = 6;
    public static final int CCPPreference_title = 5;
    public static final int CCPPreference_widgetLayout = 9;
    public static final int MaskLayout_content_margin = 1;
    public static final int MaskLayout_content_marginBottom = 5;
    public static final int MaskLayout_content_marginLeft = 2;
    public static final int MaskLayout_content_marginRight = 3;
    public static final int MaskLayout_content_marginTop = 4;
    public static final int MaskLayout_foreground = 0;
    public static final int[] CCPPreference = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
            2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
    /**
     * MaskLayout_* constants index this six-entry array, from 0 to 5. For example,
     * MaskLayout_content_marginTop = 4 selects 2130771991.
     */
    public static final int[] MaskLayout = {2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992};
}
