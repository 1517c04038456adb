package com.ixdarex.android.apps.mobilevalethelper;

public final class R {

    private R() {}

    public static final class attr {
        public static int alpha = 2130968629;
        public static int font = 2130969137;
        public static int fontProviderAuthority = 2130969139;
        public static int fontProviderCerts = 2130969140;
        public static int fontProviderFetchStrategy = 2130969142;
        public static int fontProviderFetchTimeout = 2130969143;
        public static int fontProviderPackage = 2130969144;
        public static int fontProviderQuery = 2130969145;
        public static int fontProviderSystemFontFamily = 2130969146;
        public static int fontStyle = 2130969147;
        public static int fontVariationSettings = 2130969148;
        public static int fontWeight = 2130969149;
        public static int lStar = 2130969267;
        public static int nestedScrollViewStyle = 2130969549;
        public static int queryPatterns = 2130969621;
        public static int shortcutMatchRequired = 2130969697;
        public static int ttcIndex = 2130969981;

        private attr() {}
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099730;
        public static int androidx_core_secondary_text_default_material_light = 2131099731;
        public static int call_notification_answer_color = 2131099782;
        public static int call_notification_decline_color = 2131099783;
        public static int notification_action_color_filter = 2131100563;
        public static int notification_icon_bg_color = 2131100564;
        public static int ripple_material_light = 2131100608;
        public static int secondary_text_default_material_light = 2131100610;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165369;
        public static int compat_button_inset_vertical_material = 2131165370;
        public static int compat_button_padding_horizontal_material = 2131165371;
        public static int compat_button_padding_vertical_material = 2131165372;
        public static int compat_control_corner_material = 2131165373;
        public static int compat_notification_large_icon_max_height = 2131165374;
        public static int compat_notification_large_icon_max_width = 2131165375;
        public static int notification_action_icon_size = 2131166128;
        public static int notification_action_text_size = 2131166129;
        public static int notification_big_circle_margin = 2131166130;
        public static int notification_content_margin_start = 2131166131;
        public static int notification_large_icon_height = 2131166132;
        public static int notification_large_icon_width = 2131166133;
        public static int notification_main_column_padding_top = 2131166134;
        public static int notification_media_narrow_margin = 2131166135;
        public static int notification_right_icon_size = 2131166136;
        public static int notification_right_side_padding_top = 2131166137;
        public static int notification_small_icon_background_padding = 2131166138;
        public static int notification_small_icon_size_as_large = 2131166139;
        public static int notification_subtext_size = 2131166140;
        public static int notification_top_pad = 2131166141;
        public static int notification_top_pad_large_text = 2131166142;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_call_answer = 2131231161;
        public static int ic_call_answer_low = 2131231162;
        public static int ic_call_answer_video = 2131231163;
        public static int ic_call_answer_video_low = 2131231164;
        public static int ic_call_decline = 2131231166;
        public static int ic_call_decline_low = 2131231167;
        public static int ic_stat_autorenew = 2131231433;
        public static int notification_action_background = 2131231592;
        public static int notification_bg = 2131231593;
        public static int notification_bg_low = 2131231594;
        public static int notification_bg_low_normal = 2131231595;
        public static int notification_bg_low_pressed = 2131231596;
        public static int notification_bg_normal = 2131231597;
        public static int notification_bg_normal_pressed = 2131231598;
        public static int notification_icon_background = 2131231599;
        public static int notification_oversize_large_icon_bg = 2131231600;
        public static int notification_template_icon_bg = 2131231601;
        public static int notification_template_icon_low_bg = 2131231602;
        public static int notification_tile_bg = 2131231603;
        public static int notify_panel_notification_icon_bg = 2131231604;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361846;
        public static int accessibility_custom_action_0 = 2131361847;
        public static int accessibility_custom_action_1 = 2131361848;
        public static int accessibility_custom_action_10 = 2131361849;
        public static int accessibility_custom_action_11 = 2131361850;
        public static int accessibility_custom_action_12 = 2131361851;
        public static int accessibility_custom_action_13 = 2131361852;
        public static int accessibility_custom_action_14 = 2131361853;
        public static int accessibility_custom_action_15 = 2131361854;
        public static int accessibility_custom_action_16 = 2131361855;
        public static int accessibility_custom_action_17 = 2131361856;
        public static int accessibility_custom_action_18 = 2131361857;
        public static int accessibility_custom_action_19 = 2131361858;
        public static int accessibility_custom_action_2 = 2131361859;
        public static int accessibility_custom_action_20 = 2131361860;
        public static int accessibility_custom_action_21 = 2131361861;
        public static int accessibility_custom_action_22 = 2131361862;
        public static int accessibility_custom_action_23 = 2131361863;
        public static int accessibility_custom_action_24 = 2131361864;
        public static int accessibility_custom_action_25 = 2131361865;
        public static int accessibility_custom_action_26 = 2131361866;
        public static int accessibility_custom_action_27 = 2131361867;
        public static int accessibility_custom_action_28 = 2131361868;
        public static int accessibility_custom_action_29 = 2131361869;
        public static int accessibility_custom_action_3 = 2131361870;
        public static int accessibility_custom_action_30 = 2131361871;
        public static int accessibility_custom_action_31 = 2131361872;
        public static int accessibility_custom_action_4 = 2131361873;
        public static int accessibility_custom_action_5 = 2131361874;
        public static int accessibility_custom_action_6 = 2131361875;
        public static int accessibility_custom_action_7 = 2131361876;
        public static int accessibility_custom_action_8 = 2131361877;
        public static int accessibility_custom_action_9 = 2131361878;
        public static int action_container = 2131362005;
        public static int action_divider = 2131362014;
        public static int action_image = 2131362069;
        public static int action_text = 2131362219;
        public static int actions = 2131362236;
        public static int async = 2131362303;
        public static int blocking = 2131362346;
        public static int chronometer = 2131362608;
        public static int dialog_button = 2131362781;
        public static int edit_text_id = 2131362874;
        public static int forever = 2131363128;
        public static int hide_ime_id = 2131363338;
        public static int icon = 2131363397;
        public static int icon_group = 2131363399;
        public static int info = 2131363443;
        public static int italic = 2131363471;
        public static int line1 = 2131363655;
        public static int line3 = 2131363656;
        public static int normal = 2131363862;
        public static int notification_background = 2131363870;
        public static int notification_main_column = 2131363871;
        public static int notification_main_column_container = 2131363872;
        public static int right_icon = 2131364359;
        public static int right_side = 2131364360;
        public static int tag_accessibility_actions = 2131364689;
        public static int tag_accessibility_clickable_spans = 2131364690;
        public static int tag_accessibility_heading = 2131364691;
        public static int tag_accessibility_pane_title = 2131364692;
        public static int tag_on_apply_window_listener = 2131364694;
        public static int tag_on_receive_content_listener = 2131364695;
        public static int tag_on_receive_content_mime_types = 2131364696;
        public static int tag_screen_reader_focusable = 2131364697;
        public static int tag_state_description = 2131364698;
        public static int tag_transition_group = 2131364700;
        public static int tag_unhandled_key_event_manager = 2131364701;
        public static int tag_unhandled_key_listeners = 2131364702;
        public static int tag_window_insets_animation_callback = 2131364703;
        public static int text = 2131364716;
        public static int text2 = 2131364717;
        public static int time = 2131364754;
        public static int title = 2131364760;
        public static int view_tree_lifecycle_owner = 2131364934;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427404;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558502;
        public static int ime_base_split_test_activity = 2131558695;
        public static int ime_secondary_split_test_activity = 2131558696;
        public static int notification_action = 2131559041;
        public static int notification_action_tombstone = 2131559042;
        public static int notification_template_custom_big = 2131559049;
        public static int notification_template_icon_group = 2131559050;
        public static int notification_template_part_chronometer = 2131559054;
        public static int notification_template_part_time = 2131559055;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2132017300;
        public static int call_notification_answer_action = 2132017320;
        public static int call_notification_answer_video_action = 2132017321;
        public static int call_notification_decline_action = 2132017322;
        public static int call_notification_hang_up_action = 2132017323;
        public static int call_notification_incoming_text = 2132017324;
        public static int call_notification_ongoing_text = 2132017325;
        public static int call_notification_screening_text = 2132017326;
        public static int status_bar_notification_info_overflow = 2132017792;
        public static int valet_shared_custome_field_1 = 2132017807;
        public static int valet_shared_custome_field_2 = 2132017808;
        public static int valet_shared_email_address = 2132017809;
        public static int valet_shared_first_name = 2132017810;
        public static int valet_shared_last_name = 2132017811;
        public static int valet_shared_loyalty_number = 2132017812;
        public static int valet_shared_reservation_number = 2132017813;
        public static int valet_shared_room_number = 2132017814;
        public static int valet_shared_tel_number = 2132017815;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083216;
        public static int TextAppearance_Compat_Notification_Info = 2132083217;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083219;
        public static int TextAppearance_Compat_Notification_Time = 2132083222;
        public static int TextAppearance_Compat_Notification_Title = 2132083224;
        public static int Widget_Compat_NotificationActionContainer = 2132083600;
        public static int Widget_Compat_NotificationActionText = 2132083601;

        private style() {}
    }

    public static final class styleable {
        public static int[] Capability = {2130969621, 2130969697};
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968629, 2130969267};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969137, 2130969147, 2130969148, 2130969149, 2130969981};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {}
    }
}
