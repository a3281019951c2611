package interstitial;

import ads.LoadAdError;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
