package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadError;

import app.ads.appopen.AppOpenAdLoader;

import x5.LogUtils;

/**
 * Stand-in for Google Mobile Ads' internal app-open ad load (minified): a() runs the load. No ad
 * fills, so it ends in onAdFailedToLoad on the main thread.
 */
public class pl {

    private final AppOpenAdLoader.LoadCallback loadCallback;

    public pl(Context context, String adUnitId, LogUtils request, int orientation,
              AppOpenAdLoader.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadError(LoadError.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
