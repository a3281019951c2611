package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal (R8 name): future helpers, h = a future already done with a value. */
public final class bb3 {
    private bb3() {
    }

    public static lb3 h(Object value) {
        return new lb3(value);
    }
}
