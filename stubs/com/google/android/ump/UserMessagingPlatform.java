package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's UserMessagingPlatform: one ConsentInformation per
 * process; a form load gives a form that needs no input.
 */
public class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        // This stub always loads a form and never calls onFailure, unlike the real SDK, which can
        // report a load failure.
        new Handler(Looper.getMainLooper()).post(
                () -> onSuccess.onConsentFormLoadSuccess(new ConsentForm()));
    }
}
