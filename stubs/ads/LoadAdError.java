package ads;

/** Stand-in for Google Mobile Ads' LoadAdError (interstitial loads): c() is getMessage(). */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
