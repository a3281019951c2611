package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal flag registry (minified): a(context) loads the flags,
 * A9 is the app-open background-load flag, off.
 */
public class hr {

    public static final zs A9 = new zs(Boolean.FALSE);

    private hr() {
    }

    public static void a(Context context) {
        // The defaults are all the flags there are.
    }
}
