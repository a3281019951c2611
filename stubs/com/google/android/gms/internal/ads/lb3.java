package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal (R8 name): a future; here always done, holding its value. */
public class lb3 {
    public final Object value;

    lb3(Object value) {
        this.value = value;
    }
}
