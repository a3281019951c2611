/*
 * Writes app messages to the Android log under one tag, at debug level for logDebug and error
 * level for recordError; String.valueOf turns a null message into "null" instead of failing.
 */
package app.util;

import android.util.Log;

/**
 * Журнал застосунку: налагоджувальні повідомлення та помилки, які варто зберегти.
 */
public class CrashReporter {

    private static final String TAG = "LauncherAvan";

    private static CrashReporter instance;

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void recordError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
