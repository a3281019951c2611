package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the OneSignal 4 push SDK. It keeps the app id and the opened-notification handler
 * the app sets; {@link #openNotification} is a push the user opened, handed to that handler on
 * the main thread as the SDK does.
 */
public class OneSignal {

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static Context appContext;
    private static OSNotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** A push the user opened: the app's handler gets it, if the app has set one. */
    public static void openNotification(OSNotification notification) {
        OSNotificationOpenedHandler handler = openedHandler;
        if (appContext == null || handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> handler.notificationOpened(new OSNotificationOpenedResult(notification)));
    }
}
