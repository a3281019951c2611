package com.onesignal;

/** Stand-in for OneSignal 4's OSNotificationOpenedResult. */
public class OSNotificationOpenedResult {

    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
