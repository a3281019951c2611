package ads;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (interstitials): b() is
 * onAdDismissedFullScreenContent().
 */
public abstract class FullScreenContentCallback {

    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
