package com.evtaria;

/**
 * Each field is a view ID, packed as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
 * number. Every field here shares the 0x7f0b prefix, so the entry number is the only part that
 * tells two IDs apart. The fields are compile-time constants, so javac copies the numbers into
 * every class that reads them. If a value changes, any class compiled against the old number keeps
 * using it until it is rebuilt. Two fields must never share a value, or a lookup or a switch on
 * the ID could match the wrong view.
 */
public final class R$id{
/**
 * Worked example: 0x7f0b0083 splits into package 0x7f, type 0x0b and entry 0x0083, which is 131.
 */
public static final int ScrollLayout=0x7f0b0083;
/**
 * Names are case-sensitive Java identifiers. Video_layout (entry 0x0147) and video_view (entry
 * 0x0148) are separate IDs, so matching one by lower-casing the other finds a different view.
 */
public static final int Video_layout=0x7f0b0147;
public static final int action_layout=0x7f0b0167;
public static final int action_settings=0x7f0b01e4;
public static final int app_panel_display_view=0x7f0b001a;
public static final int app_panel_dot=0x7f0b001c;
/**
 * Fields are sorted by name, not by value. app_panel_flipper (0x001b) sits between
 * app_panel_display_view (0x001a) and app_panel_dot (0x001c), so no code should rely on
 * neighbouring fields holding consecutive numbers.
 */
public static final int app_panel_flipper=0x7f0b001b;
public static final int assort=0x7f0b011a;
/**
 * This field has entry number 0, but the whole value 0x7f0b0000 is still non-zero. It therefore
 * never equals the 0 that Resources.getIdentifier returns for a name it cannot find.
 */
public static final int auto_focus=0x7f0b0000;
public static final int avatar=0x7f0b0127;
public static final int bidir_sliding_layout=0x7f0b007f;
public static final int btn_emoji=0x7f0b004a;
public static final int btn_file=0x7f0b004c;
public static final int btn_voice=0x7f0b0023;
public static final int btn_voip_video=0x7f0b004d;
public static final int bu_accept_auth=0x7f0b00a3;
/**
 * bu_add_friend (0x0071) and bu_addfriend (0x00e9) differ only by an underscore but are distinct
 * IDs. Using the wrong one makes findViewById return null, or a different button if both sit in
 * the same view hierarchy.
 */
public static final int bu_add_friend=0x7f0b0071;
public static final int bu_addfriend=0x7f0b00e9;
public static final int bu_agree=0x7f0b0116;
public static final int bu_all=0x7f0b00de;
public static final int bu_cancel=0x7f0b00e3;
public static final int bu_chat_send_click=0x7f0b0021;
public static final int bu_chat_show_pic=0x7f0b0022;
public static final int bu_create=0x7f0b005a;
public static final int bu_create_group=0x7f0b0099;
public static final int bu_delete=0x7f0b005b;
public static final int bu_delete_message=0x7f0b0118;
public static final int bu_device_switch=0x7f0b01b8;
public static final int bu_female=0x7f0b00e0;
public static final int bu_getfriends=0x7f0b00f0;
public static final int bu_getsms=0x7f0b00d2;
public static final int bu_invite_new_member=0x7f0b00b2;
public static final int bu_invite_next=0x7f0b00ba;
public static final int bu_login=0x7f0b00ef;
public static final int bu_login_next=0x7f0b00bd;
public static final int bu_male=0x7f0b00df;
public static final int bu_manager_dismiss_group=0x7f0b00b3;
/**
 * bu_modify_pwd_next (0x00ce) and bu_modifypwd_next (0x00d5) are distinct IDs despite the
 * near-identical names.
 */
public static final int bu_modify_pwd_next=0x7f0b00ce;
public static final int bu_modifypwd_next=0x7f0b00d5;
public static final int bu_modifypwd_sure=0x7f0b00d4;
public static final int bu_next=0x7f0b00e7;
public static final int bu_qr_decoder=0x7f0b017a;
public static final int bu_qr_encoder=0x7f0b0179;
public static final int bu_quit_group=0x7f0b00b5;
public static final int bu_refuse=0x7f0b0117;
public static final int bu_refuse_auth=0x7f0b00a4;
public static final int bu_register=0x7f0b00f3;
public static final int bu_register_next=0x7f0b00ec;
public static final int bu_save_issue_content=0x7f0b00a9;
public static final int bu_save_modify_userinfo=0x7f0b00d6;
public static final int bu_save_suggestion=0x7f0b010f;
public static final int bu_search_friend=0x7f0b00f6;
public static final int bu_search_group=0x7f0b0095;
public static final int bu_send=0x7f0b007e;
public static final int bu_set_chat_input_text=0x7f0b001f;
public static final int bu_sms_call=0x7f0b0070;
public static final int bu_sure=0x7f0b00e4;
public static final int bu_unlock=0x7f0b01b7;
public static final int bu_video_call=0x7f0b0063;
public static final int bu_voice_call=0x7f0b0062;
public static final int camera_switch=0x7f0b01b5;
public static final int cb_setting_message=0x7f0b00c9;
public static final int ccp_alert_bottom_view=0x7f0b0033;
public static final int ccp_alert_button_view=0x7f0b0034;
public static final int ccp_alert_cancel_btn=0x7f0b0035;
public static final int ccp_alert_content_view=0x7f0b002a;
public static final int ccp_alert_custom_area=0x7f0b0032;
public static final int ccp_alert_msg_area=0x7f0b002e;
public static final int ccp_alert_msg_content=0x7f0b0031;
public static final int ccp_alert_msg_icon=0x7f0b002f;
public static final int ccp_alert_msg_title=0x7f0b0030;
public static final int ccp_alert_ok_btn=0x7f0b0036;
public static final int ccp_alert_title=0x7f0b002d;
public static final int ccp_alert_title_area=0x7f0b002b;
public static final int ccp_alert_title_icon=0x7f0b002c;
public static final int ccp_base_view=0x7f0b000c;
public static final int ccp_body_sv=0x7f0b0012;
public static final int ccp_content_fl=0x7f0b000e;
public static final int ccp_empty_conversation_tv=0x7f0b01a1;
public static final int ccp_float_layer=0x7f0b0010;
public static final int ccp_list=0x7f0b0028;
public static final int ccp_progress_bar_progress=0x7f0b003e;
public static final int ccp_progress_bar_tips=0x7f0b003d;
public static final int ccp_progress_dialog_icon=0x7f0b003f;
public static final int ccp_progress_dialog_msg=0x7f0b0040;
public static final int ccp_root_view=0x7f0b000f;
public static final int ccp_trans_layer=0x7f0b0011;
public static final int ccppage_control_img=0x7f0b0045;
public static final int chatting_app_panel=0x7f0b0027;
public static final int chatting_bg_ll=0x7f0b01ad;
public static final int chatting_bottom_panel=0x7f0b0025;
public static final int chronometer=0x7f0b0141;
public static final int content=0x7f0b0019;
public static final int content_list=0x7f0b0037;
public static final int conversation_item_line2_ll=0x7f0b012a;
public static final int conversation_item_ll=0x7f0b0126;
public static final int conversation_message_content_left_tv=0x7f0b018d;
public static final int conversation_message_content_right_tv=0x7f0b018e;
public static final int conversation_message_content_tv=0x7f0b0184;
public static final int conversation_message_left_tv=0x7f0b0188;
public static final int conversation_message_left_voice_length=0x7f0b0191;
public static final int conversation_message_left_voice_unread=0x7f0b0192;
public static final int conversation_message_other_portrait=0x7f0b017e;
public static final int conversation_message_progressbar=0x7f0b017f;
public static final int conversation_message_right_tv=0x7f0b018b;
public static final int conversation_message_right_voice_length=0x7f0b0193;
public static final int conversation_message_self_portrait=0x7f0b0185;
public static final int conversation_message_send_failed=0x7f0b0180;
public static final int conversation_message_text_layout=0x7f0b0182;
public static final int conversation_message_time_tv=0x7f0b017d;
public static final int conversation_message_username_left_tv=0x7f0b0187;
public static final int conversation_message_username_right_tv=0x7f0b018a;
public static final int conversation_message_username_tv=0x7f0b0183;
public static final int conversation_message_voice_left=0x7f0b0190;
public static final int conversation_message_voice_right=0x7f0b0195;
/**
 * decode, decode_failed and decode_succeeded hold entries 1 to 3, right after auto_focus at 0.
 * Their low bytes are small, but the full values still start with 0x7f0b, so they never collide
 * with small literal codes like 1, 2 or 3.
 */
public static final int decode=0x7f0b0001;
public static final int decode_failed=0x7f0b0002;
public static final int decode_succeeded=0x7f0b0003;
public static final int desc_ly=0x7f0b015c;
public static final int dial_search_content_detail=0x7f0b0162;
public static final int dial_search_list_item=0x7f0b0161;
public static final int dialog_cancel=0x7f0b00db;
public static final int dialog_img=0x7f0b01d4;
public static final int dialog_layout_root=0x7f0b0029;
public static final int dialog_ok=0x7f0b00dc;
public static final int dialog_title=0x7f0b00d9;
public static final int dialpad_view=0x7f0b019e;
public static final int elist=0x7f0b0119;
public static final int emoji_id=0x7f0b0059;
public static final int emoji_panel_grid=0x7f0b0058;
public static final int empty_conversation_tv=0x7f0b019b;
public static final int encode_failed=0x7f0b0004;
public static final int encode_succeeded=0x7f0b0005;
public static final int endage=0x7f0b00e2;
public static final int error_Icon=0x7f0b01c6;
public static final int et_before_pwd=0x7f0b00cb;
public static final int et_code=0x7f0b00fe;
public static final int et_content=0x7f0b007d;
public static final int et_create_group_desc=0x7f0b0098;
public static final int et_create_group_name=0x7f0b0097;
public static final int et_dialog_content=0x7f0b00da;
public static final int et_encoder=0x7f0b011d;
public static final int et_issue_title=0x7f0b00a7;
public static final int et_login_pwd=0x7f0b00bc;
public static final int et_modify_content=0x7f0b00d3;
public static final int et_modifypwd_code=0x7f0b00d1;
public static final int et_new_pwd=0x7f0b00cc;
public static final int et_new_pwd_again=0x7f0b00cd;
public static final int et_number_content=0x7f0b00e8;
public static final int et_owner_code=0x7f0b00e6;
public static final int et_owner_phone=0x7f0b00e5;
public static final int et_phone=0x7f0b00fd;
public static final int et_pwd=0x7f0b00ff;
public static final int et_register_code=0x7f0b00f1;
public static final int et_register_email=0x7f0b00ee;
public static final int et_register_phone=0x7f0b00eb;
public static final int et_register_pwd=0x7f0b00f2;
public static final int et_search_friend_way=0x7f0b00f5;
public static final int et_search_group_content=0x7f0b0094;
public static final int et_suggestion_content=0x7f0b010e;
public static final int et_suggestion_title=0x7f0b010d;
public static final int exitBtn0=0x7f0b009b;
public static final int exitBtn1=0x7f0b009c;
public static final int exit_layout=0x7f0b009a;
public static final int faxian=0x7f0b01ab;
public static final int file_name_left=0x7f0b0131;
public static final int file_name_right=0x7f0b0137;
public static final int fl_imageview=0x7f0b0133;
public static final int fl_imageview_right=0x7f0b013a;
public static final int flipper=0x7f0b005e;
public static final int footer_arrow=0x7f0b01dd;
public static final int footer_hint_text=0x7f0b01dc;
public static final int footer_progressbar=0x7f0b01db;
public static final int forbidden_to_speak=0x7f0b0158;
public static final int free_num_tip=0x7f0b0017;
public static final int full_screen_scroll_container=0x7f0b0047;
public static final int full_screen_text=0x7f0b0048;
public static final int full_screen_text_span=0x7f0b0046;
public static final int gmembers_tips=0x7f0b00b0;
public static final int gnotice_tips=0x7f0b00ae;
public static final int group_avatar=0x7f0b015b;
public static final int group_count_tv=0x7f0b0128;
public static final int group_desc=0x7f0b015e;
public static final int group_icon_ly=0x7f0b015a;
public static final int group_info_ly=0x7f0b00ac;
public static final int group_list_content=0x7f0b0084;
public static final int group_lock=0x7f0b015d;
public static final int group_name=0x7f0b015f;
public static final int group_notice_input=0x7f0b00af;
public static final int gv_group_member_list=0x7f0b00b1;
public static final int gv_main=0x7f0b00c4;
public static final int head=0x7f0b0014;
public static final int head_layout=0x7f0b0013;
public static final int header_arrow=0x7f0b01e3;
public static final int header_content=0x7f0b01de;
public static final int header_hint_text=0x7f0b01e0;
public static final int header_hint_time=0x7f0b01e1;
public static final int header_progressbar=0x7f0b01e2;
public static final int header_text_layout=0x7f0b01df;
public static final int ib_issue_one_content=0x7f0b0109;
public static final int im_chat_foot=0x7f0b001e;
public static final int im_chat_foot_ly=0x7f0b0067;
public static final int im_chat_list=0x7f0b0066;
public static final int im_chat_ly=0x7f0b01c3;
public static final int im_chat_ly_l=0x7f0b012f;
public static final int im_chat_ly_r=0x7f0b0135;
public static final int im_chat_time_left=0x7f0b0132;
public static final int im_chat_time_right=0x7f0b0139;
public static final int im_chatting_file_icon=0x7f0b0138;
public static final int im_chatting_file_icon_l=0x7f0b0130;
public static final int im_content_et=0x7f0b0024;
public static final int im_last_msg=0x7f0b012c;
public static final int im_root=0x7f0b0064;
public static final int im_send_btn=0x7f0b0020;
public static final int im_sending_r=0x7f0b0136;
public static final int im_unread_count=0x7f0b012e;
public static final int imageView1=0x7f0b01d2;
public static final int imageview=0x7f0b0134;
public static final int imageview_right=0x7f0b013b;
public static final int img_setting_message=0x7f0b0103;
public static final int img_userinfo_headpic=0x7f0b0176;
public static final int item_add_contact=0x7f0b01e7;
/**
 * item_call, item_view_contact, item_add_contact and item_del_record take entries 0x01e5 to 0x01e8
 * in that order. That order is not the order they appear in this file.
 */
public static final int item_call=0x7f0b01e5;
public static final int item_cb=0x7f0b00a5;
/**
 * This is the highest entry number here, 0x01e8, which is 488. The entries run from 0x0000 to
 * 0x01e8, which is 489 slots for the 489 fields, so a new view ID cannot reuse any existing
 * number.
 */
public static final int item_del_record=0x7f0b01e8;
public static final int item_icon=0x7f0b0157;
public static final int item_text=0x7f0b0159;
public static final int item_tv=0x7f0b00a6;
public static final int item_view_contact=0x7f0b01e6;
public static final int ivArrow=0x7f0b0169;
public static final int iv_contact=0x7f0b008e;
public static final int iv_divider_line=0x7f0b0168;
public static final int iv_divider_line1=0x7f0b016d;
public static final int iv_divider_line3=0x7f0b016f;
public static final int iv_head=0x7f0b0074;
public static final int iv_img=0x7f0b0078;
public static final int iv_issue_img=0x7f0b00a8;
public static final int iv_main_gridview_item=0x7f0b00c1;
public static final int iv_main_left=0x7f0b01a5;
public static final int iv_main_middle=0x7f0b01a6;
public static final int iv_qr=0x7f0b00fb;
public static final int iv_right=0x7f0b0076;
public static final int iv_user_icon=0x7f0b0088;
public static final int iv_userinfo_gender=0x7f0b006e;
public static final int iv_userinfo_head=0x7f0b006c;
public static final int iv_videoimg=0x7f0b01b2;
/**
 * l1 and l2 are adjacent entries, 0x0111 and 0x0112, so they share everything but the last byte.
 * Code must compare the full value, not a truncated part.
 */
public static final int l1=0x7f0b0111;
public static final int l2=0x7f0b0112;
public static final int lastmsg=0x7f0b0115;
public static final int launch_product_query=0x7f0b0006;
public static final int layout_call_audio=0x7f0b014b;
public static final int layout_call_reject=0x7f0b0153;
public static final int layout_callin_accept=0x7f0b0155;
public static final int layout_callin_bottom=0x7f0b014a;
public static final int layout_callin_bottom_show=0x7f0b0154;
public static final int layout_callin_cancel=0x7f0b0156;
public static final int layout_callin_dev=0x7f0b0143;
public static final int layout_callin_diaerpad=0x7f0b014c;
public static final int layout_callin_divid=0x7f0b014d;
public static final int layout_callin_divid_2=0x7f0b0150;
public static final int layout_callin_duration=0x7f0b0142;
public static final int layout_callin_handfree=0x7f0b0152;
public static final int layout_callin_mute=0x7f0b014f;
public static final int layout_callin_name=0x7f0b013f;
public static final int layout_callin_number=0x7f0b0140;
public static final int layout_callin_photo=0x7f0b0145;
public static final int layout_callin_top=0x7f0b013e;
public static final int layout_centre=0x7f0b0144;
public static final int layout_list_item=0x7f0b0160;
public static final int left_menu=0x7f0b0080;
public static final int left_message_bubble_layout=0x7f0b018f;
public static final int liaotian=0x7f0b01aa;
public static final int line=0x7f0b00b8;
public static final int listContainer=0x7f0b01a0;
public static final int list_item=0x7f0b0175;
public static final int list_item_dial_search_nullview=0x7f0b016b;
public static final int listview=0x7f0b017c;
public static final int listview_divider_line=0x7f0b0174;
public static final int listview_x=0x7f0b001d;
public static final int ll=0x7f0b004e;
public static final int ll_ad=0x7f0b00c2;
public static final int ll_auth_notice=0x7f0b00a0;
public static final int ll_back=0x7f0b01a4;
public static final int ll_buttom=0x7f0b007c;
public static final int ll_chat_footer=0x7f0b0049;
public static final int ll_contact_manager=0x7f0b0050;
public static final int ll_contact_myfamily=0x7f0b004f;
public static final int ll_contact_myjoingroup=0x7f0b0051;
public static final int ll_count=0x7f0b0106;
public static final int ll_group_desc=0x7f0b00ad;
public static final int ll_hand=0x7f0b0151;
public static final int ll_main_right_menu_about=0x7f0b008c;
public static final int ll_main_right_menu_quitapp=0x7f0b008d;
public static final int ll_main_right_menu_setting=0x7f0b008a;
public static final int ll_main_right_menu_userinfo=0x7f0b0087;
public static final int ll_manager_group=0x7f0b00a2;
public static final int ll_message_setting=0x7f0b00c8;
public static final int ll_phone_register=0x7f0b00d0;
public static final int ll_photograph=0x7f0b00ab;
public static final int ll_quit_group=0x7f0b00b4;
public static final int ll_searchfriend_by_address=0x7f0b00f9;
public static final int ll_searchfriend_by_phone=0x7f0b00fa;
public static final int ll_searchfriend_by_qr=0x7f0b00f8;
public static final int ll_setting=0x7f0b0102;
public static final int ll_sys_img=0x7f0b00aa;
public static final int ll_tv=0x7f0b0114;
public static final int ll_video_info=0x7f0b01ae;
public static final int ll_voice=0x7f0b014e;
public static final int llayout=0x7f0b0081;
public static final int lllayout=0x7f0b01a9;
public static final int lllayout_head=0x7f0b0091;
public static final int loading_dialog=0x7f0b0056;
public static final int loading_tips_area=0x7f0b01a2;
public static final int localvideo_view=0x7f0b0149;
public static final int lv=0x7f0b00a1;
public static final int lv_about=0x7f0b005f;
public static final int lv_communicate=0x7f0b0052;
public static final int lv_content=0x7f0b007b;
public static final int lv_faxian=0x7f0b0085;
public static final int lv_friend_sharedinfo=0x7f0b009e;
public static final int lv_group_list_join=0x7f0b00dd;
public static final int lv_group_search_list=0x7f0b0096;
public static final int lv_help=0x7f0b009f;
public static final int lv_message_setting=0x7f0b00c6;
public static final int lv_modify_userinfo=0x7f0b00d7;
public static final int lv_myfamily_listview=0x7f0b009d;
public static final int lv_search_result=0x7f0b00f7;
public static final int lv_setting=0x7f0b0100;
public static final int lv_show_user_trends=0x7f0b0073;
public static final int lv_show_userinfo=0x7f0b0072;
public static final int lv_system_message=0x7f0b0110;
public static final int main_ui_container=0x7f0b0199;
public static final int message=0x7f0b0016;
public static final int message_content=0x7f0b01c5;
public static final int mm_base_view=0x7f0b003a;
public static final int name=0x7f0b0015;
public static final int name_l=0x7f0b01bf;
public static final int name_r=0x7f0b01cb;
public static final int nav_footer=0x7f0b0068;
public static final int neterror=0x7f0b0082;
public static final int notice_tips=0x7f0b0065;
public static final int pause=0x7f0b0146;
public static final int percent_count=0x7f0b0053;
public static final int personal_setting_column=0x7f0b010a;
public static final int popListItem=0x7f0b003b;
public static final int pop_right=0x7f0b017b;
public static final int pop_tv=0x7f0b003c;
public static final int popup_layout=0x7f0b0038;
public static final int popup_text=0x7f0b0039;
public static final int preview_view=0x7f0b0121;
public static final int progress=0x7f0b0057;
public static final int progressBar1=0x7f0b01d8;
public static final int progress_textview=0x7f0b018c;
public static final int pull_refresh_list=0x7f0b019a;
public static final int pull_to_refresh_image=0x7f0b0044;
public static final int pull_to_refresh_progress=0x7f0b0043;
public static final int pull_to_refresh_text=0x7f0b0041;
public static final int pull_to_refresh_title=0x7f0b0042;
public static final int qr_img=0x7f0b011f;
/**
 * quit (0x0007), restart_preview (0x0008) and return_scan_result (0x0009) also sit in the low
 * entry range. The same full-value rule applies to them as to decode.
 */
public static final int quit=0x7f0b0007;
public static final int re_main_gridview_item=0x7f0b00bf;
public static final int regist=0x7f0b01a3;
public static final int restart_preview=0x7f0b0008;
public static final int return_scan_result=0x7f0b0009;
public static final int right_menu=0x7f0b0086;
public static final int right_message_bubble_layout=0x7f0b0194;
public static final int rl_dialog_content=0x7f0b00d8;
public static final int rollViewPager=0x7f0b005c;
public static final int search_book_contents_failed=0x7f0b000a;
public static final int search_book_contents_succeeded=0x7f0b000b;
public static final int search_nullview_new_contact=0x7f0b016c;
public static final int search_nullview_send_sms=0x7f0b016e;
public static final int search_nullview_tip=0x7f0b0170;
public static final int set=0x7f0b01a8;
public static final int settings_ringtone_picker_lv=0x7f0b0198;
public static final int splash=0x7f0b013c;
public static final int start=0x7f0b005d;
public static final int startage=0x7f0b00e1;
public static final int state_iv=0x7f0b012b;
public static final int stub_call_detail=0x7f0b016a;
public static final int stub_search_contact_empty=0x7f0b019d;
public static final int sv_main_ad=0x7f0b00c3;
public static final int sync_progressBar=0x7f0b0054;
public static final int sync_progressbar_desc=0x7f0b0055;
public static final int tab_listview=0x7f0b019f;
public static final int text=0x7f0b01da;
public static final int text_layout_layout=0x7f0b0181;
public static final int text_left_layout_layout=0x7f0b0186;
public static final int text_right_layout_layout=0x7f0b0189;
public static final int time=0x7f0b0113;
public static final int toggle=0x7f0b011e;
public static final int tongxunlu=0x7f0b01ac;
public static final int tools_stub=0x7f0b0026;
public static final int top=0x7f0b00f4;
public static final int tvContactedTimes=0x7f0b0164;
public static final int tvName=0x7f0b0163;
public static final int tvPhone=0x7f0b0166;
public static final int tvPinyin=0x7f0b0165;
public static final int tv_about_listview_item=0x7f0b0061;
public static final int tv_addgroup=0x7f0b0092;
public static final int tv_alias=0x7f0b0069;
public static final int tv_call_log_empty=0x7f0b019c;
public static final int tv_comment=0x7f0b0079;
public static final int tv_contact_isFriend=0x7f0b0090;
public static final int tv_contact_name=0x7f0b008f;
public static final int tv_content=0x7f0b006a;
public static final int tv_creategroup=0x7f0b0093;
public static final int tv_dialog_content=0x7f0b00ea;
public static final int tv_dis=0x7f0b0197;
public static final int tv_for_pwd=0x7f0b00be;
public static final int tv_friend_woId=0x7f0b006f;
public static final int tv_info_content=0x7f0b0178;
public static final int tv_info_title=0x7f0b0177;
public static final int tv_left_view=0x7f0b01a7;
public static final int tv_login_id=0x7f0b00bb;
public static final int tv_main_gridview_item=0x7f0b00c0;
public static final int tv_message_setting_left=0x7f0b00c7;
public static final int tv_modifypwd_error=0x7f0b00cf;
public static final int tv_name=0x7f0b00b9;
public static final int tv_names=0x7f0b0105;
public static final int tv_notice=0x7f0b006b;
public static final int tv_one_text=0x7f0b0120;
/**
 * tv_praise (0x007a) and tv_prase (0x0107) are separate IDs. Each must be looked up in the layout
 * that declares it.
 */
public static final int tv_praise=0x7f0b007a;
public static final int tv_prase=0x7f0b0107;
public static final int tv_register_error=0x7f0b00ed;
public static final int tv_right_name=0x7f0b0089;
public static final int tv_rightmenu_setting=0x7f0b008b;
public static final int tv_search_near_friend_age=0x7f0b00fc;
public static final int tv_setting_language=0x7f0b0104;
public static final int tv_setting_left=0x7f0b0101;
public static final int tv_setting_message=0x7f0b00ca;
public static final int tv_sig=0x7f0b0196;
public static final int tv_time=0x7f0b0075;
public static final int tv_tips=0x7f0b0018;
public static final int tv_title=0x7f0b0077;
public static final int tv_userinfo_item_left=0x7f0b010b;
public static final int tv_userinfo_item_right=0x7f0b010c;
public static final int tv_username=0x7f0b006d;
public static final int tv_version=0x7f0b0060;
public static final int tv_videoinfo=0x7f0b01b1;
public static final int tv_videoname=0x7f0b01af;
public static final int tv_videowoid=0x7f0b01b0;
public static final int tv_voip=0x7f0b00b7;
public static final int tv_woid=0x7f0b0108;
/**
 * tx1 (0x0124) and tx2 (0x0125) follow the same pattern: the full int is the key, so both must be
 * kept as int and not narrowed.
 */
public static final int tx1=0x7f0b0124;
public static final int tx2=0x7f0b0125;
public static final int txtResult=0x7f0b0123;
public static final int unread_count_ly=0x7f0b012d;
public static final int update_time=0x7f0b0129;
public static final int vf_main=0x7f0b00c5;
public static final int video_botton_begin=0x7f0b01bd;
public static final int video_botton_cancle=0x7f0b01b9;
public static final int video_botton_ly=0x7f0b01b3;
public static final int video_call_in_ly=0x7f0b01ba;
public static final int video_call_tips=0x7f0b01bb;
public static final int video_icon=0x7f0b01b4;
public static final int video_sent=0x7f0b004b;
public static final int video_stop=0x7f0b01bc;
public static final int video_switch=0x7f0b01b6;
public static final int video_view=0x7f0b0148;
public static final int view=0x7f0b013d;
public static final int view_top_margin=0x7f0b000d;
public static final int viewfinder_view=0x7f0b0122;
public static final int voice_btn_back=0x7f0b01cc;
public static final int voice_chat_avatar_l=0x7f0b01be;
public static final int voice_chat_avatar_r=0x7f0b01ca;
public static final int voice_chat_ly_l=0x7f0b01c0;
public static final int voice_chat_ly_r=0x7f0b01c7;
public static final int voice_chat_recd_tv_l=0x7f0b01c1;
public static final int voice_chat_recd_tv_r=0x7f0b01c9;
public static final int voice_chat_time=0x7f0b0171;
public static final int voice_content_len_l=0x7f0b01c2;
public static final int voice_content_len_r=0x7f0b01c8;
public static final int voice_head=0x7f0b00b6;
public static final int voice_item_left=0x7f0b0172;
public static final int voice_item_right=0x7f0b0173;
public static final int voice_left_img=0x7f0b01cd;
public static final int voice_left_tv=0x7f0b01ce;
public static final int voice_rcd_cancel=0x7f0b01d6;
public static final int voice_rcd_cancle_icon=0x7f0b01d5;
public static final int voice_rcd_hint_loading=0x7f0b01d7;
public static final int voice_rcd_rl=0x7f0b01d1;
public static final int voice_rcd_tooshort=0x7f0b01d9;
public static final int voice_red_anim=0x7f0b01d3;
public static final int voice_right_btn=0x7f0b01d0;
public static final int voice_sending_r=0x7f0b01c4;
public static final int voice_title=0x7f0b01cf;
/**
 * webProgressBar and webview are the last fields by name but not by value (0x011b and 0x011c).
 * Placing a new field at the end of the class does not decide its number.
 */
public static final int webProgressBar=0x7f0b011b;
public static final int webview=0x7f0b011c;
}
