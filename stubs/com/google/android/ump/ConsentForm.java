package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the User Messaging Platform's ConsentForm. With no consent needed nothing is
 * shown: showing reports a dismissal at once.
 */
public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
