package util;

/**
 * Stand-in for Firebase Crashlytics (getInstance().setCrashlyticsCollectionEnabled): there is no
 * crash service here, so it keeps the switch only.
 */
public final class RandomUtils {

    private static RandomUtils instance;

    private boolean enabled;

    public static synchronized RandomUtils getInstance() {
        if (instance == null) {
            instance = new RandomUtils();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
