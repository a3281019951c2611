/*
 * Names drawable resources by static int identifiers sharing the prefix 0x7f08, laid out as runs
 * of consecutive values separated by gaps.
 */
package com.az.launcheravan;

public final class R$drawable {
    /**
     * Throughout this class, a name later in character order carries a larger value. The two
     * abc_btn_switch_to_on_mtrl names sit at 0x7f080035 and 0x7f080036 with nothing between them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

    /**
     * From 0x7f080036 the next value is 0x7f080069, so the 50 values 0x7f080037 to 0x7f080068 have
     * no name here.
     */
    public static final int abc_switch_thumb_material = 0x7f080069;

    /**
     * The twenty names from here to bottom_p1 fill 0x7f08007b through 0x7f08008e without a gap.
     * baseline_app_shortcut_24 precedes baseline_apps_24 because '_' sorts before 's'.
     */
    public static final int baseline_app_shortcut_24 = 0x7f08007b;

    public static final int baseline_apps_24 = 0x7f08007c;

    public static final int baseline_arrow_forward_24 = 0x7f08007d;

    public static final int baseline_close_24 = 0x7f08007e;

    public static final int baseline_layers_clear_24 = 0x7f08007f;

    public static final int baseline_restore_24 = 0x7f080080;

    public static final int baseline_settings_24 = 0x7f080081;

    public static final int baseline_settings_backup_restore_24 = 0x7f080082;

    public static final int baseline_view_comfy_24 = 0x7f080083;

    public static final int baseline_wallpaper_24 = 0x7f080084;

    public static final int battery_0_bar_24px = 0x7f080085;

    public static final int battery_4_bar_24px = 0x7f080086;

    public static final int battery_6_bar_24px = 0x7f080087;

    public static final int battery_charging_24px = 0x7f080088;

    public static final int battery_full_24px = 0x7f080089;

    public static final int bg_app_bolder = 0x7f08008a;

    public static final int bg_app_v001 = 0x7f08008b;

    public static final int bg_color_empty = 0x7f08008c;

    public static final int bg_color_transparent = 0x7f08008d;

    public static final int bottom_p1 = 0x7f08008e;

    /**
     * co through co2 take the eleven consecutive values 0x7f080097 to 0x7f0800a1. co1_p9 precedes
     * co2 because '1' sorts before '2'.
     */
    public static final int co = 0x7f080097;

    public static final int co1 = 0x7f080098;

    public static final int co1_p2 = 0x7f080099;

    public static final int co1_p3 = 0x7f08009a;

    public static final int co1_p4 = 0x7f08009b;

    public static final int co1_p5 = 0x7f08009c;

    public static final int co1_p6 = 0x7f08009d;

    public static final int co1_p7 = 0x7f08009e;

    public static final int co1_p8 = 0x7f08009f;

    public static final int co1_p9 = 0x7f0800a0;

    public static final int co2 = 0x7f0800a1;

    /**
     * delete_24px (0x7f0800b5), hide_source_24px (0x7f0800bd) and ic_arrow_back_24dp (0x7f0800be)
     * stand apart from the runs around them, and only the last two are adjacent.
     */
    public static final int delete_24px = 0x7f0800b5;

    public static final int hide_source_24px = 0x7f0800bd;

    public static final int ic_arrow_back_24dp = 0x7f0800be;

    /**
     * The eighteen ic_baseline names fill 0x7f0800c0 to 0x7f0800d1 contiguously in full-name
     * order. That is why music_off precedes music_on and wifi_3_bar precedes wifi_off.
     */
    public static final int ic_baseline_airplanemode_active_24 = 0x7f0800c0;

    public static final int ic_baseline_arrow_right_alt_24 = 0x7f0800c1;

    public static final int ic_baseline_bluetooth_24 = 0x7f0800c2;

    public static final int ic_baseline_check_box_24 = 0x7f0800c3;

    public static final int ic_baseline_check_box_outline_blank_24 = 0x7f0800c4;

    public static final int ic_baseline_music_off_24 = 0x7f0800c5;

    public static final int ic_baseline_music_on_24 = 0x7f0800c6;

    public static final int ic_baseline_notifications_24 = 0x7f0800c7;

    public static final int ic_baseline_radio_button_checked_24 = 0x7f0800c8;

    public static final int ic_baseline_radio_button_unchecked_24 = 0x7f0800c9;

    public static final int ic_baseline_signal_wifi_statusbar_connected_no_internet_4_24 = 0x7f0800ca;

    public static final int ic_baseline_volume_mute_24 = 0x7f0800cb;

    public static final int ic_baseline_volume_up_24 = 0x7f0800cc;

    public static final int ic_baseline_volume_vibrate_24 = 0x7f0800cd;

    public static final int ic_baseline_wifi_1_bar_24 = 0x7f0800ce;

    public static final int ic_baseline_wifi_2_bar_24 = 0x7f0800cf;

    public static final int ic_baseline_wifi_3_bar_24 = 0x7f0800d0;

    public static final int ic_baseline_wifi_off_24 = 0x7f0800d1;

    /**
     * ic_com_az_launcheravan lands at 0x7f0800d4, two past ic_baseline_wifi_off_24, so 0x7f0800d2
     * and 0x7f0800d3 have no name here.
     */
    public static final int ic_com_az_launcheravan = 0x7f0800d4;

    public static final int info_24px = 0x7f0800df;

    /**
     * The four mobiledata names hold the consecutive values 0x7f0800f5 to 0x7f0800f8.
     */
    public static final int mobiledata_2g_24 = 0x7f0800f5;

    public static final int mobiledata_3g_24 = 0x7f0800f6;

    public static final int mobiledata_4g_24 = 0x7f0800f7;

    public static final int mobiledata_5g_24 = 0x7f0800f8;

    public static final int open_in_new_24px = 0x7f08012b;

    /**
     * The nine shape names and switch_access_shortcut_add_24px form one unbroken run of ten
     * values, 0x7f08012d to 0x7f080136.
     */
    public static final int shape_corners_5dp_color_black_opacity_50 = 0x7f08012d;

    public static final int shape_corners_5dp_color_click = 0x7f08012e;

    public static final int shape_corners_5dp_color_normal = 0x7f08012f;

    public static final int shape_corners_5dp_color_sp_p1 = 0x7f080130;

    public static final int shape_corners_5dp_color_white = 0x7f080131;

    public static final int shape_corners_widget_0_white_p2 = 0x7f080132;

    public static final int shape_item_padding_5dp_drawable_v2 = 0x7f080133;

    public static final int shape_line_bottom_2dp = 0x7f080134;

    public static final int shape_line_top_2dp = 0x7f080135;

    public static final int switch_access_shortcut_add_24px = 0x7f080136;

    /**
     * The nineteen ucrop names run without a gap from 0x7f08013a to 0x7f08014c. ucrop_crop
     * precedes ucrop_ic_angle because 'c' sorts before 'i'.
     */
    public static final int ucrop_crop = 0x7f08013a;

    public static final int ucrop_ic_angle = 0x7f08013b;

    public static final int ucrop_ic_crop = 0x7f08013c;

    public static final int ucrop_ic_crop_unselected = 0x7f08013d;

    public static final int ucrop_ic_cross = 0x7f08013e;

    public static final int ucrop_ic_done = 0x7f08013f;

    public static final int ucrop_ic_next = 0x7f080140;

    public static final int ucrop_ic_reset = 0x7f080141;

    public static final int ucrop_ic_rotate = 0x7f080142;

    public static final int ucrop_ic_rotate_unselected = 0x7f080143;

    public static final int ucrop_ic_scale = 0x7f080144;

    public static final int ucrop_ic_scale_unselected = 0x7f080145;

    public static final int ucrop_rotate = 0x7f080146;

    public static final int ucrop_scale = 0x7f080147;

    public static final int ucrop_shadow_upside = 0x7f080148;

    public static final int ucrop_vector_ic_crop = 0x7f080149;

    public static final int ucrop_vector_loader = 0x7f08014a;

    public static final int ucrop_vector_loader_animated = 0x7f08014b;

    public static final int ucrop_wrapper_controls_shape = 0x7f08014c;

    /**
     * The private constructor means no code outside the class can create an instance, so the
     * static fields are the only way in.
     */
    private R$drawable() {}
}
