package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for a Mobile Ads SDK internal (R8 name): the click config, n = track clicks, o = reporting URLs. */
public class t80 {
    public final boolean n;
    public final List o;

    public t80(boolean n, List o) {
        this.n = n;
        this.o = o;
    }
}
