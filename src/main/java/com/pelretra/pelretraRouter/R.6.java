package com.pelretra.pelretraRouter;

// This file shows the last portion of the R class: its nested string, style, styleable and xml
// resource-id holders. The remaining nested holders and members are declared in other parts of the class.
public final class R {

	/** 应用字符串资源文件名称 */
	public static final class string {
		private string() {
		}

		public static final int skip = 2131821946;
		public static final int sms_overflow = 2131821947;
		public static final int speed_control_by_hand_err_tip_kb = 2131821948;
		public static final int speed_gbps = 2131821949;
		public static final int speed_kbps = 2131821950;
		public static final int speed_kbs = 2131821951;
		public static final int speed_limit_state_unlimited = 2131821952;
		public static final int speed_mbps = 2131821953;
		public static final int speed_mbs = 2131821954;
		public static final int speedcontr_mbps = 2131821955;
		public static final int splash_app_update_title = 2131821956;
		public static final int splash_bg_title = 2131821957;
		public static final int splash_new_app_ver_title = 2131821958;
		public static final int splash_tenda_email = 2131821959;
		public static final int splash_update_btn = 2131821960;
		public static final int splash_update_introduce = 2131821961;
		public static final int splash_update_tips = 2131821962;
		public static final int ssid_guest_same = 2131822056;
		public static final int ssid_invalid = 2131822057;
		public static final int ssid_invalid_add_num = 2131822058;
		public static final int ssid_invalid_length_tips = 2131822059;
		public static final int ssid_is_the_same = 2131822060;
		public static final int ssid_pwd_invalid = 2131822061;
		public static final int ssid_same_content = 2131822062;
		public static final int standby_DNS_server = 2131822063;
		public static final int submit_wait = 2131822065;
		public static final int support_message_title = 2131822066;
		public static final int support_message_title1 = 2131822067;
		public static final int support_message_title2 = 2131822068;
		public static final int support_tips = 2131822069;
		public static final int support_tips2 = 2131822070;
		public static final int support_type = 2131822071;
		public static final int sweep_connect = 2131822072;
		public static final int system_down_load_failure = 2131822073;
		public static final int system_main = 2131822074;
		public static final int system_update_failure = 2131822075;
		public static final int system_update_success = 2131822076;
		public static final int tenda = 2131822077;
		public static final int time_limit_btn_text = 2131822078;
		public static final int time_limit_info_content = 2131822079;
		public static final int time_limit_info_header = 2131822080;
		public static final int timepicker_tip_date_invalid = 2131822081;
		public static final int timepicker_tip_time_can_not_same = 2131822082;
		public static final int toolbox_btn_more = 2131822084;
		public static final int toolbox_btn_raise = 2131822085;
		public static final int toolbox_content_reset = 2131822086;
		public static final int toolbox_content_restart = 2131822087;
		public static final int toolbox_errtip_ap = 2131822088;
		public static final int toolbox_errtip_clientap = 2131822089;
		public static final int toolbox_errtip_nologin = 2131822090;
		public static final int toolbox_errtip_norouter = 2131822091;
		public static final int toolbox_errtip_wds = 2131822092;
		public static final int toolbox_errtip_wisp = 2131822093;
		public static final int toolbox_headertitle_toolbox = 2131822094;
		public static final int toolbox_text_download_progress = 2131822095;
		public static final int toolbox_text_reset_progress = 2131822096;
		public static final int toolbox_text_restart_progress = 2131822097;
		public static final int toolbox_text_update_progress = 2131822098;
		public static final int toolbox_tip_reset = 2131822099;
		public static final int toolbox_tip_restart = 2131822100;
		public static final int toolbox_up_view_content = 2131822101;
		public static final int tools_box_blacklist = 2131822102;
		public static final int tools_box_internetsetting = 2131822103;
		public static final int tools_box_led = 2131822104;
		public static final int tools_box_managepassword = 2131822105;
		public static final int tools_box_more_set = 2131822106;
		public static final int tools_box_network_message = 2131822107;
		public static final int tools_box_reboot = 2131822108;
		public static final int tools_box_reset = 2131822109;
		public static final int tools_box_smart_app = 2131822110;
		public static final int tools_box_systemupdate = 2131822111;
		public static final int tools_box_title_router_setting = 2131822112;
		public static final int tools_box_update_tip_down = 2131822113;
		public static final int tools_box_wifi_acceclete = 2131822114;
		public static final int tools_box_wifi_guestnet = 2131822115;
		public static final int tools_box_wifi_remote_awake = 2131822116;
		public static final int tools_box_wifi_safe_check = 2131822117;
		public static final int tools_box_wifi_set = 2131822118;
		public static final int tools_box_wifi_signal_change = 2131822119;
		public static final int tools_box_wifi_wifi_time = 2131822120;
		public static final int tv_5g_limit_device_tip = 2131822121;
		public static final int tv_5g_limit_device_title = 2131822122;
		public static final int tv_dual_band_priority_title = 2131822123;
		public static final int tv_dual_frequency_priority_tip = 2131822124;
		public static final int tv_high_device_double_tip = 2131822125;
		public static final int tv_high_device_tip = 2131822126;
		public static final int tv_high_device_title = 2131822127;
		public static final int un_login_btn_manage = 2131822128;
		public static final int un_login_router_title = 2131822129;
		public static final int unable_connect_deivce = 2131822130;
		public static final int unknown_product = 2131822131;
		public static final int upload_system_log = 2131822132;
		public static final int upnp = 2131822133;
		public static final int url_duplicate = 2131822134;
		public static final int url_empty = 2131822135;
		public static final int url_empty_item_tip = 2131822136;
		public static final int url_invalid = 2131822137;
		public static final int url_num = 2131822138;
		public static final int urls_cannot_be_none = 2131822139;
		public static final int usb_all_tv_no_usb_tip = 2131822140;
		public static final int usb_bottom_menu_copy = 2131822141;
		public static final int usb_bottom_menu_delete = 2131822142;
		public static final int usb_bottom_menu_download = 2131822143;
		public static final int usb_bottom_menu_move = 2131822144;
		public static final int usb_bottom_menu_rename = 2131822145;
		public static final int usb_btn_all_choose = 2131822146;
		public static final int usb_btn_all_none_choose = 2131822147;
		public static final int usb_cloud_tv_status = 2131822148;
		public static final int usb_cloud_tv_tip = 2131822149;
		public static final int usb_error_tip_unsupported_file_open_temporarily = 2131822150;
		public static final int usb_get_permission_dialog_cancel = 2131822151;
		public static final int usb_get_permission_dialog_open = 2131822152;
		public static final int usb_get_permission_dialog_title = 2131822153;
		public static final int usb_header_popup_group_btn_remove = 2131822154;
		public static final int usb_headertitle_usb = 2131822155;
		public static final int usb_iamge_loader_tip_no_storage = 2131822156;
		public static final int usb_image_loader_dialog_loading = 2131822157;
		public static final int usb_image_loader_save_success_tips = 2131822158;
		public static final int usb_no_empty_tv = 2131822159;
		public static final int usb_no_sd = 2131822160;
		public static final int usb_no_usb_tv = 2131822161;
		public static final int usb_no_usb_tv_tip = 2131822162;
		public static final int usb_not_support_header = 2131822163;
		public static final int usb_not_support_tip = 2131822164;
		public static final int usb_text_select_number = 2131822165;
		public static final int usb_text_show_filder_number = 2131822166;
		public static final int usb_text_size = 2131822167;
		public static final int usb_tip_auth_failed = 2131822168;
		public static final int usb_tip_choose_one = 2131822169;
		public static final int usb_tip_delete_failed = 2131822170;
		public static final int usb_tip_delete_success = 2131822171;
		public static final int usb_tip_get_cathe_image_failed = 2131822172;
		public static final int usb_tip_invalid_request = 2131822173;
		public static final int usb_tip_no_directory = 2131822174;
		public static final int usb_tip_no_sd_not_download = 2131822175;
		public static final int usb_tip_nofind_player = 2131822176;
		public static final int usb_tip_operation_failed = 2131822177;
		public static final int usb_tip_operation_not_supported = 2131822178;
		public static final int usb_tip_same_name = 2131822179;
		public static final int usb_tip_uninstall_failed = 2131822180;
		public static final int usb_tip_uninstall_success = 2131822181;
		public static final int usb_uninstall_tip = 2131822182;
		public static final int user_exist = 2131822183;
		public static final int user_not_exist = 2131822184;
		public static final int va_code_cant_empty = 2131822185;
		public static final int va_code_error = 2131822186;
		public static final int va_code_mismatch = 2131822187;
		public static final int va_code_still_valid = 2131822188;
		public static final int va_code_timeout = 2131822189;
		public static final int validation_tip_length_err = 2131822190;
		public static final int validation_tip_reenter_url = 2131822191;
		public static final int version_upgrade = 2131822192;
		public static final int wan_guest_invalid = 2131822193;
		public static final int wan_lan_invalid = 2131822194;
		public static final int wan_mac_error = 2131822195;
		public static final int wan_mac_exists = 2131822196;
		public static final int wan_vpn_invalid = 2131822197;
		public static final int white_black_list_tv_black_list = 2131822198;
		public static final int white_black_list_tv_black_mode = 2131822199;
		public static final int white_black_list_tv_black_mode_explain = 2131822200;
		public static final int white_black_list_tv_limite_type = 2131822201;
		public static final int white_black_list_tv_website_limite = 2131822202;
		public static final int white_black_list_tv_white_mode = 2131822203;
		public static final int white_black_list_tv_white_mode_explain = 2131822204;
		public static final int wifi_acclerate_btn_acclerate = 2131822205;
		public static final int wifi_acclerate_full_mark_btn_complete = 2131822206;
		public static final int wifi_acclerate_full_mark_tip = 2131822207;
		public static final int wifi_acclerate_full_mark_tip_check_over = 2131822208;
		public static final int wifi_acclerate_full_mark_tip_optimize_over = 2131822209;
		public static final int wifi_acclerate_tip = 2131822210;
		public static final int wifi_acclerate_tip_accleratting = 2131822211;
		public static final int wifi_acclerate_tittle = 2131822212;
		public static final int wifi_acclerate_tv_check = 2131822213;
		public static final int wifi_acclerate_tv_mark = 2131822214;
		public static final int wifi_close_time_tv_close_time = 2131822215;
		public static final int wifi_close_time_tv_day_limit = 2131822216;
		public static final int wifi_close_time_tv_open_time = 2131822217;
		public static final int wifi_close_time_tv_repeate = 2131822218;
		public static final int wifi_connect_fail = 2131822219;
		public static final int wifi_dialog_pwd_format = 2131822220;
		public static final int wifi_dialog_ssid_format = 2131822221;
		public static final int wifi_name = 2131822222;
		public static final int wifi_paw = 2131822223;
		public static final int wifi_rebooting_wait = 2131822224;
		public static final int wifi_set_24g_name = 2131822225;
		public static final int wifi_set_50g_name = 2131822226;
		public static final int wifi_set_hint_name = 2131822227;
		public static final int wifi_set_name_wifi_24g = 2131822228;
		public static final int wifi_set_name_wifi_50g = 2131822229;
		public static final int wifi_set_tip_loading_wait = 2131822230;
		public static final int wifi_set_wifi_hide = 2131822231;
		public static final int wifi_set_wifi_name = 2131822232;
		public static final int wifi_set_wifi_password = 2131822233;
		public static final int wifi_setting = 2131822234;
		public static final int wifi_setting_tip_failure = 2131822235;
		public static final int wifi_setting_tip_password_no_empty_5g = 2131822236;
		public static final int wifi_setting_tip_success = 2131822237;
		public static final int wifi_settings_tip_password_no_empty_24 = 2131822238;
		public static final int wifi_settings_tv_encrypt_mode = 2131822239;
		public static final int wifi_time_switch_title = 2131822240;
		public static final int wifi_time_switch_tv_explain = 2131822241;
		public static final int wificlose_headertitle_wificlose = 2131822242;
		public static final int wificlose_text_hour = 2131822243;
		public static final int wificlose_text_min = 2131822244;
		public static final int wifisetting_headertitle_wifiname_paw = 2131822245;
		public static final int wifisetting_title_encode_mode = 2131822246;
		public static final int wifitime_headertitle_wifiswitch = 2131822247;
		public static final int wrong_pwd_router_locked = 2131822248;
		public static final int xlistview_header_hint_loading = 2131822249;
		public static final int xlistview_header_hint_normal = 2131822250;
		public static final int xlistview_header_hint_ready = 2131822251;
		public static final int xlistview_header_last_time = 2131822252;
	}

	/** 应用样式文件名称 */
	public static final class style {
		private style() {
		}

		public static final int ActionSheet = 2131886080;

		public static final int ActionSheetAnimation = 2131886081;

		/** 应用主题 */
		public static final int AppBaseTheme = 2131886090;
		/** 应用主题 */
		public static final int AppTheme = 2131886091;
		/** 自定义对话框样式 */
		public static final int MyDialog = 2131886380;

		public static final int NPWidget = 2131886381;

		public static final int NPWidget_Holo_Light_NumberPicker = 2131886382;

		public static final int NPWidget_Holo_NumberPicker = 2131886383;

		public static final int NPWidget_NumberPicker = 2131886384;

		public static final int NumberPickerTheme_Light = 2131886385;

		public static final int OverflowMenuStyle = 2131886386;
		/** 弹出对话框 动画样式 */
		public static final int PopupAnimationStyleSlideIn = 2131886401;
		public static final int ToolbarPopupTheme = 2131886768;
		public static final int Transparent = 2131886769;
		public static final int UsbPopupAnimationStyleSlideIn = 2131886770;
		public static final int custom_dialog2 = 2131887118;
		public static final int macEditText = 2131887119;
		public static final int mesh_pop_anime = 2131887120;
		/** 自定义 动画样式 */
		public static final int myAnima = 2131887121;
		/** 自定义 样式 */
		public static final int myTransitionTheme = 2131887122;
		public static final int pickerview_dialogAnim = 2131887123;
		public static final int splash = 2131887124;
		/** 自定义 动画样式 */
		public static final int testAnima = 2131887125;
		public static final int usb_header_popup_progressbar = 2131887126;
		public static final int usb_progressbar_style = 2131887127;
		public static final int wifi_acclerate_progressbar_style = 2131887128;
	}

	/** 应用自定义属性名称 */
	public static final class styleable {
		private styleable() {
		}

		// Each array holds attribute resource ids; the matching int constants are indexes into it.
		public static final int[] CircleView = new int[] {
				2130968753,
				2130969416
		};
		public static final int CircleView_circle_color = 0;
		public static final int CircleView_radius = 1;
		public static final int[] CircularProgressButton = new int[] {
				2130968863,
				2130968864,
				2130968865,
				2130968866,
				2130968867,
				2130968868,
				2130968869,
				2130968870,
				2130968871,
				2130968872,
				2130968873,
				2130968874,
				2130968875,
				2130968876
		};
		public static final int CircularProgressButton_cpb_colorIndicator = 0;
		public static final int CircularProgressButton_cpb_colorIndicatorBackground = 1;
		public static final int CircularProgressButton_cpb_colorProgress = 2;
		public static final int CircularProgressButton_cpb_cornerRadius = 3;
		public static final int CircularProgressButton_cpb_iconComplete = 4;
		public static final int CircularProgressButton_cpb_iconError = 5;
		public static final int CircularProgressButton_cpb_paddingProgress = 6;
		public static final int CircularProgressButton_cpb_selectorComplete = 7;
		public static final int CircularProgressButton_cpb_selectorError = 8;
		public static final int CircularProgressButton_cpb_selectorIdle = 9;
		public static final int CircularProgressButton_cpb_textComplete = 10;
		public static final int CircularProgressButton_cpb_textError = 11;
		public static final int CircularProgressButton_cpb_textIdle = 12;
		public static final int CircularProgressButton_cpb_textProgress = 13;
		public static final int[] DilatingDotsProgressBar = new int[] {
				16843173,
				16843176,
				2130968893,
				2130968894,
				2130968895,
				2130968896
		};
		public static final int DilatingDotsProgressBar_android_color = 0;
		public static final int DilatingDotsProgressBar_android_radius = 1;
		public static final int DilatingDotsProgressBar_dd_animationDuration = 2;
		public static final int DilatingDotsProgressBar_dd_horizontalSpacing = 3;
		public static final int DilatingDotsProgressBar_dd_numDots = 4;
		public static final int DilatingDotsProgressBar_dd_scaleMultiplier = 5;
		public static final int[] DisplayPasswordEditText = new int[] {
				2130968576,
				2130969090
		};
		public static final int DisplayPasswordEditText_Display = 0;
		public static final int DisplayPasswordEditText_isAlwaysShow = 1;
		public static final int[] HeartProgressBar = new int[] {
				2130969046
		};
		public static final int HeartProgressBar_heartColor = 0;
		public static final int[] LinearLayoutICS = new int[] {
				2130969276,
				2130969277,
				2130969313
		};
		public static final int LinearLayoutICS_mdivider = 0;
		public static final int LinearLayoutICS_mdividerPadding = 1;
		public static final int LinearLayoutICS_mshowDividers = 2;
		public static final int[] NumberPicker = new int[] {
				2130969085,
				2130969086,
				2130969087,
				2130969088,
				2130969089,
				2130969459,
				2130969460,
				2130969461,
				2130969488,
				2130969697
		};
		public static final int NumberPicker_internalLayout = 0;
		public static final int NumberPicker_internalMaxHeight = 1;
		public static final int NumberPicker_internalMaxWidth = 2;
		public static final int NumberPicker_internalMinHeight = 3;
		public static final int NumberPicker_internalMinWidth = 4;
		public static final int NumberPicker_selectionDivider = 5;
		public static final int NumberPicker_selectionDividerHeight = 6;
		public static final int NumberPicker_selectionDividersDistance = 7;
		public static final int NumberPicker_solidColor = 8;
		public static final int NumberPicker_virtualButtonPressedDrawable = 9;
		public static final int[] PullToRefresh = new int[] {
				2130969393,
				2130969394,
				2130969395,
				2130969396,
				2130969397,
				2130969398,
				2130969399,
				2130969400,
				2130969401,
				2130969402,
				2130969403,
				2130969404,
				2130969405,
				2130969406,
				2130969407,
				2130969408,
				2130969409,
				2130969410,
				2130969411
		};
		public static final int PullToRefresh_ptrAdapterViewBackground = 0;
		public static final int PullToRefresh_ptrAnimationStyle = 1;
		public static final int PullToRefresh_ptrDrawable = 2;
		public static final int PullToRefresh_ptrDrawableBottom = 3;
		public static final int PullToRefresh_ptrDrawableEnd = 4;
		public static final int PullToRefresh_ptrDrawableStart = 5;
		public static final int PullToRefresh_ptrDrawableTop = 6;
		public static final int PullToRefresh_ptrHeaderBackground = 7;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 8;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 9;
		public static final int PullToRefresh_ptrHeaderTextColor = 10;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;
		public static final int PullToRefresh_ptrMode = 12;
		public static final int PullToRefresh_ptrOverScroll = 13;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
		public static final int PullToRefresh_ptrShowIndicator = 17;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 18;
		public static final int[] ShowPercentView = new int[] {
				2130968622,
				2130969356,
				2130969358,
				2130969359
		};
		public static final int ShowPercentView_allLineColor = 0;
		public static final int ShowPercentView_percent = 1;
		public static final int ShowPercentView_percentLineColorHight = 2;
		public static final int ShowPercentView_percentLineColorLow = 3;
		public static final int[] TextSwitchView = new int[] {
				2130969568
		};
		public static final int TextSwitchView_text = 0;
		public static final int[] TrapezoidView = new int[] {
				2130968632,
				2130968951,
				2130969073,
				2130969315,
				2130969505
		};
		public static final int TrapezoidView_appname = 0;
		public static final int TrapezoidView_end_time = 1;
		public static final int TrapezoidView_iconfront = 2;
		public static final int TrapezoidView_myOrientation = 3;
		public static final int TrapezoidView_start_time = 4;
		public static final int[] ViewfinderView = new int[] {
				2130968627,
				2130969229,
				2130969449,
				2130969483
		};
		public static final int ViewfinderView_angleColor = 0;
		public static final int ViewfinderView_maskColor = 1;
		public static final int ViewfinderView_scanBg = 2;
		public static final int ViewfinderView_slideIcon = 3;
		public static final int[] myMaterial = new int[] {
				2130968646,
				2130968906
		};
		public static final int myMaterial_backgroundDimAmount = 0;
		public static final int myMaterial_disabledAlpha = 1;
		public static final int[] pickerview = new int[] {
				2130969364,
				2130969365,
				2130969366,
				2130969367,
				2130969368,
				2130969369,
				2130969370
		};
		public static final int pickerview_pickerview_dividerColor = 0;
		public static final int pickerview_pickerview_gravity = 1;
		public static final int pickerview_pickerview_itemVisible = 2;
		public static final int pickerview_pickerview_lineSpacingMultiplier = 3;
		public static final int pickerview_pickerview_textColorCenter = 4;
		public static final int pickerview_pickerview_textColorOut = 5;
		public static final int pickerview_pickerview_textSize = 6;
		/**
		 * wheel attr
		 */
		public static final int[] wheel = new int[] {
				2130969209,
				2130969493,
				2130969494,
				2130969495,
				2130969608,
				2130969610,
				2130969611,
				2130969613,
				2130969623
		};
		public static final int wheel_lineSplitHeight = 0;
		public static final int wheel_splitLineColor = 1;
		public static final int wheel_splitLinePaddingBottom = 2;
		public static final int wheel_splitLinePaddingTop = 3;
		public static final int wheel_textColorFirst = 4;
		public static final int wheel_textColorSecond = 5;
		public static final int wheel_textColorThird = 6;
		public static final int wheel_textGravity = 7;
		public static final int wheel_textSize = 8;
	}

	public static final class xml {
		private xml() {
		}

		public static final int xg_network_security_config = 2132017157;
	}
}
