package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsinit.AdsInitStatus;
import adsinit.InitCompleteListener;

/**
 * Stand-in for Google Mobile Ads' MobileAds: a(context, listener) is initialize. There are no
 * adapters to start, so it reports completion on the main thread.
 */
public class MobileAds {

    private MobileAds() {
    }

    public static void a(Context context, InitCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new AdsInitStatus()));
        }
    }
}
