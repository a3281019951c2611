package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Google Mobile Ads' internal executors (minified): b is the background one. */
public class se0 {

    public static final Executor b = Executors.newSingleThreadExecutor();

    private se0() {
    }
}
