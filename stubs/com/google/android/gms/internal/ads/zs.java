package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal feature flag (minified); d is the flag that moves
 * app-open loads to a background executor, off by default. e() is the flag's value.
 */
public class zs {

    public static final zs d = new zs(Boolean.FALSE);

    private final Object value;

    public zs(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
