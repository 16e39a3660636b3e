package com.google.firebase;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968732;
        public static final int fontProviderAuthority = 2130968734;
        public static final int fontProviderCerts = 2130968735;
        public static final int fontProviderFetchStrategy = 2130968736;
        public static final int fontProviderFetchTimeout = 2130968737;
        public static final int fontProviderPackage = 2130968738;
        public static final int fontProviderQuery = 2130968739;
        public static final int fontStyle = 2130968741;
        public static final int fontWeight = 2130968743;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099907;
        public static final int notification_icon_bg_color = 2131099908;
        public static final int notification_material_background_media_default_color = 2131099909;
        public static final int primary_text_default_material_dark = 2131099914;
        public static final int ripple_material_light = 2131099920;
        public static final int secondary_text_default_material_dark = 2131099921;
        public static final int secondary_text_default_material_light = 2131099922;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165287;
        public static final int compat_button_inset_vertical_material = 2131165288;
        public static final int compat_button_padding_horizontal_material = 2131165289;
        public static final int compat_button_padding_vertical_material = 2131165290;
        public static final int compat_control_corner_material = 2131165291;
        public static final int notification_action_icon_size = 2131165337;
        public static final int notification_action_text_size = 2131165338;
        public static final int notification_big_circle_margin = 2131165339;
        public static final int notification_content_margin_start = 2131165340;
        public static final int notification_large_icon_height = 2131165341;
        public static final int notification_large_icon_width = 2131165342;
        public static final int notification_main_column_padding_top = 2131165343;
        public static final int notification_media_narrow_margin = 2131165344;
        public static final int notification_right_icon_size = 2131165345;
        public static final int notification_right_side_padding_top = 2131165346;
        public static final int notification_small_icon_background_padding = 2131165347;
        public static final int notification_small_icon_size_as_large = 2131165348;
        public static final int notification_subtext_size = 2131165349;
        public static final int notification_top_pad = 2131165350;
        public static final int notification_top_pad_large_text = 2131165351;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230921;
        public static final int notification_bg = 2131230922;
        public static final int notification_bg_low = 2131230923;
        public static final int notification_bg_low_normal = 2131230924;
        public static final int notification_bg_low_pressed = 2131230925;
        public static final int notification_bg_normal = 2131230926;
        public static final int notification_bg_normal_pressed = 2131230927;
        public static final int notification_icon_background = 2131230928;
        public static final int notification_template_icon_bg = 2131230929;
        public static final int notification_template_icon_low_bg = 2131230930;
        public static final int notification_tile_bg = 2131230931;
        public static final int notify_panel_notification_icon_bg = 2131230932;
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 2131296295;
        public static final int action_container = 2131296303;
        public static final int action_divider = 2131296305;
        public static final int action_image = 2131296306;
        public static final int action_text = 2131296312;
        public static final int actions = 2131296313;
        public static final int async = 2131296321;
        public static final int blocking = 2131296324;
        public static final int cancel_action = 2131296342;
        public static final int chronometer = 2131296350;
        public static final int end_padder = 2131296380;
        public static final int forever = 2131296393;
        public static final int icon = 2131296399;
        public static final int icon_group = 2131296400;
        public static final int info = 2131296404;
        public static final int italic = 2131296407;
        public static final int line1 = 2131296429;
        public static final int line3 = 2131296430;
        public static final int media_actions = 2131296444;
        public static final int normal = 2131296473;
        public static final int notification_background = 2131296474;
        public static final int notification_main_column = 2131296475;
        public static final int notification_main_column_container = 2131296476;
        public static final int right_icon = 2131296563;
        public static final int right_side = 2131296564;
        public static final int status_bar_latest_event_content = 2131296616;
        public static final int text = 2131296633;
        public static final int text2 = 2131296634;
        public static final int time = 2131296637;
        public static final int title = 2131296638;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131361794;
        public static final int google_play_services_version = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361797;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131492922;
        public static final int notification_action_tombstone = 2131492923;
        public static final int notification_media_action = 2131492924;
        public static final int notification_media_cancel_action = 2131492925;
        public static final int notification_template_big_media = 2131492926;
        public static final int notification_template_big_media_custom = 2131492927;
        public static final int notification_template_big_media_narrow = 2131492928;
        public static final int notification_template_big_media_narrow_custom = 2131492929;
        public static final int notification_template_custom_big = 2131492930;
        public static final int notification_template_icon_group = 2131492931;
        public static final int notification_template_lines_media = 2131492932;
        public static final int notification_template_media = 2131492933;
        public static final int notification_template_media_custom = 2131492934;
        public static final int notification_template_part_chronometer = 2131492935;
        public static final int notification_template_part_time = 2131492936;
    }

    public static final class string {
        private string() {
        }

        public static final int common_google_play_services_unknown_issue = 2131624015;
        public static final int status_bar_notification_info_overflow = 2131624285;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131689719;
        public static final int TextAppearance_Compat_Notification_Info = 2131689720;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689721;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689722;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689723;
        public static final int TextAppearance_Compat_Notification_Media = 2131689724;
        public static final int TextAppearance_Compat_Notification_Time = 2131689725;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689726;
        public static final int TextAppearance_Compat_Notification_Title = 2131689727;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689728;
        public static final int Widget_Compat_NotificationActionContainer = 2131689837;
        public static final int Widget_Compat_NotificationActionText = 2131689838;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739,
                2130968740};
        public static final int[] FontFamilyFont = {};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
    }
}
