package com.evtaria;

/**
 * Every field is a compile-time constant (static final int with a literal), so classes compiled
 * against it hold the number itself, not a reference to this field. Changing a value here without
 * recompiling those classes leaves them using the old number. The class declares no methods and no
 * other state; it exists only to carry these 844 drawable IDs, from 0x7f020000 through 0x7f02034b.
 */
public final class R$drawable {
    /**
     * Each value follows the platform's 0xPPTTEEEE layout: package byte 0x7f, type byte 0x02 for
     * this drawable group, then a 16-bit entry index. Here the index is 0x0000. The value must
     * equal the index stored for the same name in the packaged resource table. If it does not,
     * Resources lookups resolve to a different drawable or throw Resources.NotFoundException. None
     * of these values is 0, which the platform reserves for "no resource". Because the top byte is
     * 0x7f, every value is a positive int, so signed comparison and sorting keep index order.
     */
    public static final int abc_ab_bottom_solid_dark_holo = 0x7f020000;
    public static final int abc_ab_share_pack_holo_dark = 0x7f020001;
    public static final int abc_cab_background_top_holo_light = 0x7f020002;
    public static final int actionbar_more_icon = 0x7f020003;
    public static final int add_friends_add_mail_list = 0x7f020004;
    public static final int add_friends_scanning = 0x7f020005;
    public static final int add_friends_search = 0x7f020006;
    public static final int add_friends_search_press = 0x7f020007;
    public static final int add_group_memebers_icon = 0x7f020008;
    public static final int agree_button = 0x7f020009;
    public static final int all_dynamic_collection_notselected = 0x7f02000a;
    public static final int all_dynamic_collection_press = 0x7f02000b;
    public static final int all_dynamic_collection_selected = 0x7f02000c;
    public static final int arrow_down = 0x7f02000d;
    public static final int arrow_up = 0x7f02000e;
    public static final int audio_switch = 0x7f02000f;
    public static final int audio_switched = 0x7f020010;
    public static final int back_press = 0x7f020011;
    public static final int back_selected = 0x7f020012;
    public static final int back_text_selected = 0x7f020013;
    public static final int banner = 0x7f020014;
    /**
     * bg_01 and bg_01_on are adjacent (0x7f020015, 0x7f020016). Other name/name_on pairs in this
     * class are adjacent only where nothing else shares the prefix. Between bg_green and bg_on,
     * for example, no pairing can be read from the numbers alone.
     */
    public static final int bg_01 = 0x7f020015;
    public static final int bg_01_on = 0x7f020016;
    public static final int bg_dialog_btnbar = 0x7f020017;
    public static final int bg_dialog_window = 0x7f020018;
    public static final int bg_green = 0x7f020019;
    public static final int bg_on = 0x7f02001a;
    public static final int bg_press = 0x7f02001b;
    public static final int bg_search_panel = 0x7f02001c;
    public static final int bind_mcontact_reco_friends = 0x7f02001d;
    public static final int bottom = 0x7f02001e;
    public static final int btn_back = 0x7f02001f;
    /**
     * The four btn_check_ states run in string order: off_disable, off_normal, on_disable,
     * on_normal (0x7f020020..0x7f020023). The two "on" values are not a fixed offset from a single
     * "off" base unless that order is kept.
     */
    public static final int btn_check_off_disable = 0x7f020020;
    public static final int btn_check_off_normal = 0x7f020021;
    public static final int btn_check_on_disable = 0x7f020022;
    public static final int btn_check_on_normal = 0x7f020023;
    public static final int btn_del_search = 0x7f020024;
    public static final int btn_del_search_normal = 0x7f020025;
    public static final int btn_del_search_pressed = 0x7f020026;
    /**
     * Each btn_dialog_ group is a base name followed by its _normal and _press variants, three
     * consecutive indices per group: center 0x27..0x29, left 0x2a..0x2c, right 0x2d..0x2f.
     */
    public static final int btn_dialog_center = 0x7f020027;
    public static final int btn_dialog_center_normal = 0x7f020028;
    public static final int btn_dialog_center_press = 0x7f020029;
    public static final int btn_dialog_left = 0x7f02002a;
    public static final int btn_dialog_left_normal = 0x7f02002b;
    public static final int btn_dialog_left_press = 0x7f02002c;
    public static final int btn_dialog_right = 0x7f02002d;
    public static final int btn_dialog_right_normal = 0x7f02002e;
    public static final int btn_dialog_right_press = 0x7f02002f;
    public static final int btn_press_green = 0x7f020030;
    public static final int btn_pressed = 0x7f020031;
    public static final int btn_start_normal = 0x7f020032;
    public static final int btn_start_pressed = 0x7f020033;
    public static final int btn_startopen = 0x7f020034;
    public static final int btn_unpressed = 0x7f020035;
    public static final int bu_addl = 0x7f020036;
    /**
     * button_blue/button_blue_on through button_yellow/button_yellow_on come in adjacent pairs,
     * 0x7f020037..0x7f020040, except the red pair. There button_red_onmain (0x7f02003d) sorts
     * before button_redmain (0x7f02003e), because '_' sorts before 'm'.
     */
    public static final int button_blue = 0x7f020037;
    public static final int button_blue_on = 0x7f020038;
    public static final int button_green = 0x7f020039;
    public static final int button_green_on = 0x7f02003a;
    public static final int button_purple = 0x7f02003b;
    public static final int button_purple_on = 0x7f02003c;
    public static final int button_red_onmain = 0x7f02003d;
    public static final int button_redmain = 0x7f02003e;
    public static final int button_yellow = 0x7f02003f;
    public static final int button_yellow_on = 0x7f020040;
    public static final int call = 0x7f020041;
    public static final int call_button_accept = 0x7f020042;
    public static final int call_button_reject = 0x7f020043;
    public static final int call_interface_answer = 0x7f020044;
    /**
     * call_interface_background_01.._04 are consecutive, 0x7f020045..0x7f020048. The shorter
     * call_interface_bg_ set below has no _03 entry.
     */
    public static final int call_interface_background_01 = 0x7f020045;
    public static final int call_interface_background_02 = 0x7f020046;
    public static final int call_interface_background_03 = 0x7f020047;
    public static final int call_interface_background_04 = 0x7f020048;
    public static final int call_interface_bg_01 = 0x7f020049;
    public static final int call_interface_bg_02 = 0x7f02004a;
    /**
     * call_interface_bg_04 directly follows call_interface_bg_02 (0x7f02004a to 0x7f02004b).
     * Adding 2 to call_interface_bg_01 (0x7f020049) gives this _04 value, not a _03.
     */
    public static final int call_interface_bg_04 = 0x7f02004b;
    public static final int call_interface_black_button = 0x7f02004c;
    public static final int call_interface_diaerpad = 0x7f02004d;
    public static final int call_interface_diaerpad_on = 0x7f02004e;
    public static final int call_interface_dividing_line = 0x7f02004f;
    public static final int call_interface_green_button = 0x7f020050;
    public static final int call_interface_green_button_on = 0x7f020051;
    public static final int call_interface_hands_free = 0x7f020052;
    public static final int call_interface_hands_free_on = 0x7f020053;
    public static final int call_interface_hang_up = 0x7f020054;
    public static final int call_interface_head_portrait = 0x7f020055;
    public static final int call_interface_mute = 0x7f020056;
    public static final int call_interface_mute_on = 0x7f020057;
    public static final int call_interface_non_red_button = 0x7f020058;
    public static final int call_interface_red_button = 0x7f020059;
    public static final int call_interface_red_button_on = 0x7f02005a;
    public static final int call_interface_refuse = 0x7f02005b;
    /**
     * The camera_switch_ groups are ordered normal, pressed, selector, because 'n' < 'p' < 's'.
     * That puts the _selector entry last in each group of three, unlike the btn_dialog_ groups
     * where the base name comes first.
     */
    public static final int camera_switch_back_normal = 0x7f02005c;
    public static final int camera_switch_back_pressed = 0x7f02005d;
    public static final int camera_switch_back_selector = 0x7f02005e;
    public static final int camera_switch_font_normal = 0x7f02005f;
    public static final int camera_switch_font_pressed = 0x7f020060;
    public static final int camera_switch_font_selector = 0x7f020061;
    public static final int camera_unenable = 0x7f020062;
    public static final int cas_notification = 0x7f020063;
    public static final int ccp_button_style_one = 0x7f020064;
    public static final int ccp_chat_listitem = 0x7f020065;
    public static final int ccp_checkbox_btn = 0x7f020066;
    public static final int ccp_dialog_background = 0x7f020067;
    public static final int ccp_dialog_button_pressed = 0x7f020068;
    public static final int ccp_dialog_cancel = 0x7f020069;
    public static final int ccp_dialog_cancel_normal = 0x7f02006a;
    public static final int ccp_dialog_special = 0x7f02006b;
    public static final int ccp_dialog_special_normal = 0x7f02006c;
    public static final int ccp_dialog_special_pressed = 0x7f02006d;
    public static final int ccp_listitem = 0x7f02006e;
    public static final int ccp_popu_listview = 0x7f02006f;
    public static final int ccp_shoot_select = 0x7f020070;
    public static final int ccp_style_alert_dialog_button = 0x7f020071;
    public static final int ccp_style_one_normal = 0x7f020072;
    public static final int ccp_style_one_pressed = 0x7f020073;
    public static final int ccp_title_btn_phone = 0x7f020074;
    public static final int ccp_trans = 0x7f020075;
    /**
     * The index order breaks here. center_blue is 0x7f02034a, which is past
     * x_pulltorefresh_up_arrow (0x7f020349) at the end of the list, not between ccp_trans
     * (0x7f020075) and chat_01 (0x7f020076). Code must not assume that sorting the names gives
     * ascending IDs. It also must not compute this ID from its alphabetical neighbours.
     */
    public static final int center_blue = 0x7f02034a;
    public static final int chat_01 = 0x7f020076;
    public static final int chat_02 = 0x7f020077;
    public static final int chat_03 = 0x7f020078;
    public static final int chat_04 = 0x7f020079;
    public static final int chat_05 = 0x7f02007a;
    public static final int chat_06 = 0x7f02007b;
    public static final int chat_bg = 0x7f02007c;
    public static final int chat_send_btn = 0x7f02007d;
    public static final int chat_tips_bg = 0x7f02007e;
    /**
     * The three numbered frames sit at consecutive indices: chatfrom_voice_playing_01, _02 and _03
     * are 0x7f020080, 0x7f020081 and 0x7f020082. The _f1.._f3 set follows at
     * 0x7f020083..0x7f020085. The unsuffixed chatfrom_voice_playing (0x7f02007f) comes first
     * because a shorter prefix sorts earlier. Stepping by +1 from _01 stays within this set only
     * while no name sorts between them.
     */
    public static final int chatfrom_voice_playing = 0x7f02007f;
    public static final int chatfrom_voice_playing_01 = 0x7f020080;
    public static final int chatfrom_voice_playing_02 = 0x7f020081;
    public static final int chatfrom_voice_playing_03 = 0x7f020082;
    public static final int chatfrom_voice_playing_f1 = 0x7f020083;
    public static final int chatfrom_voice_playing_f2 = 0x7f020084;
    public static final int chatfrom_voice_playing_f3 = 0x7f020085;
    public static final int chatsystem_bg = 0x7f020086;
    public static final int chatting_item_full_screen_fade_edge = 0x7f020087;
    public static final int chatting_item_full_screen_fade_edge_bottom = 0x7f020088;
    /**
     * The chatto_ set mirrors the chatfrom_ layout 10 entries later: chatto_voice_playing is
     * 0x7f020089, _01.._03 are 0x7f02008a..0x7f02008c, and _f1.._f3 are 0x7f02008d..0x7f02008f.
     * The offset between a chatfrom_ frame and its chatto_ counterpart is 0x0a only because
     * exactly ten names sort between them (chatsystem_bg, the two fade_edge entries, and the
     * chatfrom_ set itself).
     */
    public static final int chatto_voice_playing = 0x7f020089;
    public static final int chatto_voice_playing_01 = 0x7f02008a;
    public static final int chatto_voice_playing_02 = 0x7f02008b;
    public static final int chatto_voice_playing_03 = 0x7f02008c;
    public static final int chatto_voice_playing_f1 = 0x7f02008d;
    public static final int chatto_voice_playing_f2 = 0x7f02008e;
    public static final int chatto_voice_playing_f3 = 0x7f02008f;
    public static final int check_box_custom = 0x7f020090;
    public static final int comm_list_item_selector = 0x7f020091;
    public static final int contacts_administrator = 0x7f020092;
    public static final int contacts_default = 0x7f020093;
    public static final int contacts_family = 0x7f020094;
    public static final int contacts_group = 0x7f020095;
    public static final int dark_dot = 0x7f020096;
    public static final int data_female = 0x7f020097;
    public static final int data_male = 0x7f020098;
    public static final int data_trends = 0x7f020099;
    public static final int data_trends_on = 0x7f02009a;
    public static final int dial_btn_delete_normal = 0x7f02009b;
    public static final int dial_btn_delete_pressed = 0x7f02009c;
    public static final int dial_delete_btn = 0x7f02009d;
    public static final int dialog_01 = 0x7f02009e;
    public static final int dialog_01_on = 0x7f02009f;
    public static final int dialog_02 = 0x7f0200a0;
    public static final int dialog_02_on = 0x7f0200a1;
    public static final int dialog_assort = 0x7f0200a2;
    public static final int dialog_btn_color = 0x7f0200a3;
    public static final int dialup_common_list_view = 0x7f0200a4;
    public static final int dimens = 0x7f0200a5;
    public static final int edittext_bg_selector = 0x7f0200a6;
    /**
     * The emoji IDs form one unbroken run of 471 entries, from emoji_0 (0x7f0200a7) to emoji_99
     * (0x7f02027d), since 0x27d - 0xa7 = 470. The run is ordered by the names as strings, not by
     * the number in the name. So emoji_0 + N is emoji_N only for N = 0 and N = 1.
     */
    public static final int emoji_0 = 0x7f0200a7;
    public static final int emoji_1 = 0x7f0200a8;
    /**
     * Worked example of the string order: emoji_1 is 0x7f0200a8 and emoji_10 is the very next
     * index, 0x7f0200a9. emoji_0 + 2 therefore yields emoji_10, not emoji_2. Code that maps an
     * emoji number to a drawable has to go through these named fields, or an equivalent name
     * lookup, rather than add an offset.
     */
    public static final int emoji_10 = 0x7f0200a9;
    /**
     * emoji_100 through emoji_109 follow emoji_10 because "10" is a prefix of each and "100" <
     * "101" < ... as strings. emoji_11 only comes after emoji_109, at 0x7f0200b4.
     */
    public static final int emoji_100 = 0x7f0200aa;
    public static final int emoji_101 = 0x7f0200ab;
    public static final int emoji_102 = 0x7f0200ac;
    public static final int emoji_103 = 0x7f0200ad;
    public static final int emoji_104 = 0x7f0200ae;
    public static final int emoji_105 = 0x7f0200af;
    public static final int emoji_106 = 0x7f0200b0;
    public static final int emoji_107 = 0x7f0200b1;
    public static final int emoji_108 = 0x7f0200b2;
    public static final int emoji_109 = 0x7f0200b3;
    public static final int emoji_11 = 0x7f0200b4;
    public static final int emoji_110 = 0x7f0200b5;
    public static final int emoji_111 = 0x7f0200b6;
    public static final int emoji_112 = 0x7f0200b7;
    public static final int emoji_113 = 0x7f0200b8;
    public static final int emoji_114 = 0x7f0200b9;
    public static final int emoji_115 = 0x7f0200ba;
    public static final int emoji_116 = 0x7f0200bb;
    public static final int emoji_117 = 0x7f0200bc;
    public static final int emoji_118 = 0x7f0200bd;
    public static final int emoji_119 = 0x7f0200be;
    public static final int emoji_12 = 0x7f0200bf;
    public static final int emoji_120 = 0x7f0200c0;
    public static final int emoji_121 = 0x7f0200c1;
    public static final int emoji_122 = 0x7f0200c2;
    public static final int emoji_123 = 0x7f0200c3;
    public static final int emoji_124 = 0x7f0200c4;
    public static final int emoji_125 = 0x7f0200c5;
    public static final int emoji_126 = 0x7f0200c6;
    public static final int emoji_127 = 0x7f0200c7;
    public static final int emoji_128 = 0x7f0200c8;
    public static final int emoji_129 = 0x7f0200c9;
    public static final int emoji_13 = 0x7f0200ca;
    public static final int emoji_130 = 0x7f0200cb;
    public static final int emoji_131 = 0x7f0200cc;
    public static final int emoji_132 = 0x7f0200cd;
    public static final int emoji_133 = 0x7f0200ce;
    public static final int emoji_134 = 0x7f0200cf;
    public static final int emoji_135 = 0x7f0200d0;
    public static final int emoji_136 = 0x7f0200d1;
    public static final int emoji_137 = 0x7f0200d2;
    public static final int emoji_138 = 0x7f0200d3;
    public static final int emoji_139 = 0x7f0200d4;
    public static final int emoji_14 = 0x7f0200d5;
    public static final int emoji_140 = 0x7f0200d6;
    public static final int emoji_141 = 0x7f0200d7;
    public static final int emoji_142 = 0x7f0200d8;
    public static final int emoji_143 = 0x7f0200d9;
    public static final int emoji_144 = 0x7f0200da;
    public static final int emoji_145 = 0x7f0200db;
    public static final int emoji_146 = 0x7f0200dc;
    public static final int emoji_147 = 0x7f0200dd;
    public static final int emoji_148 = 0x7f0200de;
    public static final int emoji_149 = 0x7f0200df;
    public static final int emoji_15 = 0x7f0200e0;
    public static final int emoji_150 = 0x7f0200e1;
    public static final int emoji_151 = 0x7f0200e2;
    public static final int emoji_152 = 0x7f0200e3;
    public static final int emoji_153 = 0x7f0200e4;
    public static final int emoji_154 = 0x7f0200e5;
    public static final int emoji_155 = 0x7f0200e6;
    public static final int emoji_156 = 0x7f0200e7;
    public static final int emoji_157 = 0x7f0200e8;
    public static final int emoji_158 = 0x7f0200e9;
    public static final int emoji_159 = 0x7f0200ea;
    public static final int emoji_16 = 0x7f0200eb;
    public static final int emoji_160 = 0x7f0200ec;
    public static final int emoji_161 = 0x7f0200ed;
    public static final int emoji_162 = 0x7f0200ee;
    public static final int emoji_163 = 0x7f0200ef;
    public static final int emoji_164 = 0x7f0200f0;
    public static final int emoji_165 = 0x7f0200f1;
    public static final int emoji_166 = 0x7f0200f2;
    public static final int emoji_167 = 0x7f0200f3;
    public static final int emoji_168 = 0x7f0200f4;
    public static final int emoji_169 = 0x7f0200f5;
    public static final int emoji_17 = 0x7f0200f6;
    public static final int emoji_170 = 0x7f0200f7;
    public static final int emoji_171 = 0x7f0200f8;
    public static final int emoji_172 = 0x7f0200f9;
    public static final int emoji_173 = 0x7f0200fa;
    public static final int emoji_174 = 0x7f0200fb;
    public static final int emoji_175 = 0x7f0200fc;
    public static final int emoji_176 = 0x7f0200fd;
    public static final int emoji_177 = 0x7f0200fe;
    public static final int emoji_178 = 0x7f0200ff;
    public static final int emoji_179 = 0x7f020100;
    public static final int emoji_18 = 0x7f020101;
    public static final int emoji_180 = 0x7f020102;
    public static final int emoji_181 = 0x7f020103;
    public static final int emoji_182 = 0x7f020104;
    public static final int emoji_183 = 0x7f020105;
    public static final int emoji_184 = 0x7f020106;
    public static final int emoji_185 = 0x7f020107;
    public static final int emoji_186 = 0x7f020108;
    public static final int emoji_187 = 0x7f020109;
    public static final int emoji_188 = 0x7f02010a;
    public static final int emoji_189 = 0x7f02010b;
    public static final int emoji_19 = 0x7f02010c;
    public static final int emoji_190 = 0x7f02010d;
    public static final int emoji_191 = 0x7f02010e;
    public static final int emoji_192 = 0x7f02010f;
    public static final int emoji_193 = 0x7f020110;
    public static final int emoji_194 = 0x7f020111;
    public static final int emoji_195 = 0x7f020112;
    public static final int emoji_196 = 0x7f020113;
    public static final int emoji_197 = 0x7f020114;
    public static final int emoji_198 = 0x7f020115;
    public static final int emoji_199 = 0x7f020116;
    /**
     * emoji_2 lands at 0x7f020117, 112 entries after emoji_1. All of emoji_10..emoji_199 sort
     * between them. The same pattern repeats for each leading digit.
     */
    public static final int emoji_2 = 0x7f020117;
    public static final int emoji_20 = 0x7f020118;
    public static final int emoji_200 = 0x7f020119;
    public static final int emoji_201 = 0x7f02011a;
    public static final int emoji_202 = 0x7f02011b;
    public static final int emoji_203 = 0x7f02011c;
    public static final int emoji_204 = 0x7f02011d;
    public static final int emoji_205 = 0x7f02011e;
    public static final int emoji_206 = 0x7f02011f;
    public static final int emoji_207 = 0x7f020120;
    public static final int emoji_208 = 0x7f020121;
    public static final int emoji_209 = 0x7f020122;
    public static final int emoji_21 = 0x7f020123;
    public static final int emoji_210 = 0x7f020124;
    public static final int emoji_211 = 0x7f020125;
    public static final int emoji_212 = 0x7f020126;
    public static final int emoji_213 = 0x7f020127;
    public static final int emoji_214 = 0x7f020128;
    public static final int emoji_215 = 0x7f020129;
    public static final int emoji_216 = 0x7f02012a;
    public static final int emoji_217 = 0x7f02012b;
    public static final int emoji_218 = 0x7f02012c;
    public static final int emoji_219 = 0x7f02012d;
    public static final int emoji_22 = 0x7f02012e;
    public static final int emoji_220 = 0x7f02012f;
    public static final int emoji_221 = 0x7f020130;
    public static final int emoji_222 = 0x7f020131;
    public static final int emoji_223 = 0x7f020132;
    public static final int emoji_224 = 0x7f020133;
    public static final int emoji_225 = 0x7f020134;
    public static final int emoji_226 = 0x7f020135;
    public static final int emoji_227 = 0x7f020136;
    public static final int emoji_228 = 0x7f020137;
    public static final int emoji_229 = 0x7f020138;
    public static final int emoji_23 = 0x7f020139;
    public static final int emoji_230 = 0x7f02013a;
    public static final int emoji_231 = 0x7f02013b;
    public static final int emoji_232 = 0x7f02013c;
    public static final int emoji_233 = 0x7f02013d;
    public static final int emoji_234 = 0x7f02013e;
    public static final int emoji_235 = 0x7f02013f;
    public static final int emoji_236 = 0x7f020140;
    public static final int emoji_237 = 0x7f020141;
    public static final int emoji_238 = 0x7f020142;
    public static final int emoji_239 = 0x7f020143;
    public static final int emoji_24 = 0x7f020144;
    public static final int emoji_240 = 0x7f020145;
    public static final int emoji_241 = 0x7f020146;
    public static final int emoji_242 = 0x7f020147;
    public static final int emoji_243 = 0x7f020148;
    public static final int emoji_244 = 0x7f020149;
    public static final int emoji_245 = 0x7f02014a;
    public static final int emoji_246 = 0x7f02014b;
    public static final int emoji_247 = 0x7f02014c;
    public static final int emoji_248 = 0x7f02014d;
    public static final int emoji_249 = 0x7f02014e;
    public static final int emoji_25 = 0x7f02014f;
    public static final int emoji_250 = 0x7f020150;
    public static final int emoji_251 = 0x7f020151;
    public static final int emoji_252 = 0x7f020152;
    public static final int emoji_253 = 0x7f020153;
    public static final int emoji_254 = 0x7f020154;
    public static final int emoji_255 = 0x7f020155;
    public static final int emoji_256 = 0x7f020156;
    public static final int emoji_257 = 0x7f020157;
    public static final int emoji_258 = 0x7f020158;
    public static final int emoji_259 = 0x7f020159;
    public static final int emoji_26 = 0x7f02015a;
    public static final int emoji_260 = 0x7f02015b;
    public static final int emoji_261 = 0x7f02015c;
    public static final int emoji_262 = 0x7f02015d;
    public static final int emoji_263 = 0x7f02015e;
    public static final int emoji_264 = 0x7f02015f;
    public static final int emoji_265 = 0x7f020160;
    public static final int emoji_266 = 0x7f020161;
    public static final int emoji_267 = 0x7f020162;
    public static final int emoji_268 = 0x7f020163;
    public static final int emoji_269 = 0x7f020164;
    public static final int emoji_27 = 0x7f020165;
    public static final int emoji_270 = 0x7f020166;
    public static final int emoji_271 = 0x7f020167;
    public static final int emoji_272 = 0x7f020168;
    public static final int emoji_273 = 0x7f020169;
    public static final int emoji_274 = 0x7f02016a;
    public static final int emoji_275 = 0x7f02016b;
    public static final int emoji_276 = 0x7f02016c;
    public static final int emoji_277 = 0x7f02016d;
    public static final int emoji_278 = 0x7f02016e;
    public static final int emoji_279 = 0x7f02016f;
    public static final int emoji_28 = 0x7f020170;
    public static final int emoji_280 = 0x7f020171;
    public static final int emoji_281 = 0x7f020172;
    public static final int emoji_282 = 0x7f020173;
    public static final int emoji_283 = 0x7f020174;
    public static final int emoji_284 = 0x7f020175;
    public static final int emoji_285 = 0x7f020176;
    public static final int emoji_286 = 0x7f020177;
    public static final int emoji_287 = 0x7f020178;
    public static final int emoji_288 = 0x7f020179;
    public static final int emoji_289 = 0x7f02017a;
    public static final int emoji_29 = 0x7f02017b;
    public static final int emoji_290 = 0x7f02017c;
    public static final int emoji_291 = 0x7f02017d;
    public static final int emoji_292 = 0x7f02017e;
    public static final int emoji_293 = 0x7f02017f;
    public static final int emoji_294 = 0x7f020180;
    public static final int emoji_295 = 0x7f020181;
    public static final int emoji_296 = 0x7f020182;
    public static final int emoji_297 = 0x7f020183;
    public static final int emoji_298 = 0x7f020184;
    public static final int emoji_299 = 0x7f020185;
    /**
     * emoji_3 is 0x7f020186, after the whole emoji_2xx and emoji_2x block.
     */
    public static final int emoji_3 = 0x7f020186;
    public static final int emoji_30 = 0x7f020187;
    public static final int emoji_300 = 0x7f020188;
    public static final int emoji_301 = 0x7f020189;
    public static final int emoji_302 = 0x7f02018a;
    public static final int emoji_303 = 0x7f02018b;
    public static final int emoji_304 = 0x7f02018c;
    public static final int emoji_305 = 0x7f02018d;
    public static final int emoji_306 = 0x7f02018e;
    public static final int emoji_307 = 0x7f02018f;
    public static final int emoji_308 = 0x7f020190;
    public static final int emoji_309 = 0x7f020191;
    public static final int emoji_31 = 0x7f020192;
    public static final int emoji_310 = 0x7f020193;
    public static final int emoji_311 = 0x7f020194;
    public static final int emoji_312 = 0x7f020195;
    public static final int emoji_313 = 0x7f020196;
    public static final int emoji_314 = 0x7f020197;
    public static final int emoji_315 = 0x7f020198;
    public static final int emoji_316 = 0x7f020199;
    public static final int emoji_317 = 0x7f02019a;
    public static final int emoji_318 = 0x7f02019b;
    public static final int emoji_319 = 0x7f02019c;
    public static final int emoji_32 = 0x7f02019d;
    public static final int emoji_320 = 0x7f02019e;
    public static final int emoji_321 = 0x7f02019f;
    public static final int emoji_322 = 0x7f0201a0;
    public static final int emoji_323 = 0x7f0201a1;
    public static final int emoji_324 = 0x7f0201a2;
    public static final int emoji_325 = 0x7f0201a3;
    public static final int emoji_326 = 0x7f0201a4;
    public static final int emoji_327 = 0x7f0201a5;
    public static final int emoji_328 = 0x7f0201a6;
    public static final int emoji_329 = 0x7f0201a7;
    public static final int emoji_33 = 0x7f0201a8;
    public static final int emoji_330 = 0x7f0201a9;
    public static final int emoji_331 = 0x7f0201aa;
    public static final int emoji_332 = 0x7f0201ab;
    public static final int emoji_333 = 0x7f0201ac;
    public static final int emoji_334 = 0x7f0201ad;
    public static final int emoji_335 = 0x7f0201ae;
    public static final int emoji_336 = 0x7f0201af;
    public static final int emoji_337 = 0x7f0201b0;
    public static final int emoji_338 = 0x7f0201b1;
    public static final int emoji_339 = 0x7f0201b2;
    public static final int emoji_34 = 0x7f0201b3;
    public static final int emoji_340 = 0x7f0201b4;
    public static final int emoji_341 = 0x7f0201b5;
    public static final int emoji_342 = 0x7f0201b6;
    public static final int emoji_343 = 0x7f0201b7;
    public static final int emoji_344 = 0x7f0201b8;
    public static final int emoji_345 = 0x7f0201b9;
    public static final int emoji_346 = 0x7f0201ba;
    public static final int emoji_347 = 0x7f0201bb;
    public static final int emoji_348 = 0x7f0201bc;
    public static final int emoji_349 = 0x7f0201bd;
    public static final int emoji_35 = 0x7f0201be;
    public static final int emoji_350 = 0x7f0201bf;
    public static final int emoji_351 = 0x7f0201c0;
    public static final int emoji_352 = 0x7f0201c1;
    public static final int emoji_353 = 0x7f0201c2;
    public static final int emoji_354 = 0x7f0201c3;
    public static final int emoji_355 = 0x7f0201c4;
    public static final int emoji_356 = 0x7f0201c5;
    public static final int emoji_357 = 0x7f0201c6;
    public static final int emoji_358 = 0x7f0201c7;
    public static final int emoji_359 = 0x7f0201c8;
    public static final int emoji_36 = 0x7f0201c9;
    public static final int emoji_360 = 0x7f0201ca;
    public static final int emoji_361 = 0x7f0201cb;
    public static final int emoji_362 = 0x7f0201cc;
    public static final int emoji_363 = 0x7f0201cd;
    public static final int emoji_364 = 0x7f0201ce;
    public static final int emoji_365 = 0x7f0201cf;
    public static final int emoji_366 = 0x7f0201d0;
    public static final int emoji_367 = 0x7f0201d1;
    public static final int emoji_368 = 0x7f0201d2;
    public static final int emoji_369 = 0x7f0201d3;
    public static final int emoji_37 = 0x7f0201d4;
    public static final int emoji_370 = 0x7f0201d5;
    public static final int emoji_371 = 0x7f0201d6;
    public static final int emoji_372 = 0x7f0201d7;
    public static final int emoji_373 = 0x7f0201d8;
    public static final int emoji_374 = 0x7f0201d9;
    public static final int emoji_375 = 0x7f0201da;
    public static final int emoji_376 = 0x7f0201db;
    public static final int emoji_377 = 0x7f0201dc;
    public static final int emoji_378 = 0x7f0201dd;
    public static final int emoji_379 = 0x7f0201de;
    public static final int emoji_38 = 0x7f0201df;
    public static final int emoji_380 = 0x7f0201e0;
    public static final int emoji_381 = 0x7f0201e1;
    public static final int emoji_382 = 0x7f0201e2;
    public static final int emoji_383 = 0x7f0201e3;
    public static final int emoji_384 = 0x7f0201e4;
    public static final int emoji_385 = 0x7f0201e5;
    public static final int emoji_386 = 0x7f0201e6;
    public static final int emoji_387 = 0x7f0201e7;
    public static final int emoji_388 = 0x7f0201e8;
    public static final int emoji_389 = 0x7f0201e9;
    public static final int emoji_39 = 0x7f0201ea;
    public static final int emoji_390 = 0x7f0201eb;
    public static final int emoji_391 = 0x7f0201ec;
    public static final int emoji_392 = 0x7f0201ed;
    public static final int emoji_393 = 0x7f0201ee;
    public static final int emoji_394 = 0x7f0201ef;
    public static final int emoji_395 = 0x7f0201f0;
    public static final int emoji_396 = 0x7f0201f1;
    public static final int emoji_397 = 0x7f0201f2;
    public static final int emoji_398 = 0x7f0201f3;
    public static final int emoji_399 = 0x7f0201f4;
    public static final int emoji_4 = 0x7f0201f5;
    public static final int emoji_40 = 0x7f0201f6;
    public static final int emoji_400 = 0x7f0201f7;
    public static final int emoji_401 = 0x7f0201f8;
    public static final int emoji_402 = 0x7f0201f9;
    public static final int emoji_403 = 0x7f0201fa;
    public static final int emoji_404 = 0x7f0201fb;
    public static final int emoji_405 = 0x7f0201fc;
    public static final int emoji_406 = 0x7f0201fd;
    public static final int emoji_407 = 0x7f0201fe;
    public static final int emoji_408 = 0x7f0201ff;
    public static final int emoji_409 = 0x7f020200;
    public static final int emoji_41 = 0x7f020201;
    public static final int emoji_410 = 0x7f020202;
    public static final int emoji_411 = 0x7f020203;
    public static final int emoji_412 = 0x7f020204;
    public static final int emoji_413 = 0x7f020205;
    public static final int emoji_414 = 0x7f020206;
    public static final int emoji_415 = 0x7f020207;
    public static final int emoji_416 = 0x7f020208;
    public static final int emoji_417 = 0x7f020209;
    public static final int emoji_418 = 0x7f02020a;
    public static final int emoji_419 = 0x7f02020b;
    public static final int emoji_42 = 0x7f02020c;
    public static final int emoji_420 = 0x7f02020d;
    public static final int emoji_421 = 0x7f02020e;
    public static final int emoji_422 = 0x7f02020f;
    public static final int emoji_423 = 0x7f020210;
    public static final int emoji_424 = 0x7f020211;
    public static final int emoji_425 = 0x7f020212;
    public static final int emoji_426 = 0x7f020213;
    public static final int emoji_427 = 0x7f020214;
    public static final int emoji_428 = 0x7f020215;
    public static final int emoji_429 = 0x7f020216;
    public static final int emoji_43 = 0x7f020217;
    public static final int emoji_430 = 0x7f020218;
    public static final int emoji_431 = 0x7f020219;
    public static final int emoji_432 = 0x7f02021a;
    public static final int emoji_433 = 0x7f02021b;
    public static final int emoji_434 = 0x7f02021c;
    public static final int emoji_435 = 0x7f02021d;
    public static final int emoji_436 = 0x7f02021e;
    public static final int emoji_437 = 0x7f02021f;
    public static final int emoji_438 = 0x7f020220;
    public static final int emoji_439 = 0x7f020221;
    public static final int emoji_44 = 0x7f020222;
    public static final int emoji_440 = 0x7f020223;
    public static final int emoji_441 = 0x7f020224;
    public static final int emoji_442 = 0x7f020225;
    public static final int emoji_443 = 0x7f020226;
    public static final int emoji_444 = 0x7f020227;
    public static final int emoji_445 = 0x7f020228;
    public static final int emoji_446 = 0x7f020229;
    public static final int emoji_447 = 0x7f02022a;
    public static final int emoji_448 = 0x7f02022b;
    public static final int emoji_449 = 0x7f02022c;
    public static final int emoji_45 = 0x7f02022d;
    public static final int emoji_450 = 0x7f02022e;
    public static final int emoji_451 = 0x7f02022f;
    public static final int emoji_452 = 0x7f020230;
    public static final int emoji_453 = 0x7f020231;
    public static final int emoji_454 = 0x7f020232;
    public static final int emoji_455 = 0x7f020233;
    public static final int emoji_456 = 0x7f020234;
    public static final int emoji_457 = 0x7f020235;
    public static final int emoji_458 = 0x7f020236;
    public static final int emoji_459 = 0x7f020237;
    public static final int emoji_46 = 0x7f020238;
    public static final int emoji_460 = 0x7f020239;
    public static final int emoji_461 = 0x7f02023a;
    public static final int emoji_462 = 0x7f02023b;
    public static final int emoji_463 = 0x7f02023c;
    public static final int emoji_464 = 0x7f02023d;
    public static final int emoji_465 = 0x7f02023e;
    public static final int emoji_466 = 0x7f02023f;
    public static final int emoji_467 = 0x7f020240;
    public static final int emoji_468 = 0x7f020241;
    public static final int emoji_469 = 0x7f020242;
    public static final int emoji_47 = 0x7f020243;
    public static final int emoji_470 = 0x7f020244;
    /**
     * From emoji_48 on, the names have no three-digit followers (emoji_470 is the highest number).
     * So emoji_48, emoji_49, emoji_5, emoji_50 and so on run consecutively, with one index each.
     */
    public static final int emoji_48 = 0x7f020245;
    public static final int emoji_49 = 0x7f020246;
    public static final int emoji_5 = 0x7f020247;
    public static final int emoji_50 = 0x7f020248;
    public static final int emoji_51 = 0x7f020249;
    public static final int emoji_52 = 0x7f02024a;
    public static final int emoji_53 = 0x7f02024b;
    public static final int emoji_54 = 0x7f02024c;
    public static final int emoji_55 = 0x7f02024d;
    public static final int emoji_56 = 0x7f02024e;
    public static final int emoji_57 = 0x7f02024f;
    public static final int emoji_58 = 0x7f020250;
    public static final int emoji_59 = 0x7f020251;
    public static final int emoji_6 = 0x7f020252;
    public static final int emoji_60 = 0x7f020253;
    public static final int emoji_61 = 0x7f020254;
    public static final int emoji_62 = 0x7f020255;
    public static final int emoji_63 = 0x7f020256;
    public static final int emoji_64 = 0x7f020257;
    public static final int emoji_65 = 0x7f020258;
    public static final int emoji_66 = 0x7f020259;
    public static final int emoji_67 = 0x7f02025a;
    public static final int emoji_68 = 0x7f02025b;
    public static final int emoji_69 = 0x7f02025c;
    public static final int emoji_7 = 0x7f02025d;
    public static final int emoji_70 = 0x7f02025e;
    public static final int emoji_71 = 0x7f02025f;
    public static final int emoji_72 = 0x7f020260;
    public static final int emoji_73 = 0x7f020261;
    public static final int emoji_74 = 0x7f020262;
    public static final int emoji_75 = 0x7f020263;
    public static final int emoji_76 = 0x7f020264;
    public static final int emoji_77 = 0x7f020265;
    public static final int emoji_78 = 0x7f020266;
    public static final int emoji_79 = 0x7f020267;
    public static final int emoji_8 = 0x7f020268;
    public static final int emoji_80 = 0x7f020269;
    public static final int emoji_81 = 0x7f02026a;
    public static final int emoji_82 = 0x7f02026b;
    public static final int emoji_83 = 0x7f02026c;
    public static final int emoji_84 = 0x7f02026d;
    public static final int emoji_85 = 0x7f02026e;
    public static final int emoji_86 = 0x7f02026f;
    public static final int emoji_87 = 0x7f020270;
    public static final int emoji_88 = 0x7f020271;
    public static final int emoji_89 = 0x7f020272;
    public static final int emoji_9 = 0x7f020273;
    public static final int emoji_90 = 0x7f020274;
    public static final int emoji_91 = 0x7f020275;
    public static final int emoji_92 = 0x7f020276;
    public static final int emoji_93 = 0x7f020277;
    public static final int emoji_94 = 0x7f020278;
    public static final int emoji_95 = 0x7f020279;
    public static final int emoji_96 = 0x7f02027a;
    public static final int emoji_97 = 0x7f02027b;
    public static final int emoji_98 = 0x7f02027c;
    /**
     * emoji_99 (0x7f02027d) is the last emoji index, not emoji_470 (0x7f020244). A loop bounded by
     * the emoji_0 and emoji_470 values would stop before emoji_48..emoji_99 and would include the
     * non-emoji entries in between, if any were ever added.
     */
    public static final int emoji_99 = 0x7f02027d;
    /**
     * Names that extend the emoji_ prefix with a word start right after the numbered run, because
     * letters sort after digits. Adding any new emoji_<digits> name shifts these and every later
     * ordered entry.
     */
    public static final int emoji_custom_bg = 0x7f02027e;
    public static final int emoji_del_selector = 0x7f02027f;
    public static final int emoji_item_selector = 0x7f020280;
    public static final int emoji_press = 0x7f020281;
    public static final int emotion_del_down = 0x7f020282;
    public static final int emotion_del_normal = 0x7f020283;
    public static final int file_unkonw_icon = 0x7f020284;
    public static final int find_circle_friends = 0x7f020285;
    public static final int find_establish = 0x7f020286;
    public static final int find_join_friends = 0x7f020287;
    public static final int find_join_group = 0x7f020288;
    public static final int find_near = 0x7f020289;
    public static final int frame = 0x7f02028a;
    public static final int friendactivity_comment_detail_list2 = 0x7f02028b;
    public static final int gird_view_selector = 0x7f02028c;
    public static final int guide_round = 0x7f02028d;
    public static final int gz_agree_addfriend = 0x7f02028e;
    public static final int gz_auth_notice_btn_left = 0x7f02028f;
    public static final int gz_auth_notice_btn_right = 0x7f020290;
    public static final int gz_chat_listview_bg = 0x7f020291;
    public static final int gz_chat_voice_frame_drawable = 0x7f020292;
    public static final int gz_chat_way_voice = 0x7f020293;
    public static final int gz_chat_way_voice_img = 0x7f020294;
    public static final int gz_chatfooter_add = 0x7f020295;
    public static final int gz_chatfooter_pic = 0x7f020296;
    public static final int gz_chatfooter_text = 0x7f020297;
    public static final int gz_chatfooter_voice = 0x7f020298;
    public static final int gz_issue_content_bg = 0x7f020299;
    public static final int gz_main_gridview_blue = 0x7f02029a;
    public static final int gz_main_gridview_purple = 0x7f02029b;
    public static final int gz_main_gridview_red = 0x7f02029c;
    public static final int gz_main_gridview_yellow = 0x7f02029d;
    public static final int gz_notifaction = 0x7f02029e;
    public static final int gz_refuse_addfriend = 0x7f02029f;
    public static final int handsfree_icon_non_point = 0x7f0202a0;
    public static final int head_bg = 0x7f0202a1;
    public static final int header_button_select = 0x7f0202a2;
    public static final int hook_icon = 0x7f0202a3;
    public static final int ic_preference_normal = 0x7f0202a4;
    public static final int ic_preference_pressed = 0x7f0202a5;
    /**
     * icon_01.._04 are consecutive, 0x7f0202a6..0x7f0202a9. icon_call_small follows them because
     * '_' sorts after the digits.
     */
    public static final int icon_01 = 0x7f0202a6;
    public static final int icon_02 = 0x7f0202a7;
    public static final int icon_03 = 0x7f0202a8;
    public static final int icon_04 = 0x7f0202a9;
    public static final int icon_call_small = 0x7f0202aa;
    public static final int icon_dialog_tip = 0x7f0202ab;
    public static final int icon_sms_failure = 0x7f0202ac;
    public static final int im_chat_voice_my_frame = 0x7f0202ad;
    public static final int im_chat_voice_other_frame = 0x7f0202ae;
    public static final int im_text_msg_other = 0x7f0202af;
    public static final int im_text_msg_self = 0x7f0202b0;
    public static final int image_icon = 0x7f0202b1;
    public static final int input_bar_bg_active = 0x7f0202b2;
    public static final int input_bar_bg_normal = 0x7f0202b3;
    public static final int input_box = 0x7f0202b4;
    public static final int intercalate_more = 0x7f0202b5;
    public static final int launcher = 0x7f0202b6;
    public static final int list_button_color = 0x7f0202b7;
    /**
     * Like center_blue, list_item sits outside the sequence at 0x7f02034b, the highest index in
     * the class. list_item_normal directly below is 0x7f0202b8, right after list_button_color
     * (0x7f0202b7). Inserting a name alphabetically never shifts this value or center_blue; it
     * only shifts the ordered run from the insertion point up to x_pulltorefresh_up_arrow.
     */
    public static final int list_item = 0x7f02034b;
    public static final int list_item_normal = 0x7f0202b8;
    public static final int list_item_selector = 0x7f0202b9;
    public static final int list_prompt_bg = 0x7f0202ba;
    public static final int list_selector_blue = 0x7f0202bb;
    public static final int ll_bg = 0x7f0202bc;
    public static final int lock_closed = 0x7f0202bd;
    public static final int lock_icon = 0x7f0202be;
    public static final int mask = 0x7f0202bf;
    public static final int message_interphone_icon = 0x7f0202c0;
    public static final int mm_trans = 0x7f0202c1;
    public static final int more_about = 0x7f0202c2;
    public static final int more_emoji_store = 0x7f0202c3;
    public static final int more_game = 0x7f0202c4;
    public static final int more_intercalate = 0x7f0202c5;
    public static final int more_quit = 0x7f0202c6;
    public static final int msg_state_fail_resend = 0x7f0202c7;
    public static final int msg_state_fail_resend_pressed = 0x7f0202c8;
    public static final int msg_state_failed = 0x7f0202c9;
    public static final int msg_state_failed_resend = 0x7f0202ca;
    public static final int mute_icon_non_point = 0x7f0202cb;
    public static final int mycollection_selected = 0x7f0202cc;
    public static final int navigation_bar = 0x7f0202cd;
    public static final int navigation_bar_help_icon = 0x7f0202ce;
    public static final int navigation_bar_on = 0x7f0202cf;
    public static final int navigation_input = 0x7f0202d0;
    public static final int navigation_logo = 0x7f0202d1;
    public static final int navigation_more = 0x7f0202d2;
    public static final int navigation_more_press = 0x7f0202d3;
    public static final int navigation_more_selected = 0x7f0202d4;
    public static final int navigation_return = 0x7f0202d5;
    public static final int netwarn = 0x7f0202d6;
    /**
     * The operation_icon_ names alternate plain and _on: 0x7f0202d7 is _02, 0x7f0202d8 is _02_on,
     * and so on to _04_on at 0x7f0202dc. The plain icons are two apart, not one, and there is no
     * _01 pair.
     */
    public static final int operation_icon_02 = 0x7f0202d7;
    public static final int operation_icon_02_on = 0x7f0202d8;
    public static final int operation_icon_03 = 0x7f0202d9;
    public static final int operation_icon_03_on = 0x7f0202da;
    public static final int operation_icon_04 = 0x7f0202db;
    public static final int operation_icon_04_on = 0x7f0202dc;
    /**
     * part_1.._4 occupy 0x7f0202dd..0x7f0202e0 in numeric order. That only holds because no part_
     * number reaches 10. A part_10 would sort between part_1 and part_2 and move every later entry
     * up by one.
     */
    public static final int part_1 = 0x7f0202dd;
    public static final int part_2 = 0x7f0202de;
    public static final int part_3 = 0x7f0202df;
    public static final int part_4 = 0x7f0202e0;
    public static final int phone_icon = 0x7f0202e1;
    public static final int photo_default = 0x7f0202e2;
    public static final int photograph_icon = 0x7f0202e3;
    public static final int pop_listview_back = 0x7f0202e4;
    public static final int pop_window_back = 0x7f0202e5;
    public static final int popup_bg = 0x7f0202e6;
    public static final int preference_item = 0x7f0202e7;
    public static final int press_talk = 0x7f0202e8;
    public static final int press_talk_on = 0x7f0202e9;
    public static final int pressed_blue = 0x7f0202ea;
    public static final int product_loading = 0x7f0202eb;
    public static final int progress_medium_holo = 0x7f0202ec;
    public static final int reader_item_divider = 0x7f0202ed;
    public static final int record_bg = 0x7f0202ee;
    public static final int refuse_button = 0x7f0202ef;
    /**
     * registration_binding_button1_ sorts before registration_binding_button_, because '1' (0x31)
     * is lower than '_' (0x5f). So the numbered variant takes the lower indices 0x7f0202f0 and
     * 0x7f0202f1.
     */
    public static final int registration_binding_button1_normal = 0x7f0202f0;
    public static final int registration_binding_button1_press = 0x7f0202f1;
    public static final int registration_binding_button_normal = 0x7f0202f2;
    public static final int registration_binding_button_press = 0x7f0202f3;
    public static final int registration_binding_check_normal = 0x7f0202f4;
    public static final int registration_binding_check_press = 0x7f0202f5;
    public static final int registration_binding_text_background = 0x7f0202f6;
    public static final int right_save = 0x7f0202f7;
    public static final int round_selector = 0x7f0202f8;
    public static final int round_selector_checked = 0x7f0202f9;
    public static final int round_selector_normal = 0x7f0202fa;
    public static final int screen_icon = 0x7f0202fb;
    public static final int search = 0x7f0202fc;
    public static final int search_selected = 0x7f0202fd;
    public static final int shape_top_corner_no_bottom_line = 0x7f0202fe;
    public static final int sigle_icon = 0x7f0202ff;
    public static final int slide_icon = 0x7f020300;
    public static final int slide_icon_on = 0x7f020301;
    public static final int spinner_48_inner_holo = 0x7f020302;
    public static final int spinner_48_outer_holo = 0x7f020303;
    /**
     * splash (0x7f020304) comes right before splash2 (0x7f020305). A prefix always sorts ahead of
     * its extensions, so adding names such as splash_ or splash1 would land between or after them
     * and renumber later entries.
     */
    public static final int splash = 0x7f020304;
    public static final int splash2 = 0x7f020305;
    public static final int switch_unenable = 0x7f020306;
    public static final int switching = 0x7f020307;
    public static final int system_button_normal = 0x7f020308;
    public static final int system_button_press = 0x7f020309;
    public static final int system_button_selector = 0x7f02030a;
    public static final int system_message_button1 = 0x7f02030b;
    public static final int system_message_news = 0x7f02030c;
    public static final int system_messages_icon = 0x7f02030d;
    public static final int tab_bg = 0x7f02030e;
    public static final int tab_item_bg = 0x7f02030f;
    public static final int talk_box_file_icon = 0x7f020310;
    public static final int title_btn_right = 0x7f020311;
    public static final int title_icon = 0x7f020312;
    public static final int title_search = 0x7f020313;
    public static final int to_read_tips_onbackbtn = 0x7f020314;
    public static final int top_point_bg = 0x7f020315;
    public static final int transparent = 0x7f020316;
    public static final int trends_add = 0x7f020317;
    public static final int tv_startopen = 0x7f020318;
    public static final int unread_count_bg = 0x7f020319;
    public static final int unread_dot = 0x7f02031a;
    public static final int video_bottom_bg = 0x7f02031b;
    /**
     * The video_button_ groups follow the base, _normal, _pressed pattern: begin 0x31c..0x31e,
     * cancle 0x31f..0x321, stop 0x322..0x324.
     */
    public static final int video_button_begin = 0x7f02031c;
    public static final int video_button_begin_normal = 0x7f02031d;
    public static final int video_button_begin_pressed = 0x7f02031e;
    public static final int video_button_cancle = 0x7f02031f;
    public static final int video_button_cancle_normal = 0x7f020320;
    public static final int video_button_cancle_pressed = 0x7f020321;
    public static final int video_button_stop = 0x7f020322;
    public static final int video_button_stop_normal = 0x7f020323;
    public static final int video_button_stop_pressed = 0x7f020324;
    public static final int video_close = 0x7f020325;
    public static final int video_icon = 0x7f020326;
    public static final int video_local = 0x7f020327;
    public static final int video_remote = 0x7f020328;
    public static final int vodeo_bg = 0x7f020329;
    public static final int vodeo_open = 0x7f02032a;
    public static final int voice_icon_on = 0x7f02032b;
    /**
     * voice_interphone01.._06 are consecutive, 0x7f02032c..0x7f020331, with no separator before
     * the digits. voice_interphone01 + k gives frame k+1 for k = 0..5. A seventh frame would need
     * to sort before voice_message_interphone_bg_cancle to keep the run unbroken.
     */
    public static final int voice_interphone01 = 0x7f02032c;
    public static final int voice_interphone02 = 0x7f02032d;
    public static final int voice_interphone03 = 0x7f02032e;
    public static final int voice_interphone04 = 0x7f02032f;
    public static final int voice_interphone05 = 0x7f020330;
    public static final int voice_interphone06 = 0x7f020331;
    public static final int voice_message_interphone_bg_cancle = 0x7f020332;
    public static final int voice_normal = 0x7f020333;
    public static final int voice_pressed = 0x7f020334;
    public static final int voice_rcd_btn_nor = 0x7f020335;
    public static final int voice_rcd_btn_pressed = 0x7f020336;
    public static final int voice_rcd_hint_bg = 0x7f020337;
    public static final int voice_recd_warn = 0x7f020338;
    public static final int voice_title_btn_normal = 0x7f020339;
    public static final int voice_title_btn_pressed = 0x7f02033a;
    public static final int voice_verification = 0x7f02033b;
    public static final int voice_verification_btn = 0x7f02033c;
    public static final int voice_verification_not_clickable = 0x7f02033d;
    public static final int voice_verification_on = 0x7f02033e;
    public static final int voip_videocall = 0x7f02033f;
    public static final int voip_videocall_to = 0x7f020340;
    public static final int voip_voicecall = 0x7f020341;
    public static final int voip_voicecall_to = 0x7f020342;
    public static final int welcome_bg = 0x7f020343;
    public static final int wheel_bg = 0x7f020344;
    public static final int wheel_val = 0x7f020345;
    public static final int wheel_val_holo = 0x7f020346;
    public static final int white_dot = 0x7f020347;
    public static final int x_pulltorefresh_down_arrow = 0x7f020348;
    /**
     * This is the last entry in the name-ordered run, at index 0x0349. Only center_blue (0x034a)
     * and list_item (0x034b) come after it. Any new drawable inserted alphabetically shifts every
     * ordered entry after its position by one, including this one.
     */
    public static final int x_pulltorefresh_up_arrow = 0x7f020349;
}
