package com.evtaria;

/**
 * Layout resource IDs, one constant per layout resource and named after it. Views are inflated by
 * these numbers, so each value must match the resource table packaged with the app. Regenerate
 * this class when resources are rebuilt; don't edit values by hand. Each field is a static final
 * int compile-time constant, so the Java compiler copies the number into every class that
 * references it. A changed value only takes effect in callers that are recompiled as well. Because
 * the values are distinct constants, they can serve as case labels in a switch.
 */
public final class R$layout {
    /**
     * Values run consecutively from 2130903040, one step per layout, in the alphabetical order of
     * the names. This first entry therefore has the lowest ID. Adding or removing a layout whose
     * name sorts earlier shifts every value after it, which is why stale copies inlined into other
     * classes go wrong.
     */
    public static final int activity_cas = 2130903040;
    public static final int adapter_chat = 2130903041;
    public static final int ads_tops_view = 2130903042;
    public static final int alert_dialog_menu_layout = 2130903043;
    public static final int app_panel = 2130903044;
    public static final int ccp_actionbar = 2130903045;
    public static final int ccp_chatting_footer = 2130903046;
    public static final int ccp_contact_listview = 2130903047;
    public static final int ccp_dialog_generic = 2130903048;
    public static final int ccp_dialog_menu_layout = 2130903049;
    public static final int ccp_dialog_menu_list_layout = 2130903050;
    public static final int ccp_dialog_menu_list_layout_cancel = 2130903051;
    public static final int ccp_dialog_menu_list_layout_special = 2130903052;
    public static final int ccp_dialog_menu_list_layout_title = 2130903053;
    public static final int ccp_fragment = 2130903054;
    public static final int ccp_popu_listitem = 2130903055;
    public static final int ccp_preference = 2130903056;
    public static final int ccp_preference_list_content = 2130903057;
    public static final int ccp_preference_screen = 2130903058;
    public static final int ccp_progress_bar = 2130903059;
    public static final int ccp_progress_dialog = 2130903060;
    public static final int ccp_progress_dialog_with_bg = 2130903061;
    public static final int ccp_pull_to_refresh_header = 2130903062;
    public static final int ccppage_control_image = 2130903063;
    public static final int chatting_item_full_screen = 2130903064;
    public static final int chatting_tools = 2130903065;
    public static final int contactlv_headview = 2130903066;
    public static final int conversation_sysmsg_headview = 2130903067;
    public static final int dialog_horizontal = 2130903068;
    public static final int dialog_spinner = 2130903069;
    public static final int emoji_grid = 2130903070;
    public static final int emoji_item = 2130903071;
    public static final int group_create = 2130903072;
    public static final int guide = 2130903073;
    public static final int guide_part4 = 2130903074;
    public static final int guide_total = 2130903075;
    public static final int gz_about_layout = 2130903076;
    public static final int gz_about_listview_item = 2130903077;
    public static final int gz_addfriend = 2130903078;
    public static final int gz_call_admin_layout = 2130903079;
    public static final int gz_chat_layout = 2130903080;
    public static final int gz_comment_item_layout = 2130903081;
    public static final int gz_common_footer_shared_layout = 2130903082;
    public static final int gz_common_userinfo_layout = 2130903083;
    public static final int gz_commonshareitem_headview = 2130903084;
    public static final int gz_commonshareitem_layout = 2130903085;
    public static final int gz_community_main = 2130903086;
    public static final int gz_contact_listview_item = 2130903087;
    public static final int gz_createandjoined_group_layout = 2130903088;
    public static final int gz_createandjoined_group_layout2 = 2130903089;
    public static final int gz_exit_dialog = 2130903090;
    public static final int gz_family_list_layout = 2130903091;
    public static final int gz_friend_sharedinfo_layout = 2130903092;
    public static final int gz_global_help_layout = 2130903093;
    public static final int gz_group_base_layout = 2130903094;
    public static final int gz_hostinfo_auth_layout = 2130903095;
    public static final int gz_hostinfo_listview_item = 2130903096;
    public static final int gz_issue_content = 2130903097;
    public static final int gz_issue_img_select_way_layout = 2130903098;
    public static final int gz_layout_group_detail_activity = 2130903099;
    public static final int gz_layout_group_member_info = 2130903100;
    public static final int gz_login_layout = 2130903101;
    public static final int gz_main_layout = 2130903102;
    public static final int gz_main_viewflipper_item = 2130903103;
    public static final int gz_mainpage_layout = 2130903104;
    public static final int gz_message_setting_layout = 2130903105;
    public static final int gz_message_setting_listview_item = 2130903106;
    public static final int gz_modify_login_info = 2130903107;
    public static final int gz_modify_pwd_layout = 2130903108;
    public static final int gz_modify_pwd_way_layout = 2130903109;
    public static final int gz_modify_userinfo = 2130903110;
    public static final int gz_modify_userinfo_item_alterdialog = 2130903111;
    public static final int gz_my_joinedgroup_layout = 2130903112;
    public static final int gz_near_search_sift_layout = 2130903113;
    public static final int gz_owner_auth_layout = 2130903114;
    public static final int gz_owner_auth_notice_layout = 2130903115;
    public static final int gz_qr_sureaddfriend_layout = 2130903116;
    public static final int gz_quitapp_custom_alterdialog = 2130903117;
    public static final int gz_register_layout = 2130903118;
    /**
     * Test and production layouts get IDs the same way as any other layout. This entry sits in
     * sequence between gz_register_layout and gz_register_setpwd_layout.
     */
    public static final int gz_register_layout_test = 2130903119;
    public static final int gz_register_setpwd_layout = 2130903120;
    public static final int gz_search_by_phone = 2130903121;
    public static final int gz_search_friend_layout = 2130903122;
    public static final int gz_search_friends_result_layout = 2130903123;
    public static final int gz_search_near_friend_age_listview_item = 2130903124;
    public static final int gz_set_unlock_pwd_layout = 2130903125;
    public static final int gz_setting_layout = 2130903126;
    public static final int gz_setting_listview_item = 2130903127;
    public static final int gz_sharedcomment_head = 2130903128;
    public static final int gz_sharedinfo_item = 2130903129;
    public static final int gz_show_userinfo_headview = 2130903130;
    public static final int gz_show_userinfo_item = 2130903131;
    public static final int gz_show_userinfo_layout = 2130903132;
    public static final int gz_suggestion_layout = 2130903133;
    public static final int gz_system_message_layout = 2130903134;
    public static final int gz_systemmessage_item = 2130903135;
    public static final int gz_tab_address_list_layout = 2130903136;
    public static final int gz_webview_layout = 2130903137;
    public static final int gz_zxing_activity_main = 2130903138;
    public static final int gz_zxing_decode_layout = 2130903139;
    public static final int gz_zxing_decode_new = 2130903140;
    public static final int helptongxunlu = 2130903141;
    public static final int im_chat_list_item = 2130903142;
    public static final int im_chat_receive_item = 2130903143;
    public static final int im_chat_send_item = 2130903144;
    public static final int imhead = 2130903145;
    public static final int index = 2130903146;
    public static final int item_pager_image = 2130903147;
    public static final int layout_call_interface = 2130903148;
    public static final int layout_callin = 2130903149;
    public static final int liaotian = 2130903150;
    public static final int list_gird_view_item = 2130903151;
    public static final int list_group_item = 2130903152;
    public static final int list_item_dial_search = 2130903153;
    public static final int list_item_dial_search_nullview = 2130903154;
    public static final int list_item_voice_mseeage = 2130903155;
    public static final int list_pinying_group_name_item = 2130903156;
    public static final int listview_divider_line2 = 2130903157;
    public static final int listview_item = 2130903158;
    public static final int listview_item_userinfo = 2130903159;
    public static final int main_setting = 2130903160;
    public static final int pop_list_item = 2130903161;
    public static final int public_line_view = 2130903162;
    public static final int public_line_view_long = 2130903163;
    public static final int quick_popo_right = 2130903164;
    public static final int rc_item_conversation = 2130903165;
    public static final int rc_item_image_conversation = 2130903166;
    public static final int rc_item_text_conversation = 2130903167;
    public static final int rc_item_voice_conversation = 2130903168;
    public static final int search_friend_item_result = 2130903169;
    public static final int select_dialog_singlechoice = 2130903170;
    public static final int settings_ringtone_picker = 2130903171;
    public static final int tab_communication = 2130903172;
    public static final int tab_dail = 2130903173;
    public static final int tab_listview = 2130903174;
    public static final int tab_loading_area = 2130903175;
    public static final int test_layout = 2130903176;
    public static final int tongxunlu = 2130903177;
    public static final int top1 = 2130903178;
    public static final int top2 = 2130903179;
    public static final int video_in_activity = 2130903180;
    public static final int voice_chat_receive_item = 2130903181;
    public static final int voice_chat_send_item = 2130903182;
    public static final int voice_head = 2130903183;
    public static final int voice_rec_dialog = 2130903184;
    public static final int wheel_text_item = 2130903185;
    public static final int xlistview = 2130903186;
    public static final int xlistview_footer = 2130903187;
    /**
     * The last entry is 2130903188, which is 2130903040 plus 148, giving 149 layouts in all with
     * no gaps in the sequence.
     */
    public static final int xlistview_header = 2130903188;
}
