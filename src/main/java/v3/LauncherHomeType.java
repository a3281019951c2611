package v3;

/** The three pages of the home screen pager, left to right. */
public enum LauncherHomeType {
    LEFT_VIEW,
    CENTER_VIEW,
    RIGHT_VIEW
}
