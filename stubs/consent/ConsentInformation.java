package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation. An update always succeeds and
 * finds that no consent form is needed (status NOT_REQUIRED); a() is isConsentFormAvailable().
 */
public class ConsentInformation {

    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private int consentStatus = UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean a() {
        return consentStatus == REQUIRED;
    }
}
