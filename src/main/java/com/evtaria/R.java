package com.evtaria;

public final class R {
    /**
     * Every field is a compile-time constant (static final int with a literal), so classes compiled
     * against it hold the number itself, not a reference to this field. Changing a value here without
     * recompiling those classes leaves them using the old number. The class declares no methods and no
     * other state; it exists only to carry these 844 drawable IDs, from 0x7f020000 through 0x7f02034b.
     */
    public static final class drawable {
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
        // Names the code uses that the table above lacks; they continue after its last value.
        public static final int bd_location_success = 0x7f02034c;
        public static final int bg_videochat_bottom_panel_connected = 0x7f02034d;
        public static final int btn_videochat_switch_camera_unenable = 0x7f02034e;
        public static final int btn_videochat_switcher = 0x7f02034f;
        public static final int cas_user_default = 0x7f020350;
        public static final int dialog_default_icon_plus = 0x7f020351;
        public static final int guide_splash_screen = 0x7f020352;
        public static final int guide_view_img_1 = 0x7f020353;
        public static final int guide_view_img_2 = 0x7f020354;
        public static final int guide_view_img_3 = 0x7f020355;
        public static final int ic_item_selected = 0x7f020356;
        public static final int img_default = 0x7f020357;
        public static final int img_default_avatar = 0x7f020358;
        public static final int lading_four = 0x7f020359;
        public static final int main_gyq = 0x7f02035a;
        public static final int main_kxmt = 0x7f02035b;
        public static final int main_shequ = 0x7f02035c;
        public static final int main_znjk = 0x7f02035d;
        public static final int mainhomegyq = 0x7f02035e;
        public static final int mainhomejk_light = 0x7f02035f;
        public static final int mainhomemt_tap = 0x7f020360;
        public static final int mainhomeshequ = 0x7f020361;
        public static final int my_info_head_unlog = 0x7f020362;
        public static final int round_rect_item_bg = 0x7f020363;
        public static final int setting_dialog_button_bg = 0x7f020364;
        public static final int sf_icon_person_default = 0x7f020365;
        public static final int sf_icon_start_incall = 0x7f020366;
        public static final int sf_icon_switchcamera_normal_grey = 0x7f020367;
        public static final int sf_icon_voice_onlykey = 0x7f020368;
        public static final int sf_theme_pinpoint_blue_mini_off_normal = 0x7f020369;
        public static final int sf_theme_pinpoint_blue_mini_on_normal = 0x7f02036a;
        public static final int sf_title_icon_dropdown_down = 0x7f02036b;
        public static final int sf_title_icon_dropdown_up = 0x7f02036c;
        public static final int title_more_bg = 0x7f02036d;
        public static final int wepromo_titlebar_call_icon = 0x7f02036e;
        public static final int xy_head_mrtx = 0x7f02036f;
    }

    /**
     * Each field is a view ID, packed as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
     * number. Every field here shares the 0x7f0b prefix, so the entry number is the only part that
     * tells two IDs apart. The fields are compile-time constants, so javac copies the numbers into
     * every class that reads them. If a value changes, any class compiled against the old number keeps
     * using it until it is rebuilt. Two fields must never share a value, or a lookup or a switch on
     * the ID could match the wrong view.
     */
    public static final class id {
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
        // Names the code uses that the table above lacks; they continue after its last value.
        public static final int EvtaRia_chat_detail = 0x7f0b01e9;
        public static final int EvtaRia_chat_tilte = 0x7f0b01ea;
        public static final int about_listview = 0x7f0b01eb;
        public static final int accept_friend = 0x7f0b01ec;
        public static final int account_info_commit = 0x7f0b01ed;
        public static final int activity_videochat_bottom_panel = 0x7f0b01ee;
        public static final int add_friend_dialog_cancel_button = 0x7f0b01ef;
        public static final int add_friend_dialog_ok_button = 0x7f0b01f0;
        public static final int add_from_friend_list_text_view = 0x7f0b01f1;
        public static final int add_from_phone_book_text_view = 0x7f0b01f2;
        public static final int addresslist = 0x7f0b01f3;
        public static final int adflipper = 0x7f0b01f4;
        public static final int alias = 0x7f0b01f5;
        public static final int auth_host_btn = 0x7f0b01f6;
        public static final int auth_item_check = 0x7f0b01f7;
        public static final int auth_item_title = 0x7f0b01f8;
        public static final int authcode_button = 0x7f0b01f9;
        public static final int authcode_input = 0x7f0b01fa;
        public static final int bidir_sliding_menu_items1 = 0x7f0b01fb;
        public static final int bidir_sliding_menu_items2 = 0x7f0b01fc;
        public static final int bidir_sliding_menu_items3 = 0x7f0b01fd;
        public static final int bidir_sliding_menu_items4 = 0x7f0b01fe;
        public static final int bidir_sliding_menu_list = 0x7f0b01ff;
        public static final int bt_Issue_content_send = 0x7f0b0200;
        public static final int bt_cancel = 0x7f0b0201;
        public static final int bt_login = 0x7f0b0202;
        public static final int bt_logout1_cancel = 0x7f0b0203;
        public static final int bt_logout1_sure = 0x7f0b0204;
        public static final int bt_next = 0x7f0b0205;
        public static final int btnAccept = 0x7f0b0206;
        public static final int btnHangup = 0x7f0b0207;
        public static final int btnHangup1 = 0x7f0b0208;
        public static final int btnIncomingCall = 0x7f0b0209;
        public static final int btnIncomingTransfer = 0x7f0b020a;
        public static final int btnMenuMute = 0x7f0b020b;
        public static final int btnMenuSpeaker = 0x7f0b020c;
        public static final int btnSwitchCamera = 0x7f0b020d;
        public static final int btnUnlock = 0x7f0b020e;
        public static final int btnVideoToggle = 0x7f0b020f;
        public static final int btnVoiceOnly = 0x7f0b0210;
        public static final int btn_camera = 0x7f0b0211;
        public static final int btn_gallery = 0x7f0b0212;
        public static final int btn_joinGroup = 0x7f0b0213;
        public static final int btn_register_right = 0x7f0b0214;
        public static final int button1 = 0x7f0b0215;
        public static final int button2 = 0x7f0b0216;
        public static final int call_animation_ui_layout = 0x7f0b0217;
        public static final int cancel_friend = 0x7f0b0218;
        public static final int cancel_host_auth_btn = 0x7f0b0219;
        public static final int change_account_next_button = 0x7f0b021a;
        public static final int chatting_footer = 0x7f0b021b;
        public static final int chatting_history_lv = 0x7f0b021c;
        public static final int chronometer2 = 0x7f0b021d;
        public static final int circle_follow_btn = 0x7f0b021e;
        public static final int circle_img = 0x7f0b021f;
        public static final int circle_msg = 0x7f0b0220;
        public static final int circle_send_time = 0x7f0b0221;
        public static final int collapsing_avatar = 0x7f0b0222;
        public static final int comment_btn = 0x7f0b0223;
        public static final int comment_content = 0x7f0b0224;
        public static final int comment_count = 0x7f0b0225;
        public static final int comment_number = 0x7f0b0226;
        public static final int common_share_list = 0x7f0b0227;
        public static final int common_share_send_btn = 0x7f0b0228;
        public static final int community_empty_tips = 0x7f0b0229;
        public static final int contact_img = 0x7f0b022a;
        public static final int contact_localimg = 0x7f0b022b;
        public static final int contact_main_listView = 0x7f0b022c;
        public static final int contact_nameview = 0x7f0b022d;
        public static final int contact_statusview = 0x7f0b022e;
        public static final int container = 0x7f0b022f;
        public static final int contantedittext = 0x7f0b0230;
        public static final int continueRecord = 0x7f0b0231;
        public static final int create = 0x7f0b0232;
        public static final int delete = 0x7f0b0233;
        public static final int demo_call_name = 0x7f0b0234;
        public static final int demo_call_phoneNumber = 0x7f0b0235;
        public static final int dialog_btn_cancel = 0x7f0b0236;
        public static final int dialog_btn_db = 0x7f0b0237;
        public static final int dialog_desc = 0x7f0b0238;
        public static final int dialog_message2 = 0x7f0b0239;
        public static final int dialog_searchfriend_gender_all = 0x7f0b023a;
        public static final int dialog_searchfriend_gender_female = 0x7f0b023b;
        public static final int dialog_searchfriend_gender_male = 0x7f0b023c;
        public static final int distance_near_distance = 0x7f0b023d;
        public static final int distance_near_name = 0x7f0b023e;
        public static final int distance_near_sign = 0x7f0b023f;
        public static final int distance_near_user_avatar = 0x7f0b0240;
        public static final int enter_account = 0x7f0b0241;
        public static final int enter_btn = 0x7f0b0242;
        public static final int et_Issue_content = 0x7f0b0243;
        public static final int evtaria_community_alias = 0x7f0b0244;
        public static final int evtaria_community_avatar = 0x7f0b0245;
        public static final int evtaria_community_more_btn = 0x7f0b0246;
        public static final int favour_btn = 0x7f0b0247;
        public static final int flVideo = 0x7f0b0248;
        public static final int friend_avatar = 0x7f0b0249;
        public static final int friend_classification_neighbour = 0x7f0b024a;
        public static final int friend_classification_recommend = 0x7f0b024b;
        public static final int friend_classification_servicenumber = 0x7f0b024c;
        public static final int friend_name = 0x7f0b024d;
        public static final int goto_images_layout = 0x7f0b024e;
        public static final int goto_images_layout_img = 0x7f0b024f;
        public static final int goto_images_layout_txt = 0x7f0b0250;
        public static final int guidepagers = 0x7f0b0251;
        public static final int guiderenter = 0x7f0b0252;
        public static final int guideviewpager = 0x7f0b0253;
        public static final int gv_app_menu = 0x7f0b0254;
        public static final int gz_confirm_cancel = 0x7f0b0255;
        public static final int gz_confirm_ok = 0x7f0b0256;
        public static final int gzcall_vidoetalk_btn = 0x7f0b0257;
        public static final int gzcall_vioptalk_btn = 0x7f0b0258;
        public static final int help_item_icon = 0x7f0b0259;
        public static final int help_item_title = 0x7f0b025a;
        public static final int id_age_end = 0x7f0b025b;
        public static final int id_age_start = 0x7f0b025c;
        public static final int id_incall_hangup_komori_ui = 0x7f0b025d;
        public static final int incoming_call_state_text = 0x7f0b025e;
        public static final int incoming_caller_header_icon = 0x7f0b025f;
        public static final int incoming_manager = 0x7f0b0260;
        public static final int incoming_name = 0x7f0b0261;
        public static final int index_SV_scrollView = 0x7f0b0262;
        public static final int info_item_desc = 0x7f0b0263;
        public static final int info_item_title = 0x7f0b0264;
        public static final int info_preview_image = 0x7f0b0265;
        public static final int item_name = 0x7f0b0266;
        public static final int item_switch = 0x7f0b0267;
        public static final int item_value = 0x7f0b0268;
        public static final int ivAvatar = 0x7f0b0269;
        public static final int ivCallerPhoto = 0x7f0b026a;
        public static final int iv_icon_issuecontent = 0x7f0b026b;
        public static final int iv_menuItem_icon = 0x7f0b026c;
        public static final int last_subming = 0x7f0b026d;
        public static final int layoutCallerInfo = 0x7f0b026e;
        public static final int layout_guide_bg = 0x7f0b026f;
        public static final int left_chatting_media = 0x7f0b0270;
        public static final int leftview = 0x7f0b0271;
        public static final int like_btn = 0x7f0b0272;
        public static final int like_button = 0x7f0b0273;
        public static final int like_count = 0x7f0b0274;
        public static final int listView_ringtone = 0x7f0b0275;
        public static final int listView_userinfo = 0x7f0b0276;
        public static final int llIncomingActions = 0x7f0b0277;
        public static final int ll_refresh_hint = 0x7f0b0278;
        public static final int loginRoot = 0x7f0b0279;
        public static final int login_account_input = 0x7f0b027a;
        public static final int login_modifypwd_next = 0x7f0b027b;
        public static final int login_pwd_confirm_input = 0x7f0b027c;
        public static final int login_pwd_hint = 0x7f0b027d;
        public static final int login_pwd_input = 0x7f0b027e;
        public static final int login_send_new_pwd = 0x7f0b027f;
        public static final int lv_hostlist = 0x7f0b0280;
        public static final int lv_myjoinedgroup_list = 0x7f0b0281;
        public static final int mChattingLV = 0x7f0b0282;
        public static final int modify_edit_cancel = 0x7f0b0283;
        public static final int modify_edit_ok = 0x7f0b0284;
        public static final int modify_phone_input = 0x7f0b0285;
        public static final int msg = 0x7f0b0286;
        public static final int nickname_key = 0x7f0b0287;
        public static final int owner_authentication_code_edittext = 0x7f0b0288;
        public static final int owner_authentication_submit_button = 0x7f0b0289;
        public static final int owner_head_image = 0x7f0b028a;
        public static final int owner_phone_num = 0x7f0b028b;
        public static final int page_tab_layout = 0x7f0b028c;
        public static final int phone_number_layout = 0x7f0b028d;
        public static final int praise_nicknames = 0x7f0b028e;
        public static final int praised_number = 0x7f0b028f;
        public static final int progress_bar = 0x7f0b0290;
        public static final int progress_dialog_message = 0x7f0b0291;
        public static final int progress_dialog_progress_indeterminate_bar = 0x7f0b0292;
        public static final int qr_code_image = 0x7f0b0293;
        public static final int qrsm_sure_addfriend_confirm_button = 0x7f0b0294;
        public static final int qrsm_sure_addfriend_id_text = 0x7f0b0295;
        public static final int register_button = 0x7f0b0296;
        public static final int register_get_code_button = 0x7f0b0297;
        public static final int register_password_edittext = 0x7f0b0298;
        public static final int register_title = 0x7f0b0299;
        public static final int register_verify_code_edittext = 0x7f0b029a;
        public static final int right_chatting_media = 0x7f0b029b;
        public static final int ringing_icon = 0x7f0b029c;
        public static final int rl_group_bottom = 0x7f0b029d;
        public static final int rl_senderror_cancel = 0x7f0b029e;
        public static final int rl_senderror_ensure = 0x7f0b029f;
        public static final int rl_senderror_hiht = 0x7f0b02a0;
        public static final int rl_senderror_title = 0x7f0b02a1;
        public static final int root = 0x7f0b02a2;
        public static final int scan_qr_code_text_view = 0x7f0b02a3;
        public static final int searchfriend_input = 0x7f0b02a4;
        public static final int searchfriend_result_listview = 0x7f0b02a5;
        public static final int searchfriend_reult_button = 0x7f0b02a6;
        public static final int settings_item_menu_name = 0x7f0b02a7;
        public static final int sf_Video = 0x7f0b02a8;
        public static final int sharedDeleteButton = 0x7f0b02a9;
        public static final int shared_img = 0x7f0b02aa;
        public static final int shared_item_account = 0x7f0b02ab;
        public static final int shared_item_comment = 0x7f0b02ac;
        public static final int shared_item_praise = 0x7f0b02ad;
        public static final int shared_item_time = 0x7f0b02ae;
        public static final int shared_photo = 0x7f0b02af;
        public static final int shared_share_desc = 0x7f0b02b0;
        public static final int shared_share_img = 0x7f0b02b1;
        public static final int sharedinfo_collection_list = 0x7f0b02b2;
        public static final int show_camera_view = 0x7f0b02b3;
        public static final int show_gallery_view = 0x7f0b02b4;
        public static final int splashimgview = 0x7f0b02b5;
        public static final int startRecord = 0x7f0b02b6;
        public static final int submitbtn = 0x7f0b02b7;
        public static final int suggestionedittext = 0x7f0b02b8;
        public static final int svVideo = 0x7f0b02b9;
        public static final int swipe_view_button_delete = 0x7f0b02ba;
        public static final int switch_check = 0x7f0b02bb;
        public static final int system_message_list = 0x7f0b02bc;
        public static final int system_notice_msg_content = 0x7f0b02bd;
        public static final int tabTextView0 = 0x7f0b02be;
        public static final int tabTextView1 = 0x7f0b02bf;
        public static final int tabTextView2 = 0x7f0b02c0;
        public static final int thumb = 0x7f0b02c1;
        public static final int title = 0x7f0b02c2;
        public static final int title_text = 0x7f0b02c3;
        public static final int tvCallTitle = 0x7f0b02c4;
        public static final int tvCallerHint = 0x7f0b02c5;
        public static final int tvCallerName = 0x7f0b02c6;
        public static final int tvCallerNumber = 0x7f0b02c7;
        public static final int tvMenu = 0x7f0b02c8;
        public static final int tvStatus = 0x7f0b02c9;
        public static final int tvTitle = 0x7f0b02ca;
        public static final int tv_account = 0x7f0b02cb;
        public static final int tv_forgot_pwd = 0x7f0b02cc;
        public static final int tv_incoming_call_tip = 0x7f0b02cd;
        public static final int tv_logout_text = 0x7f0b02ce;
        public static final int tv_menuItem_name = 0x7f0b02cf;
        public static final int tv_setting_about_save_version = 0x7f0b02d0;
        public static final int upload_msg = 0x7f0b02d1;
        public static final int upload_name = 0x7f0b02d2;
        public static final int upload_time = 0x7f0b02d3;
        public static final int user_friend_nick = 0x7f0b02d4;
        public static final int user_friend_photo = 0x7f0b02d5;
        public static final int user_info_edit = 0x7f0b02d6;
        public static final int user_photo = 0x7f0b02d7;
        public static final int userinfo_save_button = 0x7f0b02d8;
        public static final int videochat_answer_button = 0x7f0b02d9;
        public static final int videochat_convert_voice_button = 0x7f0b02da;
        public static final int videochat_duration_timer = 0x7f0b02db;
        public static final int videochat_end_call_button = 0x7f0b02dc;
        public static final int videochat_refuse_button = 0x7f0b02dd;
        public static final int videochat_renderer_frame = 0x7f0b02de;
        public static final int videochat_renderer_local = 0x7f0b02df;
        public static final int videochat_status_tip = 0x7f0b02e0;
        public static final int videochat_switch_camera = 0x7f0b02e1;
        public static final int videochat_videoframe = 0x7f0b02e2;
        public static final int vvVideo = 0x7f0b02e3;
        public static final int web_view = 0x7f0b02e4;
        public static final int wel_scrollLayout = 0x7f0b02e5;
        public static final int wheel_text = 0x7f0b02e6;
    }

    /**
     * Layout resource IDs, one constant per layout resource and named after it. Views are inflated by
     * these numbers, so each value must match the resource table packaged with the app. Regenerate
     * this class when resources are rebuilt; don't edit values by hand. Each field is a static final
     * int compile-time constant, so the Java compiler copies the number into every class that
     * references it. A changed value only takes effect in callers that are recompiled as well. Because
     * the values are distinct constants, they can serve as case labels in a switch.
     */
    public static final class layout {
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
        // Names the code uses that the table above lacks; they continue after its last value.
        public static final int about = 0x7f030095;
        public static final int activity_group = 0x7f030096;
        public static final int activity_guide = 0x7f030097;
        public static final int activity_gz_suggestion = 0x7f030098;
        public static final int activity_gz_switchaccount = 0x7f030099;
        public static final int activity_gz_system_message_list = 0x7f03009a;
        public static final int activity_gz_webview = 0x7f03009b;
        public static final int activity_gzcall = 0x7f03009c;
        public static final int activity_header = 0x7f03009d;
        public static final int activity_index = 0x7f03009e;
        public static final int activity_issuecontent = 0x7f03009f;
        public static final int activity_login = 0x7f0300a0;
        public static final int activity_main = 0x7f0300a1;
        public static final int activity_myjoined_group = 0x7f0300a2;
        public static final int activity_owner_authentication = 0x7f0300a3;
        public static final int activity_qr_sure_add_friend = 0x7f0300a4;
        public static final int activity_register_master = 0x7f0300a5;
        public static final int activity_searchfriend = 0x7f0300a6;
        public static final int activity_searchfriendbyphone = 0x7f0300a7;
        public static final int activity_showsearchgroup = 0x7f0300a8;
        public static final int activity_sm_addfriend = 0x7f0300a9;
        public static final int activity_test = 0x7f0300aa;
        public static final int activity_video_call = 0x7f0300ab;
        public static final int assets_pickup_dialog = 0x7f0300ac;
        public static final int base_layout_container = 0x7f0300ad;
        public static final int circle_item = 0x7f0300ae;
        public static final int community_list_header = 0x7f0300af;
        public static final int contact_item_layout = 0x7f0300b0;
        public static final int custom_diaolg = 0x7f0300b1;
        public static final int dialog_common = 0x7f0300b2;
        public static final int dialog_searchfriend = 0x7f0300b3;
        public static final int dialog_update_curver_layout = 0x7f0300b4;
        public static final int guide_enter = 0x7f0300b5;
        public static final int guide_layout = 0x7f0300b6;
        public static final int gz_account_info = 0x7f0300b7;
        public static final int gz_account_modify_auth_layout = 0x7f0300b8;
        public static final int gz_account_modify_pwd_layout = 0x7f0300b9;
        public static final int gz_settings_ringtone_layout = 0x7f0300ba;
        public static final int gz_sharedinfo_collection_layout = 0x7f0300bb;
        public static final int gz_userinfo_layout = 0x7f0300bc;
        public static final int host_auth_layout = 0x7f0300bd;
        public static final int info_item_layout = 0x7f0300be;
        public static final int listview_load_more_section_layout = 0x7f0300bf;
        public static final int loading_progress_dialog_content = 0x7f0300c0;
        public static final int logout_layout = 0x7f0300c1;
        public static final int rl_common_dialog_menu = 0x7f0300c2;
        public static final int selecticon_tips_layout = 0x7f0300c3;
        public static final int settings_menu_item = 0x7f0300c4;
        public static final int settings_ringtone_type_item = 0x7f0300c5;
        public static final int sf_activity_incallvideo = 0x7f0300c6;
        public static final int shared_group_item = 0x7f0300c7;
        public static final int shared_home_item = 0x7f0300c8;
        public static final int shared_item = 0x7f0300c9;
        public static final int shared_item_content = 0x7f0300ca;
        public static final int sl_call_calling_big = 0x7f0300cb;
        public static final int system_message_item = 0x7f0300cc;
        public static final int translucent_progress_dialog_content = 0x7f0300cd;
        public static final int userinfo_modify_layout = 0x7f0300ce;
        public static final int waitting_progress_dialog_content = 0x7f0300cf;
        public static final int xy_head_friends = 0x7f0300d0;
        public static final int gz_group_invite_friend_layout = 0x7f0300d1;
        public static final int gz_group_member_charge_friend_layout = 0x7f0300d2;
    }

    public static final class menu {
        /**
         * Menu resource IDs. ca and shortcuts take consecutive values, 2131623936 and 2131623937.
         */
        public static final int ca = 2131623936;
        public static final int shortcuts = 2131623937;
    }

    public static final class raw {
        /**
         * Raw resource IDs. beep and mimetype take consecutive values starting at 2131099648.
         */
        public static final int beep = 2131099648;
        public static final int mimetype = 2131099649;
        // Names the code uses that the table above lacks; they continue after its last value.
        public static final int app = 0x7f060002;
    }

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
    public static final class string {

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
        // Names the code uses that the table above lacks; they continue after its last value.
        public static final int FION_TSP_INPUT_CONTENT = 0x7f0c0258;
        public static final int TXT_MSG_NO_HOUSE = 0x7f0c0259;
        public static final int TXT_MSG_REG_AUTHSUCC = 0x7f0c025a;
        public static final int account_empty = 0x7f0c025b;
        public static final int add_feedback_success = 0x7f0c025c;
        public static final int age_hint = 0x7f0c025d;
        public static final int app_err_tips_failed_connect_try_again = 0x7f0c025e;
        public static final int app_normal = 0x7f0c025f;
        public static final int app_ok = 0x7f0c0260;
        public static final int auth_center_txt = 0x7f0c0261;
        public static final int caches_cleared = 0x7f0c0262;
        public static final int call_ended = 0x7f0c0263;
        public static final int camera_back_msg = 0x7f0c0264;
        public static final int camera_front_msg = 0x7f0c0265;
        public static final int cas_account_notexist = 0x7f0c0266;
        public static final int cas_input_empty_error_tips = 0x7f0c0267;
        public static final int cas_login_modify_pwd = 0x7f0c0268;
        public static final int cas_login_modifypwd_success = 0x7f0c0269;
        public static final int clean_cache_module_title = 0x7f0c026a;
        public static final int common_api_error_1001 = 0x7f0c026b;
        public static final int common_error_phone_invalid = 0x7f0c026c;
        public static final int common_mobile = 0x7f0c026d;
        public static final int contact_and_content_empty = 0x7f0c026e;
        public static final int demo_call_unknown_number = 0x7f0c026f;
        public static final int fail_del_caches = 0x7f0c0270;
        public static final int file_no_sdcard = 0x7f0c0271;
        public static final int friend_add = 0x7f0c0272;
        public static final int gz_account_modify_tilte = 0x7f0c0273;
        public static final int gz_modify_loginpwd = 0x7f0c0274;
        public static final int gz_please_input_account = 0x7f0c0275;
        public static final int gzcall_gz_admin = 0x7f0c0276;
        public static final int handling_requests = 0x7f0c0277;
        public static final int incall_list_settings_module_title = 0x7f0c0278;
        public static final int information = 0x7f0c0279;
        public static final int input_age = 0x7f0c027a;
        public static final int input_nickname = 0x7f0c027b;
        public static final int input_pwd = 0x7f0c027c;
        public static final int input_valid_pwd_tips = 0x7f0c027d;
        public static final int login_info = 0x7f0c027e;
        public static final int message_system = 0x7f0c027f;
        public static final int modify_pwd_confirm = 0x7f0c0280;
        public static final int myjoinedgroup = 0x7f0c0281;
        public static final int newest_version = 0x7f0c0282;
        public static final int nick_hint = 0x7f0c0283;
        public static final int not_voipfriend = 0x7f0c0284;
        public static final int ok = 0x7f0c0285;
        public static final int okay = 0x7f0c0286;
        public static final int owner_authentication_header = 0x7f0c0287;
        public static final int password_synbols = 0x7f0c0288;
        public static final int personal_push_settings = 0x7f0c0289;
        public static final int register_error_code_or_password_empty = 0x7f0c028a;
        public static final int register_error_code_or_phone_empty = 0x7f0c028b;
        public static final int register_error_password_empty = 0x7f0c028c;
        public static final int register_master_txt = 0x7f0c028d;
        public static final int register_result_success_txt = 0x7f0c028e;
        public static final int register_txt = 0x7f0c028f;
        public static final int restore_setting_okay = 0x7f0c0290;
        public static final int restore_settings = 0x7f0c0291;
        public static final int searchfriend_phoen_empty = 0x7f0c0292;
        public static final int set_add_friend = 0x7f0c0293;
        public static final int set_qrsmphone_add_friends = 0x7f0c0294;
        public static final int sex_choice_title = 0x7f0c0295;
        public static final int sharedinfo_remind_title = 0x7f0c0296;
        public static final int signature_hint = 0x7f0c0297;
        public static final int str_audio_not_eixst = 0x7f0c0298;
        public static final int str_voice_not_eixst = 0x7f0c0299;
        public static final int system_menu_exit = 0x7f0c029a;
        public static final int tel_work_number_title_label = 0x7f0c029b;
        public static final int text_auth_hostinfo = 0x7f0c029c;
        public static final int text_loading = 0x7f0c029d;
        public static final int text_login_title = 0x7f0c029e;
        public static final int text_send_issue = 0x7f0c029f;
        public static final int tip_dialog_title = 0x7f0c02a0;
        public static final int tip_error_download_cancelled = 0x7f0c02a1;
        public static final int tip_error_download_file_failed = 0x7f0c02a2;
        public static final int tip_error_no_file = 0x7f0c02a3;
        public static final int tip_error_server_not_found = 0x7f0c02a4;
        public static final int tip_file_download_finish = 0x7f0c02a5;
        public static final int tip_file_downloading = 0x7f0c02a6;
        public static final int update_curver_tip = 0x7f0c02a7;
        public static final int userinfo_complete_title = 0x7f0c02a8;
        public static final int userinfo_edit_input_info = 0x7f0c02a9;
        public static final int userinfo_modify_title = 0x7f0c02aa;
        public static final int video_alerting_text = 0x7f0c02ab;
        public static final int video_calling_text = 0x7f0c02ac;
        public static final int video_camera = 0x7f0c02ad;
        public static final int video_camera_back = 0x7f0c02ae;
        public static final int video_status_call_failed = 0x7f0c02af;
        public static final int video_status_call_missed = 0x7f0c02b0;
        public static final int video_status_call_not_response = 0x7f0c02b1;
        public static final int video_status_failure_authaddress = 0x7f0c02b2;
        public static final int video_status_failure_mainaccountinvalid = 0x7f0c02b3;
        public static final int video_status_failure_maincallpayment = 0x7f0c02b4;
        public static final int video_status_failure_samecaller = 0x7f0c02b5;
        public static final int video_status_failure_subaccountpayment = 0x7f0c02b6;
        public static final int video_status_main_payment = 0x7f0c02b7;
        public static final int video_status_other_version_not_support = 0x7f0c02b8;
        public static final int video_status_version_not_support = 0x7f0c02b9;
        public static final int video_switcamera_only_one = 0x7f0c02ba;
        public static final int videocall_tip_connected = 0x7f0c02bb;
        public static final int vinstantmessagessend = 0x7f0c02bc;
        public static final int voip_model = 0x7f0c02bd;
        public static final int xy_about_sign = 0x7f0c02be;
        public static final int xy_new_update = 0x7f0c02bf;
    }

    /**
     * Style and theme resource IDs. The fields are listed alphabetically, but the values are not in
     * that order, so an ID cannot be inferred from a name's position. They range from 2131558400
     * (AppBaseTheme) to 2131558470 (CCPChattingItemFullScreenAnimStyle). The 71 styles fill every
     * value in that range. As compile-time constants, these values are inlined into referencing
     * classes.
     */
    public static final class style {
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
        // Names the code uses that the table above lacks; they continue after its last value.
        public static final int Dialog = 0x7f0d0047;
        public static final int casdialog = 0x7f0d0048;
        public static final int dialog_style = 0x7f0d0049;
        public static final int loading_dialog = 0x7f0d004a;
        public static final int my_dialog = 0x7f0d004b;
        public static final int prompt_dialog = 0x7f0d004c;
        public static final int waitting_dialog = 0x7f0d004d;
    }

    public static final class styleable {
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

    public static final class xml {
        /**
         * XML resource IDs. These are distinct from the raw mimetype resource, even though the names
         * are similar.
         */
        public static final int mimetypes = 2131034112;
        public static final int more_tab_pref = 2131034113;
        // The FileProvider's paths, which only the manifest names.
        public static final int file_paths = 2131034114;
    }

    public static final class anim {
        public static final int inst_left_voice_recording_anim = 0x7f040000;
        public static final int inst_right_voice_recording_anim = 0x7f040001;
        public static final int push_left_in = 0x7f040002;
        public static final int push_left_out = 0x7f040003;
        public static final int push_right_in = 0x7f040004;
        public static final int push_right_out = 0x7f040005;
    }

    public static final class array {
        public static final int about_menu_items = 0x7f070000;
        public static final int dialog_searchfriend_age = 0x7f070001;
        public static final int gz_main_menu_titles = 0x7f070002;
        public static final int message_auth_keywords = 0x7f070003;
        public static final int ringtone_names = 0x7f070004;
        public static final int searchfriend_type_name = 0x7f070005;
        public static final int userinfo_age_sex_select_items = 0x7f070006;
        public static final int userinfo_items_title = 0x7f070007;
    }

    public static final class color {
        public static final int normal_color = 0x7f090000;
        // The pressed-link highlight that LinkTouchHandler names by its number.
        public static final int link_pressed_bg = 0x7f0900bf;
    }
}
