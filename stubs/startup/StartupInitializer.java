package startup;

import android.content.Context;

/**
 * Stand-in for FirebaseApp.initializeApp: the Firebase stand-ins (remote config) need no set-up,
 * so it only keeps the application context.
 */
public final class StartupInitializer {

    private static Context applicationContext;

    private StartupInitializer() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
