package remoteconfig;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: the app builds it with the
 * default settings only.
 */
public class RemoteConfigSettings {

    private RemoteConfigSettings() {
    }

    public static class Builder {
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
