package com.google.android.gms.internal.ads;

import android.content.Context;

import app.util.CrashReporter;

/**
 * Stand-in for Google Mobile Ads' internal error reporter (minified): c(context) gives the
 * reporter, a(error, where) records the error in the app log.
 */
public class e80 {

    private static final e80 INSTANCE = new e80();

    public static e80 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String where) {
        CrashReporter.getInstance().recordError(where + ": " + error);
    }
}
