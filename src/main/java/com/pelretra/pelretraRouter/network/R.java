package com.pelretra.pelretraRouter.network;

public final class R {

	private R() {
	}

	public static final class attr {
		public static final int Display = 0x7f040000;

		private attr() {
		}
	}

	public static final class color {

		private color() {
		}

		/** 底层背景色 */
		public static final int basic_bg = 0x7f060022;
		public static final int basic_orange_bg = 0x7f060025;
		public static final int bg_gray = 0x7f060027;

		/** 提示内容文字 */
		public static final int secondary_tips_gray = 0x7f0602f5;

		public static final int common_question_a_font_color = 0x7f06004e;
		public static final int list_divide_line = 0x7f0600cd;

		/** 已限速文字色 */
		public static final int limited = 0x7f0600c9;

		/** 已限速背景色 */
		public static final int speed_limited_gray = 0x7f0602fc;

		/** 分割线，底层分割，线色等颜色 */
		public static final int split_line_gray = 0x7f0602fd;

		/** 已在线 */
		public static final int router_online_blue = 0x7f0602de;
		/** 已离线 */
		public static final int router_offline_gray = 0x7f0602dd;

		public static final int reboot_red = 0x7f0602d8;
		public static final int reboot_red_pressed = 0x7f0602d9;

		/** 离线文字色 */
		public static final int offline_gray = 0x7f0602bd;

		public static final int bg_light_orange = 0x7f060029;

		/** 绑定路由器页面开关背景色 */
		public static final int bind_router_s_white = 0x7f06002a;
		
		/** 未限速文字色 */
		public static final int unlimited = 0x7f060320;

		public static final int white = 0x7f060322;

		public static final int black = 0x7f06002b;

		public static final int hint_gray = 0x7f0600b7;

		public static final int tenda_orange = 0x7f060306;

		public static final int wifi_acclerate_red = 0x7f060325;

		public static final int cpb_blue = 0x7f060051;
		public static final int cpb_blue_dark = 0x7f060052;
		public static final int cpb_green = 0x7f060053;
		public static final int cpb_green_dark = 0x7f060054;
		public static final int cpb_grey = 0x7f060055;
		public static final int cpb_red = 0x7f060056;
		public static final int cpb_red_dark = 0x7f060057;
		public static final int cpb_white = 0x7f060058;

		/** 边框颜色 */
		public static final int btn_stoke_color = 0x7f060038;
		/** 实体颜色 */
		public static final int btn_solid_color = 0x7f060037;

		public static final int tenda_orange_center = 0x7f060307;
		public static final int tenda_orange_pressed = 0x7f060308;
		public static final int red = 0x7f0602da;

		public static final int orange = 0x7f0602c1;
		public static final int item_orange = 0x7f0600bb;
		public static final int item_m_gray = 0x7f0600b9;
		public static final int item_s_gray = 0x7f0600bd;
		/** 文字高亮颜色 */
		public static final int deep_orange = 0x7f060060;

		public static final int add_blacklist_gray = 0x7f06001b;

		/** toast 背景色 */
		public static final int snack_bg = 0x7f0602fb;

		public static final int edittext_hint_color_gray = 0x7f0600a7;

		/** 第一级别 */
		public static final int first_title_font_color = 0x7f0600ab;
		/** 第二级别 */
		public static final int second_title_font_color = 0x7f0602f0;
		/** 第三级别 */
		public static final int third_title_font_color = 0x7f060315;

		public static final int cache_font_color = 0x7f06003b;

		public static final int light_gray = 0x7f0600c2;

		public static final int overlay_bg_color = 0x7f0602c2;

		public static final int safe_gray = 0x7f0602e5;

		public static final int btn_edge_gray = 0x7f060034;
		public static final int btn_no_selected_gray = 0x7f060035;
		public static final int navigation_light_save_gray = 0x7f0602b8;
		public static final int navigation_save_gray = 0x7f0602b9;

		public static final int confirm_red_color = 0x7f06004f;

		public static final int nav_textpass = 0x7f0602b5;
		public static final int navigation_gray = 0x7f0602b6;
		public static final int navigation_light_orange = 0x7f0602b7;

		public static final int xblue = 0x7f060326;

		public static final int guest_net_red = 0x7f0600b2;

		public static final int safe_check_orange = 0x7f0602e2;

		public static final int router_update_tip_red = 0x7f0602e0;

		public static final int device_info_line_gray = 0x7f060089;
		public static final int device_info_line_s_gray = 0x7f06008a;

		public static final int picker_bar_bg = 0x7f0602c3;

		public static final int bg_light_gray = 0x7f060028;

		public static final int btn_selected_orange = 0x7f060036;


		public static final int dialog_plus_center_bg_gray2 = 0x7f060092;


		public static final int text_deep_gray = 0x7f060310;

		/** 离线列表项背景色 */
		public static final int item_offline_devices_bg = 0x7f0600ba;
		
		/** 列表分割线背景色 */
		public static final int item_s_line = 0x7f0600be;

		/** 通用按钮背景色 */
		public static final int dialog_button_gray = 0x7f06008d;

		public static final int lightBlue = 0x7f0600bf;
		public static final int light_blue = 0x7f0600c1;

		public static final int main_bottom_bg_color = 0x7f06020a;

		public static final int dialog_button_gray_disabled = 0x7f06008e;

		public static final int blue = 0x7f06002c;

		public static final int half_transparent = 0x7f0600b3;

		public static final int green_line = 0x7f0600af;

		public static final int deep_s_gray = 0x7f060061;
		public static final int deep_ss_gray = 0x7f060062;
		/** 对话框分割线颜色 */
		public static final int dialog_line_color = 0x7f060090;

		public static final int dialog_plus_center_bg_press_white2 = 0x7f060094;

		public static final int press_white_color = 0x7f0602ce;

		public static final int offline_router_s_white = 0x7f0602bf;

		public static final int safe_mark_white = 0x7f0602e6;

		public static final int item_pressed = 0x7f0600bc;

		public static final int press_white = 0x7f0602cd;

		public static final int light_orange = 0x7f0600c4;
		public static final int light_green_color = 0x7f0600c3;
		public static final int light_s_gray = 0x7f0600c5;

		public static final int main_disconnected_gray = 0x7f06020c;


		public static final int dialog_plus_center_bg_white0 = 0x7f060095;

		public static final int deep_gray = 0x7f06005f;
		public static final int darkGray = 0x7f06005d;

		public static final int disable = 0x7f0600a2;

		public static final int divide_line_gray = 0x7f0600a3;
		public static final int divide_line_orange = 0x7f0600a4;

		public static final int translucent_80_dark = 0x7f06031d;
		public static final int translucent_light = 0x7f06031e;


		public static final int gray = 0x7f0600ae;
		public static final int light_black = 0x7f0600c0;
		public static final int light_white = 0x7f0600c7;

		/** 信号强度背景 */
		public static final int signal_purple_0 = 0x7f0602f7;
		public static final int signal_purple_1 = 0x7f0602f8;

		public static final int wifi_acclerate_orange = 0x7f060324;

		public static final int safe_check_s_white = 0x7f0602e4;
		public static final int safe_check_red = 0x7f0602e3;

		public static final int safe_check_green = 0x7f0602e1;

		public static final int list_line = 0x7f0600ce;

		public static final int device_manage_rate_unit_white = 0x7f06008c;

		public static final int main_disconnected_deep_gray = 0x7f06020b;
		/** 通用按钮文字选中背景色 */
		public static final int dialog_button_gray_pressed = 0x7f06008f;
		public static final int dark_orange = 0x7f06005e;
		public static final int connect_devices_tip_line_red = 0x7f060050;
		public static final int err_info_red = 0x7f0600a8;
		public static final int transparent = 0x7f06031f;

		public static final int wifi_acclerate_green = 0x7f060323;

		public static final int toast_bg_color = 0x7f060318;

		public static final int title_btn = 0x7f060316;
		public static final int title_btn_pressed = 0x7f060317;

		public static final int toolbox_blue = 0x7f06031a;

		public static final int safe_xx_translate = 0x7f0602eb;

		public static final int custom_view_color_1 = 0x7f06005b;
		public static final int custom_view_color_2 = 0x7f06005c;
		public static final int custom_view_bg = 0x7f060059;
		public static final int custom_view_color_0 = 0x7f06005a;

		public static final int signal_purple_3 = 0x7f0602fa;
		public static final int signal_purple_2 = 0x7f0602f9;

		public static final int common_question_a_bg = 0x7f06004d;


		/** 主页提示内容文字 */
		public static final int main_tips_gray = 0x7f06020d;

		public static final int version_number = 0x7f060321;

		public static final int shape_view = 0x7f0602f6;

		/** 弹框中的第一个按钮 */
		public static final int dialog_plus_center_bg_white1 = 0x7f060096;
		/** 弹框中的第一个按钮,按压效果 */
		public static final int dialog_plus_center_bg_press_white1 = 0x7f060093;
		public static final int edit_text_color = 0x7f0600a6;
		public static final int edit_hint_color = 0x7f0600a5;


		/** 弹框中的第二个按钮 */
		public static final int dialog_plus_center_bg_gray1 = 0x7f060091;
		public static final int dialog_plus_center_bg_white2 = 0x7f060097;

		/** dialogplus 底部按钮颜色 */
		public static final int dialog_plus_footer_btns_stroke_gray = 0x7f06009b;
		public static final int dialog_plus_footer_btns_blue = 0x7f060098;
		public static final int dialog_plus_footer_btns_solid_gray = 0x7f06009a;

		/** 在线， 离线 */
		public static final int offline_item_title_coclor = 0x7f0602be;
		public static final int online_item_title_color = 0x7f0602c0;
	}

	public static final class dimen {

		private dimen() {
		}

		/** 通用横向间隔 */
		public static final int activity_horizontal_margin = 0x7f070052;
		public static final int activity_vertical_margin = 0x7f070053;

		public static final int font_11 = 0x7f0700cf;
		/** 文字大小，非提示类 */
		public static final int font_12 = 0x7f0700d0;
		/** 文字大小，非提示类 */
		public static final int font_13 = 0x7f0700d1;
		/** 常规文字大小 */
		public static final int font_14 = 0x7f0700d2;
		public static final int font_17 = 0x7f0700d5;
		public static final int font_20 = 0x7f0700d6;

		/** 列表高度 */
		public static final int list_item_height = 0x7f0700f9;
		/** 小按钮 高度 */
		public static final int small_button_height = 0x7f0702b9;
		/** 小按钮 宽度 */
		public static final int small_button_width = 0x7f0702ba;
		/** 小列表高度 高度 */
		public static final int small_item_height = 0x7f0702bb;

		/** 单选高度 */
		public static final int radio_group_height = 0x7f0702ab;
		/** 单选高度 */
		public static final int radio_group_m_height = 0x7f0702ac;
		/** 单选按钮距离顶部 */
		public static final int radio_group_margin_top = 0x7f0702ae;
		/** 单选按钮距离底部 */
		public static final int radio_group_margin_bottom = 0x7f0702ad;

		public static final int main_item_padding_height = 0x7f070196;

		//******************* 列表项 ********************/
		public static final int item_m_height = 0x7f0700ed;
		public static final int item_height = 0x7f0700ea;
		/** LOGO */
		public static final int item_logo_width = 0x7f0700ec;
		public static final int item_logo_height = 0x7f0700eb;
		/** 左边距 */
		public static final int item_margin_left = 0x7f0700ee;


		//******************** 小图标 **********************/
		/** 小图标参数 */
		public static final int choose_icon_width = 0x7f07007a;
		public static final int choose_icon_height = 0x7f070079;

		//**************************  Dialog *********************************/
		/** 宽 */
		public static final int dialog_width = 0x7f0700bd;

		public static final int basic_drawable_padding = 0x7f070055;
		public static final int basic_margin_x_right = 0x7f070056;
		public static final int basic_margin_xh_bottom = 0x7f070057;
		public static final int basic_margin_xx_right = 0x7f070058;
		public static final int basic_margin_xxx_left = 0x7f070059;
		public static final int basic_margin_xxx_right = 0x7f07005a;
		public static final int basic_margin_xxxx_right = 0x7f07005b;
		public static final int basic_padding_bottom = 0x7f07005c;
		public static final int basic_padding_h_bottom = 0x7f07005d;
		public static final int basic_padding_h_top = 0x7f07005e;
		public static final int basic_padding_left = 0x7f07005f;
		public static final int basic_padding_m_top = 0x7f070060;
		public static final int basic_padding_right = 0x7f070061;
		public static final int basic_padding_top = 0x7f070062;
		public static final int basic_padding_x_top = 0x7f070063;
		public static final int basic_togglebutton_height = 0x7f070064;
		public static final int basic_togglebutton_width = 0x7f070065;
		public static final int big_btn_height = 0x7f070067;
		public static final int big_btn_m_height = 0x7f070068;
		public static final int big_btn_padding_left_right = 0x7f070069;
		public static final int big_btn_padding_top = 0x7f07006a;
		public static final int big_btn_padding_xx_left_right = 0x7f07006b;
		public static final int big_btn_x_height = 0x7f07006c;
		public static final int button_h_height = 0x7f07006d;
		public static final int button_h_width = 0x7f07006e;
		public static final int check_box_height = 0x7f070072;
		public static final int check_box_width = 0x7f070073;
		public static final int checkbox_left_padding = 0x7f070074;
		public static final int checkbox_width = 0x7f070075;
		public static final int choose_day_dialog_footer_height = 0x7f070076;
		public static final int choose_day_dialog_header_height = 0x7f070077;
		public static final int choose_day_dialog_header_item_height = 0x7f070078;
		public static final int common_question_a_font_size = 0x7f07007d;
		public static final int common_question_q_font_size = 0x7f07007e;
		public static final int cpb_stroke_width = 0x7f070086;
		public static final int date_check_radius = 0x7f070087;
		public static final int device_one_rate_size = 0x7f0700bb;
		public static final int device_one_unit_size = 0x7f0700bc;
		public static final int disabled_alpha_material_dark = 0x7f0700bf;
		public static final int edit_text_size = 0x7f0700c1;
		public static final int error_header_padding_top = 0x7f0700c2;
		public static final int error_icon_height = 0x7f0700c3;
		public static final int error_icon_width = 0x7f0700c4;
		public static final int error_image_height = 0x7f0700c5;
		public static final int error_image_padding_top = 0x7f0700c6;
		public static final int error_image_width = 0x7f0700c7;
		public static final int feedback_delete_picture_width = 0x7f0700cb;
		public static final int feedback_picture_layout_width = 0x7f0700cc;
		public static final int feedback_picture_width = 0x7f0700cd;
		public static final int first_title_font_size = 0x7f0700ce;
		public static final int function_font_size = 0x7f0700d7;
		public static final int function_icon_padding_left = 0x7f0700d8;
		public static final int function_icon_width_height = 0x7f0700d9;
		public static final int header_footer_left_right_padding = 0x7f0700da;
		public static final int header_footer_top_bottom_padding = 0x7f0700db;
		public static final int header_height = 0x7f0700dc;
		public static final int header_icon_padding_left = 0x7f0700dd;
		public static final int indicator_corner_radius = 0x7f0700e5;
		public static final int indicator_internal_padding = 0x7f0700e6;
		public static final int indicator_right_padding = 0x7f0700e7;
		public static final int internet_function_width = 0x7f0700e8;
		public static final int internet_padding_right = 0x7f0700e9;
		public static final int item_normal_size = 0x7f0700ef;
		public static final int item_title_size = 0x7f0700f0;
		public static final int item_x_height = 0x7f0700f4;
		public static final int item_xm_height = 0x7f0700f5;
		public static final int item_xx_height = 0x7f0700f6;
		public static final int item_xxm_height = 0x7f0700f7;
		public static final int line_width = 0x7f0700f8;
		public static final int pop_item_margin = 0x7f0702aa;
		public static final int right_icon_height = 0x7f0702af;
		public static final int right_icon_padding_right = 0x7f0702b0;
		public static final int right_icon_width = 0x7f0702b1;
		public static final int rotate_s_width_height = 0x7f0702b2;
		public static final int second_title_font_size = 0x7f0702b3;
		public static final int seekbar_height = 0x7f0702b4;
		public static final int speed_fragment_height = 0x7f0702bc;
		public static final int static_ip_edit_padding = 0x7f0702bd;
		public static final int third_title_font_size = 0x7f0702cf;
		public static final int timepicker_padding_bottom = 0x7f0702d0;
		public static final int timepicker_padding_top = 0x7f0702d1;
		public static final int toolbox_logo_height_width = 0x7f0702d2;
		public static final int usb_type_icon_padding_top_bottom = 0x7f0702db;
		public static final int usb_type_icon_width_height = 0x7f0702dc;
		public static final int wheel_font_size = 0x7f0702dd;
		public static final int wheel_line_split_height = 0x7f0702de;

	}

	public static final class id {

		private id() {
		}

		public static final int dialog_plus_content = 0x7f090159;
		public static final int dialog_plus_cancel = 0x7f090158;

		public static final int dialog_plus_ok = 0x7f09015a;

		public static final int id_net_dialogplus_login_edittext = 0x7f0902a2;

		// ********************Dialog 通用 组件*******************//
		public static final int id_dialogplus_cancel = 0x7f090256;

		public static final int id_dialogplus_ok = 0x7f090263;

		public static final int layout_custom = 0x7f0903eb;

		public static final int dialog_positive = 0x7f09015c;
		public static final int dialog_negative = 0x7f090154;
		public static final int dialog_title = 0x7f09015d;
		public static final int dialog_desc = 0x7f090151;

		public static final int button_layout = 0x7f0900b9;

		public static final int message = 0x7f0904c0;

		public static final int container = 0x7f09010f;

		public static final int desc_container = 0x7f09012d;

		public static final int id_bind_router_ssid = 0x7f090225;

		public static final int dialog_plus_title = 0x7f09015b;
	}

	public static final class string {

		private string() {
		}

		public static final int route_setting_wireless_close = 0x7f1104e8;

		/** 无线信道2.4G关闭提示 */
		public static final int route_setting_24g_close_tips = 0x7f1104e4;

		/** 无线信道5G关闭提示 */
		public static final int route_setting_50g_close_tips = 0x7f1104e5;

		/** 服务器繁忙 */
		public static final int server_busy = 0x7f110532;

		public static final int toast_err_other_app_manage = 0x7f110603;
		public static final int modify_password = 0x7f1103a4;
		public static final int log_out = 0x7f110226;
		public static final int cancel = 0x7f110068;
		public static final int ok = 0x7f110458;

		public static final int logout_notifice = 0x7f11022b;
		public static final int logout_notifice_content = 0x7f11022c;

		/** 检查WIFI */
		public static final int check_wifi = 0x7f11006c;

		public static final int email_upper_tip_header = 0x7f110151;
		public static final int email_upper_tip_content = 0x7f110150;

		public static final int account_other_login = 0x7f11002a;
		public static final int account_other_login_content = 0x7f11002b;

		public static final int different_router_title = 0x7f110146;
		public static final int different_router_tips = 0x7f110145;

		public static final int commom_wifi_disconnected_title = 0x7f1100ae;
		public static final int commom_connect = 0x7f1100a4;
		public static final int dailog_switch_other_router_title = 0x7f110123;
		public static final int dailog_switch_other_router_content = 0x7f110122;

		public static final int user_not_exist = 0x7f110668;
		public static final int user_exist = 0x7f110667;

		/**更新下载提醒文字*/
		public static final int splash_update_tips = 0x7f11058a;
		/**更新下载提醒按钮提示*/
		public static final int splash_update_btn = 0x7f110588;
		/**更新下载提醒标题*/
		public static final int splash_app_update_title = 0x7f110584;

		/**验证码错误*/
		public static final int va_code_mismatch = 0x7f11066b;
		/**验证码超时*/
		public static final int va_code_timeout = 0x7f11066d;

		public static final int commom_exit = 0x7f1100a7;
		public static final int aconnect_one_push_tip_no_bind = 0x7f11002c;

		public static final int app_force_update = 0x7f110051;
		public static final int va_code_still_valid = 0x7f11066c;

		/**密码错误，路由器锁定*/
		public static final int wrong_pwd_router_locked = 0x7f1106a8;
		/**提示重新登陆*/
		public static final int login_again = 0x7f110228;

		/**获取验证码次数超限*/
		public static final int sms_overflow = 0x7f11057b;
		/**密码已经更改*/
		public static final int password_has_changed = 0x7f11047e;
		/**绑定路由器失败*/
		public static final int router_bind_failed = 0x7f1104ea;

		/**提示，路由器掉线*/
		public static final int network_tip_routeroffline = 0x7f11042a;

		/**连接失败*/
		public static final int wifi_connect_fail = 0x7f11068b;

		public static final int ssdk_oks_share = 0x7f1105bc;
		public static final int ssdk_oks_share_completed = 0x7f1105be;
		public static final int ssdk_oks_share_canceled = 0x7f1105bd;
		public static final int ssdk_oks_share_failed = 0x7f1105bf;
		public static final int ssdk_wechat_client_inavailable = 0x7f1105dc;
		public static final int ssdk_kakaotalk_client_inavailable = 0x7f1105aa;

		public static final int ssdk_oks_multi_share = 0x7f1105b8;

		public static final int ssdk_instagram = 0x7f11059d;
		public static final int ssdk_line = 0x7f1105ae;
		public static final int ssdk_use_login_button = 0x7f1105d8;

		public static final int app_name = 0x7f110052;

		public static final int main_dialogbtn_login = 0x7f11024c;

		public static final int connectone_text_loginfail = 0x7f110116;

		public static final int unknown_product = 0x7f110633;

		public static final int router_offline = 0x7f1104ef;
		public static final int router_offline_desc = 0x7f1104f0;

		/** 路由器升级文字提示信息 */
		public static final int router_force_update = 0x7f1104eb;

		/** 删除路由器失败 */
		public static final int cloud_router_del_failed = 0x7f1100a0;

		public static final int lagin_router_dialogplus_hint = 0x7f110209;

		public static final int ssdk_share_to_qq = 0x7f1105cc;
		public static final int ssdk_qq = 0x7f1105c5;
		public static final int ssdk_wechat = 0x7f1105db;

		public static final int auth_failed = 0x7f110056;

		public static final int app_rule_full_msg = 0x7f110053;
		public static final int app_rule_full_title = 0x7f110054;

		public static final int connect_one_device_dialog_love_rull_full_message = 0x7f1100d9;
		public static final int connect_one_device_dialog_mac_control_full_message = 0x7f1100da;
		public static final int connect_one_device_dialog_qos_full_message = 0x7f1100db;

		public static final int save = 0x7f11050b;

		public static final int ssdk_alipay = 0x7f11058b;
		public static final int ssdk_alipay_client_inavailable = 0x7f11058c;
		public static final int ssdk_alipaymoments = 0x7f11058d;
		public static final int ssdk_bluetooth = 0x7f11058e;
		public static final int ssdk_dingding = 0x7f11058f;
		public static final int ssdk_douban = 0x7f110590;
		public static final int ssdk_dropbox = 0x7f110591;
		public static final int ssdk_email = 0x7f110592;
		public static final int ssdk_evernote = 0x7f110593;
		public static final int ssdk_facebook = 0x7f110594;
		public static final int ssdk_facebookmessenger = 0x7f110595;
		public static final int ssdk_facebookmessenger_client_inavailable = 0x7f110596;
		public static final int ssdk_flickr = 0x7f110597;
		public static final int ssdk_foursquare = 0x7f110598;
		public static final int ssdk_gender_female = 0x7f110599;
		public static final int ssdk_gender_male = 0x7f11059a;
		public static final int ssdk_google_plus_client_inavailable = 0x7f11059b;
		public static final int ssdk_googleplus = 0x7f11059c;
		public static final int ssdk_instagram_client_inavailable = 0x7f11059e;
		public static final int ssdk_instapager_email_or_password_incorrect = 0x7f11059f;
		public static final int ssdk_instapager_login_html = 0x7f1105a0;
		public static final int ssdk_instapaper = 0x7f1105a1;
		public static final int ssdk_instapaper_email = 0x7f1105a2;
		public static final int ssdk_instapaper_login = 0x7f1105a3;
		public static final int ssdk_instapaper_logining = 0x7f1105a4;
		public static final int ssdk_instapaper_pwd = 0x7f1105a5;
		public static final int ssdk_kaixin = 0x7f1105a6;
		public static final int ssdk_kakaostory = 0x7f1105a7;
		public static final int ssdk_kakaostory_client_inavailable = 0x7f1105a8;
		public static final int ssdk_kakaotalk = 0x7f1105a9;
		public static final int ssdk_laiwang = 0x7f1105ab;
		public static final int ssdk_laiwang_client_inavailable = 0x7f1105ac;
		public static final int ssdk_laiwangmoments = 0x7f1105ad;
		public static final int ssdk_line_client_inavailable = 0x7f1105af;
		public static final int ssdk_linkedin = 0x7f1105b0;
		public static final int ssdk_meipai = 0x7f1105b1;
		public static final int ssdk_mingdao = 0x7f1105b2;
		public static final int ssdk_mingdao_share_content = 0x7f1105b3;
		public static final int ssdk_neteasemicroblog = 0x7f1105b4;
		public static final int ssdk_oks_cancel = 0x7f1105b5;
		public static final int ssdk_oks_confirm = 0x7f1105b6;
		public static final int ssdk_oks_contacts = 0x7f1105b7;
		public static final int ssdk_oks_pull_to_refresh = 0x7f1105b9;
		public static final int ssdk_oks_refreshing = 0x7f1105ba;
		public static final int ssdk_oks_release_to_refresh = 0x7f1105bb;
		public static final int ssdk_oks_sharing = 0x7f1105c0;
		public static final int ssdk_pinterest = 0x7f1105c1;
		public static final int ssdk_pinterest_client_inavailable = 0x7f1105c2;
		public static final int ssdk_plurk = 0x7f1105c3;
		public static final int ssdk_pocket = 0x7f1105c4;
		public static final int ssdk_qq_client_inavailable = 0x7f1105c6;
		public static final int ssdk_qzone = 0x7f1105c7;
		public static final int ssdk_renren = 0x7f1105c8;
		public static final int ssdk_share_to_facebook = 0x7f1105c9;
		public static final int ssdk_share_to_googleplus = 0x7f1105ca;
		public static final int ssdk_share_to_mingdao = 0x7f1105cb;
		public static final int ssdk_share_to_qzone = 0x7f1105cd;
		public static final int ssdk_share_to_qzone_default = 0x7f1105ce;
		public static final int ssdk_share_to_youtube = 0x7f1105cf;
		public static final int ssdk_shortmessage = 0x7f1105d0;
		public static final int ssdk_sinaweibo = 0x7f1105d1;
		public static final int ssdk_sohumicroblog = 0x7f1105d2;
		public static final int ssdk_sohusuishenkan = 0x7f1105d3;
		public static final int ssdk_symbol_ellipsis = 0x7f1105d4;
		public static final int ssdk_tencentweibo = 0x7f1105d5;
		public static final int ssdk_tumblr = 0x7f1105d6;
		public static final int ssdk_twitter = 0x7f1105d7;
		public static final int ssdk_vkontakte = 0x7f1105d9;
		public static final int ssdk_website = 0x7f1105da;
		public static final int ssdk_wechatfavorite = 0x7f1105dd;
		public static final int ssdk_wechatmoments = 0x7f1105de;
		public static final int ssdk_weibo_oauth_regiseter = 0x7f1105df;
		public static final int ssdk_weibo_upload_content = 0x7f1105e0;
		public static final int ssdk_whatsapp = 0x7f1105e1;
		public static final int ssdk_whatsapp_client_inavailable = 0x7f1105e2;
		public static final int ssdk_yixin = 0x7f1105e3;
		public static final int ssdk_yixin_client_inavailable = 0x7f1105e4;
		public static final int ssdk_yixinmoments = 0x7f1105e5;
		public static final int ssdk_youdao = 0x7f1105e6;
		public static final int ssdk_youtube = 0x7f1105e7;
	}

	public static final class layout {
		public static final int layout_network_diallogplus_other_login = 0x7f0c00ab;

		public static final int layout_network_customdialog = 0x7f0c00a8;

		public static final int layout_network_customdialog_one_button = 0x7f0c00a9;
		public static final int layout_network_customdialog_two_button = 0x7f0c00aa;

		public static final int layout_custom_toast = 0x7f0c008f;



		public static final int net_layout_dialogplus_one_button_save = 0x7f0c017c;
		public static final int net_layout_login_router_dialogplus = 0x7f0c017d;

		private layout() {
		}

	}

	public static final class drawable {

		public static final int bg_dialogplus_center_ok = 0x7f08006c;
		public static final int bg_dialogplus_center_cancle = 0x7f080069;
		public static final int bg_login_router_dialogplus = 0x7f080074;

		public static final int btn_custom_dialog_two_positive_selector = 0x7f080094;

		public static final int btn_custom_dialog_two_negative_selector = 0x7f080093;
		public static final int bg_custom_toast = 0x7f080064;

		public static final int btn_custom_dialog_one_positive_selector = 0x7f080092;
		public static final int bg_edittext_radius_6 = 0x7f080070;

		public static final int bg_custom_dialog = 0x7f080062;

		public static final int bg_network_one_button = 0x7f080075;

		/**大红色按钮*/
		public static final int big_red_btn_bg_27 = 0x7f08007f;


		public static final int new_bg_modify_alias_hand_header = 0x7f08013e;

		/**快速绑定页面背景*/
		public static final int new_bg_bind_router_bottom = 0x7f080138;

		public static final int new_bg_bind_router = 0x7f080137;

		/**分享*/
		public static final int ssdk_auth_title_back = 0x7f080178;
		public static final int ssdk_back_arr = 0x7f080179;

		public static final int ssdk_logo = 0x7f08017a;

		public static final int ssdk_oks_classic_alipay = 0x7f08017b;

		public static final int ssdk_oks_classic_alipaymoments = 0x7f08017c;
		public static final int ssdk_oks_classic_bluetooth = 0x7f08017d;
		public static final int ssdk_oks_classic_check_checked = 0x7f08017e;
		public static final int ssdk_oks_classic_check_default = 0x7f08017f;
		public static final int ssdk_oks_classic_dingding = 0x7f080180;
		public static final int ssdk_oks_classic_douban = 0x7f080181;
		public static final int ssdk_oks_classic_dropbox = 0x7f080182;
		public static final int ssdk_oks_classic_email = 0x7f080183;
		public static final int ssdk_oks_classic_evernote = 0x7f080184;
		public static final int ssdk_oks_classic_facebook = 0x7f080185;
		public static final int ssdk_oks_classic_facebookmessenger = 0x7f080186;
		public static final int ssdk_oks_classic_flickr = 0x7f080187;
		public static final int ssdk_oks_classic_foursquare = 0x7f080188;
		public static final int ssdk_oks_classic_googleplus = 0x7f080189;
		public static final int ssdk_oks_classic_instagram = 0x7f08018a;
		public static final int ssdk_oks_classic_instapaper = 0x7f08018b;
		public static final int ssdk_oks_classic_kaixin = 0x7f08018c;
		public static final int ssdk_oks_classic_kakaostory = 0x7f08018d;
		public static final int ssdk_oks_classic_kakaotalk = 0x7f08018e;
		public static final int ssdk_oks_classic_laiwang = 0x7f08018f;
		public static final int ssdk_oks_classic_laiwangmoments = 0x7f080190;
		public static final int ssdk_oks_classic_line = 0x7f080191;
		public static final int ssdk_oks_classic_linkedin = 0x7f080192;
		public static final int ssdk_oks_classic_meipai = 0x7f080193;
		public static final int ssdk_oks_classic_mingdao = 0x7f080194;
		public static final int ssdk_oks_classic_pinterest = 0x7f080195;
		public static final int ssdk_oks_classic_platform_cell_back = 0x7f080196;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080197;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080198;
		public static final int ssdk_oks_classic_pocket = 0x7f080199;
		public static final int ssdk_oks_classic_progressbar = 0x7f08019a;
		public static final int ssdk_oks_classic_qq = 0x7f08019b;
		public static final int ssdk_oks_classic_qzone = 0x7f08019c;
		public static final int ssdk_oks_classic_renren = 0x7f08019d;
		public static final int ssdk_oks_classic_shortmessage = 0x7f08019e;
		public static final int ssdk_oks_classic_sinaweibo = 0x7f08019f;
		public static final int ssdk_oks_classic_tencentweibo = 0x7f0801a0;
		public static final int ssdk_oks_classic_tumblr = 0x7f0801a1;
		public static final int ssdk_oks_classic_twitter = 0x7f0801a2;
		public static final int ssdk_oks_classic_vkontakte = 0x7f0801a3;
		public static final int ssdk_oks_classic_wechat = 0x7f0801a4;
		public static final int ssdk_oks_classic_wechatfavorite = 0x7f0801a5;
		public static final int ssdk_oks_classic_wechatmoments = 0x7f0801a6;
		public static final int ssdk_oks_classic_whatsapp = 0x7f0801a7;
		public static final int ssdk_oks_classic_yixin = 0x7f0801a8;
		public static final int ssdk_oks_classic_yixinmoments = 0x7f0801a9;
		public static final int ssdk_oks_classic_youdao = 0x7f0801aa;
		public static final int ssdk_oks_classic_youtube = 0x7f0801ab;
		public static final int ssdk_oks_ptr_ptr = 0x7f0801ac;
		public static final int ssdk_title_div = 0x7f0801ad;

		private drawable() {
		}

	}

	public static final class mipmap {

		public static final int display_edit_icon_eye_off = 0x7f0e008c;

		public static final int display_edit_icon_eye_on = 0x7f0e008d;

		public static final int devices_icon_bind_cancle = 0x7f0e008b;


		private mipmap() {
		}

	}

	/**
	 * 样式
	 */
	public static final class style {
		public static final int MyDialog = 0x7f12012c;

		private style() {
		}
	}


	public static final class styleable {
		public static final int[] DisplayPasswordEditText = { R.attr.Display, 0x7f040202 };
		public static final int DisplayPasswordEditText_Display = 0;
		public static final int DisplayPasswordEditText_isAlwaysShow = 1;

		private styleable() {
		}
	}

}
