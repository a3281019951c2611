package x5;

import ads.LoadError;

import app.ads.appopen.AppOpenAdLoader;

/** Stand-in for Google Mobile Ads' AppOpenAdLoadCallback. */
public abstract class AdCallback {

    public void onAdLoaded(AppOpenAdLoader ad) {
    }

    public void onAdFailedToLoad(LoadError loadAdError) {
    }
}
