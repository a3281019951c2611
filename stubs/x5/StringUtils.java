package x5;

import ads.AdFailure;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback as the app-open ad loader names it.
 */
public abstract class StringUtils {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
