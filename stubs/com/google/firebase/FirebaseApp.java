package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for FirebaseApp.initializeApp: the Firebase stand-ins (remote config) need no set-up,
 * so it only keeps the application context.
 */
public final class FirebaseApp {

    private static Context applicationContext;

    private FirebaseApp() {
    }

    public static void initializeApp(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
