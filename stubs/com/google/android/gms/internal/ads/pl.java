package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import app.ads.appopen.AppOpenAdLoader;

/**
 * Stand-in for Google Mobile Ads' internal app-open ad load (minified): a() runs the load. No ad
 * fills, so it ends in onAdFailedToLoad on the main thread.
 */
public class pl {

    private final AppOpenAdLoader.LoadCallback loadCallback;

    public pl(Context context, String adUnitId, AdRequest request, int orientation,
              AppOpenAdLoader.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
