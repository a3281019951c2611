package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation. An update always succeeds and
 * finds that no consent form is needed (status NOT_REQUIRED).
 */
public class ConsentInformation {

    /** The consent states. */
    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private int consentStatus = ConsentStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // This stub always reports NOT_REQUIRED and posts success without any request; the real
        // SDK asks its server and can call onFailure.
        consentStatus = ConsentStatus.NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return consentStatus == ConsentStatus.REQUIRED;
    }
}
