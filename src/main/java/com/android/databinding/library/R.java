package com.android.databinding.library;

public final class R {

    public final static class attr {
        public final static int font = 0x7f0400dc;
        public final static int fontProviderAuthority = 0x7f0400de;
        public final static int fontProviderCerts = 0x7f0400df;
        public final static int fontProviderFetchStrategy = 0x7f0400e0;
        public final static int fontProviderFetchTimeout = 0x7f0400e1;
        public final static int fontProviderPackage = 0x7f0400e2;
        public final static int fontProviderQuery = 0x7f0400e3;
        public final static int fontStyle = 0x7f0400e4;
        public final static int fontWeight = 0x7f0400e6;

        private attr() {
        }
    }

    public final static class bool {
        public final static int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public final static class color {
        public final static int notification_action_color_filter = 0x7f06010f;
        public final static int notification_icon_bg_color = 0x7f060110;
        public final static int ripple_material_light = 0x7f06012d;
        public final static int secondary_text_default_material_light = 0x7f060136;

        private color() {
        }
    }

    public final static class dimen {
        public final static int compat_button_inset_horizontal_material = 0x7f070050;
        public final static int compat_button_inset_vertical_material = 0x7f070051;
        public final static int compat_button_padding_horizontal_material = 0x7f070052;
        public final static int compat_button_padding_vertical_material = 0x7f070053;
        public final static int compat_control_corner_material = 0x7f070054;
        public final static int notification_action_icon_size = 0x7f0700d7;
        public final static int notification_action_text_size = 0x7f0700d8;
        public final static int notification_big_circle_margin = 0x7f0700d9;
        public final static int notification_content_margin_start = 0x7f0700da;
        public final static int notification_large_icon_height = 0x7f0700db;
        public final static int notification_large_icon_width = 0x7f0700dc;
        public final static int notification_main_column_padding_top = 0x7f0700dd;
        public final static int notification_media_narrow_margin = 0x7f0700de;
        public final static int notification_right_icon_size = 0x7f0700df;
        public final static int notification_right_side_padding_top = 0x7f0700e0;
        public final static int notification_small_icon_background_padding = 0x7f0700e1;
        public final static int notification_small_icon_size_as_large = 0x7f0700e2;
        public final static int notification_subtext_size = 0x7f0700e3;
        public final static int notification_top_pad = 0x7f0700e4;
        public final static int notification_top_pad_large_text = 0x7f0700e5;

        private dimen() {
        }
    }

    public final static class drawable {
        public final static int notification_action_background = 0x7f0800c9;
        public final static int notification_bg = 0x7f0800ca;
        public final static int notification_bg_low = 0x7f0800cb;
        public final static int notification_bg_low_normal = 0x7f0800cc;
        public final static int notification_bg_low_pressed = 0x7f0800cd;
        public final static int notification_bg_normal = 0x7f0800ce;
        public final static int notification_bg_normal_pressed = 0x7f0800cf;
        public final static int notification_icon_background = 0x7f0800d0;
        public final static int notification_template_icon_bg = 0x7f0800d1;
        public final static int notification_template_icon_low_bg = 0x7f0800d2;
        public final static int notification_tile_bg = 0x7f0800d3;
        public final static int notify_panel_notification_icon_bg = 0x7f0800d4;

        private drawable() {
        }
    }

    public final static class id {
        public final static int action_container = 0x7f09000f;
        public final static int action_divider = 0x7f090011;
        public final static int action_image = 0x7f090012;
        public final static int action_text = 0x7f090018;
        public final static int actions = 0x7f090019;
        public final static int async = 0x7f090022;
        public final static int blocking = 0x7f090028;
        public final static int chronometer = 0x7f090038;
        public final static int dataBinding = 0x7f090045;
        public final static int forever = 0x7f09008b;
        public final static int icon = 0x7f090098;
        public final static int icon_group = 0x7f090099;
        public final static int info = 0x7f0900b9;
        public final static int italic = 0x7f0900bb;
        public final static int line1 = 0x7f0900c2;
        public final static int line3 = 0x7f0900c3;
        public final static int normal = 0x7f0900f0;
        public final static int notification_background = 0x7f0900f1;
        public final static int notification_main_column = 0x7f0900f2;
        public final static int notification_main_column_container = 0x7f0900f3;
        public final static int right_icon = 0x7f09011b;
        public final static int right_side = 0x7f09011c;
        public final static int text = 0x7f090161;
        public final static int text2 = 0x7f090162;
        public final static int time = 0x7f09016e;
        public final static int title = 0x7f090171;

        private id() {
        }
    }

    public final static class integer {
        public final static int status_bar_notification_info_maxnum = 0x7f0a000e;

        private integer() {
        }
    }

    public final static class layout {
        public final static int notification_action = 0x7f0c005c;
        public final static int notification_action_tombstone = 0x7f0c005d;
        public final static int notification_template_custom_big = 0x7f0c0064;
        public final static int notification_template_icon_group = 0x7f0c0065;
        public final static int notification_template_part_chronometer = 0x7f0c0069;
        public final static int notification_template_part_time = 0x7f0c006a;

        private layout() {
        }
    }

    public final static class string {
        public final static int status_bar_notification_info_overflow = 0x7f0f00f2;

        private string() {
        }
    }

    public final static class style {
        public final static int TextAppearance_Compat_Notification = 0x7f100122;
        public final static int TextAppearance_Compat_Notification_Info = 0x7f100123;
        public final static int TextAppearance_Compat_Notification_Line2 = 0x7f100125;
        public final static int TextAppearance_Compat_Notification_Time = 0x7f100128;
        public final static int TextAppearance_Compat_Notification_Title = 0x7f10012a;
        public final static int Widget_Compat_NotificationActionContainer = 0x7f1001d2;
        public final static int Widget_Compat_NotificationActionText = 0x7f1001d3;

        private style() {
        }
    }

    public final static class styleable {
        public final static int[] FontFamily = new int[] { 0x7f0400de,
                0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2, 0x7f0400e3 };
        public final static int FontFamilyFont_android_font = 0x00000000;
        public final static int FontFamilyFont_android_fontStyle = 0x00000002;
        public final static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public final static int FontFamilyFont_android_fontWeight = 0x00000001;
        public final static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public final static int FontFamilyFont_font = 0x00000005;
        public final static int FontFamilyFont_fontStyle = 0x00000006;
        public final static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public final static int FontFamilyFont_fontWeight = 0x00000008;
        public final static int FontFamilyFont_ttcIndex = 0x00000009;
        public final static int FontFamily_fontProviderAuthority = 0x00000000;
        public final static int FontFamily_fontProviderCerts = 0x00000001;
        public final static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public final static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public final static int FontFamily_fontProviderPackage = 0x00000004;
        public final static int FontFamily_fontProviderQuery = 0x00000005;
        public final static int[] FontFamilyFont = new int[] { 0x01010532,
                0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0400dc,
                0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f04022a };

        private styleable() {
        }
    }

    private R() {
    }
}
