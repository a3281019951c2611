package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdLoadCallback: told the loaded ad, or why none loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
