/*
 * Maps every string resource name the app uses to its int ID, which code passes to
 * Context.getString or Resources.getString to get the text for the current locale and
 * configuration. Each field is a static final int constant, so referencing code inlines the value,
 * and the class has no other behaviour. The numbers are assigned when resources are built and can
 * shift when entries are added or removed, so persist a name or the resolved text rather than an
 * ID across app updates.
 */
package com.az.launcheravan;

public final class R$string {
  /**
   * Every ID here shares the prefix 0x7f13: the top byte 0x7f marks a resource of the app's own
   * package and the next byte 0x13 is the string type in this table, leaving the low 16 bits as
   * the entry index, here 0x001b = 27.
   */
  public static final int add_admin_extra_app_text = 0x7f13001b;

  public static final int app_mapp = 0x7f13001d;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13002a;

  public static final int default_web_client_id = 0x7f13003e;

  public static final int gcm_defaultSenderId = 0x7f130049;

  /**
   * Only the ID is held here; the text itself sits in the string resources and is read at runtime
   * with getString(R$string.google_api_key), so changing it needs no change to this class, while
   * passing any int that is not a resource ID throws Resources.NotFoundException.
   */
  public static final int google_api_key = 0x7f13004a;

  public static final int google_app_id = 0x7f13004b;

  public static final int google_crash_reporting_api_key = 0x7f13004c;

  public static final int google_storage_bucket = 0x7f13004d;

  public static final int my_device_admin_description = 0x7f1300bb;

  public static final int project_id = 0x7f1300d4;

  /**
   * str_0 through str_9 have consecutive IDs from 0x7f1300e4 up to 0x7f1300ed, so the entry for a
   * digit d equals 0x7f1300e4 + d, for example 5 gives 0x7f1300e9 as on str_5; that arithmetic
   * holds only for this build's table, so select the field by name.
   */
  public static final int str_0 = 0x7f1300e4;

  public static final int str_1 = 0x7f1300e5;

  public static final int str_2 = 0x7f1300e6;

  public static final int str_3 = 0x7f1300e7;

  public static final int str_4 = 0x7f1300e8;

  public static final int str_5 = 0x7f1300e9;

  public static final int str_6 = 0x7f1300ea;

  public static final int str_7 = 0x7f1300eb;

  public static final int str_8 = 0x7f1300ec;

  public static final int str_9 = 0x7f1300ed;

  public static final int str_abc = 0x7f1300ee;

  public static final int str_about_us = 0x7f1300ef;

  public static final int str_activity_for_lock_vvv = 0x7f1300f0;

  public static final int str_ads_banner = 0x7f1300f1;

  public static final int str_ads_google_app_id = 0x7f1300f2;

  public static final int str_ads_interstitial = 0x7f1300f3;

  public static final int str_ads_open_app = 0x7f1300f4;

  public static final int str_all_apps = 0x7f1300f5;

  public static final int str_allow_access_to_notifications = 0x7f1300f6;

  public static final int str_allow_access_vvv = 0x7f1300f7;

  public static final int str_allows_access_to_photos_vvv = 0x7f1300f8;

  public static final int str_app_info = 0x7f1300f9;

  public static final int str_back = 0x7f1300fa;

  public static final int str_bluetooth = 0x7f1300fb;

  public static final int str_bluetooth_off = 0x7f1300fc;

  public static final int str_bluetooth_on = 0x7f1300fd;

  public static final int str_bottom_view = 0x7f1300fe;

  public static final int str_brand_name = 0x7f1300ff;

  public static final int str_brightness_level_android_q_large_vv = 0x7f130100;

  public static final int str_brightness_level_vvv = 0x7f130101;

  public static final int str_call = 0x7f130102;

  public static final int str_cancel = 0x7f130103;

  public static final int str_change_background_for_icon = 0x7f130104;

  public static final int str_change_brand_label = 0x7f130105;

  public static final int str_change_icon_apps_default = 0x7f130106;

  public static final int str_change_icon_apps_vvv = 0x7f130107;

  public static final int str_change_or_select_launcher_default = 0x7f130108;

  public static final int str_change_shortcut_apps_vvv = 0x7f130109;

  public static final int str_change_your_background = 0x7f13010a;

  public static final int str_connections = 0x7f13010b;

  public static final int str_contact_us = 0x7f13010c;

  public static final int str_data_empty = 0x7f13010d;

  public static final int str_def = 0x7f13010e;

  public static final int str_displays = 0x7f13010f;

  public static final int str_do_you_backup_vv = 0x7f130110;

  public static final int str_do_you_want_clear_vvv = 0x7f130111;

  public static final int str_done = 0x7f130112;

  public static final int str_download = 0x7f130113;

  public static final int str_downloading = 0x7f130114;

  public static final int str_downloading_data_vvv = 0x7f130115;

  public static final int str_edit_views_main_vvv = 0x7f130116;

  public static final int str_editing_options = 0x7f130117;

  /**
   * If the resolved text holds format specifiers, fill them with
   * getString(R$string.str_email_subject_format, args...); getString with the ID alone returns the
   * specifiers unreplaced, and too few arguments make String.format throw.
   */
  public static final int str_email_subject_format = 0x7f130118;

  public static final int str_exit = 0x7f130119;

  public static final int str_failed = 0x7f13011a;

  public static final int str_feedback = 0x7f13011b;

  public static final int str_ghi = 0x7f13011c;

  public static final int str_goto = 0x7f13011d;

  public static final int str_hash = 0x7f13011e;

  public static final int str_hide = 0x7f13011f;

  public static final int str_hide_app = 0x7f130120;

  public static final int str_hide_apps = 0x7f130121;

  public static final int str_hide_apps_create_done_vvv = 0x7f130122;

  public static final int str_how_change_wallpaper = 0x7f130123;

  public static final int str_how_change_wallpaper_vvv = 0x7f130124;

  public static final int str_how_set_launcher_default = 0x7f130125;

  public static final int str_how_uninstall_our_launcher = 0x7f130126;

  public static final int str_ico_apps_set_up_done_vvv = 0x7f130127;

  public static final int str_icon_apps = 0x7f130128;

  public static final int str_info = 0x7f130129;

  public static final int str_inserting_data_vvv = 0x7f13012a;

  public static final int str_jkl = 0x7f13012b;

  public static final int str_launcher = 0x7f13012c;

  public static final int str_loading = 0x7f13012d;

  public static final int str_lock_screen = 0x7f13012e;

  public static final int str_main_view_note = 0x7f13012f;

  public static final int str_main_views = 0x7f130130;

  /**
   * IDs of the str_ fields step by one in declaration order, so position gives the value: str_mark
   * is 77 entries after str_0, and 0xe4 + 77 (0x4d) = 0x131, matching its literal.
   */
  public static final int str_mark = 0x7f130131;

  public static final int str_menu = 0x7f130132;

  public static final int str_mno = 0x7f130133;

  public static final int str_must_have_vv = 0x7f130134;

  public static final int str_no = 0x7f130135;

  public static final int str_note_setting_launcher_vvv = 0x7f130136;

  public static final int str_notifications = 0x7f130137;

  public static final int str_ok = 0x7f130138;

  public static final int str_open = 0x7f130139;

  public static final int str_open_preview_launcher = 0x7f13013a;

  public static final int str_option = 0x7f13013b;

  public static final int str_pin_to_shortcut = 0x7f13013c;

  public static final int str_please_open_app_again = 0x7f13013d;

  public static final int str_please_select_6_apps_vvv = 0x7f13013e;

  public static final int str_popular = 0x7f13013f;

  public static final int str_position_shortcut = 0x7f130140;

  public static final int str_pqrs = 0x7f130141;

  public static final int str_press_one_more_vv = 0x7f130142;

  public static final int str_preview = 0x7f130143;

  public static final int str_rate_us = 0x7f130144;

  public static final int str_rate_us_contact_us = 0x7f130145;

  public static final int str_recent = 0x7f130146;

  public static final int str_recommended_for_you = 0x7f130147;

  public static final int str_restore_default_wallpaper = 0x7f130148;

  public static final int str_restore_default_wallpaper_done = 0x7f130149;

  public static final int str_restore_wallpaper = 0x7f13014a;

  public static final int str_restore_wp_default_wp_vvv = 0x7f13014b;

  public static final int str_save = 0x7f13014c;

  public static final int str_save_contact = 0x7f13014d;

  public static final int str_select = 0x7f13014e;

  public static final int str_select_hide_apps = 0x7f13014f;

  public static final int str_select_launcher_vv = 0x7f130150;

  public static final int str_select_shortcut_apps = 0x7f130151;

  public static final int str_select_shortcut_apps_vvv = 0x7f130152;

  public static final int str_send_message = 0x7f130153;

  public static final int str_set_position_shortcut = 0x7f130154;

  public static final int str_settings = 0x7f130155;

  public static final int str_settings_launcher = 0x7f130156;

  public static final int str_share_app = 0x7f130157;

  /**
   * Takes its arguments the same way as str_email_subject_format; the ID alone yields the
   * unformatted pattern.
   */
  public static final int str_share_with_vvv_format = 0x7f130158;

  public static final int str_short_cut_apps_must_have_des_vvv = 0x7f130159;

  public static final int str_shortcut = 0x7f13015a;

  public static final int str_shortcut_apps = 0x7f13015b;

  public static final int str_shortcut_apps_create_done_vvv = 0x7f13015c;

  public static final int str_shortcuts = 0x7f13015d;

  public static final int str_sound_and_vibration = 0x7f13015e;

  public static final int str_starsymbol = 0x7f13015f;

  public static final int str_suggest_app_wallpaper = 0x7f130160;

  public static final int str_suggest_wallpaper = 0x7f130161;

  public static final int str_suggested_for_you = 0x7f130162;

  public static final int str_symbols_punctuation_some = 0x7f130163;

  public static final int str_theme_home = 0x7f130164;

  public static final int str_this_app_is_closed = 0x7f130165;

  public static final int str_this_app_new_version_vv = 0x7f130166;

  public static final int str_this_device_does_not_vvv = 0x7f130167;

  public static final int str_top_view = 0x7f130168;

  public static final int str_transparent = 0x7f130169;

  public static final int str_tuv = 0x7f13016a;

  public static final int str_un_mark = 0x7f13016b;

  public static final int str_uninstall_launcher = 0x7f13016c;

  public static final int str_update = 0x7f13016d;

  public static final int str_version_update = 0x7f13016e;

  public static final int str_video_tutorial = 0x7f13016f;

  public static final int str_visible = 0x7f130170;

  public static final int str_volume_android_q_large_vv = 0x7f130171;

  public static final int str_volume_vv = 0x7f130172;

  public static final int str_wallpaper = 0x7f130173;

  public static final int str_wallpapers = 0x7f130174;

  public static final int str_wifi_bluetooth_vvv = 0x7f130175;

  public static final int str_wifi_mobile_data_airplane_android_q_large_vv = 0x7f130176;

  public static final int str_wifi_mobile_data_airplane_vv = 0x7f130177;

  public static final int str_wxyz = 0x7f130178;

  public static final int str_yes = 0x7f130179;

  /**
   * Closes the run of 151 str_ entries spanning 0x7f1300e4 to 0x7f13017a, since 0x17a − 0xe4 + 1 =
   * 151; the names declared before str_0 are spread out instead, for example 0x7f13001b then
   * 0x7f13001d, so no offset rule holds across the whole class.
   */
  public static final int str_you_not_hide_vv = 0x7f13017a;

  /**
   * A private constructor and only static fields mean the class serves purely as a namespace for
   * the IDs and is not created by other classes.
   */
  private R$string() {}
}
