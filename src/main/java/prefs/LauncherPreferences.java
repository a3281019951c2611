package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The launcher's saved settings: the special-icon switch, the icon background (transparent or a
 * colour), the brand name and the wallpaper dialog flag. The screens read the same setting under
 * different names; each name below says which key it reads.
 */
public class LauncherPreferences {

    private static final String PREFS_NAME = "launcher_preferences";
    private static final String KEY_SPECIAL_ICON = "special_icon";
    private static final String KEY_BG_TRANSPARENT = "bg_transparent";
    private static final String KEY_BG_COLOR = "bg_color";
    private static final String KEY_BRAND_NAME = "brand_name";
    private static final String KEY_WALLPAPER_DIALOG_SHOWN = "wallpaper_dialog_shown";
    // Remote-config key of the wallpaper app's address.
    private static final String KEY_WALLPAPER_URL = "key_wallpaper_avan_launcher";

    // Same value as the transparent card of the colour picker.
    public static final String DEFAULT_BG_COLOR = "#00000000";

    private static LauncherPreferences instance;

    private final Context context;
    private final SharedPreferences preferences;

    private LauncherPreferences(Context context) {
        this.context = context;
        this.preferences = context == null ? null
                : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized LauncherPreferences getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new LauncherPreferences(appContext);
        }
        return instance;
    }

    /** For the values that come from remote config and need no stored settings. */
    public static synchronized LauncherPreferences getInstance() {
        if (instance == null) {
            instance = new LauncherPreferences(null);
        }
        return instance;
    }

    // Special-icon switch.
    public boolean isSwitchEnabled() {
        return preferences.getBoolean(KEY_SPECIAL_ICON, false);
    }

    public void setSwitchEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_SPECIAL_ICON, enabled).apply();
    }

    public boolean isSpecialIcon() {
        return isSwitchEnabled();
    }

    public boolean isSpecialIconsEnabled() {
        return isSwitchEnabled();
    }

    public boolean isEnabled() {
        return isSwitchEnabled();
    }

    // Transparent icon background.
    public void setTransparentSelected(boolean transparent) {
        preferences.edit().putBoolean(KEY_BG_TRANSPARENT, transparent).apply();
    }

    public boolean isBackgroundTransparent() {
        return preferences.getBoolean(KEY_BG_TRANSPARENT, true);
    }

    public boolean isBgTransparent() {
        return isBackgroundTransparent();
    }

    // Icon background colour, "#AARRGGBB" or "#RRGGBB".
    public String getSelectedColor() {
        return preferences.getString(KEY_BG_COLOR, DEFAULT_BG_COLOR);
    }

    public void setSelectedColor(String color) {
        preferences.edit().putString(KEY_BG_COLOR, color).apply();
    }

    public String getBgColor() {
        return getSelectedColor();
    }

    public String getBrandName() {
        return preferences.getString(KEY_BRAND_NAME, null);
    }

    public void setWallpaperDialogShown(boolean shown) {
        preferences.edit().putBoolean(KEY_WALLPAPER_DIALOG_SHOWN, shown).apply();
    }

    /** Address of the wallpaper app, from remote config; empty when none is set. */
    public String getWallpaperUrl() {
        return FirebaseRemoteConfig.getInstance().getString(KEY_WALLPAPER_URL);
    }
}
