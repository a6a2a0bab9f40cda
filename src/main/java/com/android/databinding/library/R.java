package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968831;
        public static final int fontProviderAuthority = 2130968833;
        public static final int fontProviderCerts = 2130968834;
        public static final int fontProviderFetchStrategy = 2130968835;
        public static final int fontProviderFetchTimeout = 2130968836;
        public static final int fontProviderPackage = 2130968837;
        public static final int fontProviderQuery = 2130968838;
        public static final int fontStyle = 2130968839;
        public static final int fontWeight = 2130968841;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099854;
        public static final int notification_icon_bg_color = 2131099855;
        public static final int ripple_material_light = 2131099882;
        public static final int secondary_text_default_material_light = 2131099884;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165266;
        public static final int compat_button_inset_vertical_material = 2131165267;
        public static final int compat_button_padding_horizontal_material = 2131165268;
        public static final int compat_button_padding_vertical_material = 2131165269;
        public static final int compat_control_corner_material = 2131165270;
        public static final int notification_action_icon_size = 2131165383;
        public static final int notification_action_text_size = 2131165384;
        public static final int notification_big_circle_margin = 2131165385;
        public static final int notification_content_margin_start = 2131165386;
        public static final int notification_large_icon_height = 2131165387;
        public static final int notification_large_icon_width = 2131165388;
        public static final int notification_main_column_padding_top = 2131165389;
        public static final int notification_media_narrow_margin = 2131165390;
        public static final int notification_right_icon_size = 2131165391;
        public static final int notification_right_side_padding_top = 2131165392;
        public static final int notification_small_icon_background_padding = 2131165393;
        public static final int notification_small_icon_size_as_large = 2131165394;
        public static final int notification_subtext_size = 2131165395;
        public static final int notification_top_pad = 2131165396;
        public static final int notification_top_pad_large_text = 2131165397;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230974;
        public static final int notification_bg = 2131230975;
        public static final int notification_bg_low = 2131230976;
        public static final int notification_bg_low_normal = 2131230977;
        public static final int notification_bg_low_pressed = 2131230978;
        public static final int notification_bg_normal = 2131230979;
        public static final int notification_bg_normal_pressed = 2131230980;
        public static final int notification_icon_background = 2131230981;
        public static final int notification_template_icon_bg = 2131230982;
        public static final int notification_template_icon_low_bg = 2131230983;
        public static final int notification_tile_bg = 2131230984;
        public static final int notify_panel_notification_icon_bg = 2131230985;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296290;
        public static final int action_divider = 2131296292;
        public static final int action_image = 2131296293;
        public static final int action_text = 2131296300;
        public static final int actions = 2131296301;
        public static final int async = 2131296337;
        public static final int blocking = 2131296367;
        public static final int chronometer = 2131296437;
        public static final int dataBinding = 2131296578;
        public static final int forever = 2131296830;
        public static final int icon = 2131296921;
        public static final int icon_group = 2131296922;
        public static final int info = 2131296942;
        public static final int italic = 2131296945;
        public static final int line1 = 2131296998;
        public static final int line3 = 2131297000;
        public static final int normal = 2131297371;
        public static final int notification_background = 2131297372;
        public static final int notification_main_column = 2131297373;
        public static final int notification_main_column_container = 2131297374;
        public static final int right_icon = 2131297635;
        public static final int right_side = 2131297637;
        public static final int text = 2131297862;
        public static final int text2 = 2131297863;
        public static final int time = 2131297888;
        public static final int title = 2131297892;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361806;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493160;
        public static final int notification_action_tombstone = 2131493161;
        public static final int notification_template_custom_big = 2131493168;
        public static final int notification_template_icon_group = 2131493169;
        public static final int notification_template_part_chronometer = 2131493173;
        public static final int notification_template_part_time = 2131493174;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755288;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820846;
        public static final int TextAppearance_Compat_Notification_Info = 2131820847;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820849;
        public static final int TextAppearance_Compat_Notification_Time = 2131820852;
        public static final int TextAppearance_Compat_Notification_Title = 2131820854;
        public static final int Widget_Compat_NotificationActionContainer = 2131821024;
        public static final int Widget_Compat_NotificationActionText = 2131821025;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838};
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
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968831, 2130968839, 2130968840, 2130968841, 2130969350};

        private styleable() {
        }
    }
}
