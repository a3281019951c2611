package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseFirebaseRemoteConfigSettings: the app builds it with the
 * default settings only.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
