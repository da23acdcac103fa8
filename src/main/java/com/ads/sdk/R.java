package com.ads.sdk;

/**
 * Holder for int ids grouped by kind, one nested class per kind. Every field is static final, so
 * nothing here changes after class initialization. Within each nested class the values are
 * distinct and rise in declaration order. The ranges of the nested classes do not overlap: color
 * ends at 2131034671 and id starts at 2131230726, for example. An id therefore never means two
 * things across kinds.
 */
public final class R
{
	/**
	 * Holds a single id, which is assigned in the static block below rather than at the
	 * declaration.
	 */
	public static final class attr
	{
		/**
		 * This is a blank final, so it is not a compile-time constant. Other classes read it at
		 * run time instead of having the number copied into their own code. It also cannot be used
		 * as a switch case label.
		 */
		public static final int com_fireworks_isTablet;
		
		/**
		 * Java requires every blank final static field to be assigned exactly once here, or the
		 * class will not compile. Removing this assignment is a compile error, and so is adding a
		 * second one.
		 */
		static
		{
			com_fireworks_isTablet = 2130968580;
		}
	}
	
	/**
	 * Colour ids. Most are constants written at the declaration, and the Java compiler copies
	 * those values into the classes that use them. If one of those values is changed, callers
	 * compiled earlier keep the old number until they are rebuilt.
	 */
	public static final class color
	{
		public static final int abc_background_cache_hint_selector_material_dark = 2131034252;
		public static final int abc_background_cache_hint_selector_material_light = 2131034253;
		public static final int abc_btn_colored_borderless_text_material = 2131034254;
		public static final int abc_btn_colored_text_material = 2131034255;
		public static final int abc_color_highlight_material = 2131034256;
		public static final int abc_hint_foreground_material_dark = 2131034257;
		public static final int abc_hint_foreground_material_light = 2131034258;
		public static final int abc_input_method_navigation_guard = 2131034259;
		public static final int abc_primary_text_disable_only_material_dark = 2131034260;
		public static final int abc_primary_text_disable_only_material_light = 2131034261;
		public static final int abc_primary_text_material_dark = 2131034262;
		public static final int abc_primary_text_material_light = 2131034263;
		public static final int abc_search_url_text = 2131034264;
		public static final int abc_search_url_text_normal = 2131034265;
		public static final int abc_search_url_text_pressed = 2131034266;
		public static final int abc_search_url_text_selected = 2131034267;
		public static final int abc_secondary_text_material_dark = 2131034268;
		public static final int abc_secondary_text_material_light = 2131034269;
		public static final int abc_tint_btn_checkable = 2131034270;
		public static final int abc_tint_default = 2131034271;
		public static final int abc_tint_edittext = 2131034272;
		public static final int abc_tint_seek_thumb = 2131034273;
		public static final int abc_tint_spinner = 2131034274;
		public static final int abc_tint_switch_track = 2131034275;
		public static final int accent_material_dark = 2131034277;
		public static final int accent_material_light = 2131034278;
		public static final int background_floating_material_dark = 2131034279;
		public static final int background_floating_material_light = 2131034280;
		public static final int background_material_dark = 2131034281;
		public static final int background_material_light = 2131034282;
		public static final int bright_foreground_disabled_material_dark = 2131034287;
		public static final int bright_foreground_disabled_material_light = 2131034288;
		public static final int bright_foreground_inverse_material_dark = 2131034289;
		public static final int bright_foreground_inverse_material_light = 2131034290;
		public static final int bright_foreground_material_dark = 2131034291;
		public static final int bright_foreground_material_light = 2131034292;
		public static final int button_material_dark = 2131034293;
		public static final int button_material_light = 2131034294;
		public static final int com_fireworks_green = 2131034297;
		public static final int com_fireworks_grey = 2131034298;
		public static final int com_fireworks_lightGrey = 2131034299;
		/**
		 * This field and the next are blank finals set in the static block below. Unlike the
		 * constants around them, they are read from this class at run time. For example, if
		 * com_fireworks_yellow changes from 2131034301, callers see the new value without being
		 * recompiled. They also cannot appear as switch case labels.
		 */
		public static final int com_fireworks_lighter_grey;
		public static final int com_fireworks_yellow;
		public static final int dim_foreground_disabled_material_dark = 2131034315;
		public static final int dim_foreground_disabled_material_light = 2131034316;
		public static final int dim_foreground_material_dark = 2131034317;
		public static final int dim_foreground_material_light = 2131034318;
		public static final int error_color_material = 2131034319;
		public static final int foreground_material_dark = 2131034334;
		public static final int foreground_material_light = 2131034335;
		public static final int highlighted_text_material_dark = 2131034617;
		public static final int highlighted_text_material_light = 2131034618;
		public static final int material_blue_grey_800 = 2131034626;
		public static final int material_blue_grey_900 = 2131034627;
		public static final int material_blue_grey_950 = 2131034628;
		public static final int material_deep_teal_200 = 2131034629;
		public static final int material_deep_teal_500 = 2131034630;
		public static final int material_grey_100 = 2131034631;
		public static final int material_grey_300 = 2131034632;
		public static final int material_grey_50 = 2131034633;
		public static final int material_grey_600 = 2131034634;
		public static final int material_grey_800 = 2131034635;
		public static final int material_grey_850 = 2131034636;
		public static final int material_grey_900 = 2131034637;
		public static final int notification_action_color_filter = 2131034639;
		public static final int notification_icon_bg_color = 2131034640;
		public static final int notification_material_background_media_default_color = 2131034641;
		public static final int primary_dark_material_dark = 2131034650;
		public static final int primary_dark_material_light = 2131034651;
		public static final int primary_material_dark = 2131034652;
		public static final int primary_material_light = 2131034653;
		public static final int primary_text_default_material_dark = 2131034654;
		public static final int primary_text_default_material_light = 2131034655;
		public static final int primary_text_disabled_material_dark = 2131034656;
		public static final int primary_text_disabled_material_light = 2131034657;
		public static final int ripple_material_dark = 2131034658;
		public static final int ripple_material_light = 2131034659;
		public static final int secondary_text_default_material_dark = 2131034660;
		public static final int secondary_text_default_material_light = 2131034661;
		public static final int secondary_text_disabled_material_dark = 2131034662;
		public static final int secondary_text_disabled_material_light = 2131034663;
		public static final int switch_thumb_disabled_material_dark = 2131034664;
		public static final int switch_thumb_disabled_material_light = 2131034665;
		public static final int switch_thumb_material_dark = 2131034666;
		public static final int switch_thumb_material_light = 2131034667;
		public static final int switch_thumb_normal_material_dark = 2131034668;
		public static final int switch_thumb_normal_material_light = 2131034669;
		public static final int tooltip_background_dark = 2131034670;
		public static final int tooltip_background_light = 2131034671;
		
		/**
		 * Assigns the two blank finals above. The order of the two statements does not matter
		 * because neither reads the other. Each must be assigned exactly once.
		 */
		static
		{
			com_fireworks_lighter_grey = 2131034300;
			com_fireworks_yellow = 2131034301;
		}
	}
	
	/**
	 * View ids. The fields left without an initializer are filled in by the static block at the
	 * end of this class. Fields given a value at their declaration are compile-time constants.
	 * Those given a value in the block are not, so only the first kind may be used as switch case
	 * labels.
	 */
	public static final class id
	{
		public static final int action0 = 2131230726;
		public static final int action_bar = 2131230727;
		public static final int action_bar_activity_content = 2131230728;
		public static final int action_bar_container = 2131230729;
		public static final int action_bar_root = 2131230730;
		public static final int action_bar_spinner = 2131230731;
		public static final int action_bar_subtitle = 2131230732;
		public static final int action_bar_title = 2131230733;
		public static final int action_container = 2131230735;
		public static final int action_context_bar = 2131230736;
		public static final int action_divider = 2131230738;
		public static final int action_image = 2131230739;
		public static final int action_menu_divider = 2131230741;
		public static final int action_menu_presenter = 2131230742;
		public static final int action_mode_bar = 2131230743;
		public static final int action_mode_bar_stub = 2131230744;
		public static final int action_mode_close_button = 2131230745;
		public static final int action_text = 2131230746;
		public static final int actions = 2131230747;
		public static final int activity_chooser_view_content = 2131230750;
		public static final int add = 2131230755;
		public static final int alertTitle = 2131230756;
		/**
		 * This is a blank final. Its value, 2131230760, is set in the static block below, and it
		 * still falls in declaration order between alertTitle (2131230756) and async (2131230762).
		 */
		public static final int app_description;
		public static final int app_name;
		public static final int async = 2131230762;
		public static final int blocking = 2131230766;
		public static final int bottom = 2131230767;
		public static final int buttonPanel = 2131230769;
		public static final int cancel_action = 2131230774;
		public static final int checkbox = 2131230779;
		public static final int chronometer = 2131230780;
		public static final int close;
		public static final int contentPanel = 2131230790;
		public static final int count_down_badge;
		public static final int custom = 2131230800;
		public static final int customPanel = 2131230801;
		public static final int decor_content_parent = 2131230802;
		public static final int default_activity_button = 2131230803;
		public static final int description;
		public static final int edit_query = 2131230822;
		public static final int end = 2131230823;
		public static final int end_padder = 2131230824;
		public static final int expand_activities_button = 2131230828;
		public static final int expanded_menu = 2131230829;
		public static final int feature;
		public static final int footer;
		public static final int forever = 2131230838;
		public static final int free = 2131230841;
		public static final int google_play_badge = 2131230844;
		public static final int home = 2131230847;
		public static final int icon;
		public static final int icon_group = 2131230850;
		public static final int image;
		public static final int info = 2131230855;
		public static final int install;
		public static final int install_icon;
		public static final int italic = 2131230860;
		public static final int left = 2131230864;
		public static final int line1 = 2131230865;
		public static final int line3 = 2131230866;
		public static final int listMode = 2131230867;
		public static final int list_item = 2131230868;
		public static final int media_actions = 2131230875;
		public static final int message = 2131230888;
		public static final int multiply = 2131230892;
		public static final int name;
		public static final int none = 2131230897;
		public static final int normal = 2131230898;
		public static final int notification_background = 2131230899;
		public static final int notification_main_column = 2131230900;
		public static final int notification_main_column_container = 2131230901;
		public static final int open;
		public static final int parentPanel = 2131230904;
		public static final int progress_circular = 2131230910;
		public static final int progress_horizontal = 2131230911;
		public static final int radio = 2131230912;
		public static final int raters;
		public static final int rating_bar;
		public static final int rating_group = 2131230919;
		public static final int rating_number;
		public static final int right = 2131230923;
		public static final int right_icon = 2131230924;
		public static final int right_side = 2131230925;
		public static final int screen = 2131230929;
		public static final int screenshot;
		public static final int scrollIndicatorDown = 2131230932;
		public static final int scrollIndicatorUp = 2131230933;
		public static final int scrollView = 2131230934;
		public static final int search_badge = 2131230936;
		public static final int search_bar = 2131230937;
		public static final int search_button = 2131230938;
		public static final int search_close_btn = 2131230939;
		public static final int search_edit_frame = 2131230940;
		public static final int search_go_btn = 2131230941;
		public static final int search_mag_icon = 2131230942;
		public static final int search_plate = 2131230943;
		public static final int search_src_text = 2131230944;
		public static final int search_voice_btn = 2131230945;
		public static final int second_app_name;
		public static final int second_name;
		public static final int select_dialog_listview = 2131230948;
		public static final int shortcut = 2131230953;
		public static final int spacer = 2131230962;
		public static final int split_action_bar = 2131230963;
		public static final int src_atop = 2131230964;
		public static final int src_in = 2131230965;
		public static final int src_over = 2131230966;
		public static final int start = 2131230967;
		public static final int status_bar_latest_event_content = 2131230970;
		public static final int submenuarrow = 2131230972;
		public static final int submit_area = 2131230973;
		public static final int tabMode = 2131230976;
		public static final int tag_transition_group = 2131230977;
		public static final int text = 2131230980;
		public static final int text2 = 2131230981;
		public static final int textSpacerNoButtons = 2131230982;
		public static final int textSpacerNoTitle = 2131230983;
		public static final int time = 2131230987;
		public static final int title;
		public static final int titleDividerNoCustom = 2131230989;
		public static final int title_template = 2131230990;
		public static final int top = 2131230993;
		public static final int topPanel = 2131230994;
		public static final int uniform = 2131231006;
		public static final int up = 2131231007;
		public static final int website;
		public static final int wrap_content = 2131231020;
		
		/**
		 * Assigns every blank final declared in id. The compiler rejects the class if any one of
		 * them is left out or assigned twice. A new blank final added above needs its own line
		 * here, and its value must not repeat any other value in id.
		 */
		static
		{
			app_description = 2131230760;
			app_name = 2131230761;
			close = 2131230783;
			count_down_badge = 2131230794;
			description = 2131230804;
			feature = 2131230830;
			footer = 2131230837;
			icon = 2131230849;
			image = 2131230852;
			install = 2131230857;
			install_icon = 2131230858;
			name = 2131230893;
			open = 2131230902;
			raters = 2131230916;
			rating_bar = 2131230918;
			rating_number = 2131230920;
			screenshot = 2131230930;
			second_app_name = 2131230946;
			second_name = 2131230947;
			title = 2131230988;
			website = 2131231018;
		}
	}
	
	/**
	 * Layout ids. The banner and interstitial entries are blank finals assigned in the static
	 * block below. The rest are compile-time constants.
	 */
	public static final class layout
	{
		public static final int abc_action_bar_title_item = 2131361792;
		public static final int abc_action_bar_up_container = 2131361793;
		public static final int abc_action_menu_item_layout = 2131361794;
		public static final int abc_action_menu_layout = 2131361795;
		public static final int abc_action_mode_bar = 2131361796;
		public static final int abc_action_mode_close_item_material = 2131361797;
		public static final int abc_activity_chooser_view = 2131361798;
		public static final int abc_activity_chooser_view_list_item = 2131361799;
		public static final int abc_alert_dialog_button_bar_material = 2131361800;
		public static final int abc_alert_dialog_material = 2131361801;
		public static final int abc_alert_dialog_title_material = 2131361802;
		public static final int abc_dialog_title_material = 2131361803;
		public static final int abc_expanded_menu_layout = 2131361804;
		public static final int abc_list_menu_item_checkbox = 2131361805;
		public static final int abc_list_menu_item_icon = 2131361806;
		public static final int abc_list_menu_item_layout = 2131361807;
		public static final int abc_list_menu_item_radio = 2131361808;
		public static final int abc_popup_menu_header_item_layout = 2131361809;
		public static final int abc_popup_menu_item_layout = 2131361810;
		public static final int abc_screen_content_include = 2131361811;
		public static final int abc_screen_simple = 2131361812;
		public static final int abc_screen_simple_overlay_action_mode = 2131361813;
		public static final int abc_screen_toolbar = 2131361814;
		public static final int abc_search_dropdown_item_icons_2line = 2131361815;
		public static final int abc_search_view = 2131361816;
		public static final int abc_select_dialog_material = 2131361817;
		public static final int abc_tooltip = 2131361818;
		/**
		 * The seven blank finals from here to interstitial_app_text_layout get their values in the
		 * static block below. Their values are read at run time rather than copied into callers.
		 */
		public static final int banner_app_install;
		public static final int banner_image;
		public static final int banner_text;
		public static final int interstitial_app_install_with_feature_layout;
		public static final int interstitial_app_install_with_fullpage_layout;
		public static final int interstitial_app_install_with_screenshot_layout;
		public static final int interstitial_app_text_layout;
		public static final int notification_action = 2131361853;
		public static final int notification_action_tombstone = 2131361854;
		public static final int notification_media_action = 2131361855;
		public static final int notification_media_cancel_action = 2131361856;
		public static final int notification_template_big_media = 2131361857;
		public static final int notification_template_big_media_custom = 2131361858;
		public static final int notification_template_big_media_narrow = 2131361859;
		public static final int notification_template_big_media_narrow_custom = 2131361860;
		public static final int notification_template_custom_big = 2131361861;
		public static final int notification_template_icon_group = 2131361862;
		public static final int notification_template_lines_media = 2131361863;
		public static final int notification_template_media = 2131361864;
		public static final int notification_template_media_custom = 2131361865;
		public static final int notification_template_part_chronometer = 2131361866;
		public static final int notification_template_part_time = 2131361867;
		public static final int select_dialog_item_material = 2131361871;
		public static final int select_dialog_multichoice_material = 2131361872;
		public static final int select_dialog_singlechoice_material = 2131361873;
		public static final int support_simple_spinner_dropdown_item = 2131361876;
		
		/**
		 * Assigns the seven blank finals in layout. Their values, 2131361823 to 2131361849, lie
		 * between abc_tooltip (2131361818) and notification_action (2131361853). This keeps the
		 * order of the class ascending.
		 */
		static
		{
			banner_app_install = 2131361823;
			banner_image = 2131361824;
			banner_text = 2131361825;
			interstitial_app_install_with_feature_layout = 2131361846;
			interstitial_app_install_with_fullpage_layout = 2131361847;
			interstitial_app_install_with_screenshot_layout = 2131361848;
			interstitial_app_text_layout = 2131361849;
		}
	}
	
	/**
	 * String ids. com_fireworks_reviews and com_fireworks_wait_for_d_second are blank finals
	 * assigned in the static block below. The rest are compile-time constants.
	 */
	public static final class string
	{
		public static final int abc_action_bar_home_description = 2131558404;
		public static final int abc_action_bar_up_description = 2131558405;
		public static final int abc_action_menu_overflow_description = 2131558406;
		public static final int abc_action_mode_done = 2131558407;
		public static final int abc_activity_chooser_view_see_all = 2131558408;
		public static final int abc_activitychooserview_choose_application = 2131558409;
		public static final int abc_capital_off = 2131558410;
		public static final int abc_capital_on = 2131558411;
		public static final int abc_font_family_body_1_material = 2131558412;
		public static final int abc_font_family_body_2_material = 2131558413;
		public static final int abc_font_family_button_material = 2131558414;
		public static final int abc_font_family_caption_material = 2131558415;
		public static final int abc_font_family_display_1_material = 2131558416;
		public static final int abc_font_family_display_2_material = 2131558417;
		public static final int abc_font_family_display_3_material = 2131558418;
		public static final int abc_font_family_display_4_material = 2131558419;
		public static final int abc_font_family_headline_material = 2131558420;
		public static final int abc_font_family_menu_material = 2131558421;
		public static final int abc_font_family_subhead_material = 2131558422;
		public static final int abc_font_family_title_material = 2131558423;
		public static final int abc_search_hint = 2131558424;
		public static final int abc_searchview_description_clear = 2131558425;
		public static final int abc_searchview_description_query = 2131558426;
		public static final int abc_searchview_description_search = 2131558427;
		public static final int abc_searchview_description_submit = 2131558428;
		public static final int abc_searchview_description_voice = 2131558429;
		public static final int abc_shareactionprovider_share_with = 2131558430;
		public static final int abc_shareactionprovider_share_with_application = 2131558431;
		public static final int abc_toolbar_collapse_description = 2131558432;
		public static final int com_fireworks_app_name = 2131558453;
		public static final int com_fireworks_install = 2131558454;
		/**
		 * This field and the next are blank finals. Their values, 2131558455 and 2131558456, fall
		 * in order between com_fireworks_install (2131558454) and
		 * common_google_play_services_unknown_issue (2131558457).
		 */
		public static final int com_fireworks_reviews;
		public static final int com_fireworks_wait_for_d_second;
		public static final int common_google_play_services_unknown_issue = 2131558457;
		public static final int s1 = 2131558544;
		public static final int s2 = 2131558545;
		public static final int s3 = 2131558546;
		public static final int s4 = 2131558547;
		public static final int s5 = 2131558548;
		public static final int s6 = 2131558549;
		public static final int s7 = 2131558550;
		public static final int search_menu_title = 2131558553;
		public static final int status_bar_notification_info_overflow = 2131558581;
		
		/**
		 * Assigns the two blank finals in string, each exactly once. If either line is removed,
		 * the class no longer compiles.
		 */
		static
		{
			com_fireworks_reviews = 2131558455;
			com_fireworks_wait_for_d_second = 2131558456;
		}
	}
}
