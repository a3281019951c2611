package settings;

import web.UrlOpener;

/**
 * Stand-in for the Mobile Ads SDK's service locator under the name the settings code uses: the app
 * state with its ad settings, and the URL opener.
 */
public final class AlphabetAdapter {
    private static final AppState APP_STATE = new AppState();
    private static final UrlOpener URL_OPENER = new UrlOpener();

    private AlphabetAdapter() {
    }

    public static AppState getAppState() {
        return APP_STATE;
    }

    public static UrlOpener getUrlOpener() {
        return URL_OPENER;
    }

    public static final class AppState {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    /** The app's ad settings as the server last sent them. */
    public static final class Settings {
        private String appSettingsJson;

        public synchronized void setAppSettingsJson(String json) {
            this.appSettingsJson = json;
        }

        public synchronized String getAppSettingsJson() {
            return appSettingsJson;
        }
    }
}
