/*
 * Lists layout resource identifiers that can be passed to inflation calls such as
 * LayoutInflater.inflate or Activity.setContentView to build a view hierarchy.
 */
package com.az.launcheravan;

public final class R$layout {
    /**
     * The three activity names take 0x7f0d001c to 0x7f0d001e, and activity_main_v3 falls between
     * the other two by character order.
     */
    public static final int activity_config = 0x7f0d001c;

    public static final int activity_main_v3 = 0x7f0d001d;

    public static final int activity_splash = 0x7f0d001e;

    /**
     * fragment_config jumps to 0x7f0d0033, leaving the 20 values 0x7f0d001f to 0x7f0d0032 unnamed
     * here. From this field through item_text_title_des_switch, the 51 names are contiguous up to
     * 0x7f0d0065.
     */
    public static final int fragment_config = 0x7f0d0033;

    public static final int fragment_dialog_about_us = 0x7f0d0034;

    public static final int fragment_dialog_create_library = 0x7f0d0035;

    public static final int fragment_dialog_video_tutorial = 0x7f0d0036;

    public static final int fragment_dialog_wallpaper = 0x7f0d0037;

    public static final int fragment_hide_apps = 0x7f0d0038;

    public static final int fragment_icon_and_background_apps = 0x7f0d0039;

    public static final int fragment_launcher_center_view = 0x7f0d003a;

    public static final int fragment_launcher_left_view = 0x7f0d003b;

    public static final int fragment_launcher_right_view = 0x7f0d003c;

    public static final int fragment_main_views_edit = 0x7f0d003d;

    public static final int fragment_shortcut_apps = 0x7f0d003e;

    public static final int include_alphabet_edit_app = 0x7f0d003f;

    public static final int include_bottom_apps_function = 0x7f0d0040;

    public static final int include_bottom_edition_options = 0x7f0d0041;

    public static final int include_bottom_wallpaper_option = 0x7f0d0042;

    public static final int include_clock_widget = 0x7f0d0043;

    public static final int include_loading = 0x7f0d0044;

    public static final int include_settings_left_view = 0x7f0d0045;

    public static final int include_show_more_categories_app = 0x7f0d0046;

    public static final int include_theme_alphabet = 0x7f0d0047;

    public static final int include_time_home = 0x7f0d0048;

    public static final int include_top_bar = 0x7f0d0049;

    /**
     * item_1alphabet leads the item names because the digit 1 sorts before any letter.
     */
    public static final int item_1alphabet = 0x7f0d004a;

    public static final int item_anim3 = 0x7f0d004b;

    public static final int item_background_for_ico = 0x7f0d004c;

    public static final int item_calendar_current_cl = 0x7f0d004d;

    public static final int item_calendar_header_cl = 0x7f0d004e;

    public static final int item_calendar_prev_next_cl = 0x7f0d004f;

    public static final int item_calendar_today_cl = 0x7f0d0050;

    public static final int item_card_view = 0x7f0d0051;

    public static final int item_categories_apps = 0x7f0d0052;

    public static final int item_categories_one_app = 0x7f0d0053;

    public static final int item_edit_alphabet = 0x7f0d0054;

    public static final int item_icon_apps_change = 0x7f0d0055;

    public static final int item_icon_notification = 0x7f0d0056;

    public static final int item_one_app_check = 0x7f0d0057;

    public static final int item_one_app_p2 = 0x7f0d0058;

    public static final int item_one_app_white_ico = 0x7f0d0059;

    public static final int item_one_app_white_ico_v2 = 0x7f0d005a;

    /**
     * item_only_checkbox follows item_one_app_white_ico_v2 because, after the shared on, 'e' sorts
     * before 'l'.
     */
    public static final int item_only_checkbox = 0x7f0d005b;

    public static final int item_only_text = 0x7f0d005c;

    public static final int item_only_text_center = 0x7f0d005d;

    public static final int item_only_text_v4 = 0x7f0d005e;

    public static final int item_promotion_apps = 0x7f0d005f;

    public static final int item_promotion_apps_group = 0x7f0d0060;

    public static final int item_recent_popular_app = 0x7f0d0061;

    public static final int item_settings_left_view = 0x7f0d0062;

    public static final int item_shortcut_app = 0x7f0d0063;

    public static final int item_text_title_des_p2 = 0x7f0d0064;

    public static final int item_text_title_des_switch = 0x7f0d0065;

    /**
     * The class is final and its constructor private, so it can be neither subclassed nor
     * instantiated. Because Java inlines static final int constants, any class that read an old
     * value keeps it until that class is recompiled.
     */
    private R$layout() {}
}
