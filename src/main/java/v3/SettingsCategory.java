package v3;

/** The settings rows of the left home page; NONE for a row without a settings screen. */
public enum SettingsCategory {
    NONE,
    DISPLAY,
    SOUND_VIBRATION,
    CONNECTIONS
}
