package types;

/** The rows of the configuration menu; each row runs the action of its type. */
public enum ConfigLerMenuType {
    PREVIEW_LAUNCHER,
    MAIN_VIEWS,
    SHORTCUT_APPS,
    HIDE_APPS,
    ICON_APPS,
    WALLPAPER,
    NOTIFICATIONS,
    VIDEO_TUTORIAL,
    ABOUT_US
}
