package com.evtaria;

/**
 * Style and theme resource IDs. The fields are listed alphabetically, but the values are not in
 * that order, so an ID cannot be inferred from a name's position. They range from 2131558400
 * (AppBaseTheme) to 2131558470 (CCPChattingItemFullScreenAnimStyle). The 71 styles fill every
 * value in that range. As compile-time constants, these values are inlined into referencing
 * classes.
 */
public final class R$style {
    /**
     * An underscore in a field name stands for a dot in the style name. For example, Theme_IOSched
     * refers to the style Theme.IOSched.
     */
    public static final int Animations_PopDownMenu_Top = 2131558466;
    public static final int AppBaseTheme = 2131558400;
    public static final int AppTheme = 2131558401;
    public static final int CCPAnimation_Activity = 2131558411;
    public static final int CCPBody = 2131558421;
    public static final int CCPBriefText = 2131558454;
    public static final int CCPButton = 2131558441;
    public static final int CCPChattingButton = 2131558444;
    public static final int CCPChattingItemFullScreenAnimStyle = 2131558470;
    public static final int CCPCheckBox = 2131558409;
    public static final int CCPDialogButton = 2131558460;
    public static final int CCPDialogButton_Center = 2131558463;
    public static final int CCPDialogButton_Left = 2131558461;
    public static final int CCPDialogButton_Right = 2131558462;
    public static final int CCPFontEmptyMsgLarge = 2131558446;
    public static final int CCPFontPreferenceLarge = 2131558413;
    public static final int CCPFontPreferenceSmall = 2131558416;
    public static final int CCPFontPreferenceSummary = 2131558417;
    public static final int CCPFontTimeInList = 2131558451;
    public static final int CCPFontTipInList = 2131558450;
    public static final int CCPFontTitleInList = 2131558449;
    public static final int CCPLabel = 2131558455;
    public static final int CCPLabelSplit = 2131558426;
    public static final int CCPLineActionButton = 2131558443;
    public static final int CCPLineButton = 2131558442;
    public static final int CCPLineEditPass = 2131558424;
    public static final int CCPLineEditText = 2131558423;
    public static final int CCPLineLabel = 2131558456;
    public static final int CCPList = 2131558412;
    public static final int CCPListView = 2131558410;
    public static final int CCPPreferenceTextLarge = 2131558414;
    public static final int CCPPreferenceTextSmall = 2131558415;
    public static final int CCPPushdialog = 2131558439;
    public static final int CCPPushdialogAnimation = 2131558440;
    public static final int CCPScroll = 2131558425;
    public static final int CCPStyleTabButton = 2131558459;
    public static final int CCPTabButton = 2131558407;
    public static final int CCPTheme_Basic = 2131558403;
    public static final int CCPTitle = 2131558405;
    public static final int CCPTitleButton = 2131558404;
    public static final int CCPditText = 2131558422;
    public static final int CapabilityAnimation = 2131558457;
    public static final int CapabilityTheme = 2131558458;
    public static final int ChattingItemSourceTextView = 2131558438;
    public static final int ChattingUIAvatarFrom = 2131558432;
    public static final int ChattingUIAvatarMaskFrom = 2131558434;
    public static final int ChattingUIAvatarMaskTo = 2131558435;
    public static final int ChattingUIAvatarTo = 2131558433;
    public static final int ChattingUIContent = 2131558428;
    public static final int ChattingUIForwardFlagText = 2131558436;
    public static final int ChattingUISenderText = 2131558431;
    public static final int ChattingUISplit = 2131558452;
    public static final int ChattingUIState = 2131558430;
    public static final int ChattingUISystem = 2131558453;
    public static final int ChattingUIText = 2131558429;
    public static final int ChattingUIVoiceLength = 2131558437;
    public static final int MMEditText = 2131558464;
    public static final int MMLineEditText = 2131558465;
    public static final int NavPage = 2131558408;
    public static final int Theme_IOSched = 2131558402;
    public static final int Theme_dialog = 2131558467;
    public static final int UnreadCountTipsStyle = 2131558447;
    public static final int UnreadDotStyle = 2131558448;
    public static final int animationPopup = 2131558445;
    public static final int ccpalertdialog = 2131558419;
    public static final int ccptipsdialog = 2131558420;
    public static final int common_btn_bg = 2131558468;
    public static final int common_textview_bg = 2131558469;
    public static final int dialog = 2131558406;
    public static final int mediumCustomProgressBar = 2131558418;
    public static final int recLargeCustomProgressBar = 2131558427;
}
