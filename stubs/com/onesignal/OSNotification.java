package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal 4's OSNotification.
 */
public class OSNotification {

    private final String launchUrl;
    private final JSONObject additionalData;

    public OSNotification(String launchUrl, JSONObject additionalData) {
        this.launchUrl = launchUrl;
        this.additionalData = additionalData;
    }

    public String getLaunchURL() {
        return launchUrl;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
