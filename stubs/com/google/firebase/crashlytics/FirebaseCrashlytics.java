package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (getInstance().setCrashlyticsCollectionEnabled): there is no
 * crash service here, so it keeps the switch only.
 */
public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private boolean enabled;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
