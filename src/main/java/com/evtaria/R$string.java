package com.evtaria;

/**
 * Integer IDs for the app's string resources, one public static final int per string. Each
 * initializer is a constant expression, so javac copies the number into every class that reads the
 * field. Changing a value here reaches a caller only once that caller is recompiled as well. A
 * lookup such as Resources.getString goes by the number alone, never by field name or by position
 * in this file. So each value must equal the ID that the packaged resource table gives that
 * string. A stale or mistyped number shows some other string, or raises
 * Resources.NotFoundException when no string has that ID. Because the fields are constants they
 * can also serve as switch case labels. Two fields sharing one value in the same switch stop
 * compilation with a duplicate-label error.
 */
public final class R$string {

	/**
	 * Declaration order does not follow the numbers. app_name comes first yet carries 2131493307,
	 * well above the next field's 2131492955. When checking whether a value is free or already
	 * taken, search the whole class, not just the neighbouring lines.
	 */
	public static final int app_name = 2131493307;

	/**
	 * 设置人认证提示
	 */
	public static final int pass_auth = 2131492955;

	/**
	 * The run starting at pass_auth is not contiguous: 2131492955, then 2131492956, then
	 * 2131492959 for auth_notice. The skipped 2131492957 and 2131492958 belong to
	 * voip_talk_dsp_text and voip_unknown_num further down. A gap between neighbours here is no
	 * sign of an unused number.
	 */
	public static final int agree_auth = 2131492956;

	public static final int auth_notice = 2131492959;

	public static final int accept_auth = 2131493387;

	/**
	 * 消息设置
	 */
	public static final int msg_setting = 2131493405;

	public static final int camera_switch_front = 2131492997;

	public static final int camera_switch_back = 2131492998;

	public static final int camera_alert = 2131492999;

	public static final int dialog_alert_close = 2131493000;

	/**
	 * dialog_ok_button (2131492868) and dialog_cancel_button (2131492869) are separate from sure
	 * (2131493310), cancel (2131493311) and dialog_cancle_btn (2131493434), all declared later.
	 * Each is its own string, so editing the text behind one leaves the others unchanged.
	 */
	public static final int dialog_ok_button = 2131492868;

	public static final int dialog_cancel_button = 2131492869;
	// 显示界面提示
	public static final int tab_loading = 2131492867;

	public static final int progress_title = 2131492866;

	/**
	 * Worked layout: 2131492864, held by progress_text_1, is 0x7F0C0000 and is the lowest value in
	 * the class. Every ID here shares the upper half 0x7F0C, so strings differ only in the low 16
	 * bits. For example, progress_text_2 at 2131492865 is 0x7F0C0001, and app_name at 2131493307
	 * is 0x7F0C01BB, entry 443.
	 */
	public static final int progress_text_1 = 2131492864;

	public static final int progress_text_2 = 2131492865;

	public static final int enb_grouping = 2131492870;

	public static final int enb_contact_all = 2131492871;

	public static final int enb_contact = 2131492882;

	public static final int settings_notification_ringtone_title = 2131492872;

	public static final int personal_setting_update_version_noneed = 2131492873;

	public static final int personal_setting_update_version_dialog_now = 2131492874;

	public static final int personal_setting_update_version_dialog_later = 2131492875;

	public static final int personal_setting_update_version_dialog_title = 2131492876;

	public static final int personal_setting_update_version_dialog_body = 2131492877;
	// *******************************mainui************************************//
	public static final int main_title = 2131492878;


	/**
	 * room_num at 2131492885 is declared among the main_* fields. main_title, main_contact,
	 * main_addcontact and main_more take 2131492878 to 2131492881. The slots 2131492882 to
	 * 2131492884 are held by enb_contact, auth_success_toast and app_new, which are declared
	 * elsewhere in the class.
	 */
	public static final int room_num = 2131492885;

	public static final int main_addcontact = 2131492880;

	public static final int main_contact = 2131492879;

	public static final int main_more = 2131492881;

	public static final int main_addcontact_next_title = 2131492886;

	public static final int main_addcontact_notice1 = 2131492887;

	public static final int main_addcontact_notice2 = 2131492888;

	public static final int main_addcontact_member_list = 2131492889;

	public static final int main_addcontact_right_title = 2131492890;

	public static final int main_addcontact_list_button1 = 2131492891;

	public static final int main_addcontact_list_button2 = 2131492892;

	public static final int main_addcontact_list_button3 = 2131492893;

	public static final int scroll_bar_search = 2131492894;

	public static final int app_account = 2131492895;

	public static final int settings_personal_info = 2131492896;

	public static final int personal_setting_title = 2131492897;

	public static final int setting_contact_backup = 2131492898;

	public static final int personal_setting_merge_contacts = 2131492899;

	public static final int personal_setting_import_sim = 2131492900;

	public static final int personal_setting_introduce = 2131492901;

	public static final int personal_setting_dial = 2131492902;

	public static final int personal_setting_contact = 2131492903;

	public static final int empty_tips_calllog = 2131492904;

	public static final int logout = 2131492905;

	public static final int contact_count = 2131492906;

	public static final int app_title_calllog = 2131492907;

	public static final int mainui_menu_addnewcontact = 2131492908;

	public static final int mainui_menu_sms = 2131492909;

	public static final int chat_member_resource = 2131492910;

	public static final int add_friend_sure = 2131492911;

	public static final int input_filter = 2131492912;

	public static final int input_filter_auth = 2131492913;

	public static final int input_number_error = 2131492914;

	public static final int auth_sms_send = 2131492915;

	public static final int auth_sms_success = 2131492916;

	public static final int userinfo = 2131492917;

	public static final int input_content_empty = 2131492918;

	public static final int regbymobile_reg_mobile_format_err_title = 2131492919;

	public static final int regbymobile_reg_mobile_format_err_msg = 2131492920;

	public static final int active_failure_input_phone_num = 2131492921;

	public static final int active_failure_input_check_num = 2131492922;

	public static final int regbymobile_reg_verify_mobile_msg = 2131492923;

	public static final int regbymobile_reg_input_verify_tip = 2131492924;

	public static final int regbymoile_reg_title = 2131492925;

	public static final int reg_type_mobile_text = 2131492926;

	public static final int mobile_already_regist = 2131492927;

	public static final int login_pas_hint = 2131492928;

	public static final int regist_mobile_sms_code = 2131492929;

	public static final int regist_auth_code_sms = 2131492930;

	public static final int regist_auth_code_email = 2131492931;

	public static final int regist_auth_code_phone = 2131492932;

	public static final int regist_auth_code_sms_ing = 2131492933;

	public static final int regist_auth_code_phone_ing = 2131492934;

	public static final int login = 2131492935;

	public static final int regist = 2131492936;

	public static final int login_foget_password = 2131492937;

	public static final int login_by_others = 2131492938;

	public static final int voip_only_friendly = 2131492939;

	public static final int verify_seccode_tip = 2131492940;

	public static final int verify_password_null_tip = 2131492941;

	public static final int mobile_verify_cancel_tip = 2131492942;

	public static final int mobile_verify_cancel_tip_wait = 2131492943;

	public static final int mobile_verify_cancel_tip_back = 2131492944;

	public static final int mobile_verify_reinput_tip_back = 2131492945;
	//拨号界面
	public static final int dial_dialog_deleCall_title = 2131492946;

	public static final int dial_dialog_deleCall_boday = 2131492947;
	//VoIP通话
	public static final int voip_btn_accept_text = 2131492948;

	public static final int voip_btn_reject_text = 2131492949;

	public static final int voip_btn_back_text = 2131492950;

	public static final int voip_btn_voice_text = 2131492951;

	public static final int voip_unknown_user = 2131492952;

	public static final int voip_btn_voip_text = 2131492953;

	public static final int voip_btn_direct_text = 2131492954;

	public static final int voip_talk_dsp_text = 2131492957;

	public static final int voip_unknown_num = 2131492958;

	public static final int voip_calling_finish = 2131492960;

	public static final int no_support_voip = 2131492961;

	public static final int voip_calling_timeout = 2131492962;

	public static final int voip_call_fail = 2131492963;

	public static final int voip_calling_network_instability = 2131492964;

	public static final int voip_call_back_success = 2131492965;

	public static final int voip_call_connecting_server = 2131492966;

	public static final int voip_call_connect = 2131492967;

	public static final int voip_call_back_connect = 2131492968;

	public static final int voip_calling_refuse = 2131492969;

	public static final int voip_calling_busy = 2131492970;

	public static final int voip_call_fail_no_cash = 2131492971;

	public static final int voip_is_talking_tip = 2131492972;

	/** 无可用线路，鉴权失败 */
	public static final int voip_call_fail_connection_failed_auth = 2131492973;

	/** 未找到支付帐号 */
	public static final int voip_call_fail_no_pay_account = 2131492974;

	/** 呼叫方appkey未注册 */
	public static final int voip_call_fail_not_find_appid = 2131492975;

	/** 对方未开启呼叫转voip服务 */
	public static final int voip_call_fail_not_online_only_call = 2131492976;


	// video_call
	/** 呼叫方鉴权失败*/
	public static final int voip_call_auth_failed = 2131492977;
	/** voip 不支持*/
	public static final int str_voip_not_support =  2131492978;
	/** 视频通话不支持*/
	public static final int str_video_not_support =  2131492979;
	/** 对讲不支持*/
	public static final int str_interphone_not_support =  2131492980;
	//语音/视频查询
	/** 多方通话不支持*/
	public static final int str_chatroom_not_support =  2131492981;
	/** 对方不支持VoIP*/
	public static final int str_other_voip_not_support =  2131492982;
	/** 对方不支持视频对讲*/
	public static final int str_other_video_not_support =  2131492983;
	/** 视频通话邀请提示 */
	public static final int str_video_call_begin =  2131492984;
	/** 视频通话时暂停 */
	public static final int str_video_call_stop = 2131492985;
	/** 视频通话结束 */
	public static final int str_video_btn_call_end = 2131492986;
	//视频会议
	public static final int app_title_video = 2131492987;
	/** 视频会议-等待被邀请人接听中...*/
	public static final int str_tips_wait_invited = 2131492988;
	/** 视频会议-邀请成员页面*/
	public static final int str_tips_video_nvited = 2131492989;
	public static final int str_check_to_participants_video_call = 2131492990;
	/** 视频会议-底部时长*/
	public static final int str_video_bottom_time = 2131492991;
	/** 视频会议通话状态 */
	public static final int str_call_status = 2131492992;
	/** 视频会议网络流量 */
	public static final int str_call_traffic_status = 2131492993;
	/** 视频会议网络流量格式化 */
	public static final int str_traffic_status = 2131492994;
	/** 视频通话已结束 */
	public static final int str_video_call_end = 2131492995;
	/** 参会成员接收到视频见毕时会显示此内容 */
	public static final int str_video_invited_recivie = 2131492996;

	/** VoIP拨打电话数目规则 */
	public static final int voip_call_nums = 2131493001;

	/** 单号码拨打中网络格式 */
	public static final int network_dial_number_format = 2131493002;

	public static final int desc = 2131493003;

	public static final int contact_net_phone = 2131493004;

	public static final int contact_net_video = 2131493005;

	public static final int contact_send_sms = 2131493006;

	public static final int contact_send_im = 2131493007;

	public static final int contact_not_in_any_group = 2131493008;

	public static final int contact_unknown = 2131493009;

	public static final int contact_is_not_exist = 2131493010;

	public static final int contact_type = 2131493011;

	public static final int basic_info = 2131493012;

	public static final int other_type = 2131493013;

	public static final int change_bg_title_hint = 2131493014;

	public static final int contact_default_type = 2131493015;

	public static final int contact_detail_addr_unknown = 2131493016;

	public static final int contact_none_phone_num = 2131493017;

	public static final int contact_select_phone_num = 2131493018;

	public static final int contact_note = 2131493019;

	public static final int contact_website = 2131493020;

	public static final int signature_call_records_yun_default = 2131493021;
	/** 个人详情页 心情短语 */
	public static final int contact_x_mood_default = 2131493022;

	public static final int contact_contactDetail = 2131493023;


	public static final int settings_logout = 2131493024;

	public static final int settings_logout_warning_tip = 2131493025;

	public static final int toast_voice_send_success = 2131493026;

	public static final int voice_cancel_rcd = 2131493027;

	public static final int voice_cancel_rcd_release = 2131493028;

	public static final int voice_chat_recode_start = 2131493029;

	public static final int voice_chat_recode_finish = 2131493030;

	public static final int toast_recode_is_to_short = 2131493031;

	public static final int media_ejected = 2131493032;

	public static final int media_no_memory = 2131493033;
	//**************************************IM
	public static final int str_im_send = 2131493034;

	public static final int chatting_voice_forwardflag = 2131493035;
	/** 拨号页面动作*/
	public static final int c_talk_mode_select = 2131493036;
	
	public static final int free_dial_mode = 2131493037;
	/** 拨号页面 直接拨号 动作 */
	public static final int direct_dial_mode = 2131493038;
	/** 拨号页面 回拨拨打 */
	public static final int back_dial_mode = 2131493039;
	/** 拨号页面 普通拨打 */
	public static final int common_dial = 2131493040;
	/** 拨号页面 取消 */
	public static final int cancle_dial_mode = 2131493041;
	/** 拨号页面 网络警告提示 */
	public static final int net_warning = 2131493045;
	/** 拨号过程中提示选择，直接拨号 回拨拨打等标题*/
	public static final int dial_continue_title = 2131493046;
	/** 测试用界面 SDK初始化标题*/
	public static final int sdk_init_title = 2131493042;
	/** SDK 网络不可用提示*/
	public static final int voip_net_unavailable = 2131493043;
	/** 2g网络voip不支持提示 */
	public static final int no_support_sip = 2131493044;
	/**
	 * Taken by value, the dial-page strings run from free_dial_mode 2131493037 through
	 * reselect_dial 2131493047 without a gap. However, sdk_init_title, voip_net_unavailable and
	 * no_support_sip (2131493042 to 2131493044) are declared after net_warning and
	 * dial_continue_title (2131493045 and 2131493046).
	 */
	public static final int reselect_dial = 2131493047;

	public static final int iknow = 2131493048;

	public static final int direct_dial_dialog_body = 2131493049;

	public static final int back_dial_dialog_body = 2131493050;
	/** 对讲掉线 */
	public static final int sip_offline = 2131493051;
	/** 初始化设备出错 */
	public static final int device_init_error = 2131493052;
	/** 对讲网络切换提示 */
	public static final int voip_change_network = 2131493053;

	public static final int circle_info_setting= 2131493054;

	public static final int toast_call_phone_error = 2131493055;

	/**
	 * toast_file_nonexist (2131493274) and toast_file_exist (2131493324) differ only by "non", and
	 * tips_file_unexisted (2131493453) is a third variant. All three compile wherever an int is
	 * expected, so a swap between them shows up only in the text displayed.
	 */
	public static final int toast_file_nonexist = 2131493274;

	public static final int popu_new_conference = 2131493056;

	public static final int popu_new_intephone = 2131493057;

	public static final int popu_add_contacts = 2131493058;

	public static final int popu_add_group = 2131493059;

	public static final int popu_group_list = 2131493060;

	public static final int contact_edit = 2131493061;

	public static final int contact_del = 2131493062;
	/** 会话为空处理方式 */
	public static final int main_empty_conversation = 2131493063;
	/** 对讲发送失败提示语 */
	public static final int toast_voice_send_failed = 2131493064;
	/** 群语音发送失败 */
	public static final int toast_send_group_message_failed = 2131493065;
	/** 群语音录音时间限制提示 */
	public static final int chatting_rcd_time_limit = 2131493066;

	public static final int app_pic = 2131493069;

	public static final int app_music = 2131493070;

	public static final int app_voice = 2131493071;

	/**
	 * app_app holds 2131493068, one below app_pic's 2131493069, though it is declared after
	 * app_voice. Taken by value, the attachment labels run app_app, app_pic, app_music, app_voice,
	 * app_video, app_file, app_emoji2 over 2131493068 to 2131493074. app_new sits far off at
	 * 2131492884.
	 */
	public static final int app_app = 2131493068;

	public static final int app_video = 2131493072;

	public static final int app_file = 2131493073;

	public static final int app_emoji2 = 2131493074;

	public static final int app_new = 2131492884;

	public static final int main_conversation_last_editing_msg_prefix = 2131493067;
	//**************************************IMEnd

	/** 删除通话记录提示框 **/
	public static final int fmt_delcontactmsg_confirm = 2131493075;

	/** 以下是时间格式的处理 **/
	public static final int fmt_date = 2131493076;

	public static final int fmt_date_split = 2131493077;

	public static final int fmt_longdate = 2131493078;

	public static final int fmt_datetime = 2131493079;

	public static final int fmt_patime = 2131493080;

	public static final int fmt_normal_time_24 = 2131493081;

	public static final int fmt_normal_time = 2131493082;

	public static final int fmt_longtime = 2131493083;

	public static final int fmt_voip_longtime = 2131493084;

	public static final int fmt_time_length = 2131493085;

	/** 拨打电话页面的时间格式 **/
	public static final int fmt_dawn = 2131493086;

	/**
	 * fmt_dawn to fmt_evening take consecutive IDs 2131493086 to 2131493090 in time-of-day order,
	 * so fmt_dawn + 2 equals fmt_noon. That step holds only while the resource table keeps the
	 * five contiguous and in this order.
	 */
	public static final int fmt_morning = 2131493087;

	public static final int fmt_noon = 2131493088;

	public static final int fmt_afternoon = 2131493089;

	public static final int fmt_evening = 2131493090;

	/**
	 * These five are consecutive, 2131493091 to 2131493095, but not in calendar order. They run
	 * today, yesterday, tomorrow, the day after tomorrow, then the day before yesterday. An offset
	 * from fmt_pre_nowday is therefore not a day count: fmt_pre_nowday + 2 is tomorrow, not the
	 * day after.
	 */
	public static final int fmt_pre_nowday = 2131493091;

	public static final int fmt_pre_yesterday = 2131493092;

	public static final int fmt_pre_tomorrow = 2131493093;

	public static final int fmt_pre_dayaftertomorrow = 2131493094;

	public static final int fmt_pre_daybeforyesterday = 2131493095;

	/**
	 * Sunday through Saturday run consecutively from 2131493096 to 2131493102, so
	 * fmt_pre_week_sunday + 3 equals fmt_pre_week_wednesday. The next-week set repeats the pattern
	 * seven higher, 2131493103 to 2131493109, with Sunday first in both.
	 */
	public static final int fmt_pre_week_sunday = 2131493096;

	public static final int fmt_pre_week_monday = 2131493097;

	public static final int fmt_pre_week_tuesday = 2131493098;

	public static final int fmt_pre_week_wednesday = 2131493099;

	public static final int fmt_pre_week_thursday = 2131493100;

	public static final int fmt_pre_week_friday = 2131493101;

	public static final int fmt_pre_week_saturday = 2131493102;

	public static final int fmt_pre_next_week_sunday = 2131493103;

	public static final int fmt_pre_next_week_monday = 2131493104;

	public static final int fmt_pre_next_week_tuesday = 2131493105;

	public static final int fmt_pre_next_week_wednesday = 2131493106;

	public static final int fmt_pre_next_week_thursday = 2131493107;

	public static final int fmt_pre_next_week_friday = 2131493108;

	public static final int fmt_pre_next_week_saturday = 2131493109;

	public static final int load_failed_network = 2131493110;

	public static final int voip_not_wifi_warnning_message = 2131493111;
	/** 对讲界面连接提示 */
	public static final int top_tips_connecting_wait = 2131493112;

	public static final int app_title_right_button_pull_down = 2131493113;

	public static final int app_title_right_button_pull_down_1= 2131493114;
	/** 对讲界面邀请成员 选项*/
	public static final int pull_invited_phone_member = 2131493115;
	/** 对讲界面管理人员 选项*/
	public static final int pull_manager_member = 2131493116;
	/** 对讲界面解散对讲 选项*/
	public static final int pull_dissolution_room = 2131493117;
	/** 对讲_扬声器模式 选项*/
	public static final int pull_mode_speaker = 2131493118;
	/** 对讲_耳机模式 选项*/
	public static final int pull_mode_earpiece = 2131493119;
	/** 拨打电话 参数1 拨电话类型 参数2 电话号码*/
	public static final int fmt_route_phone = 2131493120;
	/** 拨打电话 参数1 拨电话类型 专用*/
	public static final int fmt_route_speaker = 2131493121;
	/** 创建对讲/多方 解散提示框标题 */
	public static final int dialog_title_dissmiss_chatroom = 2131493122;
	/** 创建对讲/多方 解散提示框内容 */
	public static final int dialog_message_dissmiss_chatroom = 2131493123;
	/** 创建对讲/多方 解散按钮显示 */
	public static final int dailog_button_dissmiss_chatroom = 2131493124;
	/** 创建对讲/多方 被解散提示标题 */
	public static final int dialog_title_be_dissmiss_chatroom = 2131493125;
	/** 创建对讲/多方 解散提示内容 */
	public static final int dialog_message_be_dissmiss_chatroom = 2131493126;
	/** 被管理员踢出群组 标题*/
	public static final int dialog_title_be_kick_chatroom = 2131493127;
	/** 被管理员踢出群组 内容*/
	public static final int dialog_message_be_kick_chatroom = 2131493128;
	/** 成员被踢出 提示语内容 */
	public static final int str_member_kicked_out = 2131493129;
	/** 被管理员踢出群组失败 提示语内容 */
	public static final int str_member_kicked_out_failed = 2131493130;
	/** 对讲正在会话提示 */
	public static final int dialog_chatroom_title = 2131493131;
	/** 对讲正在会话提示1 */
	public static final int dialog_chatroom_message = 2131493132;
	/** 对讲正在会话提示2 */
	public static final int dialog_chatroom_exit_message = 2131493133;
	/** 非群 不解散*/
	public static final int dialog_n_exit = 2131493134;
	/** 群主 解散对讲*/
	public static final int dialog_p_dissolution = 2131493135;
	/** 对讲提示*/
	public static final int top_tips_chatroom_ing = 2131493136;
	/** 创建对讲/多方 未达到最大通话数*/
	public static final int str_chatroom_list_join_unfull = 2131493137;
	/** 创建对讲/多方 已达到最大通话数*/
	public static final int str_chatroom_list_join_full = 2131493138;
	/** 加入对讲/多方 成功*/
	public static final int str_join_chatroom_success = 2131493139;
	/** 加入对讲/多方 失败*/
	public static final int str_join_chatroom_failed = 2131493140;
	/** 创建对讲/多方 标题init显示*/
	public static final int app_title_default = 2131493141;
	/** 创建对讲/多方 默认显示内容*/
	public static final int default_empty = 2131493142;
	/** IM主界面上的多方语音*/
	public static final int chatroom_voice = 2131493143;
	/** IM主界面上的对讲语音*/
	public static final int talkroom_voice = 2131493144;
	/** 创建对讲/多方 标题*/
	public static final int app_title_chatroom_create = 2131493145;
	/** 创建对讲/多方 标题右键*/
	public static final int app_title_right_button = 2131493146;
	/** 创建对讲/多方 标题提示*/
	public static final int dialog_title_invite = 2131493147;
	/** 创建对讲/多方 标题内容提示*/
	public static final int dialog_title_summary = 2131493148;
	/** 创建对讲/多方 标题邀请成员加入*/
	public static final int str_invite_join_room = 2131493149;

	public static final int sendgreeting_content = 2131493245;

	public static final int email_send_voip_prompt = 2131493246;

	public static final int email_send_chatroom_prompt = 2131493247;

	public static final int str_dialog_join_chatroom = 2131493248;

	public static final int menu_item_call = 2131493249;

	public static final int menu_item_view_contact = 2131493250;

	public static final int menu_item_add_contact = 2131493251;

	public static final int menu_item_del_record = 2131493252;

	public static final int dial_dialog_deleSingleCall_boday = 2131493253;
	
	//对讲显示占位符拼接
	public static final int str_begin_to = 2131493175;

	public static final int str_begin_to_chatroom = 2131493177;

	public static final int str_begin_to_talkroom = 2131493176;
	/** 0 姓名 1 号码 */
	public static final int str_has_select_account_info = 2131493181;
	/** 发起对讲/群会议通话的成员有号码的号码 */
	public static final int str_add_number_to_list = 2131493178;
	/** 发起对讲/群会议通话的成员左Title*/
	public static final int str_title_select_join_member = 2131493179;
	/** 发起对讲/群会议通话的确定按钮*/
	public static final int str_btn_launch_talkback = 2131493180;

	/**
	 * From here to unread_count_overt_100 the values climb by one per line, 2131493182 to
	 * 2131493200. In this stretch declaration order and numeric order agree.
	 */
	public static final int str_join_inter_phone_failed = 2131493182;
	public static final int str_join_inter_phone_success = 2131493183;
	public static final int str_quit_inter_phone = 2131493184;
	public static final int str_control_mic_success = 2131493185;
	public static final int str_control_mic_failed = 2131493186;
	public static final int str_invite_join_inter = 2131493187;
	public static final int str_speaking = 2131493188;
	public static final int str_can_control_mic = 2131493189;
	public static final int str_regist_again = 2131493190;
	public static final int str_dialog_title = 2131493191;
	public static final int str_dialog_message = 2131493192;
	public static final int str_notifycation_inter_phone = 2131493193;
	public static final int str_notifycation_inter_phone_clear = 2131493194;
	public static final int str_inter_phone_room_title = 2131493195;
	public static final int str_top_notice_tips_invite = 2131493196;
	public static final int top_tips_intercom_ing = 2131493197;
	public static final int apptitle_do_chatroom = 2131493198;
	public static final int apptitle_do_talkroom = 2131493199;
	public static final int unread_count_overt_100 = 2131493200;

	public static final int str_join_wait = 2131493171;
	/** 加入成功提示语 */
	public static final int str_join_success = 2131493172;
	/** 加入其他成员讲话提示语*/
	public static final int str_join_speaking = 2131493173;
	/** 退出对讲提示语 */
	public static final int str_join_quit = 2131493174;

	/**
	 * str_quit (2131493170) and str_interphone_str (2131493169) come below str_join_wait's
	 * 2131493171. The str_voice_room_bottom fields below take 2131493165 to 2131493168. This part
	 * of the file counts downward from block to block while each block counts up.
	 */
	public static final int str_quit = 2131493170;
	/** 会议室信息 */
	public static final int str_interphone_str = 2131493169;
	//底部 标题
	public static final int str_voice_room_bottom1 = 2131493165;
	public static final int str_voice_room_bottom2 = 2131493166;
	public static final int str_voice_room_bottom3 = 2131493167;
	public static final int str_voice_room_bottom4 = 2131493168;

	/** 创建对讲/多方 空成员判断*/
	public static final int str_not_check_participants = 2131493163;
	/** 创建对讲/多方 空房间号判断*/
	public static final int toast_confno_Illegal = 2131493158;
	/** 创建对讲/多方 已经选择的成员状态提示*/
	public static final int str_check_participants = 2131493159;
	/** 邀请成员到语音通话 成员集合*/
	public static final int str_check_participants_voip_call = 2131493160;

	public static final int radar_ok_count = 2131493161;

	/**
	 * Five similarly named participant strings have distinct IDs: str_check_participants
	 * 2131493159, str_check_participants_voip_call 2131493160, this field 2131493162,
	 * str_not_check_participants 2131493163 and str_check_to_participants_video_call 2131492990.
	 * Picking the wrong name shows a different text with no compile-time or runtime error.
	 */
	public static final int str_check_to_participants = 2131493162;

	/**
	 * voice_listen_speaker takes 2131493325, a value from the block declared near the end of the
	 * class, between toast_file_exist 2131493324 and rightmenu_quit 2131493326. It does not come
	 * from the 2131493150 to 2131493164 range around it.
	 */
	public static final int voice_listen_speaker = 2131493325;
	/**
	 * 加入对讲/多方 成功 禁止发言提示
	 */
	public static final int str_chatroom_mike_disenable = 2131493156;
	/**
	 * 加入对讲/多方 成功 解除禁止发言提示
	 */
	public static final int str_chatroom_mike_enable = 2131493155;

	public static final int str_dialog_message_default = 2131493157;

	public static final int chatroom_room_name = 2131493164;
	/** 创建对讲/多方 退出对讲/多方 解散对讲/多方 提示语*/
	public static final int str_chatroom_exit = 2131493152;
	/** 创建对讲/多方 允许加入对讲/多方 提示语*/
	public static final int str_chatroom_join = 2131493150;
	/** 创建对讲/多方 不允许加入对讲/多方 提示语*/
	public static final int str_chatroom_kick = 2131493151;

	public static final int toast_invite_join_room_success = 2131493153;

	public static final int toast_invite_join_room_failed = 2131493154;
	
	// 讨论组
	/** 获取讨论组的本机的Tab显示*/
	public static final int group_tab_selft = 2131493201;
	/** 获取全部创建的讨论组Tab显示*/
	public static final int group_tab_public = 2131493202;
	/** 获取讨论组的列表为空显示*/
	public static final int main_empty_group = 2131493204;
	/** 创建讨论组中基础信息Tips*/
	public static final int str_group_base_info_tips = 2131493205;
	/** 创建讨论中，button的默认显示内容*/
	public static final int app_button_create = 2131493206;
	/** 创建讨论组中群名称hint提示*/
	public static final int str_group_name_hint = 2131493207;
	/** 创建讨论组中群公告hint提示*/
	public static final int str_group_notice_hint = 2131493208;
	/** 创建讨论组中群公告Tips提示*/
	public static final int str_group_notice_tips = 2131493209;
	/** 创建讨论组中讨论组成员tips提示*/
	public static final int str_group_members_tips = 2131493210;
	/** 创建讨论组 Title*/
	public static final int app_title_create_new_group = 2131493211;

	public static final int toast_group_name_empty = 2131493212;

	public static final int app_title_group = 2131493203;
	/** 创建讨论组中的群公告默认显示*/
	public static final int group_notice_default = 2131493213;
	/** 好友查看联系人 页面title*/
	public static final int chat_contact_view = 2131493214;
	/** 好友查看群列表页面  全部创建的群  页面title*/
	public static final int chat_group_view = 2131493215;
	/** 资源模块标题*/
	public static final int chat_group_resource = 2131493216;
	/** 资源模块标题*/
	public static final int chat_group_resource_detail = 2131493217;
	/** 清空聊天记录*/
	public static final int clear_chat = 2131493218;
	/** 退出该群*/
	public static final int str_group_quit = 2131493219;
	/** 解散本群*/
	public static final int str_group_dissolution = 2131493220;
	/** 创建讨论组中base info的tips提示*/
	public static final int str_not_see_all_mgroup_info = 2131493221;
	/** 讨论组加入申请的理由*/
	public static final int str_apply_join_group_model = 2131493222;

	public static final int str_apply_join_group = 2131493223;
	/** 讨论组删除选中的群组提示语*/
	public static final int quit_groups = 2131493226;

	public static final int del_groups = 2131493227;

	public static final int right_button_modify_group = 2131493224;

	public static final int fmt_delgroup_confirm = 2131493225;
	/**成员申请加入群组的备注信息**/
	public static final int toast_modify_declared = 2131493228;

	public static final int dialog_title_invite_info = 2131493229;

	public static final int dialog_message_invite = 2131493230;

	public static final int str_is_need_to_agree = 2131493231;
	
	/** 应用判断group的合法性**/
	public static final int toast_group_Illegal = 2131493232;

	/** 邀请隐私及黑名单的限制邀请成员入群提示**/
	public static final int fmt_invite_confirm = 2131493233;

	/**邀请成员Title提示语***/
	public static final int invite_member_list = 2131493234;

	/**默认邀请提示语**/
	public static final int invite_declared_default = 2131493235;
	
	/** 企业群组列表为空提示语 代替上拉*/
	public static final int enterprise_group_empty = 2131493236;

	/** 企业人员列表为空提示语 代替上拉*/
	public static final int enterprise_contact_empty = 2131493237;

	/** 进入多方会议的提示 */
	public static final int talk_room_enter_room = 2131493238;

	/** 进入多方会议的描述有号码和没有号码**/
	public static final int talk_room_change_room_tip= 2131493239;

	/**当其他成员进入多方的描述 有无号码*/
	public static final int talk_room_some_people_in = 2131493240;

	/**当前对讲描述tip 0:会话人数*/
	public static final int talk_room_doing = 2131493241;

	/**讨论组进入需要权限提示语 0:成员类型*/
	public static final int sendrequest_tip_with_group_permission = 2131493242;

	/**申请讨论组 提示语*/
	public static final int apptitle_apply= 2131493243;

	/**申请请求成功提示语*/
	public static final int toast_apply_success= 2131493244;

	/**
	 * The enterprise strings occupy 2131493263 to 2131493268 but are declared out of that order.
	 * By value they run confim_apply_enterprise, mobile_in_enterprise, enterprise_invite_tips,
	 * examine_verify_in_enterprise, contact_admin_add, no_enterprise.
	 */
	public static final int mobile_in_enterprise = 2131493264;

	public static final int examine_verify_in_enterprise = 2131493266;

	public static final int confim_apply_enterprise = 2131493263;

	public static final int no_enterprise = 2131493268;

	public static final int contact_admin_add = 2131493267;
	/** 当前网络连接不可用*/
	public static final int current_network_unreachable = 2131493259;

	public static final int enterprise_invite_tips = 2131493265;
	/** 企业下拉提示语*/
	public static final int contact_pull_to_refresh_pull_label = 2131493260;
	/** 企业管理下拉提示语*/
	public static final int contact_pull_to_refresh_refreshing_label = 2131493262;
	public static final int contact_pull_to_refresh_release_label = 2131493261;
	/** 上拉提示语*/
	public static final int pull_to_refresh_pull_label = 2131493254;
	/** 讨论组上拉提示语*/
	public static final int pull_to_refresh_group_pull_label = 2131493255;
	/** 企业下拉提示语*/
	public static final int pull_to_refresh_enb_pull_label = 2131493256;

	/** 上拉松手刷新提示语*/
	public static final int pull_to_refresh_release_label = 2131493257;

	/** 上拉加载中*/
	public static final int pull_to_refresh_refreshing_label = 2131493258;
	/** 操作中***/
	public static final int titile_updating = 2131493456;

	public static final int tips_download_success = 2131493451;

	public static final int tips_download_failed = 2131493452;

	public static final int tips_file_unexisted = 2131493453;
	
	/** 文件不可读**/
	public static final int tips_read_filefailed = 2131493454;
	
	/** 取消操作**/
	public static final int tips_download_canceled = 2131493455;

	public static final int tips_voice_playfailed = 2131493449;

	public static final int tips_voice_downloadfailed = 2131493450;

	/** 外部sdcard不可用**/
	public static final int tips_sdcard_unuseful = 2131493457;

	/** p2p 禁用 **/
	public static final int tips_p2p_enable = 2131493458;

	public static final int initdevice = 2131493461;

	public static final int neterror = 2131493460;

	public static final int finder_friend_scan_text = 2131493459;

	public static final int phone_hint = 2131493463;

	public static final int unlock_hint = 2131493462;

	public static final int sure = 2131493310;
	public static final int cancel = 2131493311;
	public static final int action_settings = 2131493308;
	public static final int hello_world = 2131493309;

	public static final int app_title_system_notice = 2131493277;

	public static final int app_title_file_browser = 2131493269;
	public static final int choose_uploadfile_invalidate = 2131493270;
	public static final int file_name = 2131493271;
	public static final int file_size = 2131493272;
	public static final int sdcard_not_file_trans_disable = 2131493273;
	public static final int circle_loading_image_error = 2131493275;
	public static final int str_listview_empty = 2131493276;
	public static final int str_system_message_type_apply = 2131493278;
	public static final int str_system_message_type_invite = 2131493279;
	public static final int str_system_message_operation_result_refuse = 2131493281;
	public static final int str_system_apply_reason = 2131493283;
	public static final int str_system_come_from = 2131493284;
	public static final int empty_folder = 2131493285;
	public static final int register = 2131493286;
	public static final int getauthsms_success = 2131493287;

	public static final int register_pwdnull_notice = 2131493363;

	public static final int str_system_message_group_notice = 2131493280;

	public static final int host_info_sero = 2131493356;

	/** 获取验证码***/
	public static final int get_phone_sms = 2131493390;

	/** 忘记登录密码**/
	public static final int find_lost_pwd = 2131493376;

	public static final int login_notice = 2131493364;

	/** 设置登录密码**/
	public static final int set_new_pwd = 2131493377;

	public static final int tab_communication = 2131493288;

	public static final int modify_pwd_way = 2131493354;

	public static final int next = 2131493355;

	public static final int modify_pwd_notice = 2131493357;

	public static final int psw_esay = 2131493362;

	public static final int modify_pwd_content_hint = 2131493365;

	public static final int myinfo = 2131493389;

	/**修改登录密码**/
	public static final int modify_login_pwd = 2131493396;
	/**旧登录密码**/
	public static final int old_pwd = 2131493397;
	/**登录新密码**/
	public static final int new_pwd = 2131493398;
	/**再次输入登录密码**/
	public static final int new_pwd_again = 2131493399;


	/**确认修改登录密码**/
	public static final int sure_modify_pwd = 2131495395;
	/**用户不存在**/
	public static final int user_not_exist = 2131493418;

	/**
	 * quit_notice is one of several quit-related IDs, each resolving to its own text. The others
	 * are str_group_quit 2131493219, quit_groups 2131493226, quit_group 2131493341 and
	 * quit_group_success 2131493413, with this field at 2131493419.
	 */
	public static final int quit_notice = 2131493419;

	public static final int str_system_message_operation_result_through = 2131493282;

	/**
	 * Clearing chat history has several IDs of its own: this tip 2131493420,
	 * tips_clearrecored_success 2131493421, tips_clearrecord_fail 2131493422, setting_clearmsg
	 * 2131493424 and clear_chat 2131493218. Likewise, msg_setting (2131493405) and setting_msg
	 * (2131493423) carry the same doc note yet are separate strings. Editing one does not change
	 * the other.
	 */
	public static final int tips_clearRecord = 2131493420;
	/**清空聊天记录成功**/
	public static final int tips_clearrecored_success = 2131493421;
	/**清空聊天记录失败**/
	public static final int tips_clearrecord_fail = 2131493422;
	/**消息设置**/
	public static final int setting_msg = 2131493423;
	/**清空聊天记录**/
	public static final int setting_clearmsg = 2131493424;
	/**语言切换**/
	public static final int setting_switchlanguage = 2131493425;
	/**手势密码锁**/
	public static final int setting_lock = 2131493426;

	public static final int setting_accountbinded = 2131493427;
	/**切换帐号**/
	public static final int setting_switchaccount = 2131493428;
	/**恢复出厂值**/
	public static final int setting_reset = 2131493429;
	/**恢复出厂值确认**/
	public static final int setting_reset_done = 2131493430;
	/**主持人删除群成员**/
	public static final int dialod_title_remove_user = 2131493431;

	public static final int dialod_message_uer_removing = 2131493432;

	public static final int dialog_btn = 2131493433;

	public static final int dialog_cancle_btn = 2131493434;

	public static final int menu_delete_group = 2131493435;
	/**删除通话记录**/
	public static final int delete_voip_calllog = 2131493436;

	/**禁言**/
	public static final int menu_forbidden_to_speak = 2131493437;
	/**取消禁言**/
	public static final int menu_forbidden_to_speak_cancle = 2131493438;
	/**删除成员提示信息**/
	public static final int toast_delete_group_member_error = 2131493440;
	/**删除成员提示信息**/
	public static final int dialod_message_remove_user = 2131493439;

	public static final int tip_startopen = 2131493441;
	/**Header hint**/
	public static final int header_hint_refresh_normal = 2131493442;
	/**Header hint**/
	public static final int header_hint_refresh_ready = 2131493443;
	/**Header hint**/
	public static final int header_hint_refresh_loading = 2131493444;
	/**Header hint**/
	public static final int header_hint_refresh_time = 2131493445;
	/**Footer hint**/
	public static final int footer_hint_load_normal = 2131493446;
	/**Footer hint**/
	public static final int footer_hint_load_ready = 2131493447;
	/**Key**/
	public static final int tag_id = 2131493448;
	/** 邀请好友**/
	public static final int invite_new_friend = 2131493417;

	public static final int apple_join_group_success = 2131493406;
	/**修改成功**/
	public static final int modify_success = 2131493407;
	/**群公告**/
	public static final int owner_notice_title = 2131493358;
	/**群公告提示**/
	public static final int owner_notice_content = 2131493359;

	public static final int owner_notice_not_null = 2131493408;

	public static final int voice_voip_call = 2131493409;

	public static final int video_voip_call = 2131493410;

	public static final int group_not_voip_video = 2131493411;
	/**解散群成功**/
	public static final int dismiss_group_success = 2131493412;
	/**退出群成功**/
	public static final int quit_group_success = 2131493413;
	/**最新版本**/
	public static final int find_new_version = 2131493414;

	public static final int calladmins = 2131493415;
	/**好友已经存在**/
	public static final int already_friendly = 2131493416;
	/**圈子管理员**/
	public static final int admins = 2131493401;
	/**群成员**/
	public static final int familys = 2131493402;
	/**添加好友**/
	public static final int addfriends = 2131493403;

	public static final int modify_pwd_not_same = 2131493404;

	public static final int issue_not_null = 2131493343;

	public static final int dismiss_friendly = 2131493342;

	public static final int remove_friend_success = 2131493344;
	/**退出该群**/
	public static final int quit_group = 2131493341;

	public static final int sms_call = 2131493400;

	public static final int auth_success_toast = 2131492883;

	public static final int addpic = 2131493295;

	public static final int save = 2131493294;

	public static final int commit = 2131493300;
	/**搜索好友**/
	public static final int search_friends = 2131493299;
	/**搜索方式**/
	public static final int search_way = 2131493298;

	public static final int search_group = 2131493333;
	/**群名称**/
	public static final int search_group_name = 2131493335;
	/**群描述**/
	public static final int search_group_desc = 2131493336;
	/**通知**/
	public static final int search_group_notice = 2131493334;
	/**创建一个群**/
	public static final int tab_create_group = 2131493332;
	/**圈子名称空**/
	public static final int group_name_null = 2131493338;
	/**邀请新成员**/
	public static final int invite_new_member = 2131493339;
	/**解散群**/
	public static final int manager_dismiss_group = 2131493340;

	public static final int register_number_notice = 2131493348;
	/**手机注册**/
	public static final int register_number_notice_phone = 2131493349;

	public static final int register_number_notice_email = 2131493350;
	/**账户长度**/
	public static final int register_number_notice_length = 2131493351;
	/**手机**/
	public static final int register_by_phone = 2131493352;
	/**邮箱**/
	public static final int register_by_email = 2131493353;

	public static final int register_number_hint = 2131493347;
	/**请填写验证码**/
	public static final int register_smscode_notice = 2131493360;

	public static final int register_right_psw = 2131493361;

	public static final int updatecode_success = 2131493373;
	/**反馈不能为空**/
	public static final int suggestion_notice = 2131493374;
	/**反馈成功**/
	public static final int suggestion_success = 2131493375;

	public static final int add_friend_byQR = 2131493301;

	public static final int witer_auth_phone = 2131493391;

	public static final int qr_sacan_woid = 2131493392;

	public static final int my_joined_group = 2131493393;

	public static final int already_register_account = 2131493394;

	public static final int suggestion_contact = 2131493297;

	public static final int suggestion_title = 2131493296;
	//use as visitor
	public static final int use_as_visitor = 2131493388;
	// modify user info
	public static final int modify_user_info = 2131493379;
	public static final int complete_user_info = 2131493380;
	public static final int suggestion = 2131493381;
	public static final int addfriend = 2131493382;
	public static final int agree_addfriend = 2131493383;
	public static final int refuse_addfriend = 2131493384;
	public static final int search_content = 2131493385;
	public static final int issue_one_new_content = 2131493386;
	public static final int issue_new_content = 2131493378;
	public static final int commit_content = 2131493345;
	public static final int gender_way = 2131493315;
	public static final int gender = 2131493312;
	public static final int issue_content_whatsay = 2131493346;
	public static final int modify_user_select_gender = 2131493366;
	public static final int age_way = 2131493316;
	public static final int modify_user_set_name = 2131493367;
	public static final int modify_user_set_name_hint = 2131493368;
	public static final int modify_user_set_age = 2131493369;
	public static final int modify_user_set_age_hint = 2131493370;
	public static final int modify_user_set_signure = 2131493371;
	public static final int modify_user_set_signure_hint = 2131493372;

	// user select gender
	public static final int male = 2131493313;
	public static final int female = 2131493314;

	public static final int sure_add_friend = 2131493320;
	public static final int nearby_people = 2131493303;
	public static final int myqr = 2131493304;
	public static final int invite_add_friend = 2131493302;

	public static final int rightactionbar_joingroup = 2131493328;
	public static final int rightactionbar_creategroup = 2131493329;
	public static final int rightactionbar_creategroup_success = 2131493330;
	public static final int rightactionbar_creategroup_failed = 2131493331;

	public static final int aboutzh = 2131493305;
	public static final int abouten = 2131493306;

	public static final int chat_pic = 2131493317;
	public static final int chat_photo = 2131493318;
	public static final int chat_voice = 2131493319;
	public static final int chat_video = 2131493321;
	public static final int voip_calling_wait = 2131493327;
	public static final int toast_file_exist = 2131493324;

	public static final int rightmenu_setting = 2131493293;
	public static final int rightmenu_auth = 2131493291;
	public static final int rightmenu_about = 2131493292;
	public static final int rightmenu_quit =2131493326;

	public static final int tab_contact = 2131493289;

	public static final int tab_discover = 2131493290;
	public static final int presstotalk = 2131493323;
	public static final int chatsend = 2131493322;

	public static final int creat_group = 2131493337;
}
