/*
 * Lazily creates one shared logger and writes each message to Android's debug log under one fixed
 * tag.
 */
package utils;

import android.util.Log;

/**
 * Debug log of the adapters, under one tag.
 */
public class Logger {

    private static final String TAG = "LauncherAvan";
    private static Logger instance;

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }
}
